/*
 * Binds a list of TV shows to grid cells in a RecyclerView. Each cell loads a backdrop image, or
 * the poster when no backdrop path is set, and shows the name, a numbered first-air date, a
 * colour-coded vote average and up to two country flags. The adapter shares one mutable list with
 * its caller, and updateList refills that list in place and redraws every cell. A long press
 * stores the shown image path and title in Parameters and then opens the full-image dialog. A tap
 * stores the show id and then sends a local broadcast, so both receivers read values written just
 * before they are triggered.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.fragment.FullImageViewDialogFragment;
import dallalio.movie_wiki.model.tmdb.TV;
import dallalio.movie_wiki.util.CountryFlag;

public class TVGridViewDetailAdapter extends RecyclerView.Adapter<TVGridViewDetailAdapter.ViewHolder> {

    private static final String TAG = TVGridViewDetailAdapter.class.getName();

    private Context context;

    /**
     * Holds the same list object the constructor received. updateList clears and refills it rather
     * than swapping the reference, so the caller's list changes too.
     */
    private ArrayList<TV> tvList;

    public TVGridViewDetailAdapter(Context context, ArrayList<TV> tvlist) {
        this.context = context;
        tvList = tvlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_grid_view_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // The listeners below capture this final position, so each listener reads the item the
        // cell showed when it was bound.
        final int position = holder.getAdapterPosition();
        // A null or empty backdrop path selects the poster path instead. The spinner is made
        // visible before every load and hidden only in onSuccess.
        if ((tvList.get(position).getBackdropPath() == null) || "".equals(tvList.get(position).getBackdropPath())) {
            holder.pb.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getPosterPath()).fit()
                    .centerCrop().into(holder.imageViewTVPoster, new Callback() {
                @Override
                public void onSuccess() {
                    if (holder.pb != null) {
                        holder.pb.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            holder.pb.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load("https://image.tmdb.org/t/p/original" + tvList.get(position).getBackdropPath()).fit()
                    .centerCrop().into(holder.imageViewTVPoster, new Callback() {
                @Override
                public void onSuccess() {
                    if (holder.pb != null) {
                        holder.pb.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
        // Repeats the backdrop-or-poster choice from the image load, so the dialog receives the
        // same path the cell displays. The cast to AppCompatActivity requires the adapter to be
        // built with such an activity as its context.
        holder.imageViewTVPoster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Parameters.getInstance(context)
                        .putString("dallalio.movie_wiki.img_full_size_url", (tvList.get(position).getBackdropPath() == null)
                                || "".equals(tvList.get(position).getBackdropPath()) ? tvList.get(position).getPosterPath()
                                : tvList.get(position).getBackdropPath());
                Parameters.getInstance(context)
                        .putString("dallalio.movie_wiki.img_full_size_title", tvList.get(position).getName());
                // The path and title are written before the dialog is shown, so the dialog can
                // read them from Parameters.
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                FullImageViewDialogFragment fragment = FullImageViewDialogFragment.newInstance();
                fragment.show(fragmentManager, FullImageViewDialogFragment.TAG);
                return true;
            }
        });
        // A null or empty name shows a placeholder string in place of the title.
        holder.textViewTVTitle.setText(
                (tvList.get(position).getName() == null) || "".equals(tvList.get(position).getName()) ? context
                        .getResources().getString(R.string.tv_unknown_error) : tvList.get(position).getName());
        // The date is prefixed with a 1-based rank, so position 4 shows "#5", a tab, and then the
        // date. A missing date shows the placeholder with no rank.
        holder.textViewTVDate.setText(
                (tvList.get(position).getFirst_air_date() == null) || "".equals(tvList.get(position)
                        .getFirst_air_date()) ? context.getResources()
                        .getString(R.string.tv_na_error) : "#" + (position + 1) + "\t" + tvList.get(position)
                        .getFirst_air_date());
        // The id is stored first because the broadcast carries no extras; its receiver must read
        // the id back from Parameters.
        holder.imageViewTVPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Parameters.getInstance(context)
                        .putInt("dallalio.movie_wiki_tv_detail_id", tvList.get(position).getId());
                Intent intent = new Intent("dallalio.movie_wiki_activity_tv_detail_request");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        // Colour bands apply to the average: values from 0 to 3.33 are red, above 3.33 up to 6.67
        // are orange, and any other value is green. For example, 5.0 is orange and 7.2 is green,
        // and the text is the Float.toString form, such as "7.2".
        if (!(Float.toString(tvList.get(position).getVoteAverage()) == null) && !"".equals(Float
                .toString(tvList.get(position).getVoteAverage()))) {
            if ((0 <= tvList.get(position).getVoteAverage()) && (tvList.get(position).getVoteAverage() <= 3.33)) {
                holder.textViewTVRate
                        .setTextColor(context.getResources().getColor(R.color.red_500));
            } else if ((3.33 < tvList.get(position).getVoteAverage()) && (tvList.get(position)
                    .getVoteAverage() <= 6.67)) {
                holder.textViewTVRate
                        .setTextColor(context.getResources().getColor(R.color.orange_600));
            } else {
                holder.textViewTVRate.setTextColor(context.getResources().getColor(R.color.green));
            }
            holder.textViewTVRate.setText(
                    (Float.toString(tvList.get(position).getVoteAverage()) == null) || "".equals(Float
                            .toString(tvList.get(position).getVoteAverage())) ? context.getResources()
                            .getString(R.string.tv_na_error) : Float
                            .toString(tvList.get(position).getVoteAverage()));
        }
        // Both flag views are hidden before any are set because holders are recycled. Otherwise a
        // show with fewer countries could keep flags from an earlier binding.
        int countries = tvList.get(position).getOriginal_country().size();
        holder.lan_3.setVisibility(View.GONE);
        holder.lan_4.setVisibility(View.GONE);
        if (countries > 0) {
            int country1;
            int country2;
            // One country goes to lan_4 only. Two countries fill lan_4 and then lan_3. Any other
            // count leaves both views hidden.
            if (countries == 1) {
                country1 = CountryFlag.getCorrespondOriginalCountryFlag(tvList.get(position)
                        .getOriginal_country()
                        .get(0));
                holder.lan_4.setVisibility(View.VISIBLE);
                holder.lan_4.setImageResource(country1);
            } else if (countries == 2) {
                country1 = CountryFlag.getCorrespondOriginalCountryFlag(tvList.get(position)
                        .getOriginal_country()
                        .get(0));
                country2 = CountryFlag.getCorrespondOriginalCountryFlag(tvList.get(position)
                        .getOriginal_country()
                        .get(1));
                holder.lan_4.setVisibility(View.VISIBLE);
                holder.lan_3.setVisibility(View.VISIBLE);
                holder.lan_4.setImageResource(country1);
                holder.lan_3.setImageResource(country2);
            }
        }

    }

    @Override
    public int getItemCount() {
        return tvList.size();
    }

    /**
     * Returns the adapter's own list, which is the caller's original object, now holding the new
     * results.
     */
    public ArrayList<TV> updateList(List<TV> results) {
        tvList.clear();
        tvList.addAll(results);
        notifyDataSetChanged();
        return tvList;
    }

    /**
     * Looks each child view up once, when the holder is created, so binding only sets values on
     * the stored references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTVPoster;
        TextView textViewTVTitle;
        TextView textViewTVDate;
        TextView textViewTVRate;
        ImageView lan_1;
        ImageView lan_2;
        ImageView lan_3;
        ImageView lan_4;
        ProgressBar pb;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewTVPoster = (ImageView)itemView.findViewById(R.id.imageViewTVPoster);
            textViewTVTitle = (TextView)itemView.findViewById(R.id.textViewTVTitle);
            textViewTVDate = (TextView)itemView.findViewById(R.id.textViewTVDate);
            textViewTVRate = (TextView)itemView.findViewById(R.id.textViewTVRate);
            lan_1 = (ImageView)itemView.findViewById(R.id.lan_1);
            lan_2 = (ImageView)itemView.findViewById(R.id.lan_2);
            lan_3 = (ImageView)itemView.findViewById(R.id.lan_3);
            lan_4 = (ImageView)itemView.findViewById(R.id.lan_4);
            // The spinner shown over the image while it loads; onBindViewHolder makes it visible
            // and the load callback hides it.
            pb= (ProgressBar) itemView.findViewById(R.id.item_grid_view_detail_pb);
        }
    }
}
