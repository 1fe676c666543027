/*
 * Holds one movie's details as plain fields that can be filled from a database row, from a JSON
 * object or from a Parcel, and written back out to a Parcel so the object can pass between Android
 * components. The three constructors and writeToParcel all touch the same fourteen fields, so
 * adding a field means updating each of them and keeping the Parcel read and write order matched.
 * Two helpers turn raw stored values into display text: the release date into the device's date
 * style, and the bracketed genre ID list into names joined by bars.
 */
package dallalio.movie_wiki.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import dallalio.movie_wiki.R;

/**
 * Implements Parcelable through writeToParcel and CREATOR, which must stay in step with each
 * other.
 */
public class FavoriteMovie implements Parcelable {
    /**
     * Tag for the log message written when the release date fails to parse.
     */
    private final String LOG_TAG = FavoriteMovie.class.getSimpleName();

    private String mPoster;
    /**
     * Read with getInt from both the cursor and the JSON, so it is held as an int flag rather than
     * a boolean; mVideo is kept the same way.
     */
    private int mAdult;
    private String mOverView;
    private String mDate;
    /**
     * Kept as the text of a bracketed, comma-separated ID list such as "[28,12]", which
     * getReadableGenres takes apart.
     */
    private String mGenres;
    private long mId;
    private String mOriginalTitle;
    private String mOriginalLanguage;
    private String mTitle;
    private String mBackdrop;
    private float mPopularity;
    private long mVoteCount;
    private int mVideo;
    private float mVoteAverage;

    /**
     * Leaves every field at its default (null, 0 or 0.0) for callers that fill it through the
     * setters.
     */
    public FavoriteMovie() {
    }

    /**
     * Reads the cursor's current row by column name, so the caller must position the cursor on a
     * row first. getColumnIndexOrThrow throws IllegalArgumentException if any named column is
     * absent, so the query's projection must include all fourteen.
     */
    public FavoriteMovie(Cursor c) {
        mPoster = c.getString(c.getColumnIndexOrThrow("poster"));
        mAdult = c.getInt(c.getColumnIndexOrThrow("adult"));
        mOverView = c.getString(c.getColumnIndexOrThrow("overview"));
        mDate = c.getString(c.getColumnIndexOrThrow("date"));
        mGenres = c.getString(c.getColumnIndexOrThrow("genre_ids"));
        mId = c.getLong(c.getColumnIndexOrThrow("movie_id"));
        mOriginalTitle = c.getString(c.getColumnIndexOrThrow("original_title"));
        mOriginalLanguage = c.getString(c.getColumnIndexOrThrow("original_lan"));
        mTitle = c.getString(c.getColumnIndexOrThrow("title"));
        mBackdrop = c.getString(c.getColumnIndexOrThrow("backdrop_path"));
        mPopularity = c.getFloat(c.getColumnIndexOrThrow("popularity"));
        mVoteCount = c.getLong(c.getColumnIndexOrThrow("vote_count"));
        mVideo = c.getInt(c.getColumnIndexOrThrow("contain_video"));
        mVoteAverage = c.getFloat(c.getColumnIndexOrThrow("vote_average"));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel values carry no names,
     * so reordering a line on one side shifts every later value into the wrong field.
     */
    private FavoriteMovie(Parcel in) {
        mPoster = in.readString();
        mAdult = in.readInt();
        mOverView = in.readString();
        mDate = in.readString();
        mGenres = in.readString();
        mId = in.readLong();
        mOriginalTitle = in.readString();
        mOriginalLanguage = in.readString();
        mTitle = in.readString();
        mBackdrop = in.readString();
        mPopularity = in.readFloat();
        mVoteCount = in.readLong();
        mVideo = in.readInt();
        mVoteAverage = in.readFloat();

    }

    /**
     * Uses the JSON key names, which differ from the cursor column names (for example
     * "poster_path" versus "poster"). Each get call throws JSONException when its key is missing
     * or cannot be converted, so one absent field fails the whole construction. getString on an
     * array value returns its JSON text, which is the bracketed form getReadableGenres expects for
     * genre_ids.
     */
    public FavoriteMovie(JSONObject movie) throws JSONException {
        mPoster = movie.getString("poster_path");
        mAdult = movie.getInt("is_adult");
        mOverView = movie.getString("overview");
        mDate = movie.getString("release_date");
        mGenres = movie.getString("genre_ids");
        mId = movie.getLong("id");
        mOriginalTitle = movie.getString("original_title");
        mOriginalLanguage = movie.getString("original_language");
        mTitle = movie.getString("title");
        mBackdrop = movie.getString("backdrop_path");
        // Popularity and vote average arrive as double and are narrowed to float for storage.
        mPopularity = (float) movie.getDouble("popularity");
        mVoteCount = movie.getLong("vote_count");
        mVideo = movie.getInt("is_video");
        mVoteAverage = (float) movie.getDouble("vote_average");

    }

    /**
     * Picks an image width label from screen density, testing thresholds from highest to lowest so
     * the first match wins; a density of 2.75 fails the 4.0 and 3.0 tests and passes 2.0, giving
     * "w342", while anything below 1.5 falls through to "w154".
     */
    private String getImageSizeParam(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        String imageSizeParam;
        if (density >= 4.0) {
            imageSizeParam = "w780";
        } else if (density >= 3.0) {
            imageSizeParam = "w500";
        } else if (density >= 2.0) {
            imageSizeParam = "w342";
        } else if (density >= 1.5) {
            imageSizeParam = "w185";
        } else {
            imageSizeParam = "w154";
        }

        return imageSizeParam;
    }


    /**
     * Converts stored yyyy-MM-dd text into the default locale's default date style. A null or
     * empty date becomes the release_date_missing string resource; text that does not parse is
     * logged and returned unchanged, so callers get a formatted date, the placeholder or the raw
     * value.
     */
    public String getDate(Context context) {
        String releaseDate = mDate;
        // Locale.US makes the source pattern parse the same way whatever the device language is.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        if (releaseDate == null || releaseDate.isEmpty()) {
            releaseDate = context.getString(R.string.release_date_missing);
        } else {
            try {
                releaseDate = DateFormat.getDateInstance().format(sourceFormat.parse(releaseDate));
            } catch (ParseException e) {
                Log.e(LOG_TAG, "The Release date was not parsed successfully: " + releaseDate);
            }
        }

        return releaseDate;
    }

