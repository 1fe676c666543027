/*
 * Shows a ranked list of favorite movies in a RecyclerView, one card per FavoriteMovie in a list
 * the caller passes in. onCreateViewHolder inflates a card whose views ViewHolder binds, and
 * onBindViewHolder fills it: the poster loads through Picasso, title and popularity get fallback
 * strings, and ranks one to three get their own colors. The detail button and one popup entry both
 * rebuild a TMovie from the favorite and open ActivityMovie with it. The other popup entries post
 * a full-size image event, or delete the favorite through the content provider and post a removal
 * event. updateList and setData change the shared list and redraw every row.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.content.Intent;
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
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.database.DBContractor;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.events.CommonEvents;
import dallalio.movie_wiki.model.FavoriteMovie;
import dallalio.movie_wiki.model.tmdb.TMovie;

public class FavoriteMoviesAdapter extends RecyclerView.Adapter<FavoriteMoviesAdapter.ViewHolder> {
    private static final String TAG = PeopleListAdapter.class.getName();

    /**
     * Filled by the Dagger component in the constructor; used for Picasso, string and color
     * resources, starting activities and the content resolver.
     */
    @Inject
    Context context;
    /**
     * Holds the caller's own list, not a copy, so setData and updateList change the list the
     * caller also sees.
     */
    private ArrayList<FavoriteMovie> favoriteList;

    public FavoriteMoviesAdapter(ArrayList<FavoriteMovie> list) {

        try {
            // Injection fills context; any exception is caught and logged, so the adapter is still
            // built and keeps the given list.
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }

        favoriteList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate (R.layout.item_favorite_movies_card, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null or empty poster path skips loading entirely; otherwise the path is appended to
        // the image base URL and the spinner stays visible until Picasso reports success.
        if (favoriteList.get(position).getPoster() == null || "".equals(favoriteList.get(position).getPoster())) { } else {
            holder.favorite_imageViewMovie_pb.setVisibility(ProgressBar.VISIBLE);
            //Pass it to  Picasso to download, show in ProgressBar and Image View
                Picasso.with(context)
                        .load("https://image.tmdb.org/t/p/original" + favoriteList.get(position).getPoster())
                        .fit()
                        .centerCrop()
                        .into(holder.favorite_imageViewMovie, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Checked before hiding, because the callback runs after the load
                                // finishes rather than during binding.
                                if (holder.favorite_imageViewMovie_pb != null) {
                                    holder.favorite_imageViewMovie_pb.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
            }

        holder.favorite_imageViewMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Title, popularity, rank and colors are all set on every bind because holders are
        // recycled; without the white branch a reused card would keep the green or orange of an
        // earlier row. Rank is position plus one, so position 0 shows rank 1 in green, positions 1
        // and 2 show orange, and the rest white. A null or empty title shows the unknown string.
        holder.favorite_textViewMovie.setText(
                favoriteList.get(position).getTitle() == null || "".equals(favoriteList.get(position).getTitle()) ?
                        context.getResources().getString(R.string.favorite_list_unknown) : favoriteList.get(position).getTitle());

        // Popularity
        holder.favorite_textViewMoviePopularity.setText(
                Float.toString(favoriteList.get(position).getPopularity()) != null && !"".equals(Float.toString(favoriteList.get(position).getPopularity())) ?
                        context.getResources().getString(R.string.favorite_list_popularity) +
                                Float.toString(favoriteList.get(position).getPopularity()) :
                        context.getResources().getString(R.string.favorite_list_na));

        // Rank
        holder.favorite_textViewRank.setText(context.getResources().getString(R.string.favorite_list_rank, position+1));

        // set color
        if (position == 0) { // top 1
            // movie
            holder.favorite_textViewMovie.setTextColor(context.getResources().getColor(R.color.green));
            // rank
            holder.favorite_textViewRank.setTextColor(context.getResources().getColor(R.color.green));
            // popularity
            holder.favorite_textViewMoviePopularity.setTextColor(context.getResources().getColor(R.color.green));

        } else if (position == 1) { // top 2
            // movie
            holder.favorite_textViewMovie.setTextColor(context.getResources().getColor(R.color.orange_600));
            // rank
            holder.favorite_textViewRank.setTextColor(context.getResources().getColor(R.color.orange_600));
            // popularity
            holder.favorite_textViewMoviePopularity.setTextColor(context.getResources().getColor(R.color.orange_600));

        }  else if (position == 2) { // top 3
            // movie
            holder.favorite_textViewMovie.setTextColor(context.getResources().getColor(R.color.orange_600));
            // rank
            holder.favorite_textViewRank.setTextColor(context.getResources().getColor(R.color.orange_600));
            // popularity
            holder.favorite_textViewMoviePopularity.setTextColor(context.getResources().getColor(R.color.orange_600));

        } else {
            // movie
            holder.favorite_textViewMovie.setTextColor(context.getResources().getColor(R.color.color_white));
            // rank
            holder.favorite_textViewRank.setTextColor(context.getResources().getColor(R.color.color_white));
            // popularity
            holder.favorite_textViewMoviePopularity.setTextColor(context.getResources().getColor(R.color.color_white));
        }

        // Set onClick
        holder.btn_fragment_favorite_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies every field of the favorite into a TMovie so the detail screen gets the
                // same object type it gets elsewhere; position is the value captured when the row
                // was bound.
                TMovie movie = new TMovie(
                        favoriteList.get(position).getPoster(),
                        favoriteList.get(position).getAdult(),
                        favoriteList.get(position).getOverView(),
                        favoriteList.get(position).getDate(),
                        favoriteList.get(position).getGenres(),
                        favoriteList.get(position).getId(),
                        favoriteList.get(position).getOriginalTitle(),
                        favoriteList.get(position).getOriginalLanguage(),
                        favoriteList.get(position).getTitle(),
                        favoriteList.get(position).getBackdrop(),
                        favoriteList.get(position).getPopularity(),
                        favoriteList.get(position).getVoteCount(),
                        favoriteList.get(position).getVideo(),
                        favoriteList.get(position).getVoteAverage());

                // Navigate
                Intent intent = new Intent(context, ActivityMovie.class);
                // The movie travels as an intent extra under this key, so whatever reads it must
                // use the same string.
                intent.putExtra("ACTCOMMMOVIES", movie);
                // Android requires this flag when an activity is started from a context that is
                // not an Activity, and the injected context is not known to be one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Re-attached on every bind so the menu acts on the row's current position.
        setOnPopupMenuListener(holder, position);
    }

    private void setOnPopupMenuListener(ViewHolder itemHolder, final int position) {
        itemHolder.favorite_ItemContextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the tapped menu icon.
                PopupMenu popup = new PopupMenu(context, view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each menu id maps to one action; unknown ids fall through and do
                        // nothing.
                        switch (item.getItemId()) {
                            case R.id.popup_menu_view_full_size_favorite_movie_image:
                                // Sends the poster path and title to whichever subscriber shows
                                // the full-size image.
                                EventBus.getDefault().post(
                                        new ClickEvents.FullSizeFavoriteMovieClickEvent(
                                                favoriteList.get(position).getPoster(),favoriteList.get(position).getTitle()));
                                break;
                            case R.id.popup_menu_remove_favorite_movie:
                                // Deletes rows whose movie_id equals the favorite's id as text,
                                // for example id 550 becomes the argument "550".
                                context.getContentResolver().delete(
                                        DBContractor.FavoriteMovieEntry.CONTENT_URI,
                                        "movie_id = ?",
                                        new String[]{Long.toString(favoriteList.get(position).getId())}
                                );

                                // The adapter does not remove the row itself; the event carries
                                // the id so a subscriber can update the list.
                                EventBus.getDefault().post(new CommonEvents.RemovingFavoriteMovieInListEvent(favoriteList.get(position).getId()));
                                break;
                            case R.id.popup_menu_favorite_movie_view_detail:
                                TMovie movie = new TMovie(
                                        favoriteList.get(position).getPoster(),
                                        favoriteList.get(position).getAdult(),
                                        favoriteList.get(position).getOverView(),
                                        favoriteList.get(position).getDate(),
                                        favoriteList.get(position).getGenres(),
                                        favoriteList.get(position).getId(),
                                        favoriteList.get(position).getOriginalTitle(),
                                        favoriteList.get(position).getOriginalLanguage(),
                                        favoriteList.get(position).getTitle(),
                                        favoriteList.get(position).getBackdrop(),
                                        favoriteList.get(position).getPopularity(),
                                        favoriteList.get(position).getVoteCount(),
                                        favoriteList.get(position).getVideo(),
                                        favoriteList.get(position).getVoteAverage());

                                // Navigate
                                Intent intent = new Intent(context, ActivityMovie.class);
                                // Same key and flag as the detail button, so both paths open the
                                // screen the same way.
                                intent.putExtra("ACTCOMMMOVIES", movie);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                break;
                        }
                        // Returns false for every item, after the chosen action has already run.
                        return false;
                    }
                });

                // The menu must be inflated before show, or the popup has no entries.
                popup.inflate(R.menu.menu_popup_favorite_movie);
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per favorite; an empty list shows no rows.
        return favoriteList.size();
    }

    /**
     * Inserts each result at index i, which puts the results at the front in their own order ahead
     * of existing items, for example [C] with results [A, B] becomes [A, B, C].
     */
    public void updateList(List<FavoriteMovie> results) {
        for (int i = 0; i<results.size(); i++) {
            favoriteList.add(i, results.get(i));
        }
        // Redraws every row, since the inserts are not reported one by one.
        notifyDataSetChanged();
    }

    public void setData(List<FavoriteMovie> movies) {
        // Replaces the whole content: clear first, then copy all given movies, so passing an empty
        // list empties the adapter.
        favoriteList.clear();
        favoriteList.addAll(movies);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one card so binding does not look them up again on every scroll.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.favorite_imageViewMovie)
        ImageView favorite_imageViewMovie;

        @BindView(R.id.favorite_textViewMovie)
        TextView favorite_textViewMovie;

        @BindView(R.id.favorite_textViewMoviePopularity)
        TextView favorite_textViewMoviePopularity;

        @BindView(R.id.favorite_textViewRank)
        TextView favorite_textViewRank;

        @BindView(R.id.favorite_ItemContextMenu)
        ImageView favorite_ItemContextMenu;

        @BindView(R.id.favorite_imageViewMovie_pb)
        ProgressBar favorite_imageViewMovie_pb;

        @BindView(R.id.btn_fragment_favorite_detail)
        Button btn_fragment_favorite_detail;

        private View view;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills each @BindView field from itemView by its id; this must run before
            // onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }
}
