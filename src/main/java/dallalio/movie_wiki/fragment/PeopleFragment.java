/*
 * Shows the people tab: a vertical list of persons, a refresh button, a placeholder button and a
 * search bar. The list's adapter comes from an injected PeopleRetrofitWorker. Views are bound and
 * the worker injected in onCreateView, and the list is wired only if injection gave a worker.
 * EventBus events drive the rest: a successful or failed people load schedules one rebinding of
 * the adapter through a shared Handler, and click events open the person detail screen, the
 * other-images screen or a full-size image dialog. A local broadcast carrying
 * ACTIVITY_PERSON_DETAIL_REQUEST opens the detail screen for a person id read from Parameters.
 */
package dallalio.movie_wiki.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityPerson;
import dallalio.movie_wiki.activity.ActivityPersonOtherImages;
import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.events.TMDBEvents;

/**
 * <br><b>Purpose:</b><br> Fragment for the people tab
 */
public class PeopleFragment extends Fragment {
  /**
   * Created and registered in onCreate and unregistered in onDestroy. It must stay in this field
   * so that the unregister call gets the same instance.
   */
  BroadcastReceiver receiver;

  private static final String TAG = PeopleFragment.class.getSimpleName();

  /**
   * Action of the local broadcast that opens the person detail screen. The person id comes from
   * Parameters, not from the intent.
   */
  public static final String ACTIVITY_PERSON_DETAIL_REQUEST = "dallalio.movie_wiki.fragment." +
      "people_fragment.activity_person_detail_request";

  @BindView(R.id.list_view_people)
  RecyclerView list_view_people;

  @BindView(R.id.list_view_people_refresh_img)
  ImageButton img_btn_refresh;

  @BindView(R.id.progress_loading_people)
  ProgressBar progress_loading_people;

  @BindView(R.id.fragment_people_top_btn)
  Button btnTopImages;

  @BindView(R.id.toolbar_container)
  LinearLayout toolbar_container;

  @BindView(R.id.embeddedSearchBar_clear_text_container)
  FrameLayout embeddedSearchBar_clear_text_container;

  @BindView(R.id.embeddedSearchBar_search_container)
  FrameLayout embeddedSearchBar_search_container;

  @BindView(R.id.embeddedSearchBar_editText)
  AutoCompleteTextView embeddedSearchBar_editText;

  /**
   * Worker that provides the people list adapter, set by the dependency injector
   */
  @Inject
  public PeopleRetrofitWorker peopleRetrofitWorker;

  /**
   * Any failure from the component is logged and swallowed, leaving peopleRetrofitWorker null, and
   * callers then skip the adapter setup.
   */
  private void injectMembers() {
    try {
      MovieWiki.getComponent().inject(this);
    } catch (Exception e) {
      Log.e(TAG, "Could not inject members");
    }
  }

  /**
   * Created on the first schedule call and reused afterwards, so removeCallbacks can cancel a
   * refresh posted earlier.
   */
  private Handler handler;
  /**
   * Runnable for reloading periodic refresh
   */
  private Runnable loadingRefreshRunnable = new Runnable() {
    @Override
    public void run() {
      // The handler may fire after the fragment is detached, and isAdded() keeps the refresh from
      // touching the list then.
      if (isAdded()) {
        initRetrofitWorker();
      }
    }
  };

