/*
 * Behaves as LinearLayoutManager except for smoothScrollToPosition, which runs a
 * LinearSmoothScroller whose per-pixel speed comes from MILLISECONDS_PER_INCH and the screen
 * density.
 */
package dallalio.movie_wiki.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A linear layout manager whose smooth scrolls go slowly, for the carousels that scroll by themselves
 */
public class SlowLinearLayoutManager extends LinearLayoutManager {
    /**
     * Time to scroll one inch. LinearSmoothScroller's default is 25, so this is 80 times slower.
     */
    private static final float MILLISECONDS_PER_INCH = 2000f;

    public SlowLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 420 dpi, 2000 / 420 is about 4.76, so scrolling 1000
                // px takes about 4.8 s.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
