/*
 * Shows one card per person in a RecyclerView, filling each card's photo, name, popularity, rank
 * and text colour from a PersonResult list that the adapter shares with its caller. The
 * constructor takes the list, and an injected Context is used for Picasso image loading and
 * resource lookups during binding. Every tap on a card is posted to the default EventBus as a
 * ClickEvents object, so this adapter never navigates by itself. updateList refills the same list
 * object in place.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import dallalio.movie_wiki.events.ClickEvents;
import dallalio.movie_wiki.model.tmdb.PersonResult;
import dallalio.movie_wiki.util.MathHelper;

/**
 * Holds no copy of the data: personList is the caller's ArrayList, so changes made by either side
 * show up on the next bind.
 */
public class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.ViewHolder> {

    private static final String TAG = PeopleListAdapter.class.getName();
    private ArrayList<PersonResult> personList;

    @Inject
    Context context;

    public PeopleListAdapter(ArrayList<PersonResult> personList) {
        // Injection fills in context; if it throws, the exception is only logged. onBindViewHolder
        // uses context for Picasso and every string and colour lookup, so binding relies on this
        // injection having worked.
        try {MovieWiki.getComponent().inject(this);}catch(Exception e) {Log.i(TAG, "Could not able to inject AdapterMovie's dependencies");}
        this.personList = personList;
    }

