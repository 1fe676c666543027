/*
 * Reads values out of a JSON response whose "result" object holds a "result" array, always from
 * the first array element.
 */
package dallalio.movie_wiki.network;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dallalio.movie_wiki.model.tmdb.Thumbnail;

public class TMDbRequestParser {
    public static String getResourceUri(JSONObject object) throws JSONException {
        String output = "";
        return output;
    }

    public static String getTitle(JSONObject object) throws JSONException {
        JSONArray resultArray = object.getJSONObject("result")
                .getJSONArray("result");
        JSONObject object1;
        // Only index 0 is read, so any later results are ignored.
        object1 = (JSONObject) resultArray.get(0);
        return object1.getString("title");
    }

    public static String getMovieThumbnailUrl(JSONObject object) throws JSONException {
        Gson gson = new Gson();
        JSONArray resultArray = object.getJSONObject("result")
                .getJSONArray("result");
        JSONObject object1;
        object1 = (JSONObject) resultArray.get(0);
        // The poster_path string is parsed again by Gson as JSON text into a Thumbnail, and that
        // object's URL is returned.
        String str = object1.getString("poster_path");
        Thumbnail thumbnail = gson.fromJson(str, Thumbnail.class);
        return thumbnail.getUrl();
    }
}
