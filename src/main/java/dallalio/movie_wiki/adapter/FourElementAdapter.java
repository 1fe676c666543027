/*
 * RecyclerView adapter that shows a list of TV show creators, each as a row with a photo, a name,
 * a gender label and an overflow menu. The Context is injected through the app component in the
 * constructor and is used by Picasso, the resources and the popup menus. Binding loads the photo
 * from TMDB, fills the text fields and attaches click listeners that post ClickEvents on the
 * default EventBus rather than acting directly, so screens subscribed to those events decide what
 * happens. The backing list is the caller's own list, which updateList writes into.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TVCreatedBy;

public class FourElementAdapter extends RecyclerView.Adapter<FourElementAdapter.ViewHolder> {
    private static final String TAG = FourElementAdapter.class.getName();

    /**
     * Set by MovieWiki's component in the constructor; if that injection fails, it stays null.
     */
    @Inject
    Context context;
    private ArrayList<TVCreatedBy> tvList;

    /**
     * A failed injection is only logged, so the adapter is still built. The list is kept by
     * reference, so the caller's list and this adapter share the same items.
     */
    public FourElementAdapter(ArrayList<TVCreatedBy> tvlist) {

        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }
        this.tvList = tvlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_view_creator, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int itemPosition = position;

        // The spinner is shown before each load and hidden in both callbacks, so a failed image
        // load does not leave it spinning on a recycled row.
        holder.pb.setVisibility(ProgressBar.VISIBLE);
        // The profile path is appended to TMDB's "original" size base URL. The placeholder icon
        // shows until the image arrives, and fit() with centerCrop() scales it to fill the
        // ImageView.
        Picasso.with(context)
                .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getProfile_path())
                .fit()
                .centerCrop()
                .placeholder(R.mipmap.icon_mw_dark)
                .into(holder.imageViewTVCreator, new Callback() {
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
                // A null or empty name shows the tv_unknown_error string instead of a blank title.
                holder.textViewTVCreatorTitle.setText(
                        tvList.get(position).getName() == null || "".equals(tvList.get(position).getName()) ?
                                context.getResources().getString(R.string.tv_unknown_error) :tvList.get(position).getName());
                // Gender is a numeric code: 1 gives a pink "female" label, 2 a "male" label in
                // water_500, and any other value (for example 0) clears the text.
                switch (tvList.get(position).getGender()) { // set gender
                    case 1:
                        holder.textViewTVCreatorGender.setTextColor(context.getResources().getColor(R.color.pink_500));
                        holder.textViewTVCreatorGender.setText(context.getResources().getString(R.string.tv_female));
                        break;
                    case 2:
                        holder.textViewTVCreatorGender.setTextColor(context.getResources().getColor(R.color.water_500));
                        holder.textViewTVCreatorGender.setText(context.getResources().getString(R.string.tv_male));
                        break;
                    default:
                        holder.textViewTVCreatorGender.setText("");
                        break;
                }
                // Both the full-size image tap here and the popup's full-size entry post the same
                // event with the row's profile path and name, taken from the position at bind
                // time.
                holder.imageViewTVCreator.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(
                                        new ClickEvents.FullSizePersonImageClickEvent(tvList.get(itemPosition).getProfile_path(),
                                                tvList.get(itemPosition).getName()));
                            }
                        }
                );
        setOnPopupMenuListener(holder, position);
    }

    /**
     * A new PopupMenu is built on each tap, so its handler reads tvList at the position captured
     * when the row was bound.
     */
    private void setOnPopupMenuListener(ViewHolder itemHolder, final int position) {
        itemHolder.imageViewTVCreatorItemContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(context, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.popup_menu_view_person:
                                EventBus.getDefault().post(
                                        new ClickEvents.TVPersonItemClickEvent(tvList.get(position).getId()));
                                break;
                            case R.id.popup_menu_view_other_related_person_images:
                                EventBus.getDefault().post(
                                        new ClickEvents.PersonOtherImagesItemClickEvent(tvList.get(position).getId(),tvList.get(position).getName()));
                                break;
                            case R.id.popup_menu_view_full_size_person_image:
                                EventBus.getDefault().post(
                                        new ClickEvents.FullSizePersonImageClickEvent(tvList.get(position).getProfile_path(),
                                                tvList.get(position).getName()));
                                break;
                        }
                        // Returning false marks the click as not consumed, whichever item was
                        // chosen.
                        return false;
                    }
                });

                popup.inflate(R.menu.menu_popup_actor_adapter);
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tvList.size();
    }

    /**
     * Results are inserted at indices 0..n-1 in their own order, ahead of the existing items. For
     * example, [A, B] updated with [X, Y] becomes [X, Y, A, B]. No notify call is made here, so
     * the RecyclerView only sees the change after the caller notifies the adapter.
     */
    public void updateList(List<TVCreatedBy> results) {
        for (int i = 0; i<results.size(); i++) {
            tvList.add(i, results.get(i));
        }
    }

    /**
     * Looks up the row's views once when the row is inflated, so onBindViewHolder can reuse them
     * on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        // Views
        ImageView imageViewTVCreator;
        TextView textViewTVCreatorTitle;
        TextView textViewTVCreatorGender;
        ImageView imageViewTVCreatorItemContextMenu;
        ProgressBar pb;
        ViewHolder(View itemView) {
            super(itemView);
            this.imageViewTVCreator = (ImageView) itemView.findViewById(R.id.imageViewTVCreator);
            this.textViewTVCreatorTitle = (TextView) itemView.findViewById(R.id.textViewTVCreatorTitle);
            this.textViewTVCreatorGender = (TextView) itemView.findViewById(R.id.textViewTVCreatorGender);
            this.imageViewTVCreatorItemContextMenu = (ImageView) itemView.findViewById(R.id.imageViewTVCreatorItemContextMenu);
            this.pb = (ProgressBar) itemView.findViewById(R.id.pb);
        }
    }
}
