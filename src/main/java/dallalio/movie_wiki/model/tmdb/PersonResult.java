/*
 * Gson target for one person entry in a list, carrying id, name, profile_path and a float
 * popularity. It has getters only, and absent keys leave strings null and numbers zero.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonResult implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("profile_path")
    private String profile_path;

    @Expose
    @SerializedName("popularity")
    private float popularity;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public float getPopularity() {
        return popularity;
    }
}
