/*
 * Gson model of one TV show in a TMDb list; @SerializedName maps each JSON key to its field, so
 * "origin_country" fills original_country and "backdrop_path" fills backdropPath. Gson sets the
 * fields by reflection, and the class only exposes getters. A key missing from the JSON leaves its
 * field null, or 0 for id and voteAverage.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TV implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("first_air_date")
    private String first_air_date;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("origin_country")
    private List<String> original_country;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirst_air_date() {
        return first_air_date;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public List<String> getOriginal_country() {
        return original_country;
    }
}