    /**
     * Returns null when the genre text is two characters or shorter, such as "[]"; mGenres must
     * not be null here, since length() is called on it.
     */
    public String getReadableGenres() {
        String readableGenres = null;

        if (getGenres().length() > 2) {
            // Drops the first and last characters, the brackets, then splits on commas; each piece
            // must be a plain integer or parseInt throws NumberFormatException.
            String genres = getGenres().substring(1, getGenres().length() - 1);
            String[] genresArray = genres.split(",");

            readableGenres = "";
            for (String genreID : genresArray) {
                // Each known ID maps to a name and any other ID becomes "Unknown", so the output
                // has one entry per ID, repeats included.
                switch (Integer.parseInt(genreID)) {
                    case 28:
                        readableGenres += "Action";
                        break;
                    case 12:
                        readableGenres += "Adventure";
                        break;
                    case 16:
                        readableGenres += "Animation";
                        break;
                    case 35:
                        readableGenres += "Comedy";
                        break;
                    case 80:
                        readableGenres += "Crime";
                        break;
                    case 99:
                        readableGenres += "Documentary";
                        break;
                    case 18:
                        readableGenres += "Drama";
                        break;
                    case 10751:
                        readableGenres += "Family";
                        break;
                    case 14:
                        readableGenres += "Fantasy";
                        break;
                    case 36:
                        readableGenres += "History";
                        break;
                    case 27:
                        readableGenres += "Horror";
                        break;
                    case 10402:
                        readableGenres += "Music";
                        break;
                    case 9648:
                        readableGenres += "Mystery";
                        break;
                    case 10749:
                        readableGenres += "Romance";
                        break;
                    case 878:
                        readableGenres += "Science Fiction";
                        break;
                    case 10770:
                        readableGenres += "TV Movie";
                        break;
                    case 53:
                        readableGenres += "Thriller";
                        break;
                    case 10752:
                        readableGenres += "War";
                        break;
                    case 37:
                        readableGenres += "Western";
                        break;
                    default:
                        readableGenres += "Unknown";

                }
                // A separator follows every name and the last three characters are cut off
                // afterwards, so "[28,12]" builds "Action | Adventure | " and returns "Action |
                // Adventure".
                readableGenres += " | ";
            }

            readableGenres = readableGenres.substring(0, readableGenres.length() - 3);
        }

        return readableGenres;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPoster);
        dest.writeInt(mAdult);
        dest.writeString(mOverView);
        dest.writeString(mDate);
        dest.writeString(mGenres);
        dest.writeLong(mId);
        dest.writeString(mOriginalTitle);
        dest.writeString(mOriginalLanguage);
        dest.writeString(mTitle);
        dest.writeString(mBackdrop);
        dest.writeFloat(mPopularity);
        dest.writeLong(mVoteCount);
        dest.writeInt(mVideo);
        dest.writeFloat(mVoteAverage);
    }


    /**
     * Android finds this static field by name when rebuilding instances from a Parcel; it
     * delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator<FavoriteMovie> CREATOR = new Parcelable.Creator<FavoriteMovie>() {
        public FavoriteMovie createFromParcel(Parcel in) {
            return new FavoriteMovie(in);
        }

        public FavoriteMovie[] newArray(int size) {
            // Returns an array of nulls that the Parcel machinery fills in.
            return new FavoriteMovie[size];
        }
    };


    public int getAdult() {
        return mAdult;
    }

    public int getVideo() {
        return mVideo;
    }

    public long getId() {
        return mId;
    }

    public float getPopularity() {
        return mPopularity;
    }

    public float getVoteAverage() {
        return mVoteAverage;
    }

    public long getVoteCount() {
        return mVoteCount;
    }

    public String getBackdrop() {

        return mBackdrop;
    }

    /**
     * Returns the raw stored date text; the overload taking a Context gives the formatted form.
     */
    public String getDate() {
        return mDate;
    }

    public String getGenres() {
        return mGenres;
    }

    public String getOriginalLanguage() {
        return mOriginalLanguage;
    }

    public String getOriginalTitle() {
        return mOriginalTitle;
    }

    public String getOverView() {
        return mOverView;
    }

    public String getPoster() {
        return mPoster;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAdult(int adult) {
        this.mAdult = adult;
    }

    public void setBackdrop(String backdrop) {
        this.mBackdrop = backdrop;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setmGenres(String genres) {
        this.mGenres = genres;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setOriginalLanguage(String originalLanguage) {
        this.mOriginalLanguage = originalLanguage;
    }

    public void setOriginalTitle(String originalTitle) {
        this.mOriginalTitle = originalTitle;
    }

    public void setOverView(String overView) {
        this.mOverView = overView;
    }

    public void setPopularity(long popularity) {
        this.mPopularity = popularity;
    }

    public void setPoster(String poster) {
        this.mPoster = poster;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setVideo(int video) {
        this.mVideo = video;
    }

    public void setVoteAverage(long vote_average) {
        this.mVoteAverage = vote_average;
    }

    public void setVoteCount(long vote_count) {
        this.mVoteCount = vote_count;
    }
}
