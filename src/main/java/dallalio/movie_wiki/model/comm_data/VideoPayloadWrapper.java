/*
 * Gson target for a JSON object with an id and a results array, each array element becoming a
 * TMovieVideo.
 */
package dallalio.movie_wiki.model.comm_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import dallalio.movie_wiki.model.tmdb.TMovieVideo;

public class VideoPayloadWrapper {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("results")
    private List<TMovieVideo> results;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<TMovieVideo> getResults() {
        return results;
    }

    public void setResults(List<TMovieVideo> results) {
        this.results = results;
    }
}
