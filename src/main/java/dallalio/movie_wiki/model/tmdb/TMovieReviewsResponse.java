/*
 * Gson target whose "results" array becomes a list of TmdbReview. The list stays null if the key
 * is absent.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TMovieReviewsResponse implements Serializable {

    @Expose
    @SerializedName("results")
    private List<TmdbReview> results;

    public List<TmdbReview> getResults() {
        return results;
    }
}
