/*
 * Feeds a list of TMovie items into RecyclerView rows built from one fixed movie layout. Each bind
 * first publishes the row position to the registered subscribers. It then styles the release date
 * by year, shows the title, rating and vote count with colour bands, and sets a language flag.
 * Finally it loads the poster and backdrop with Picasso from TMDb paths and slides the cover in.
 * The dataset list is held by reference, and setMovies and setDataSet change it without notifying
 * the RecyclerView, so callers must send the notify calls themselves, for example through
 * notifyMovieRangeInserted.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.LayoutType;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.util.CountryFlag;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.patterns.Publisher;
import dallalio.movie_wiki.util.patterns.Subscriber;

public class AdapterMovie extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Publisher{

    @Inject
    Context mContext;
    @Inject
    StaticResourceProvider resourceManager;

    private static final String TAG = AdapterMovie.class.getSimpleName();
    /**
     * Subscribers are called in registration order on every bind. A subscriber registered twice is
     * called twice.
     */
    private List<Subscriber> mSubscriber;
    /**
     * This is the caller's list itself, not a copy. setMovies changes its contents in place, and
     * setDataSet replaces it.
     */
    private List<TMovie> mDataSet;
    private LayoutType mViewType;


    public AdapterMovie(List<TMovie> dataSet, LayoutType viewType) {
        mSubscriber = new ArrayList<>();
        try{
            // If injection fails the error is only logged, and mContext and resourceManager stay
            // null.
            MovieWiki.getComponent().inject(this);
        }
        catch (Exception e){
            Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");
        }
        mDataSet = dataSet;
        mViewType = viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsc_util_movie_large, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position){
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder holder = (ViewHolder)viewHolder;

        notifyEvent(position);// tell subscribers which position is being bound

        String bookmarkReleaseDate = mDataSet.get(position).getReleaseDate();
        try {
            // The year is taken from the first four characters of the date. If the current year is
            // Y, then Y or later gets the new icon and green, Y-5 to Y-1 gets brown, and anything
            // earlier gets grey.
            String substring = bookmarkReleaseDate.substring(0,4);
            int currentYeah = Calendar.getInstance().get(Calendar.YEAR);
            if ((Integer.valueOf(substring) >= currentYeah)){
                holder.icon_is_new.setVisibility(View.VISIBLE);
                holder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.light_green_2000));
                holder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.black));
            }//released this year or later
            else if ((currentYeah - 5  <= Integer.valueOf(substring)) && (Integer.valueOf(substring) < currentYeah)){
                holder.icon_is_new.setVisibility(View.GONE);
                holder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.brown_500));
                holder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));
            }//released within the last five years
            else if ((Integer.valueOf(substring) < currentYeah)){
                holder.icon_is_new.setVisibility(View.GONE);
                holder.name_release_date.setBackgroundColor(mContext.getResources().getColor(R.color.grey_400));
                holder.name_release_date.setTextColor(mContext.getResources().getColor(android.R.color.white));
            }
        }catch (IndexOutOfBoundsException | NullPointerException | NumberFormatException ioe){
            ioe.printStackTrace();
        }

        // A null or empty title is shown as the tv_unknown_error string.
        holder.name.setText(mDataSet.get(position).getTitle() == null ||
                "".equals(mDataSet.get(position).getTitle()) ?
                mContext.getResources().getString(R.string.tv_unknown_error) :
                mDataSet.get(position).getTitle());

        // The 1-based rank comes before the date, so position 4 with a date d shows "#5  d". A
        // missing date hides the rank as well.
        holder.name_release_date.setText(mDataSet.get(position).getReleaseDate() == null ||
                "".equals(mDataSet.get(position).getReleaseDate()) ?
                mContext.getResources().getString(R.string.tv_unknown_error) :
                "#" +(position + 1) + "  " + mDataSet.get(position).getReleaseDate());

        // Float.toString always returns a non-empty string, so this block runs for every item.
        if(Float.toString(mDataSet.get(position).getVoteAverage()) !=  null && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage()))) {

            // Rating colour: up to 3.33 red, up to 6.67 orange, otherwise green
            if ((0.00f <= mDataSet.get(position).getVoteAverage()) && (mDataSet.get(position).getVoteAverage() <= 3.33)) {
                // The bands are 0 to 3.33 red and above 3.33 to 6.67 orange. A negative average
                // fits neither band, so it falls through to green.
                holder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.red_500));
            } else if ((3.33 < mDataSet.get(position).getVoteAverage()) && (mDataSet.get(position).getVoteAverage() <= 6.67)) {
                holder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.orange_600));
            } else {
                holder.textViewTVRate.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            // The rating is shown as Float.toString gives it, so 7.5 shows as "7.5".
            holder.textViewTVRate.setText(Float.toString(mDataSet.get(position).getVoteAverage()) != null && !"".equals(Float.toString(mDataSet.get(position).getVoteAverage())) ?
                    Float.toString(mDataSet.get(position).getVoteAverage())
                    : mContext.getResources().getString(R.string.tv_na_error));
        }


        //flag for the original language
        int lan1FlagCorrespondingToOriResourceId = CountryFlag.getCorrespondOriginalLanguageFlag(mDataSet.get(position).getOriginalLanguage());
        // Only lan_1 is updated here, and lan_2 and lan_3 keep whatever visibility they have.
        holder.lan_1.setVisibility(View.VISIBLE);
        holder.lan_1.setImageResource(lan1FlagCorrespondingToOriResourceId);


        //Vote count colour: up to 499 red, 500 to 1499 orange, 1500 and more green
        if(0.00f <= mDataSet.get(position).getVoteCount() && mDataSet.get(position).getVoteCount() <= 499.0f){
            holder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.red_500));
        } else if(500.00f <= mDataSet.get(position).getVoteCount() && mDataSet.get(position).getVoteCount() <= 1499.0f){
            holder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.orange_600));
        } else if(1500.00f <= mDataSet.get(position).getVoteCount()) {
            holder.vote_count_textview.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        holder.vote_count_textview.setText(String.valueOf(mDataSet.get(position).getVoteCount()));


        // The spinner is hidden only in onSuccess, so it stays visible if the poster fails to
        // load.
        holder.cover_pb.setVisibility(View.VISIBLE);
            // The poster path is appended to a fixed TMDb "original" size prefix.
            resourceManager.getPicasso().
                load("https://image.tmdb.org/t/p/original" + mDataSet.get(position).getPosterPath()).
                fit().
                centerCrop().
                into(holder.cover,
                new Callback() {
                    @Override
                    public void onSuccess() {
                        // The callback can run after the bind has returned, so the spinner field
                        // is checked again at that point.
                        if (holder.cover_pb != null) {
                            holder.cover_pb.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError() {
                    }
                });
            // The backdrop has no callback, so the spinner does not depend on it.
            resourceManager.getPicasso().
                load("https://image.tmdb.org/t/p/original" + mDataSet.get(position).getBackdropPath()).
                fit().
                centerCrop().
                into(holder.cover_backdrop);
        //add animation
        setAnimation(holder.cover);
    }
    /**
     * View.setAnimation only attaches the one-second slide, which then plays when the view is next
     * drawn. AdapterMovieItem's version uses startAnimation instead.
     */
    public void setAnimation(View viewToAnimate){
        // slide the view in from the left
        Animation animation = AnimationUtils.loadAnimation(MovieWiki.getContext(),
                android.R.anim.slide_in_left);
        animation.setDuration(1000);
        viewToAnimate.setAnimation(animation);
    }

    public void notifyMovieRangeInserted(int range){
        try {
            // This must be called after the new items are already in the list. With 20 items after
            // adding 5, the range starts at 15.
            int sizeStart = getItemCount() - range;
            notifyItemRangeInserted(sizeStart, range);
        }catch (IndexOutOfBoundsException ioob){}
    }

    @Override
    public int getItemCount() {
        return (mDataSet != null) ? mDataSet.size() : 0;
    }

    public TMovie getMovie(int pos){
        // An index outside the list throws IndexOutOfBoundsException.
        return mDataSet.get(pos);
    }

    public void setDataSet(List<TMovie> dataSet){
        // The new list is not announced to the RecyclerView, so callers must send a notify call
        // themselves.
        this.mDataSet = dataSet;
    }

    public void setMovies(List<TMovie> movies) {
        // The current list object is emptied and refilled, so the original caller's list changes
        // too. Passing null just leaves it empty.
        mDataSet.clear();
        if (movies != null) {
            mDataSet.addAll(movies);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.vote_count_textview)
        TextView vote_count_textview;
        @BindView(R.id.textViewTVRate)
        TextView textViewTVRate;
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
        @BindView(R.id.name_release_date)
        TextView name_release_date;
        @BindView(R.id.cover_backdrop)
        ImageView cover_backdrop;
        @BindView(R.id.cover_pb)
        ProgressBar cover_pb; // shown while the cover loads


        public ViewHolder(View v) {
            super(v);
            // This fills the @BindView fields below from v, using the ids each annotation names.
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void registerSubscriber(Subscriber subscriber) {
        mSubscriber.add(subscriber);
    }

    @Override
    public void removeSubscriber(Subscriber subscriber) {
        mSubscriber.remove(subscriber);
    }

    @Override
    public void notifyEvent(Object... params) {
        // The varargs array is passed on unchanged, so during a bind each subscriber receives a
        // single Integer position.
        for(Subscriber curr : mSubscriber){
            curr.onEventListener(params);
        }
    }
}
