/*
 * Runs a live movie search from a text field in the toolbar. initSearchInterface must be called
 * first: it gets the results RecyclerView from MovieUIService, registers event0002Handler for
 * t0002, finds the query field and the not-found TextView, searches again for any saved query and
 * attaches a text listener. Each text change goes through onTextChanged, which cancels pending
 * requests and sends a new search while a static counter of outstanding requests is at most 10.
 * The handler lowers that counter and hides the progress bar. It then passes the results to
 * MovieUIService, or slides the list away and shows a not-found message.
 */
package dallalio.movie_wiki.bpo;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.controller.ActivityTemplate;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.PayloadWrapper;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.NotificationManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public class MovieSearchService {

    private static final String TAG = "[MSearchService]---> ";

    @Inject
    Postman mPostman;
    @Inject
    LoaderManager mLoaderManager;
    @Inject
    MovieUIService movieUIService;
    @Inject
    MovieWiki mContext;
    @Inject
    NotificationManager mNotificationManager;

    private Boolean isValidQuery = Boolean.TRUE;
    /**
     * Text in the field when the last response with results arrived; onTextChanged leaves the
     * not-found message alone while the query still equals it.
     */
    private String mLastMatchingQuery;
    /**
     * Duration in milliseconds and shift in pixels; show and hide move the list by opposite
     * amounts, so it returns to where it started.
     */
    private static int ANIMATION_DURATION = 400;
    private static int ANIMATION_DISTANCE = 400;

    private EditText mQueryContainer;
    private RecyclerView mSearchResults;
    private ActivityTemplate mActivity;
    /**
     * Static, so all instances share it: raised before each search request and lowered in both
     * handler callbacks.
     */
    private static int THREADS_NUMBER = 0;
    private TextView mNoResultsFound;

    /**
     * Injection exceptions are swallowed without a log, and the injected fields then stay null.
     */
    public MovieSearchService() {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {

        }
    }

    public TaskExecutor event0002Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            // Lowered first, before the parsing below runs.
            THREADS_NUMBER--;
            mLoaderManager.hideIndeterminateProgressBar(mActivity);
            Gson gson = new Gson();
            // The untyped payload is written to JSON and parsed back to bind it to PayloadWrapper.
            String jsonInString = new GsonBuilder().setPrettyPrinting().create().toJson(payload);
            PayloadWrapper payloadWrapper = gson.fromJson(jsonInString, PayloadWrapper.class);
            List<TMovie> results = payloadWrapper.getResults();
            if (results.size() > 0) {
                // Records the text in the field at the moment this response arrives.
                mLastMatchingQuery = mQueryContainer.getText().toString();
                hideNoResultsFoundMessage();
                movieUIService.updateResultList(results, 1);

            } else { // No search result was certainly obtained
                showNoResultsFoundMessage();
            }
        }

        @Override
        public void executeOnErrorTask(Object payload) {
            // The error path also lowers the counter and hides the progress bar, so failed
            // searches free a slot too.
            THREADS_NUMBER--;
            mLoaderManager.hideIndeterminateProgressBar(mActivity);
            Log.e(TAG, payload.toString());
        }
    };

    /**
     * Set as the toolbar navigation action while the query is empty.
     */
    private ToolbarManager.OnIconClicked finishActivity = new ToolbarManager.OnIconClicked() {
        @Override
        public void executeTask() {
            mActivity.finish();
        }
    };

    /**
     * Clearing the text fires the TextWatcher, so onTextChanged runs with an empty string, hides
     * the not-found message and switches the icon back to the arrow that finishes the activity.
     */
    private ToolbarManager.OnIconClicked clearQuery = new ToolbarManager.OnIconClicked() {
        @Override
        public void executeTask() {
            mQueryContainer.setText("");
        }
    };

    /**
     * Acts only while the message is visible: the list slides back left by ANIMATION_DISTANCE and
     * fades to fully opaque, and the message is removed as the animation starts.
     */
    private void hideNoResultsFoundMessage() {
        Log.i(TAG, "Hide no resultsFoundMessage");
        if (mNoResultsFound.getVisibility() == View.VISIBLE) {
            mSearchResults
                    .animate()
                    .translationXBy(-ANIMATION_DISTANCE)
                    .alpha(1)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mNoResultsFound.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    /**
     * The message text is rewritten on every call. The list slides right and fades out only when
     * the message is GONE, and the message appears after that animation ends.
     */
    private void showNoResultsFoundMessage() {
        Log.i(TAG, "Show no resultsFoundMessage");
        updateUnmachedQueryText();
        if (mNoResultsFound.getVisibility() == View.GONE) {
            mSearchResults
                    .animate()
                    .translationXBy(ANIMATION_DISTANCE)
                    .alpha(0)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mNoResultsFound.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            //No implementing here
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            //No implementing here
                        }
                    });
        }
    }

    //Show the result for the search query
    private void updateUnmachedQueryText() {
        // The literal PLACEHOLDER in the resource is replaced with the bold query, so the query
        // alien becomes <b>alien</b> before Html.fromHtml renders it.
        String notFoundText = mActivity.getString(R.string.rsc_search_result_not_found);
        notFoundText = notFoundText.replace("PLACEHOLDER", "<b>".concat(mQueryContainer.getText().toString()).concat("</b>"));
        mNoResultsFound.setText(Html.fromHtml(notFoundText));
    }

    /**
     * The handler is registered before the restored query is sent below, so that response is
     * caught.
     */
    public void initSearchInterface(ActivityTemplate activity) {
        mSearchResults = movieUIService.loadSearchResults(activity);
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0002, event0002Handler);
        mActivity = activity;
        mQueryContainer = (EditText) mActivity.getToolbarService().getToolbar().findViewById(R.id.query_container);
        mNoResultsFound = (TextView) mActivity.findViewById(R.id.result_not_found);
        //Editext still keep the input text before, just take it and perform the search process over again next time the app
        //return the search session
        if (!"".equals(Parameters.getInstance(mContext).getString("dallalio.movie_wiki.search_input_text"))
                && Parameters.getInstance(mContext).getString("dallalio.movie_wiki.search_input_text") != null) {
            // The listener is added only at the end, so this setText does not trigger
            // onTextChanged; the search for the restored text is therefore sent explicitly here.
            mQueryContainer.setText(Parameters.getInstance(mContext).getString("dallalio.movie_wiki.search_input_text"));
            mQueryContainer.setSelection(mQueryContainer.getText().length());//In order to keep the cursor in appropriate position
            // Text is present, so the navigation icon becomes the clear action.
            mActivity.getToolbarService().prepareNavigationBehavior(R.drawable.ic_clear, clearQuery);
            if (THREADS_NUMBER <= 10) {
                mLoaderManager.showIndeterminateProgressBar(mActivity);
                THREADS_NUMBER++;
                mPostman.cancelRequests();
                mPostman.listSearchMovies(mActivity, mQueryContainer.getText().toString(), 0);
            }
        }
        // Attached last, so only edits after setup trigger searches.
        addQueryListener();
    }

    /**
     * This routine help manipulate the staff before, during and after text changed
     *
     * @param queryText is the query to be changed
     */
    public void onTextChanged(String queryText) {
        // The message is updated only while shown and when the text differs from the last query
        // with results: empty text hides it, and any other text rewrites it with the new query.
        if (mNoResultsFound.getVisibility() != View.GONE && !queryText.equals(mLastMatchingQuery)) {
            if (queryText.equals("")) {
                hideNoResultsFoundMessage();
            } else {
                updateUnmachedQueryText();
            }
        }
        if (queryText != null && !"".equals(queryText)) {
            mActivity.getToolbarService().prepareNavigationBehavior(R.drawable.ic_clear, clearQuery);
            //Control the requesting search list from the movieDB so we have 10 threads along in case the queryText changed unexpectedly
            if (THREADS_NUMBER <= 10) {
                mLoaderManager.showIndeterminateProgressBar(mActivity);
                THREADS_NUMBER++;
                mPostman.cancelRequests();
                // Typing four letters calls this four times, and each time pending requests are
                // cancelled and the text so far is searched, provided the counter allows it.
                mPostman.listSearchMovies(mActivity, queryText, 0);
            }
        } else {
            // With an empty query the navigation icon goes back to the arrow that closes the
            // activity.
            mActivity.getToolbarService().prepareNavigationBehavior(R.drawable.ic_arrow_left_white_24dp, finishActivity);
        }
    }

    /**
     * Add a text change listener to the search textbox
     */
    private void addQueryListener() {
        // Only onTextChanged is used; the other two callbacks do nothing.
        mQueryContainer
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        //do nothing here
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads the field itself rather than s; both hold the same text at this
                        // point.
                        MovieSearchService.this.onTextChanged(mQueryContainer.getText().toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //do nothing here
                    }
                });
    }
}
