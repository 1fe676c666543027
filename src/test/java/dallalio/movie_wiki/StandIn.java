package dallalio.movie_wiki;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import dallalio.movie_wiki.network.RestApiClient;
import tmdb.TmdbServer;

import static org.robolectric.Shadows.shadowOf;

/** Points the app at the TMDb stand-in of stubs/ and waits for its answers on the main looper. */
public final class StandIn {
    private static String baseUrl;

    public static synchronized void use(Context context) throws Exception {
        if (baseUrl == null) {
            baseUrl = TmdbServer.start(0);
        }
        Parameters.getInstance(context).putString(RestApiClient.KEY_BASE_URL, baseUrl);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
