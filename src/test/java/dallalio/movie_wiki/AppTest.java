package dallalio.movie_wiki;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dallalio.movie_wiki.contentmanager.UserMovieFavoriteContentManager;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.database.TaskDBCache;
import dallalio.movie_wiki.network.RestApiClient;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import tmdb.TmdbServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs on its host, Robolectric, against the TMDb stand-in of stubs/.
 * One JVM holds the app's singletons for every test: each test ends by clearing them,
 * as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the server starts once per JVM and all tests share it.
     */
    private static String baseUrl;

    protected MovieWiki app;

    @Before
    public void startOnStandIn() throws Exception {
        app = (MovieWiki) RuntimeEnvironment.getApplication();
        if (baseUrl == null) {
            // Port 0 lets the system pick a free port. The returned base URL is kept.
            baseUrl = TmdbServer.start(0);
        }
        // Written before every test, so the app's REST client calls the test server.
        Parameters.getInstance(app).putString(RestApiClient.KEY_BASE_URL, baseUrl);
        // Granted so that screens checking storage permission go straight to fetching.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void endProcess() throws Exception {
        // Nulling these singletons forces fresh ones in the next test. Otherwise subscribers and
        // receivers of a finished test's activities would still get events.
        staticField(EventBus.class, "defaultInstance").set(null, null);
        staticField(LocalBroadcastManager.class, "mInstance").set(null, null);
        staticField(DatabaseManager.class, "instance").set(null, null);
        staticField(TaskDBCache.class, "instance").set(null, null);
        staticField(UserMovieFavoriteContentManager.class, "sMovies").set(null, null);
        ((Map<?, ?>) staticField(UserMovieFavoriteContentManager.class, "sListeners").get(null)).clear();
        // Every collection field of NotificationCenter is emptied, so handlers of old activities
        // get no responses. Each one must be static, because get(null) reads it.
        for (Field field : NotificationCenter.class.getDeclaredFields()) {
            if (Collection.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((Collection<?>) field.get(null)).clear();
            }
        }
    }

    private static Field staticField(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Checked only when the JVM runs with assertions enabled.
        assert Modifier.isStatic(field.getModifiers());
        return field;
    }

    /** Runs the main looper until the app has done what is asked, such as showing a stand-in's answer. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 10 s, each time running pending main-thread tasks, where
        // replies are delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The intent of the next activity that the app started, which must be the expected one. */
    protected Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Starts the activity that the app asked for next, which must be the expected one. */
    protected <T extends Activity> T next(Class<T> expected) {
        // Built with the started intent itself, so extras such as tvId reach the new activity.
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** The item of the list at the position, scrolled into view. */
    protected static View item(RecyclerView list, int position) {
        // Pending adapter updates run first so the position can be bound.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        // Measuring and laying out at the current size makes the scrolled-to row exist. Without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item of the list at the position, as a finger does. */
    protected static void tap(RecyclerView list, int position) {
        View item = item(list, position);
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at the item's centre make a tap, not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Binds the row that shows one position to the item at another, as scrolling recycles a row; returns the row. */
    @SuppressWarnings("unchecked")
    protected static View recycle(RecyclerView list, int shown, int next) {
        item(list, shown);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(shown);
        // Bound directly, without notifying the list, just as a recycled row is rebound.
        list.getAdapter().bindViewHolder(row, next);
        return row.itemView;
    }

    protected static int count(RecyclerView list) {
        // 0 until an adapter is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
