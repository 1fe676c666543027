/*
 * Binds a list of TMovie objects to movie cards in a RecyclerView. For each card it shows a
 * release-year badge and colour, the title, rank and date, colour-coded rating and vote count, a
 * language flag, poster and backdrop images, and a favourite heart. Data comes from an ArrayList
 * that can be swapped by reference (setDataSet) or refilled in place (updateList, setMovies); only
 * updateList notifies the RecyclerView. Resource lookups use an injected Context. A tap on a
 * poster is posted to the EventBus with the card's position, and favourite state is read from
 * UserMovieFavoriteContentManager through DBHelper.
 */
package dallalio.movie_wiki.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.contentmanager.UserMovieFavoriteContentManager;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.util.CountryFlag;

public class PopularMovieRecyclerViewAdapter extends RecyclerView.Adapter<PopularMovieRecyclerViewAdapter.ViewHolder> {

    private static final String TAG = PopularMovieRecyclerViewAdapter.class.getSimpleName();
    /**
     * May be null after setDataSet(null); getItemCount guards against that, but the other methods
     * do not.
     */
    private ArrayList<TMovie> mDataSet;

    @Inject
    Context mContext;

    public PopularMovieRecyclerViewAdapter(ArrayList<TMovie> myDataSet) {
        try {
            // Any failure here is swallowed without logging, leaving mContext unset even though
            // every colour, string and drawable lookup in onBindViewHolder depends on it.
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
        }
        this.mDataSet = myDataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_popular_card, parent, false);
        return new ViewHolder(v);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The first four characters are parsed as the year. A null date, a date shorter than four
        // characters or non-digit characters make the catch below print the stack trace and skip
        // the badge, so the badge and colours keep whatever this recycled holder showed before.
        String releaseDate = mDataSet.get(position).getReleaseDate();
        try {
            String year = releaseDate.substring(0, 4);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // With current year Y: a year of Y or later shows the "new" icon on light green with
            // black text; Y-1 to Y-5 gets brown; earlier years, such as Y-6, get grey.
            if (Integer.valueOf(year) >= currentYear) {

                viewHolder.icon_is_new.setVisibility(View.VISIBLE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.light_green_2000));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.black));

            } else if (currentYear - 5 <= (Integer.valueOf(year)) && Integer.valueOf(year) < currentYear) {

                viewHolder.icon_is_new.setVisibility(View.GONE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.brown_500));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));

            } else if (Integer.valueOf(year) < currentYear) {

                viewHolder.icon_is_new.setVisibility(View.GONE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor((R.color.grey_400)));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));
            }
        } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException ioe) {
            ioe.printStackTrace();
        }

        //Name
        viewHolder.name.setText(mDataSet.get(position).getTitle() == null
                || "".equals(mDataSet.get(position).getTitle())
                ? mContext.getResources().getString(R.string.tv_unknown_error)
                : mDataSet.get(position).getTitle());

        // The rank is the position plus one, followed by two spaces and the raw date; for example,
        // position 0 gives "#1  " and then the date. A null or empty date shows tv_unknown_error
        // instead.
        viewHolder.name_release_date.setText(mDataSet.get(position).getReleaseDate() == null
                || "".equals(mDataSet.get(position).getReleaseDate())
                ? mContext.getResources().getString(R.string.tv_unknown_error)
                : "#" + (position + 1) + "  " + mDataSet.get(position).getReleaseDate());

        //TV's rate
        if (Float.toString(mDataSet.get(position).getVoteAverage()) != null && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage()))) {

            // Ratings from 0 to 3.33 are red, those above 3.33 up to 6.67 are orange, and all
            // others, negative values included, are green. For example, 5.0 is orange and 7.2 is
            // green.
            if (0.0f <= mDataSet.get(position).getVoteAverage() && mDataSet.get(position).getVoteAverage() <= 3.33) {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.red_500));
            } else if (3.33 < mDataSet.get(position).getVoteAverage() && mDataSet.get(position).getVoteAverage() <= 6.67) {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.orange_600));
            } else {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            viewHolder.textViewTVRate.setText(Float.toString(mDataSet.get(position).getVoteAverage()) != null
                    && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage()))
                    ? Float.toString(mDataSet.get(position).getVoteAverage())
                    : mContext.getResources().getString(R.string.tv_unknown_error));
        }
        // lan_1 always shows the flag that CountryFlag returns for the original language code;
        // lan_2 and lan_3 are not changed during binding.
        int correspondingLanguageFlag = CountryFlag.getCorrespondOriginalLanguageFlag(mDataSet.get(position).getOriginalLanguage());
        viewHolder.lan_1.setVisibility(View.VISIBLE);
        viewHolder.lan_1.setImageResource(correspondingLanguageFlag);

        // From 0 to 499 votes is red, 500 to 1499 is orange and 1500 or more is green; for
        // example, 750 is orange. A negative count matches no branch and keeps the previous
        // colour.
        if ((0f <= (mDataSet.get(position).getVoteCount())) && ((mDataSet.get(position).getVoteCount()) <= 499)) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.red_500));
        } else if ((500f <= mDataSet.get(position).getVoteCount()) && (mDataSet.get(position).getVoteCount() <= 1499)) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.orange_600));
        } else if (1500f <= mDataSet.get(position).getVoteCount()) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        viewHolder.vote_count_textview.setText(String.valueOf(mDataSet.get(position).getVoteCount()));

        // As in the person list, the progress bar is hidden only on success, so it stays visible
        // after a failed poster load. The backdrop below loads without any callback.
        viewHolder.cover_pb.setVisibility(View.VISIBLE);
        Picasso.with(mContext).load(
                "https://image.tmdb.org/t/p/original"
                        + mDataSet.get(position).getPosterPath())
                .fit()
                .centerCrop()
                .into(viewHolder.cover, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        if (viewHolder.cover_pb != null) {
                            viewHolder.cover_pb.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
        //Backdrop background
        Picasso.with(mContext).load("https://image.tmdb.org/t/p/original" + mDataSet.get(position).getBackdropPath())
                .fit()
                .centerCrop()
                .into(viewHolder.cover_backdrop);
        // Runs on every bind, so the poster slides in again each time a recycled card is rebound.
        setAnimation(viewHolder.cover);
        viewHolder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position captured at bind time, not the holder's current adapter
                // position.
                EventBus.getDefault().post(new ClickEvents.TriggerPopularMovieFromPopularList(position));
            }
        });

        // Without a loaded favourites list, every card shows the plain heart; the pink heart
        // appears only when DBHelper finds this movie's id in that list.
        if (UserMovieFavoriteContentManager.getMovies() != null) {
            if (DBHelper.isInFavoriteList(UserMovieFavoriteContentManager.getMovies(), (mDataSet.get(position).getId()))) {

                viewHolder.movie_in_favorite_list.setImageDrawable(mContext.getDrawable(R.drawable.ic_favorite_pink_light_32dp));

            } else {

                viewHolder.movie_in_favorite_list.setImageDrawable(mContext.getDrawable(R.drawable.icon_heart));
            }
        } else {
            viewHolder.movie_in_favorite_list.setImageDrawable(mContext.getDrawable(R.drawable.icon_heart));
        }
    }

    /**
     * Uses the application context from MovieWiki, not mContext, to load the platform
     * slide-in-left animation, and stretches it to 1000 ms.
     */
    public void setAnimation(View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(MovieWiki.getContext(), android.R.anim.slide_in_left);
        animation.setDuration(1000);
        (viewToAnimate).setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return (mDataSet != null ? mDataSet.size() : 0);
    }

    /**
     * Clears and refills the same list object, then notifies, and returns that object. results
     * must not be mDataSet itself, because clearing first would empty both.
     */
    public ArrayList<TMovie> updateList(List<TMovie> results) {

        mDataSet.clear();
        mDataSet.addAll(results);
        notifyDataSetChanged();
        return mDataSet;
    }

    /**
     * Public because the binding class in this package assigns its fields directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.cover)
        ImageView cover;
        @BindView(R.id.lan_1)
        ImageView lan_1;
        @BindView(R.id.lan_2)
        ImageView lan_2;
        @BindView(R.id.lan_3)
        ImageView lan_3;

        @BindView(R.id.icon_is_new)
        ImageView icon_is_new;

        @BindView(R.id.vote_count_icon)
        ImageView vote_count_icon;
        @BindView(R.id.vote_count_textview)
        TextView vote_count_textview;
        @BindView(R.id.textViewTVRate)
        TextView textViewTVRate;
        @BindView(R.id.name_release_date)
        TextView name_release_date;

        @BindView(R.id.cover_backdrop)
        ImageView cover_backdrop;
        @BindView(R.id.cover_pb)
        ProgressBar cover_pb;
        @BindView(R.id.movie_in_favorite_list)
        ImageView movie_in_favorite_list;

        public ViewHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public TMovie getMovie(int pos) {
        return mDataSet.get(pos);
    }

    /**
     * Replaces the list reference without notifying, so the caller's list becomes shared with the
     * adapter.
     */
    public void setDataSet(ArrayList<TMovie> dataSet) {
        this.mDataSet = dataSet;
    }

    /**
     * Copies dataSet into the current list, and a null argument simply leaves it empty. Like
     * setDataSet, it does not notify the RecyclerView.
     */
    public void setMovies(ArrayList<TMovie> dataSet) {
        this.mDataSet.clear();
        if (dataSet != null) {
            this.mDataSet.addAll(dataSet);
        }
    }

}
