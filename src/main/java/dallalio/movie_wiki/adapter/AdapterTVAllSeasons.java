/*
 * Lists a TV show's seasons in a RecyclerView, with a poster, a name and an episode count on each
 * row. The adapter keeps the show's id and the Context it is given. Tapping a poster posts a
 * full-size image event to the default EventBus, and tapping the row's view image opens
 * ActivityTVSeasonDetail for that season. updateList puts new seasons ahead of the current ones
 * and redraws.
 */
package dallalio.movie_wiki.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TVSeason;
import dallalio.movie_wiki.util.AppUtil;

public class AdapterTVAllSeasons extends RecyclerView.Adapter<AdapterTVAllSeasons.ViewHolder> {
  private static final String TAG = AdapterTVAllSeasons.class.getName();

  /**
   * Used both by Picasso and as the Activity that starts the detail screen, so the caller must
   * pass an Activity or the cast when a row is tapped fails.
   */
  private Context context;
  /**
   * The show's id, passed unchanged to every season detail screen together with that row's season
   * number.
   */
  private int tvId;

  private ArrayList<TVSeason> tvList;

  public AdapterTVAllSeasons(ArrayList<TVSeason> tvlist, Context context, int id) {
    tvList = tvlist;
    this.context = context;
    this.tvId = id;
  }

  @Override
  public AdapterTVAllSeasons.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_list_view_season, viewGroup, false);
    return new AdapterTVAllSeasons.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final AdapterTVAllSeasons.ViewHolder holder, final int position) {
    // The spinner is shown again on each bind because a recycled holder may have hidden it, and it
    // is hidden again on either load result.
    holder.pb.setVisibility(View.VISIBLE);
    // The poster path is appended to the fixed image base URL, and the list entry is found by the
    // holder's current adapter position.
    Picasso.with(context)
        .load("https://image.tmdb.org/t/p/original" + tvList.get(holder.getAdapterPosition()).getPoster_path())
        .fit()
        .centerCrop()
        .placeholder(R.mipmap.icon_mw_dark)
        .into(holder.imageViewTVSeason, new Callback() {
          @Override
          public void onSuccess() {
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
    holder.textViewTVSeasonTitle.setText(tvList.get(position).getSeason_name());
    holder.imageViewTVSeason.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        EventBus.getDefault()
            .post(new ClickEvents.FullSizePersonImageClickEvent(
                tvList.get(holder.getAdapterPosition()).getPoster_path(),
                tvList.get(position).getSeason_name()));
      }
    });

    // The count is turned into a String first, because TextView.setText(int) would treat a bare
    // int as a string resource id.
    holder.tv_season_count.setText(Integer.toString(tvList.get(position).getEpisode_count()));
    // The position captured at bind time selects the season number sent to the detail screen.
    holder.imgTVSeasonView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ActivityTVSeasonDetail.class);
        // ActivityTVSeasonDetail reads the extras under the keys "tvId" and "seasonNumber", so
        // they must match what it expects.
        intent.putExtra("tvId", tvId);
        intent.putExtra("seasonNumber", tvList.get(position).getSeason_number());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The tapped image is handed to AppUtil along with the intent, so the transition can start
        // from that view.
        AppUtil.startActivityWithAnimation((Activity) context, intent, holder.imgTVSeasonView);
      }
    });
  }

  @Override
  public int getItemCount() {
    return tvList.size();
  }

  /**
   * Inserting each result at index i places the batch first in its own order; for example, [S1]
   * with results [S2, S3] becomes [S2, S3, S1], and then every row is redrawn.
   */
  public void updateList(List<TVSeason> results) {
    for (int i = 0; i < results.size(); i++) {
      tvList.add(i, results.get(i));
    }
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imageViewTVSeason, imgTVSeasonView;
    TextView textViewTVSeasonTitle, tv_season_count;
    ProgressBar pb;

    ViewHolder(View itemView) {
      super(itemView);
      imageViewTVSeason = itemView.findViewById(R.id.imageViewTVSeason);
      textViewTVSeasonTitle = itemView.findViewById(R.id.textViewTVSeasonTitle);
      imgTVSeasonView = itemView.findViewById(R.id.imgTVSeasonView);
      tv_season_count = itemView.findViewById(R.id.tv_season_count);
      pb = itemView.findViewById(R.id.pb);
    }
  }
}
