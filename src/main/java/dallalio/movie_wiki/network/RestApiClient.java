/*
 * Builds one Retrofit client for the TMDb API and keeps it in a static field for all callers. Its
 * base URL is the one stored in Parameters under KEY_BASE_URL, or else BASE_URL.
 */
package dallalio.movie_wiki.network;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dallalio.movie_wiki.Parameters;

public class RestApiClient {
    public static final String BASE_URL = "https://api.themoviedb.org/3/";
    public static final String KEY_BASE_URL = "dallalio.movie_wiki.tmdb_base_url";

    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) {
        String baseUrl = Parameters.getInstance(context).getString(KEY_BASE_URL);
        if (baseUrl == null) {
            baseUrl = BASE_URL;
        }
        // If the stored URL has changed, the next call builds a new client. Retrofit throws unless
        // that URL ends in a slash.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
