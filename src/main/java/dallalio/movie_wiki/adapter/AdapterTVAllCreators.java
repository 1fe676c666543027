/*
 * Shows a TV show's creators in a RecyclerView, with a Picasso-loaded photo, a name and a coloured
 * gender label on each row. The Context used for Picasso and for resource lookups is injected
 * through MovieWiki's Dagger component when the adapter is built, and binding reads it for every
 * row. Tapping a photo posts a full-size image event to the default EventBus. updateList puts new
 * creators ahead of the current ones and redraws the list.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TVCreatedBy;

public class AdapterTVAllCreators extends RecyclerView.Adapter<AdapterTVAllCreators.ViewHolder> {
  private static final String TAG = AdapterTVAllCreators.class.getName();

  /**
   * Set by the injector from the component's Context provider; it stays null if injection throws
   * in the constructor.
   */
  @Inject Context context;
  /**
   * The caller's list is kept by reference, so items added through updateList also show up in the
   * caller's list.
   */
  private ArrayList<TVCreatedBy> tvList;

  public AdapterTVAllCreators(ArrayList<TVCreatedBy> tvlist) {
    // A failed injection is only logged, so the adapter is still created with its list but without
    // a Context.
    try {
      MovieWiki.getComponent().inject(this);
    } catch (Exception e) {
      Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
    }
    tvList = tvlist;
  }

  @Override
  public AdapterTVAllCreators.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_list_view_creator, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // The spinner is shown again on every bind because a recycled holder may have hidden it for an
    // earlier row.
    holder.pb.setVisibility(View.VISIBLE);
    Picasso.with(context)
        .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getProfile_path())
        .fit()
        .centerCrop()
        .placeholder(R.mipmap.icon_mw_dark)
        .into(holder.imageViewTVCreator, new Callback() {
          @Override
          public void onSuccess() {
            // The spinner is hidden on both success and error, so a failed load leaves the
            // placeholder without a spinning bar over it.
            if (holder.pb != null) {
              holder.pb.setVisibility(View.GONE);
            }
          }

          @Override
          public void onError() {
            if (holder.pb != null) {
              holder.pb.setVisibility(View.GONE);
            }
          }
        });
    // A null or empty name falls back to the tv_unknown_error string, so the title is never left
    // blank.
    holder.textViewTVCreatorTitle.setText(tvList.get(position).getName() == null
        || "".equals(tvList.get(position).getName())
            ? context.getResources().getString(R.string.tv_unknown_error)
            : tvList.get(position).getName());
    // 1 = female, 2 = male, anything else leaves the gender blank
    switch (tvList.get(position).getGender()) {
      case 1:
        holder.textViewTVCreatorGender.setTextColor(
            context.getResources().getColor(R.color.pink_500));
        holder.textViewTVCreatorGender.setText(
            context.getResources().getString(R.string.tv_female));
        break;
      case 2:
        holder.textViewTVCreatorGender.setTextColor(
            context.getResources().getColor(R.color.water_500));
        holder.textViewTVCreatorGender.setText(context.getResources().getString(R.string.tv_male));
        break;
      default:
        holder.textViewTVCreatorGender.setText("");
    }
    // The event carries the creator's profile path and name for the full-size image screen, and
    // whoever subscribes to it opens that screen.
    holder.imageViewTVCreator.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault()
            .post(new ClickEvents.FullSizePersonImageClickEvent(
                tvList.get(position).getProfile_path(), tvList.get(position).getName()));
      }
    });
  }

  @Override
  public int getItemCount() {
    return tvList.size();
  }

  /**
   * Each result i is inserted at index i, which puts the batch at the front in its own order; for
   * example, [A, B] with results [X, Y] becomes [X, Y, A, B].
   */
  public void updateList(List<TVCreatedBy> results) {
    for (int i = 0; i < results.size(); i++) {
      tvList.add(i, results.get(i));
    }
    // notifyDataSetChanged redraws every row, because insertions at the front shift the position
    // of each existing row.
    notifyDataSetChanged();
  }

  /**
   * Looks up each row's views once when the row is inflated, so binding does not search the layout
   * again.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageViewTVCreator, imageViewTVCreatorItemContextMenu;
    TextView textViewTVCreatorTitle;
    TextView textViewTVCreatorGender;
    ProgressBar pb;

    ViewHolder(View itemView) {
      super(itemView);
      imageViewTVCreator = itemView.findViewById(R.id.imageViewTVCreator);
      textViewTVCreatorTitle = itemView.findViewById(R.id.textViewTVCreatorTitle);
      textViewTVCreatorGender = itemView.findViewById(R.id.textViewTVCreatorGender);
      imageViewTVCreatorItemContextMenu =
          itemView.findViewById(R.id.imageViewTVCreatorItemContextMenu);
      pb = itemView.findViewById(R.id.pb);
    }
  }
}
