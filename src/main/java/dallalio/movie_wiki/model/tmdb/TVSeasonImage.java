/*
 * Gson model holding an id and the posters key as an array of GeneralImage.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVSeasonImage implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Null when the JSON has no posters key; an empty JSON array gives a zero-length array.
     */
    @Expose
    @SerializedName("posters")
    private GeneralImage[] posters;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GeneralImage[] getPosters() {
        return posters;
    }

    public void setPosters(GeneralImage[] posters) {
        this.posters = posters;
    }
}
