/*
 * Gson target for one TV show's full details, mixing single values with nested lists of
 * TVCreatedBy, TVSeason, TVGenre and TVNetwork that Gson fills element by element. Field and
 * getter names follow the JSON style: snake_case for most multi-word names, but camelCase for
 * createdBy. Each list is null rather than empty when its key is absent, so callers need to check
 * before iterating.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TVDetail implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("created_by")
    private List<TVCreatedBy> createdBy;

    @Expose
    @SerializedName("seasons")
    private List<TVSeason> seasons;

    @Expose
    @SerializedName("overview")
    private String overview;

    /**
     * Kept as the raw string; no date parsing happens here.
     */
    @Expose
    @SerializedName("first_air_date")
    private String first_air_date;

    /**
     * A list of boxed Integer, because the JSON value is an array and a Java list cannot hold int.
     */
    @Expose
    @SerializedName("episode_run_time")
    private List<Integer> episode_run_time;

    @Expose
    @SerializedName("origin_country")
    private List<String> origin_country;

    @Expose
    @SerializedName("original_language")
    private String original_language;

    @Expose
    @SerializedName("genres")
    private List<TVGenre> genres;

    @Expose
    @SerializedName("networks")
    private List<TVNetwork> networks;

    /**
     * vote_average is a float and vote_count an int, both copied as received with no rounding.
     */
    @Expose
    @SerializedName("vote_average")
    private float vote_average;

    @Expose
    @SerializedName("vote_count")
    private int vote_count;

    @Expose
    @SerializedName("homepage")
    private String homepage;

    @Expose
    @SerializedName("backdrop_path")
    private String backdrop_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TVCreatedBy> getCreatedBy() {
        return createdBy;
    }

    public List<TVSeason> getSeasons() {
        return seasons;
    }

    public String getOverview() {
        return overview;
    }

    public String getFirst_air_date() {
        return first_air_date;
    }

    public List<Integer> getEpisode_run_time() {
        return episode_run_time;
    }

    public List<String> getOrigin_country() {
        return origin_country;
    }

    public String getOriginal_language() {
        return original_language;
    }

    public List<TVGenre> getGenres() {
        return genres;
    }

    public List<TVNetwork> getNetworks() {
        return networks;
    }

    public float getVote_average() {
        return vote_average;
    }

    public int getVote_count() {
        return vote_count;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }
}
