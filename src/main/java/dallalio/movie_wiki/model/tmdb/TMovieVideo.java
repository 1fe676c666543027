/*
 * Gson target for one video entry. key, site and type are kept as plain strings from the JSON,
 * with getters only and no check on their values.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TMovieVideo implements Serializable {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("site")
    private String site;

    @Expose
    @SerializedName("type")
    private String type;

    public String getKey() {
        return key;
    }

    public String getSite() {
        return site;
    }

    public String getType() {
        return type;
    }
}
