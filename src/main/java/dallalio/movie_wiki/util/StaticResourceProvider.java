package dallalio.movie_wiki.util;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.Parameters;

/**
 * Provides the shared resources of the app, such as the Picasso that loads its images
 */
public class StaticResourceProvider {

    @Inject
    MovieWiki mApplication;

    private Picasso mPicasso;
    private boolean mImageCached;

    public StaticResourceProvider() {
        MovieWiki.getComponent().inject(this);
    }

    /**
     * The shared Picasso, which keeps the loaded images in memory unless the image-cache setting is off
     */
    public Picasso getPicasso() {
        boolean imageCached = !"false".equals(
                Parameters.getInstance(mApplication).getString("dallalio.movie_wiki.movie_wiki_image_cached"));
        if (mPicasso == null || imageCached != mImageCached) {
            if (mPicasso != null) {
                mPicasso.shutdown();
            }
            Picasso.Builder builder = new Picasso.Builder(mApplication);
            if (!imageCached) {
                builder.memoryCache(Cache.NONE);
            }
            mPicasso = builder.build();
            mImageCached = imageCached;
        }
        return mPicasso;
    }
}
