/*
 * Gson model of a network with an id and a name; only the name has a getter, and neither field has
 * a setter.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVNetwork implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