    @Override
    public PeopleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is still
        // passed so the card's layout params come from it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_person_in_listview_card, parent, false);
        return new ViewHolder(v);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final PeopleListAdapter.ViewHolder holder, final int position) {

        // A photo is requested only when the profile path is neither null nor empty; otherwise the
        // else branch resets the recycled image view.
        if (personList.get(holder.getAdapterPosition()).getProfile_path() != null
                && !"".equals(personList.get(holder.getAdapterPosition()).getProfile_path())) {
            holder.person_imageViewPerson_pb.setVisibility(View.VISIBLE);
            // The progress bar is shown before loading and hidden only in onSuccess, so a failed
            // load leaves it visible. The path is appended to the image host's original-size base
            // address.
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + personList.get(holder.getAdapterPosition()).getProfile_path())
                    .fit()
                    .centerCrop()
                    .into(holder.person_imageViewPerson, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            if (holder.person_imageViewPerson_pb != null) {
                                holder.person_imageViewPerson_pb.setVisibility(View.GONE);
                            }
                        }
                        @Override
                        public void onError() {
                        }
                    });
        } else {
            // A recycled holder may still have a pending request from the person it showed before;
            // cancelling it stops that old photo from arriving late, and the drawable is then
            // cleared.
            Picasso.with(context).cancelRequest(holder.person_imageViewPerson);
            holder.person_imageViewPerson.setImageDrawable(null);
            holder.person_imageViewPerson_pb.setVisibility(View.GONE);
        }

        // This listener reads the holder's adapter position when the tap happens, not the position
        // captured at bind time, and posts the profile path and name for a full-size view.
        holder.person_imageViewPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickEvents.FullSizePersonImageClickEvent(
                        personList.get(holder.getAdapterPosition()).getProfile_path(),
                        personList.get(holder.getAdapterPosition()).getName()));
            }
        });
        // A null or empty name falls back to the tv_unknown_error string.
        holder.person_textViewPerson.setText(
                personList.get(holder.getAdapterPosition()).getName() == null
                        || "".equals(personList.get(holder.getAdapterPosition()).getName())
                        ? context.getResources().getString(R.string.tv_unknown_error)
                        : personList.get(holder.getAdapterPosition()).getName());


        // Example: a popularity of 12.5f gives the text "Popularity: 12.5".
        holder.person_textViewPersonPopularity.setText(Float.toString(personList.get(holder.getAdapterPosition()).getPopularity()) != null && !"".equals(Float.toString(personList.get(holder.getAdapterPosition()).getPopularity()))
                ? "Popularity: " + Float.toString(personList.get(holder.getAdapterPosition()).getPopularity())
                : context.getResources().getString(R.string.tv_na_error));
        //setting the TMDB rank
        holder.person_textViewRank.setText("TMDB Rank #" + String.valueOf(MathHelper.getRemainderFromFixedSource(holder.getAdapterPosition())));

        //Set text color
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition()%20 == 0) {
            // Colour depends only on position modulo 20: remainder 0 (0, 20, 40…) is green,
            // remainders 1 and 2 (1, 2, 21, 22…) are orange, and every other position is white.
            // For example, 41 gives 1 (orange) and 45 gives 5 (white).
            holder.person_textViewPerson.setTextColor(context.getResources().getColor(R.color.green));
            holder.person_textViewRank.setTextColor(context.getResources().getColor(R.color.green));
            holder.person_textViewPersonPopularity.setTextColor(context.getResources().getColor(R.color.green));
        } else if (holder.getAdapterPosition() == 1 || holder.getAdapterPosition()%20 == 1) {
            holder.person_textViewPerson.setTextColor(context.getResources().getColor(R.color.orange_600));
            holder.person_textViewRank.setTextColor(context.getResources().getColor(R.color.orange_600));
            holder.person_textViewPersonPopularity.setTextColor(context.getResources().getColor(R.color.orange_600));
        } else if (holder.getAdapterPosition() == 2 || holder.getAdapterPosition()%20 == 2) {
            holder.person_textViewPerson.setTextColor(context.getResources().getColor(R.color.orange_600));
            holder.person_textViewRank.setTextColor(context.getResources().getColor(R.color.orange_600));
            holder.person_textViewPersonPopularity.setTextColor(context.getResources().getColor(R.color.orange_600));
        } else {
            holder.person_textViewPerson.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.person_textViewRank.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.person_textViewPersonPopularity.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        // The all-images button and img_photos post the same PersonOtherImagesItemClickEvent,
        // using the position captured when this holder was bound.
        holder.fragment_person_all_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickEvents.PersonOtherImagesItemClickEvent(
                                            personList.get(position).getId(),
                                            personList.get(position).getName()));
            }
        });
        holder.img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info icon sends only the person's id.
                EventBus.getDefault().post(new ClickEvents.PersonItemClickEvent(personList.get(position).getId()));
            }
        });
        holder.img_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickEvents.PersonOtherImagesItemClickEvent(
                        personList.get(position).getId(),
                        personList.get(position).getName()));
            }
        });
        // The zoom icon posts the same event type as a tap on the photo, but uses the position
        // captured at bind time.
        holder.img_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickEvents.FullSizePersonImageClickEvent(
                        personList.get(position).getProfile_path(),
                        personList.get(position).getName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    /**
     * Clears personList and copies personResult into it index by index. It sends no change
     * notification, so the RecyclerView is refreshed only when something calls a notify method.
     * personResult must not be personList itself, because clearing first would leave both empty.
     */
    public void updateList(List<PersonResult> personResult) {
        personList.clear();
        for(int i = 0; i < personResult.size(); i++){
            personList.add(i, personResult.get(i));
        }
    }

    /**
     * Fields are filled by ButterKnife from the card layout's view ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.person_imageViewPerson) ImageView person_imageViewPerson;
        @BindView(R.id.person_textViewPerson) TextView person_textViewPerson;
        @BindView(R.id.person_textViewPersonPopularity) TextView person_textViewPersonPopularity;
        @BindView(R.id.person_textViewRank) TextView person_textViewRank;
        @BindView(R.id.img_info) ImageView img_info;
        @BindView(R.id.img_zoom) ImageView img_zoom;
        @BindView(R.id.img_photos) ImageView img_photos;
        @BindView(R.id.person_imageViewPerson_pb) ProgressBar person_imageViewPerson_pb;
        @BindView(R.id.person_imageViewPerson_container) FrameLayout person_imageViewPerson_container;
        @BindView(R.id.fragment_person_all_images) Button fragment_person_all_images;
        ViewHolder(View v) {
            super(v);
            // Binding must come before any field is used, and a view id missing from the layout
            // makes it throw here.
            ButterKnife.bind(this, v);
            view = v;
        }
        private View view;
    }
}
