/*
 * Gson target for a JSON object whose "results" array holds TMovie items. The empty constructor
 * and the setter also let it be built and filled without Gson.
 */
package dallalio.movie_wiki.model.comm_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import dallalio.movie_wiki.model.tmdb.TMovie;

public class PayloadWrapper {


    @Expose
    @SerializedName("results")
    private List<TMovie> results;

    public PayloadWrapper() {
    }

    public List<TMovie> getResults() {
        return results;
    }

    public void setResults(List<TMovie> results) {
        this.results = results;
    }
}
