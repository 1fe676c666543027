/*
 * Holds nested RecyclerView holders; the outer class has no members of its own. ItemViewHolder
 * caches its two views at construction and carries two plain values that callers set and read.
 */
package dallalio.movie_wiki.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dallalio.movie_wiki.R;

public class ViewHolder {

    /**
     * A movie item of a list: its name and thumbnail, the resource it shows and its position in the data set
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView mName;
        private final ImageView mThumbnail;
        /**
         * Both start as null and 0 and keep their last values when the holder is reused, until the
         * setters are called again.
         */
        private String mResourceURI;
        private int mDatasetPosition;

        public ItemViewHolder(View view) {
            super(view);
            // Looking the views up once here spares a findViewById call on every bind.
            mName = (TextView) view.findViewById(R.id.name);
            mThumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        }

        public TextView getName() {
            return mName;
        }

        public ImageView getThumbnail() {
            return mThumbnail;
        }

        public String getResourceURI() {
            return mResourceURI;
        }

        public void setResourceURI(String resourceURI) {
            mResourceURI = resourceURI;
        }

        public int getDatasetPosition() {
            return mDatasetPosition;
        }

        public void setDatasetPosition(int datasetPosition) {
            mDatasetPosition = datasetPosition;
        }
    }
}
