/*
 * Gson target for one crew member: id, name, job, department and profile_path are read under their
 * JSON names. job and department are free strings as received, with no fixed set enforced, and
 * absent keys leave null or zero.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVCrew implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("job")
    private String job;

    @Expose
    @SerializedName("department")
    private String department;

    @Expose
    @SerializedName("profile_path")
    private String profile_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getDepartment() {
        return department;
    }

    public String getProfile_path() {
        return profile_path;
    }
}
