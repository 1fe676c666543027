/*
 * Gson model of one image entry, mapped from snake_case JSON keys: its vote score and count, pixel
 * size, aspect ratio, language code and file path. It is Serializable so it can be passed whole,
 * and the other image classes here hold arrays of it.
 */
package dallalio.movie_wiki.model.tmdb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralImage implements Serializable {

    /**
     * Left at 0 when the key is absent, as are the other numeric fields.
     */
    @Expose
    @SerializedName("vote_average")
    private double vote_average;

    @Expose
    @SerializedName("vote_count")
    private int vote_count;

    /**
     * The JSON key aspect_ratio fills the field aspect_radio; the getter and setter use the
     * field's spelling.
     */
    @Expose
    @SerializedName("aspect_ratio")
    private float aspect_radio;

    @Expose
    @SerializedName("height")
    private int height;

    /**
     * Stays null when the JSON has no iso_639_1 key or gives null for it.
     */
    @Expose
    @SerializedName("iso_639_1")
    private String iso_639_1 = null;

    @Expose
    @SerializedName("file_path")
    private String file_path;

    @Expose
    @SerializedName("width")
    private int width;

    public double getVote_average() {
        return vote_average;
    }

    public void setVote_average(double vote_average) {
        this.vote_average = vote_average;
    }

    public int getVote_count() {
        return vote_count;
    }

    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }

    public float getAspect_radio() {
        return aspect_radio;
    }

    public void setAspect_radio(float aspect_radio) {
        this.aspect_radio = aspect_radio;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getIso_639_1() {
        return iso_639_1;
    }

    public void setIso_639_1(String iso_639_1) {
        this.iso_639_1 = iso_639_1;
    }
}
