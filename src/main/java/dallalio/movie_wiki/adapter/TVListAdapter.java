/*
 * Displays a list of TV shows in a RecyclerView, each row showing a backdrop or poster image
 * loaded with Picasso, the show name and the first air date. Binding reads the show at the
 * holder's adapter position and sets up two click paths. Tapping the image stores the show id in
 * Parameters and sends a local broadcast. The overflow icon opens a popup menu that posts EventBus
 * events. The list given to the constructor is kept by reference, so updateList and the caller
 * work on the same ArrayList, and the injected Context serves image loading, string lookups and
 * the popup.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TV;

public class TVListAdapter extends RecyclerView.Adapter<TVListAdapter.ViewHolder> {

    private final static String TAG = TVListAdapter.class.getName();
    /**
     * Backing list shared with whoever built the adapter; getItemCount and every bind index into
     * it.
     */
    private ArrayList<TV> tvList;
    /**
     * Filled by the injector during construction; used for Picasso, string resources, Parameters,
     * the broadcast manager and the popup menu.
     */
    @Inject Context context;

    public TVListAdapter(ArrayList<TV> tvlist) {
        // If injection throws, the exception is dropped and the adapter is built anyway, leaving
        // context as it was.
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {

        }
        this.tvList = tvlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tv_show, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        // The position is read from the holder rather than from the pos argument, and the same
        // value is captured by the click listeners below, so they act on whatever show sits at
        // that index when tapped.
        final int position = holder.getAdapterPosition();
        // A non-empty backdrop path is preferred; when it is null or empty the poster path is
        // loaded instead, with the same fit, crop and progress handling.
        if (tvList.get(position).getBackdropPath() != null
                && !"".equals(tvList.get(position).getBackdropPath())) {
            // The spinner is shown before each load because a recycled holder may have hidden it
            // on an earlier bind; only a successful load hides it again.
            holder.item_tv_view_pb.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getBackdropPath())
                    .fit().centerCrop()
                    .into(holder.imageViewTVPoster, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (holder.item_tv_view_pb != null) {
                                holder.item_tv_view_pb.setVisibility(View.GONE);
                            }

                        }
                        @Override
                        public void onError() {

                        }
                    });

        } else {
            holder.item_tv_view_pb.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getPosterPath())
                    .fit().centerCrop()
                    .into(holder.imageViewTVPoster, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (holder.item_tv_view_pb != null) {
                                holder.item_tv_view_pb.setVisibility(View.GONE);
                            }

                        }
                        @Override
                        public void onError() {

                        }
                    });
        }

        // A missing or empty name or air date falls back to a string resource, so both text views
        // are set on every bind and a recycled row's old values are overwritten.
        holder.textViewTVTitle.setText(tvList.get(position).getName() != null
                && !"".equals(tvList.get(position).getName())
                ? tvList.get(position).getName()
                : context.getResources().getString(R.string.tv_unknown_error));

        holder.textViewTVDate.setText(tvList.get(position).getFirst_air_date() != null
                && !"".equals(tvList.get(position).getFirst_air_date())
                ? tvList.get(position).getFirst_air_date()
                : context.getResources().getString(R.string.tv_na_error));

        holder.imageViewTVPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before the broadcast is sent; the intent carries no extras, so
                // the id is passed only through Parameters.
                Parameters.getInstance(context).putInt("dallalio.movie_wiki_tv_detail_id", tvList.get(position).getId());
                Intent i = new Intent("dallalio.movie_wiki_activity_tv_detail_request");
                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
            }
        });

        // The popup listener is set again on each bind with the current position, replacing the
        // one from the holder's previous item.
        setOnPopupMenuListener(holder, position);
    }

    private void setOnPopupMenuListener(ViewHolder itemHolder, final int position) {
        itemHolder.imageViewTVItemContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, v);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each menu entry builds its event from the show at the captured position:
                        // the full-size image event takes the backdrop path and name, and the
                        // other-images event takes the id and name.
                        switch (item.getItemId()) {
                            case R.id.popup_menu_view_full_size_person_image: {
                                EventBus.getDefault().post(new ClickEvents.FullSizeTVImageClickEvent(
                                        tvList.get(position).getBackdropPath(),
                                        tvList.get(position).getName()));
                                break;
                            }
                            case R.id.popup_menu_view_all_images:
                                EventBus.getDefault().post(new ClickEvents.TVShowOtherImagesItemClickEvent(
                                        tvList.get(position).getId(),
                                        tvList.get(position).getName()));
                                break;
                        }
                        // Returning false tells PopupMenu the item was not consumed; the event has
                        // already been posted by then.
                        return false;
                    }
                });

                popup.inflate(R.menu.menu_popup_tv_list_adapter);
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tvList.size();
    }

    /**
     * Caches the row's views, looked up once by id when the holder is created, so binding does no
     * view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTVPoster, imageViewTVItemContextMenu;
        TextView textViewTVTitle;
        TextView textViewTVDate;
        ProgressBar item_tv_view_pb;

        ViewHolder(View itemView) {
            super(itemView);
            this.imageViewTVPoster = (ImageView) itemView.findViewById(R.id.imageViewTVPoster);
            this.textViewTVTitle = (TextView) itemView.findViewById(R.id.textViewTVTitle);
            this.textViewTVDate = (TextView) itemView.findViewById(R.id.textViewTVDate);
            this.imageViewTVItemContextMenu = (ImageView) itemView.findViewById(R.id.imageViewTVItemContextMenu);
            this.item_tv_view_pb = (ProgressBar) itemView.findViewById(R.id.item_tv_view_pb);
        }
    }

    // Inserts the new results at the front of the list, keeping their order
    public void updateList(List<TV> results) {
        // With a list of A, B and results X, Y, the first pass inserts X at 0, giving X, A, B, and
        // the second inserts Y at 1, giving X, Y, A, B; empty results leave the list unchanged. No
        // notify call is made, so the caller has to notify the adapter for rows to refresh.
        for (int i = 0; i < results.size(); i++) {
            this.tvList.add(i, results.get(i));
        }
    }
}
