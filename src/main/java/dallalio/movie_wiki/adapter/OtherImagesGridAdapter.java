/*
 * Shows a grid of images from an array, one cell per element, with each cell's vote count. Picasso
 * loads each picture from the element's file path and shows a spinner until it arrives. Tapping a
 * cell stores that element's path in the shared Parameters store under a fixed key and then opens
 * the full-size image dialog. updateList replaces the array and redraws the grid.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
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

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.fragment.FullImageViewDialogFragment;
import dallalio.movie_wiki.model.tmdb.GeneralImage;

public class OtherImagesGridAdapter extends RecyclerView.Adapter<OtherImagesGridAdapter.ViewHolder> {

    public static final String TAG = OtherImagesGridAdapter.class.getSimpleName();
    private GeneralImage[] mList;
    /**
     * Used for Picasso, for the Parameters store and, through a cast, for the fragment manager.
     */
    private Context mContext;

    public OtherImagesGridAdapter(Context context, GeneralImage[] list) {
        mContext = context;
        mList = list;
    }

    @Override
    public OtherImagesGridAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_grid_image_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // The position is captured here for the click listener, so each tap uses the index the
        // cell had when it was bound.
        final int position = holder.getAdapterPosition();
        if (mList[position].getFile_path() != null && !"".equals(mList[position].getFile_path())) {
            // The spinner is shown before each load because a recycled holder may have had it
            // hidden by an earlier success.
            holder.pb.setVisibility(View.VISIBLE);
            // The file path is appended to a fixed base URL; fit and centerCrop scale the image to
            // the cell's measured size.
            Picasso.with(mContext)
                    .load("https://image.tmdb.org/t/p/original" + mList[position].getFile_path())
                    .fit()
                    .centerCrop()
                    .into(holder.imageViewPoster, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Hides the spinner once the image is in place, after checking the
                            // holder's field is set.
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
            Picasso.with(mContext).load("https://image.tmdb.org/t/p/original" + mList[position].getFile_path())
                    .fit()
                    .centerCrop()
                    .into(holder.imageViewPoster, new Callback() {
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


        holder.imageViewPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store the image path for the full-size dialog
                Parameters.getInstance(mContext).putString("dallalio.movie_wiki.img_full_size_url", mList[position].getFile_path());

                // The cast assumes the adapter was built with an AppCompatActivity; any other
                // context throws ClassCastException when a cell is tapped.
                FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                FullImageViewDialogFragment fullImageViewDialogFragment = FullImageViewDialogFragment.newInstance();
                fullImageViewDialogFragment.show(fm, FullImageViewDialogFragment.TAG);
            }
        });
        // Integer.toString is needed because setText with a bare int would be read as a string
        // resource id.
        holder.tvVisibility.setText(Integer.toString(mList[position].getVote_count()));
    }

    @Override
    public int getItemCount() {
        // An empty array gives an empty grid; a null array throws here.
        return mList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewPoster;
        TextView tvVisibility;
        ProgressBar pb;

        ViewHolder(View itemView) {
            super(itemView);

            imageViewPoster = itemView.findViewById(R.id.imageViewPoster);
            tvVisibility = itemView.findViewById(R.id.tvVisibility);
            pb = itemView.findViewById(R.id.item_grid_view_pb);
        }
    }

    /**
     * Replaces the whole array and redraws every cell, then returns the array just stored.
     */
    public GeneralImage[] updateList(GeneralImage[] results) {
        mList = results;
        notifyDataSetChanged();
        return mList;
    }
}
