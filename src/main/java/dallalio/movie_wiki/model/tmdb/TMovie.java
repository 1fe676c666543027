/*
 * Holds one movie, built in one of two ways: Gson reads it from JSON through the empty
 * constructor, or it is rebuilt from stored column values through the long constructor. That
 * constructor turns 0/1 ints back into booleans, parses the genre ids from a JSON array string and
 * narrows the vote count to int, while the other values pass through unchanged. The class has
 * getters only and is Serializable, so a movie can be passed as a whole.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TMovie implements Serializable {

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("adult")
    private boolean adult;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    @Expose
    @SerializedName("genre_ids")
    private int[] genreIds;

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("original_title")
    private String originalTitle;

    @Expose
    @SerializedName("original_language")
    private String originalLanguage;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("popularity")
    private float popularity;

    @Expose
    @SerializedName("vote_count")
    private int voteCount;

    @Expose
    @SerializedName("video")
    private boolean video;

    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    public TMovie() {
    }

    /**
     * Any non-zero int counts as true, so adult 1 gives true and 0 gives false. A genres string of
     * "[28,12]" becomes {28, 12}, and a null genres string makes Gson return null, which leaves
     * genreIds null. A voteCount above the int range wraps on the cast: 4294967297 becomes 1.
     */
    public TMovie(String posterPath, int adult, String overview, String releaseDate, String genres, long id,
                  String originalTitle, String originalLanguage, String title, String backdropPath, float popularity,
                  long voteCount, int video, float voteAverage) {
        this.posterPath = posterPath;
        this.adult = adult != 0;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genreIds = new Gson().fromJson(genres, int[].class);
        this.id = id;
        this.originalTitle = originalTitle;
        this.originalLanguage = originalLanguage;
        this.title = title;
        this.backdropPath = backdropPath;
        this.popularity = popularity;
        this.voteCount = (int) voteCount;
        this.video = video != 0;
        this.voteAverage = voteAverage;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public boolean isAdult() {
        return adult;
    }

    public String getOverview() {
        return overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Returns the held array itself, so changes a caller makes to it show up in this movie.
     */
    public int[] getGenreIds() {
        return genreIds;
    }

    public long getId() {
        return id;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public String getTitle() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public float getPopularity() {
        return popularity;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public boolean isVideo() {
        return video;
    }

    public float getVoteAverage() {
        return voteAverage;
    }
}
