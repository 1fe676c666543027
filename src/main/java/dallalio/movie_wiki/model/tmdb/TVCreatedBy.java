/*
 * Gson target for one creator of a TV show, with id, name, gender and profile_path. gender is the
 * raw int from the JSON, and nothing here maps it to a label.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVCreatedBy implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("gender")
    private int gender;

    @Expose
    @SerializedName("profile_path")
    private String profile_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getProfile_path() {
        return profile_path;
    }
}
