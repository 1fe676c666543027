/*
 * Binds a list of movie records to grid cards in a RecyclerView, each showing a poster, a
 * backdrop, the title, a release-date badge, a language flag, the vote average and the vote count.
 * The Context comes from dependency injection and is used to look up colors and strings, to load
 * images with Picasso and to start the trailer screen. Each bind colors the date badge by release
 * year, the rating by its value and the vote count by its size. The adapter owns one list that the
 * update methods replace or refill, and none of them notify the RecyclerView.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityTrailer;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.util.CountryFlag;
import dallalio.movie_wiki.util.MathHelper;

public class MovieInCinemaGridViewAdapter extends RecyclerView.Adapter<MovieInCinemaGridViewAdapter.ViewHolder> {

    private static final String TAG = MovieInCinemaGridViewAdapter.class.getSimpleName();
    /**
     * Backing list read by every bind and count call; setDataSet swaps the reference, while
     * updateList and setMovies change its contents in place.
     */
    private ArrayList<TMovie> mDataSet;

    /**
     * Holds the card widgets that ButterKnife binds from the inflated item layout, so each bind
     * avoids new view lookups.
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
        @BindView(R.id.movie_in_cinema_play_trailer)
        ImageView cinema_play_trailer_tv;
        @BindView(R.id.movie_in_cinema_pb)
        ProgressBar movie_in_cinema_pb;

        View view;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);//bind view trong viewholder
            view = v;
        }
    }
    /**
     * Stays null if injection in the constructor fails, and bind reads colors and strings through
     * it.
     */
    @Inject
    Context mContext;

    /**
     * The given list is kept by reference, so changes the caller makes to it later show up in the
     * adapter.
     */
    public MovieInCinemaGridViewAdapter(ArrayList<TMovie> dataSet) {
        try {
            MovieWiki.getComponent().inject(this);
        } catch (Exception e) {
            // An injection failure is only logged, so the adapter is still built, without a
            // Context.
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {// inflate item cho viewholder, khoi tao viewholder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_in_cinema_now_card, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) { // gan gia tri data, image vao cac widget tren viewholder

        // Holders are recycled, so the visibility and colors set below must be set again on each
        // bind to clear a previous movie's state.
        String oldReleasedDate = mDataSet.get(position).getReleaseDate();

        String substring = null;
        try {
            // The first four characters are read as the year. With current year N, a year N or
            // later shows the new icon on green, N-1 to N-5 is brown and N-6 or earlier is grey.
            substring = oldReleasedDate.substring(0, 4);
            int year = Calendar.getInstance().get(Calendar.YEAR);
            if (Integer.valueOf(substring) >= year) {
                viewHolder.icon_is_new.setVisibility(View.VISIBLE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.light_green_2000));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.black));
            } else if ((year - 5) <= Integer.valueOf(substring) && (Integer.valueOf(substring)) < year) {
                viewHolder.icon_is_new.setVisibility(View.GONE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.brown_500));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));
            } else if (Integer.valueOf(substring) < year) {
                viewHolder.icon_is_new.setVisibility(View.GONE);
                viewHolder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.grey_400));
                viewHolder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));
            }
        } catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException ioe) {
            ioe.printStackTrace();
        }

        // Falls back to the not-available string when the title is null or empty.
        viewHolder.name.setText(mDataSet.get(position).getTitle() != null && !"".equals(mDataSet.get(position).getTitle()) ? mDataSet.get(position).getTitle() : mContext.getResources().getString(R.string.tv_na_error));

        // With a non-empty date, the badge reads "#", the helper's value for this position, two
        // spaces, then the raw date string. Otherwise it shows the unknown string.
        viewHolder.name_release_date.setText(mDataSet.get(position).getReleaseDate() != null && !"".equals(mDataSet.get(position).getReleaseDate()) ? "#" + MathHelper.getRemainderFromFixedSource(position) + "  " + mDataSet.get(position).getReleaseDate() : mContext.getResources().getString(R.string.tv_unknown_error));

        if ((Float.toString(mDataSet.get(position).getVoteAverage()) != null && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage())))) {
            // Bands: 0 to 3.33 is red, above 3.33 up to 6.67 is orange, and any other value, for
            // example 7.2 or a negative one, takes the else branch and is green.
            if (0 <= mDataSet.get(position).getVoteAverage() && mDataSet.get(position).getVoteAverage() <= 3.33) {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.red_500));
            } else if (3.33 < mDataSet.get(position).getVoteAverage() && mDataSet.get(position).getVoteAverage() <= 6.67) {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.orange_600));
            } else {
                viewHolder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            // Shows Float.toString of the average, for example 7.5f becomes "7.5".
            viewHolder.textViewTVRate.setText(Float.toString(mDataSet.get(position).getVoteAverage()) != null && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage())) ? Float.toString(mDataSet.get(position).getVoteAverage()) : mContext.getResources().getString(R.string.tv_na_error));
        }

        // The original language code is mapped to an image resource id, which is set on the first
        // flag slot only.
        int correspondOriginalLanguageFlag = CountryFlag.getCorrespondOriginalLanguageFlag(mDataSet.get(position).getOriginalLanguage());

        viewHolder.lan_1.setVisibility(View.VISIBLE);
        viewHolder.lan_1.setImageResource(correspondOriginalLanguageFlag);

        // Vote count bands: 0 to 499 red, 500 to 1499 orange, 1500 or more green. A negative count
        // matches no branch and leaves the text color unchanged.
        if (0 <= mDataSet.get(position).getVoteCount() && mDataSet.get(position).getVoteCount() <= 499) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.red_500));
        } else if (500 <= mDataSet.get(position).getVoteCount() && mDataSet.get(position).getVoteCount() <= 1499) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.orange_600));
        } else if (1500 <= mDataSet.get(position).getVoteCount()) {
            viewHolder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        viewHolder.vote_count_textview.setText(String.valueOf(mDataSet.get(position).getVoteCount()));

        // The spinner shows and the play button hides until the poster loads, so the trailer
        // cannot be opened before the cover appears.
        viewHolder.movie_in_cinema_pb.setVisibility(View.VISIBLE);
        viewHolder.cinema_play_trailer_tv.setVisibility(View.GONE);
        Picasso.with(mContext)
                .load("https://image.tmdb.org/t/p/original" + mDataSet.get(position).getPosterPath())
                .fit()
                .centerCrop()
                .into(viewHolder.cover, new Callback() {
                    @Override
                    public void onSuccess() {
                        // On success the spinner is swapped for the play button. After an error
                        // the spinner stays and the play button stays hidden.
                        if (viewHolder.movie_in_cinema_pb != null) {
                            viewHolder.movie_in_cinema_pb.setVisibility(View.GONE);
                            viewHolder.cinema_play_trailer_tv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

        // The backdrop loads with no callback, so it has no effect on the spinner or the play
        // button.
        Picasso.with(mContext)
                .load("https://image.tmdb.org/t/p/original" + mDataSet.get(position).getBackdropPath())
                .fit()
                .centerCrop()
                .into(viewHolder.cover_backdrop);

        setAnimation(viewHolder.cover);

        viewHolder.cinema_play_trailer_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityTrailer.class);
                // The movie id, title and overview are passed as extras under the keys that the
                // trailer activity reads.
                intent.putExtra("movieId", mDataSet.get(position).getId());
                intent.putExtra("movieTitle", mDataSet.get(position).getTitle());
                intent.putExtra("movieOverview", mDataSet.get(position).getOverview());
                // The new-task flag lets startActivity work when the injected Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Attaches a one-second slide-in-from-left animation, so the cover animates on every bind,
     * including when a recycled holder is reused.
     */
    public void setAnimation(View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(MovieWiki.getContext(), android.R.anim.slide_in_left);
        animation.setDuration(1000);
        viewToAnimate.setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        // Returns zero when the list reference is null, so the RecyclerView shows nothing instead
        // of failing.
        return mDataSet != null ? mDataSet.size() : 0;
    }

    /**
     * Clears the list and copies the results in order, keeping the same list object, and returns
     * it. results must be non-null because size() is called on it.
     */
    public ArrayList<TMovie> updateList(List<TMovie> results) {
        mDataSet.clear();
        for (int i = 0; i < results.size(); i++) {
            mDataSet.add(i, results.get(i));
        }
        return mDataSet;
    }

    public TMovie getMovie(int pos) {
        return mDataSet.get(pos);
    }

    /**
     * Swaps in the caller's list without copying or notifying, so the caller has to refresh the
     * RecyclerView afterwards.
     */
    public void setDataSet(ArrayList<TMovie> dataSet) {
        mDataSet = dataSet;
    }

    /**
     * Refills the existing list from movies. A null argument leaves it empty, and the RecyclerView
     * still has to be notified by the caller.
     */
    public void setMovies(ArrayList<TMovie> movies) {
        mDataSet.clear();
        if (movies != null) {
            mDataSet.addAll(movies);
        }
    }
}
