/*
 * Lists the seasons of one TV show. Each row has a poster loaded by Picasso, the season name, the
 * air date or a not-available text, and a button that opens a popup menu. The constructor fills
 * context through the app's Dagger component and keeps the season list and the show id for later
 * use. The popup menu's three items start ActivityTVSeasonDetail for that season, post a full-size
 * image event on the default EventBus, or open PremiumActivity. Each row's progress bar stays
 * visible until Picasso reports success or failure.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.content.Intent;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TVSeason;

public class TVDetailSeasonAdapter extends RecyclerView.Adapter<TVDetailSeasonAdapter.ViewHolder> {

    private static final String TAG = TVDetailSeasonAdapter.class.getName();

    /**
     * Filled by the Dagger members injector in the constructor; Picasso, the air-date fallback
     * text, the popup menu and both activity starts all use it.
     */
    @Inject
    Context context;

    private ArrayList<TVSeason> tvList;
    /**
     * TV show id, passed to the season detail screen together with the season number.
     */
    private int tvId;

    public TVDetailSeasonAdapter(ArrayList<TVSeason> tvlist, int tvId) {
        try {
            MovieWiki.getComponent()
                    .inject(this);
        } catch (Exception e) {

        }
        tvList = tvlist;
        this.tvId = tvId;
    }

    @Override
    public TVDetailSeasonAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_view_creator, viewGroup, false);
        return new TVDetailSeasonAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TVDetailSeasonAdapter.ViewHolder holder, int i) {
        // Shown again at every bind because a recycled row may have had it hidden by an earlier
        // load.
        holder.pb.setVisibility(View.VISIBLE);
        // The poster URL is the TMDB original-size image base joined to the season's poster path,
        // e.g. a path "/abc.jpg" gives .../t/p/original/abc.jpg.
        Picasso.with(context)
                .load("https://image.tmdb.org/t/p/original" + tvList.get(holder.getAdapterPosition())
                        .getPoster_path()).fit().centerCrop()
                .placeholder(R.mipmap.icon_mw_dark).into(holder.imageViewTVCreator, new Callback() {
            @Override
            public void onSuccess() {
                // findViewById returns null when the layout lacks the id, so the progress bar is
                // checked before use.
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
        holder.textViewTVCreatorTitle.setText(tvList.get(i).getSeason_name());

        // A null air date and an empty one both fall back to the tv_na_error string.
        holder.textViewTVCreatorGender.setText(
                (tvList.get(i).getAir_date() == null) || "".equals(tvList.get(i).getAir_date()) ? context
                        .getResources().getString(R.string.tv_na_error) : tvList.get(i).getAir_date());
        setOnPopupMenuListener(holder, i);
    }

    /**
     * The click listener is replaced on each bind, so a recycled row's button uses the position it
     * was last bound with.
     */
    private void setOnPopupMenuListener(final TVDetailSeasonAdapter.ViewHolder itemHolder, final int position) {
        itemHolder.imageViewTVCreatorItemContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        Intent intent;
                        switch (menuItem.getItemId()) {
                            case R.id.popup_menu_view_season:
                                intent = new Intent(view.getContext(), ActivityTVSeasonDetail.class);
                                intent.putExtra("tvId", tvId);
                                intent.putExtra("seasonNumber", tvList.get(position)
                                        .getSeason_number());
                                // context is injected and need not be an Activity; Android
                                // requires this flag to start an activity from a non-Activity
                                // context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            case R.id.popup_menu_view_full_size_season_image:
                                // The event carries the poster path and a label of "#" followed by
                                // the season number plus one, e.g. season number 2 gives "#3".
                                EventBus.getDefault()
                                        .post(new ClickEvents.FullSizePersonImageClickEvent(tvList.get(itemHolder.getAdapterPosition())
                                                .getPoster_path(), "#" + (tvList.get(position)
                                                .getSeason_number() + 1)));
                                break;
                            case R.id.popup_menu_view_other_related_season_images:
                                intent = new Intent(view.getContext(), PremiumActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                // Menu items come from this resource; the switch above matches its item ids.
                popupMenu.inflate(R.menu.menu_popup_tv_season_block_adapter);
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tvList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTVCreator;
        TextView textViewTVCreatorTitle;
        TextView textViewTVCreatorGender;
        ImageView imageViewTVCreatorItemContextMenu;
        ProgressBar pb;

        /**
         * Looks up the row views once, so each bind reuses them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imageViewTVCreator = (ImageView) itemView.findViewById(R.id.imageViewTVCreator);
            textViewTVCreatorTitle = (TextView) itemView.findViewById(R.id.textViewTVCreatorTitle);
            textViewTVCreatorGender = (TextView) itemView.findViewById(R.id.textViewTVCreatorGender);
            imageViewTVCreatorItemContextMenu = (ImageView) itemView.findViewById(R.id.imageViewTVCreatorItemContextMenu);
            pb = (ProgressBar) itemView.findViewById(R.id.pb);
        }
    }
}
