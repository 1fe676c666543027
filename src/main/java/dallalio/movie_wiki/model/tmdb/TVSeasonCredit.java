/*
 * Gson model of a season's credits: the cast key fills an array of TVGuestStar, and the crew key
 * fills an array of TVCrew, next to the id.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVSeasonCredit implements Serializable {

    /**
     * Either array is null when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("cast")
    private TVGuestStar[] cast;

    @Expose
    @SerializedName("crew")
    private TVCrew[] crew;

    @Expose
    @SerializedName("id")
    private int id;

    public TVGuestStar[] getCast() {
        return cast;
    }

    public void setCast(TVGuestStar[] cast) {
        this.cast = cast;
    }

    public TVCrew[] getCrew() {
        return crew;
    }

    public void setCrew(TVCrew[] crew) {
        this.crew = crew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
