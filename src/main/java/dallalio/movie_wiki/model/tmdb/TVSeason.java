/*
 * Gson target for one season of a TV show, read-only through getters; TVSeasonDetail extends it
 * without changes.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVSeason implements Serializable {

    /**
     * The JSON key is "name", but the field and getter use season_name, so callers read it through
     * getSeason_name.
     */
    @Expose
    @SerializedName("name")
    private String season_name;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("poster_path")
    private String poster_path;

    @Expose
    @SerializedName("air_date")
    private String air_date;

    /**
     * Both counts are ints that stay zero when their key is absent, so a season_number of zero
     * cannot be told apart from a missing one here.
     */
    @Expose
    @SerializedName("episode_count")
    private int episode_count;

    @Expose
    @SerializedName("season_number")
    private int season_number;

    public String getSeason_name() {
        return season_name;
    }

    public String getOverview() {
        return overview;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getAir_date() {
        return air_date;
    }

    public int getEpisode_count() {
        return episode_count;
    }

    public int getSeason_number() {
        return season_number;
    }
}