  /**
   * Creates a new PeopleFragment instance
   */
  public static PeopleFragment newInstance() {
    return new PeopleFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registration lasts until onDestroy, so the subscribers below can run while the fragment is
    // paused.
    EventBus.getDefault().register(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ACTIVITY_PERSON_DETAIL_REQUEST);

    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        //Broadcast action
        if (ACTIVITY_PERSON_DETAIL_REQUEST.equals(intent.getAction())) {
          Intent personDetailIntent = new Intent(getContext(), ActivityPerson.class);
          // Reads the id stored under this key in Parameters, or 0 when none was stored, and
          // passes it as the "personId" extra.
          personDetailIntent.
              putExtra("personId", Parameters.getInstance(context).getInt("dallalio.movie_wiki.person_detail_id",
                  0));
          startActivity(personDetailIntent);
        }
      }
    };
    LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_people, container, false);
    // Binding comes before the adapter setup, because list_view_people must be non-null there.
    ButterKnife.bind(this, view);
    injectMembers();
    if (peopleRetrofitWorker != null) {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
          LinearLayoutManager.VERTICAL, false);
      list_view_people.setLayoutManager(linearLayoutManager);
      list_view_people.setAdapter(peopleRetrofitWorker.getPersonResultListAdapter());
    }
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initListener();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (list_view_people != null) {
      peopleRetrofitWorker.getPersonResultListAdapter().notifyDataSetChanged();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Passing false only cancels a pending refresh, so no rebinding runs while the fragment is
    // paused. The duration is ignored.
    schedulePeriodicLoadingRefresh(false, 0);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);

  }

  /**
   * This is for the initialization of the two buttons above the listview of people
   */
  private void initListener() {
    /*Button for refreshing the recyclerView*/
    img_btn_refresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The spinner shows for a fixed 500 ms, then is hidden and the adapter redraws. Each click
        // makes its own Handler, so quick repeated clicks queue several of these runnables.
        progress_loading_people.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            progress_loading_people.setVisibility(View.GONE);
            if (peopleRetrofitWorker != null) {
              peopleRetrofitWorker.getPersonResultListAdapter().notifyDataSetChanged();
            }

          }
        }, 500);
      }
    });

    /*Button for the trending list of people, not implemented yet */
    btnTopImages.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Toast.makeText(getContext(), "Under development..", Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Attaches the worker's adapter and a vertical layout manager to the people list
   */
  private void initRetrofitWorker() {
    // The same setup as in onCreateView, run again by the periodic refresh so the list gets a
    // fresh layout manager and the worker's current adapter.
    if (peopleRetrofitWorker != null) {
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
          LinearLayoutManager.VERTICAL, false);
      list_view_people.setLayoutManager(linearLayoutManager);
      list_view_people.setAdapter(peopleRetrofitWorker.getPersonResultListAdapter());
    }
  }

  /**
   * Launch the URL using an Intent
   */
  private void launchBrowser(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

    // From API level 21 the page opens as a separate document in recents. Older versions get the
    // flag that clears it when the task is reset.
    if (Build.VERSION.SDK_INT >= 21) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventTabClick(ClickEvents.TabClickEvent event) {
    if (event.position == 3) {

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSuccessFetchedData(TMDBEvents.OnSuccessLoadingPeopleEvent event) {
    // 300000 ms means the next refresh comes 5 minutes after a successful load.
    schedulePeriodicLoadingRefresh(true, 300000L);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFailedFetchedData(TMDBEvents.OnFailedLoadingPeopleEvent event) {
    // 0.5 × 60 × 1000 gives 30000 ms, so after a failed load the refresh comes 30 seconds later.
    schedulePeriodicLoadingRefresh(true,
        (long) (Double.parseDouble("0.5") * 60 * 1000));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClickPersonItemClickEvent(ClickEvents.PersonItemClickEvent event) {
    Intent personDetailIntent = new Intent(getContext(), ActivityPerson.class);
    personDetailIntent.putExtra("personId", event.personId);
    startActivity(personDetailIntent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClickPersonOtherImagesItemClickEvent(ClickEvents.PersonOtherImagesItemClickEvent event) {
    Intent personOtherImagesIntent = new Intent(getContext(), ActivityPersonOtherImages.class);
    personOtherImagesIntent.putExtra("personId", event.personId);
    personOtherImagesIntent.putExtra("personName", event.personName);
    startActivity(personOtherImagesIntent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClickFullSizePersonImageClickEvent(ClickEvents.FullSizePersonImageClickEvent event) {
    // The URL and name reach the dialog through Parameters rather than fragment arguments, and
    // they are written before show() is called.
    Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_url", event.personImageUrl);
    Parameters.getInstance(getContext()).putString("dallalio.movie_wiki.img_full_size_title",
        event.personName);
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    FullImageViewDialogFragment fragment =
        FullImageViewDialogFragment.newInstance();
    fragment.show(fragmentManager, FullImageViewDialogFragment.TAG);
  }

  /**
   * Any pending refresh is removed first, so at most one loadingRefreshRunnable waits at a time.
   * For example, a success event at 0 s followed by a failure at 10 s leaves only the refresh due
   * at 40 s.
   */
  private void schedulePeriodicLoadingRefresh(boolean enableRefresh, long duration) {
    if (handler == null) {
      handler = new Handler();
    }
    handler.removeCallbacks(loadingRefreshRunnable);
    if (enableRefresh) {
      handler.postDelayed(loadingRefreshRunnable, duration);
    }
  }

}
