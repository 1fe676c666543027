/*
 * Creates RecyclerView view holders by mapping the adapter's view type integer to a LayoutType and
 * inflating the matching item layout. SMALL_VERTICAL and LARGE_VERTICAL each wrap their layout in
 * an ItemViewHolder, and any other type yields null, which callers must handle.
 */
package dallalio.movie_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.LayoutType;

public class ViewHolderFactory {

    private static final String TAG = ViewHolderFactory.class.getSimpleName();

    public ViewHolderFactory() {
    }

    public RecyclerView.ViewHolder getViewHolder(final ViewGroup parent, int viewType) {
        final ViewHolder.ItemViewHolder holder;

        final LayoutInflater inflater = getLayoutInflater(parent.getContext());

        final View view;

        switch (LayoutType.fromInteger(viewType)) {
            case SMALL_VERTICAL:
                // Inflating with the parent but with attachToRoot false gives the view the
                // parent's layout parameters and leaves attaching it to RecyclerView.
                view = inflater.inflate(R.layout.rsc_util_item_small, parent, false);
                holder = new ViewHolder.ItemViewHolder(view);
                break;
            case LARGE_VERTICAL:
                view = inflater.inflate(R.layout.rsc_util_item_large, parent, false);
                holder = new ViewHolder.ItemViewHolder(view);
                break;
            default:
                holder = null;
        }

        return holder;
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
