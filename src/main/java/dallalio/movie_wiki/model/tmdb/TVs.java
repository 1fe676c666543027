/*
 * Gson target whose "results" array becomes a list of TV. The list stays null when the key is
 * absent.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TVs implements Serializable {

    @Expose
    @SerializedName("results")
    private List<TV> results;

    public List<TV> getResults() {
        return results;
    }
}
