/*
 * Shows a list of TV guest stars as cards in a RecyclerView, each with a circular profile photo, a
 * name, and the character played. Photos load asynchronously through Picasso, and a progress bar
 * stays visible until a load succeeds. Taps on the photo, the all-images button or the popup menu
 * do not navigate directly; they post ClickEvents on the default EventBus for whatever subscriber
 * is registered. The Context comes from the app component in the constructor and is used for image
 * loading, popup menus and string lookup. updateList appends to the same list the adapter was
 * built with.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TVGuestStar;
import dallalio.movie_wiki.transform.CircleTransform;

public class AdapterCastList extends RecyclerView.Adapter<AdapterCastList.ViewHolder> {

    private static final String TAG = AdapterCastList.class.getName();
    /**
     * This is the list passed to the constructor, kept by reference, so updateList grows the
     * caller's list as well.
     */
    private ArrayList<TVGuestStar> castList;
    /**
     * Set by the component's inject call in the constructor, not by any code in this class.
     */
    @Inject
    Context context;

    public AdapterCastList(ArrayList<TVGuestStar> castList) {
        // If injection throws, the error is logged at info level and construction still finishes,
        // so the adapter is created either way.
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }
        this.castList = castList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same card layout as the crew adapter. Passing false leaves the attaching to the
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crew_in_listview_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A photo load starts only when the profile path is non-null and non-empty. For example,
        // an empty path goes to the else branch and the photo is cleared.
        if (castList.get(holder.getAdapterPosition()).getProfile_path() != null && !"".equals(castList.get(holder.getAdapterPosition()).getProfile_path())) {
            holder.credit_pb.setVisibility(View.VISIBLE);
            // The request URL is the original-size image base plus the profile path. The image is
            // fitted to the view, center-cropped and cut to a circle.
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + castList.get(holder.getAdapterPosition()).getProfile_path())
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(holder.img_credit, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The bar is hidden only on success; onError leaves it as it is.
                            if (holder.credit_pb != null) {
                                holder.credit_pb.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
        } else {
            // Holders are recycled, so cancelling stops an earlier row's pending load from filling
            // this image after it is cleared.
            Picasso.with(context).cancelRequest(holder.img_credit);
            holder.img_credit.setImageDrawable(null);
            holder.credit_pb.setVisibility(View.GONE);
        }

        // The row is read again with getAdapterPosition when the tap happens, not at bind time.
        holder.img_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickEvents.FullSizePersonImageClickEvent(castList.get(holder.getAdapterPosition()).getProfile_path(), castList.get(holder.getAdapterPosition()).getName()));

            }
        });

        // A null or empty name shows the tv_unknown_error string instead.
        holder.tv_credit_tv.setText((castList.get(holder.getAdapterPosition()).getName() == null || "".equals(castList.get(holder.getAdapterPosition()).getName())) ? context.getResources().getString(R.string.tv_unknown_error) : castList.get(holder.getAdapterPosition()).getName());
        // The character name goes in the job slot, and the department line is hidden for cast
        // rows.
        holder.tv_credit_job.setText(castList.get(holder.getAdapterPosition()).getCharacter());
        holder.tv_credit_department.setVisibility(View.GONE);

        holder.btn_credit_all_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the photo click, this uses the position argument captured at bind time.
                EventBus.getDefault().post(new ClickEvents.PersonOtherImagesItemClickEvent(castList.get(position).getId(), castList.get(position).getName()));
            }
        });

        // The popup listener is attached, but the menu icon is then set GONE, so the menu opens
        // only if the icon is made visible again.
        setOnPopupMenuListener(holder, holder.getAdapterPosition());
        holder.credit_ItemContextMenu.setVisibility(View.GONE);
    }


    /**
     * A new PopupMenu is built on every tap. Each of the three items posts an event for the row at
     * the captured position, and any other item id posts nothing.
     */
    private void setOnPopupMenuListener(final ViewHolder itemHolder, final int position) {

        itemHolder.credit_ItemContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu menu = new PopupMenu(context, v);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.popup_menu_view_person:
                                EventBus.getDefault().post(new ClickEvents.PersonItemClickEvent(castList.get(position).getId()));
                                break;
                            case R.id.popup_menu_view_full_size_person_image:
                                EventBus.getDefault().post(new ClickEvents.FullSizePersonImageClickEvent(castList.get(position).getProfile_path(), castList.get(position).getName()));
                                break;
                            case R.id.popup_menu_view_other_related_person_images:
                                EventBus.getDefault().post(new ClickEvents.PersonOtherImagesItemClickEvent(castList.get(position).getId(), castList.get(position).getName()));
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                menu.inflate(R.menu.menu_popup_actor_adapter);
                menu.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always the backing list's current size, so that list must be non-null.
        return castList.size();
    }


    public void updateList(ArrayList<TVGuestStar> results) {
        // Items are appended without checking for duplicates, and then the whole list is redrawn.
        castList.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated card during construction, so
     * they are ready before onBindViewHolder runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private View view;

        @BindView(R.id.img_credit)
        ImageView img_credit;

        @BindView(R.id.tv_credit_tv)
        TextView tv_credit_tv;

        @BindView(R.id.tv_credit_job)
        TextView tv_credit_job;

        @BindView(R.id.tv_credit_department)
        TextView tv_credit_department;

        @BindView(R.id.credit_ItemContextMenu)
        ImageView credit_ItemContextMenu;

        @BindView(R.id.credit_pb)
        ProgressBar credit_pb;

        @BindView(R.id.btn_credit_all_images)
        Button btn_credit_all_images;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
