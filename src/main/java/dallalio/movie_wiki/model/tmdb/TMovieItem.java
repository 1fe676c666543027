/*
 * Holds a name and a resource URI that are only read, and a thumbnail URL that is only written.
 * None of its fields carry Gson annotations.
 */
package dallalio.movie_wiki.model.tmdb;

import java.io.Serializable;

public class TMovieItem implements Serializable {

    private String name;

    private String resourceURI;

    private String thumbnailUrl;

    public String getName() {
        return name;
    }

    public String getResourceURI() {
        return resourceURI;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
