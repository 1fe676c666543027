package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TVDetail implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("created_by")
    private List<TVCreatedBy> createdBy;

    @Expose
    @SerializedName("seasons")
    private List<TVSeason> seasons;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TVCreatedBy> getCreatedBy() {
        return createdBy;
    }

    public List<TVSeason> getSeasons() {
        return seasons;
    }
}
