/*
 * Serializable record linking a video key to a movie id, with a table name and column-name
 * constants alongside. The full constructor fills all three fields, while the empty one leaves
 * them at defaults for the setters to populate.
 */
package dallalio.movie_wiki.model;

import java.io.Serializable;

public class VideoMovie implements Serializable{

    public static final String TABLE = "video_movie";

    public static final String KEY_NAME = "video_key";
    public static final String KEY_ID = "id";
    public static final String KEY_MOVIE_ID = "movie_id";

    private static final String TAG = VideoMovie.class.getSimpleName();

    private int ID;
    private long movie_id;
    private String video_key;

    /**
     * Arguments map name to video_key and id_movie to movie_id, not in field order.
     */
    public VideoMovie(int id, String name, long id_movie) {
        this.ID = id;
        this.video_key = name;
        this.movie_id = id_movie;
    }

    public VideoMovie() {
    }

    public int getID() {
        return ID;
    }

    public String getVideo_key() {
        return video_key;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setVideo_key(String name) {
        this.video_key = name;
    }

    @Override
    public String toString() {
        // Leaves movie_id out of the output.
        return "VideoMovie{" +
                "ID=" + ID +
                ", video_key=" + video_key +
                '}';
    }

    public long getMovie_id() {
        return movie_id;
    }

    public void setMovie_id(long id_movie) {
        this.movie_id = id_movie;
    }

}
