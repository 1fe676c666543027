/*
 * Gson target for one person: id, name, biography and profile_path are read from the JSON keys of
 * the same names and exposed through getters only. An absent key leaves its string null and the id
 * zero.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonDetail implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("biography")
    private String biography;

    @Expose
    @SerializedName("profile_path")
    private String profile_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBiography() {
        return biography;
    }

    public String getProfile_path() {
        return profile_path;
    }
}
