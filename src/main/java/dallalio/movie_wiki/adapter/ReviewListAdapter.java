/*
 * Shows a list of TMDB reviews as cards, one per review, each with the review text, the author
 * name, an initial-letter badge and an image. The adapter works on the list it was given, and add
 * swaps that list's contents and refreshes every row. Each card's link stores the review URL in
 * Parameters under a fixed key and then starts ActivityWebView. The Intent itself carries no
 * extras, so the URL travels only through Parameters.
 */
package dallalio.movie_wiki.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityWebView;
import dallalio.movie_wiki.model.tmdb.TmdbReview;
import dallalio.movie_wiki.util.AppUtil;
import dallalio.movie_wiki.util.AvatarGenerator;
import dallalio.movie_wiki.widget.AvatarView;
import dallalio.movie_wiki.widget.CircularTextView;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    /**
     * The same list object passed to the constructor; add and getReviews work on it directly, so
     * the caller's list changes with them.
     */
    private ArrayList<TmdbReview> mReviews;
    private Context mContext;

    public ReviewListAdapter(Context mContext, ArrayList<TmdbReview> mValues) {
        this.mContext = mContext;
        this.mReviews = mValues;
    }

    /**
     * Replaces rather than appends: the old reviews are cleared first, so adding a list of 3 to a
     * list of 10 leaves 3.
     */
    public void add(List<TmdbReview> list) {
        mReviews.clear();
        for (int i = 0; i < list.size(); i++) {
            mReviews.add(list.get(i));
        }
        // notifyDataSetChanged redraws every row, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    ArrayList<TmdbReview> getReviews() {
        return mReviews;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rsc_movie_review_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TmdbReview review = mReviews.get(position);
        holder.mReview = review;
        holder.mContentView.setText(review.getContent());
        holder.mAuthorView.setText(review.getAuthor());
        Picasso.with(mContext).load(AvatarGenerator.getRandomImageBackDropDrawable()).centerCrop()
                .placeholder(R.mipmap.icon_mw_dark).fit().into(holder.reviewer_star);
        // The badge shows the author's first character in upper case, e.g. author "sam" gives "S".
        holder.reviewer_avatar
                .setText(String.valueOf(review.getAuthor().charAt(0)).toUpperCase());
        holder.reviewer_avatar.setStrokeColor("#FFEB3B");
        holder.reviewer_avatar.setSolidColor("#452B7F");
        holder.reviewer_avatar.setTextColor(mContext.getResources().getColor(android.R.color.white));
        holder.reviewer_avatar.setStrokeWidth(1);
        // The listener captures this position's review, so each card opens its own review's URL.
        holder.review_all_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Parameters.getInstance(mContext)
                        .putString("dallalio.movie_wiki.activity_webview_url", review.getUrl());
                Intent intent = new Intent(mContext, ActivityWebView.class);
                // The cast requires mContext to be an Activity; any other Context type throws
                // ClassCastException here.
                AppUtil.startActivityWithAnimation((Activity) mContext, intent, holder.review_all_content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View mView;
        @BindView(R.id.cardview_detail_reviews)
        CardView cardview;
        @BindView(R.id.review_content)
        TextView mContentView;
        @BindView(R.id.review_author)
        TextView mAuthorView;
        @BindView(R.id.reviewer_avatar)
        CircularTextView reviewer_avatar;
        @BindView(R.id.reviewer_star)
        AvatarView reviewer_star;
        @BindView(R.id.review_all_content)
        TextView review_all_content;
        TmdbReview mReview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }
    }
}
