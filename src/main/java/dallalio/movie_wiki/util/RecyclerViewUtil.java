/*
 * Sets up an activity's RecyclerView and turns taps on its items into clicks. initListItems gives
 * the list a LinearLayoutManager, the adapter and a RecyclerViewOnItemClick. That listener feeds
 * each touch to a GestureDetector and, when a tap completes over a child, calls
 * OnItemClickListener with that child and its adapter position.
 */
package dallalio.movie_wiki.util;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewUtil {

    /**
     * Sets up the list of the activity: its layout manager in the orientation, its adapter and its item click
     */
    public RecyclerView initListItems(AppCompatActivity activity, @IdRes int recyclerId, int orientation,
                                      RecyclerViewOnItemClick listener, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(listener);
        return recyclerView;
    }

    public static class RecyclerViewOnItemClick implements RecyclerView.OnItemTouchListener {
        private final OnItemClickListener mListener;
        private final GestureDetector mGestureDetector;

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public RecyclerViewOnItemClick(Context context, OnItemClickListener listener) {
            mListener = listener;
            // Only onSingleTapUp returns true, so the detector reports a finished tap. Scrolls,
            // flings and long presses keep the defaults, which report false.
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View child = view.findChildViewUnder(e.getX(), e.getY());
            if (child != null && mGestureDetector.onTouchEvent(e)) {
                // The position is RecyclerView.NO_POSITION (-1) when the child has no adapter
                // position, such as one being removed, so listeners should check it.
                mListener.onItemClick(child, view.getChildAdapterPosition(child));
                // Returning true makes RecyclerView intercept the gesture, so the child gets a
                // cancel instead of handling the up as its own click.
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
