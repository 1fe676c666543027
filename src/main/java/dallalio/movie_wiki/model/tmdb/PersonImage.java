/*
 * Gson model pairing an id with the array of GeneralImage entries read from the profiles key.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonImage implements Serializable {

    /**
     * Null, not empty, when the JSON has no profiles key.
     */
    @Expose
    @SerializedName("profiles")
    private GeneralImage[] profiles;

    @Expose
    @SerializedName("id")
    private int id;

    public GeneralImage[] getProfiles() {
        return profiles;
    }

    public void setProfiles(GeneralImage[] profiles) {
        this.profiles = profiles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
