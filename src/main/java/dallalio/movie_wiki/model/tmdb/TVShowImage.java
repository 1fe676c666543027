/*
 * Gson model of a show's images: backdrops and posters each map to a GeneralImage array, next to
 * the id.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVShowImage implements Serializable {

    /**
     * Backdrops and posters are kept as separate arrays, and either is null when its key is
     * absent.
     */
    @Expose
    @SerializedName("backdrops")
    private GeneralImage[] backdrops;

    /**
     * An absent id leaves the default 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("posters")
    private GeneralImage[] posters;

    public GeneralImage[] getBackdrops() {
        return backdrops;
    }

    public void setBackdrops(GeneralImage[] backdrops) {
        this.backdrops = backdrops;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public GeneralImage[] getPosters() {
        return posters;
    }

    public void setPosters(GeneralImage[] posters) {
        this.posters = posters;
    }
}
