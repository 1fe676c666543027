/*
 * Gson target for one movie's details, keyed by the JSON name in each SerializedName, with getters
 * only and Serializable so it can be passed as a whole. Keys missing from the JSON leave strings
 * null and numbers zero, because Gson sets only the fields it finds.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MovieLatest implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Held as a long while runtime is an int, so a budget beyond the int range still fits.
     */
    @Expose
    @SerializedName("budget")
    private long budget;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("runtime")
    private int runtime;

    @Expose
    @SerializedName("original_language")
    private String originalLanguage;

    @Expose
    @SerializedName("vote_average")
    private double voteAverage;

    @Expose
    @SerializedName("homepage")
    private String homepage;

    /**
     * Both image fields keep the string exactly as it arrives; nothing here builds a full address
     * from it.
     */
    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    public String getTitle() {
        return title;
    }

    public long getBudget() {
        return budget;
    }

    public String getOverview() {
        return overview;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
