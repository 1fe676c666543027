/*
 * Requests the extra image set for a person, TV show or TV season screen, picking the image kind
 * from the caller's runtime class, then runs the request service inherited from Postman.
 */
package dallalio.movie_wiki.network.post_office;

import android.content.Context;

import dallalio.movie_wiki.activity.ActivityPersonOtherImages;
import dallalio.movie_wiki.activity.ActivityTVSeasonOtherImages;
import dallalio.movie_wiki.activity.ActivityTVShowOtherImages;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.ImageType;
import dallalio.movie_wiki.network.RequestUtil;

public class PostmanExt<T> extends Postman {
    public T type;

    /**
     * The caller must be a Context, because it is cast to one both to set the body and to execute;
     * tv_id and season_id pass through unchanged for every kind.
     */
    public void getOtherImages(int tv_id, int season_id, T type) {
        if (type instanceof ActivityPersonOtherImages) {
            mRequestService.setOtherImagesBody(ImageType.PERSON, EventCatalog.t0016, (Context) type, tv_id, season_id, RequestUtil.HTTP_GET);
        } else if (type instanceof ActivityTVShowOtherImages) {
            mRequestService.setOtherImagesBody(ImageType.TV, EventCatalog.t0016, (Context) type, tv_id, season_id, RequestUtil.HTTP_GET);
        } else if (type instanceof ActivityTVSeasonOtherImages) {
            mRequestService.setOtherImagesBody(ImageType.SEASON, EventCatalog.t0016, (Context) type, tv_id, season_id, RequestUtil.HTTP_GET);
        }

        mRequestService.execute((Context) type);
    }


}
