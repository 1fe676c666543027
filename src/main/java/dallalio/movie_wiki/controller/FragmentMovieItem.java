/*
 * Shows one movie as a large tile. onCreateView injects dependencies, registers a handler for
 * event t0001 with the NotificationCenter, inflates the layout, fills in the title from the
 * TMovieItem in its arguments and asks the Postman for the movie's details. When the handler runs
 * with a JSON payload, it reads the thumbnail URL and title and has Picasso load the image into
 * the tile's ImageView, using an ImageWarehouse callback. The handler relies on mRootView and
 * mContainer, which onCreateView sets before the request is sent.
 */
package dallalio.movie_wiki.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.RequestCreator;

import org.json.JSONObject;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.tmdb.TMovieItem;
import dallalio.movie_wiki.network.TMDbRequestParser;
import dallalio.movie_wiki.network.post_office.NotificationCenter;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.ImageWarehouse;
import dallalio.movie_wiki.util.StaticResourceProvider;

public class FragmentMovieItem extends Fragment {
    private static final String TAG = FragmentMovieItem.class.getSimpleName();
    private ViewGroup mRootView;
    private ImageView mContainer;

    @Inject
    MovieWiki mApplication;

    @Inject
    StaticResourceProvider resourceManager;

    @Inject
    Postman mPostMan;

    public FragmentMovieItem() {
    }

    /**
     * Each fragment instance creates and registers its own handler object, and the handler holds a
     * reference to that fragment's views.
     */
    public TaskExecutor event0001Handler = new TaskExecutor() {
        @Override
        public void executeOnSuccessTask(Object payload) {
            // Any exception is ignored, including a ClassCastException from a payload that isn't a
            // JSONObject, so the tile keeps showing only the title set in onCreateView.
            try {
                String thumbnailUrl = TMDbRequestParser.getMovieThumbnailUrl((JSONObject)payload);
                String name = TMDbRequestParser.getTitle((JSONObject)payload);
                // show The Image
                mRootView.findViewById(R.id.name).setVisibility(View.VISIBLE);
                // fit() scales the image to the ImageView's measured size, and centerInside keeps
                // the whole image visible inside those bounds.
                RequestCreator creator = resourceManager.getPicasso().load(thumbnailUrl).fit().centerInside();
                creator.into(mContainer, new ImageWarehouse(name, mContainer, "ACTCOMMMOVIESLISTS"));
            } catch (Exception e){
            }
        }

        @Override
        public void executeOnErrorTask(Object payload) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MovieWiki.getComponent()
                .inject(this);
        // Registration happens before loadImage sends the details request, and it is repeated each
        // time the view is created.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0001, event0001Handler);

        mRootView = (ViewGroup) inflater
                .inflate(R.layout.rsc_util_item_large, container, false);

        mContainer = (ImageView) mRootView.findViewById(R.id.thumbnail);
        // The arguments must hold a TMovieItem under this key; if there are no arguments,
        // getArguments returns null and this line throws.
        TMovieItem item = (TMovieItem) getArguments().getSerializable("ACTCOMMMOVIESLISTS");
        TextView name = (TextView) mRootView.findViewById(R.id.name);
        name.setText(item.getName());
        name.setVisibility(View.VISIBLE);
        loadImage(item.getResourceURI(), item.getName());
        return mRootView;
    }

    /**
     * This only sends the details request with the application context, 0 and "en"; the picture
     * itself is set later by event0001Handler.
     */
    private void loadImage(String uri, String name) {
        mPostMan
                .listMovieDetails(uri, MovieWiki.getContext(), 0, "en");
    }
}
