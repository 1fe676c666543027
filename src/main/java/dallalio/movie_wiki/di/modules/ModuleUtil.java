/*
 * Supplies the app-wide utility bindings to MainComponent: the Context given at construction, the
 * MovieWiki application, Picasso, database access objects, network helpers and UI managers. The
 * module also obtains the DatabaseManager when it is constructed, so that lookup happens before
 * any provider runs. Each provider is @Singleton scoped, so the component calls it at most once
 * and shares the result. Most create their object with new, while provideContext,
 * provideApplication, providePicasso and provideDatabaseManager hand back existing objects.
 */
package dallalio.movie_wiki.di.modules;

import android.content.Context;
import android.util.Log;

import com.squareup.picasso.Picasso;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.database.FavoriteMovieProvider;
import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.RestTemplate;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.PermissionsUtil;
import dallalio.movie_wiki.util.RecyclerViewUtil;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.NotificationManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

@Module
public class ModuleUtil {
    private static final String TAG = ModuleUtil.class.getSimpleName();
    private final Context context;
    /**
     * Captured once in the constructor. provideDatabaseManager derives its result from this
     * reference rather than creating a new manager.
     */
    private final DatabaseManager mDBManager;

    public ModuleUtil(Context context) {
        Log.i(TAG, "Constructor");
        this.context = context;
        mDBManager = DatabaseManager.initializedInstance();
    }

    @Provides
    @Singleton
    public ToolbarManager provideToolbarManager() {
        Log.i(TAG,"provide ToolbarManager");
        return new ToolbarManager();
    }

    @Provides
    @Singleton
    public Postman providePostman() {
        Log.i(TAG, "provide Postman");
        return new Postman();
    }

    @Provides
    @Singleton
    public PermissionsUtil providePermissionUtil() {
        Log.i(TAG, "provide PermissionUtil");
        return new PermissionsUtil();
    }

    @Provides
    @Singleton
    public MovieWiki provideApplication() {
        Log.i(TAG, "provide Application");
        // Requires the Context's application context to be a MovieWiki. Any other Application
        // class makes this cast throw ClassCastException when the binding is first requested.
        return (MovieWiki) context.getApplicationContext();
    }

    @Provides
    @Singleton
    public Picasso providePicasso(Context context) {
        Log.i(TAG, "provide Picasso");
        return Picasso.with(context);
    }

    @Provides
    @Singleton
    public StaticResourceProvider provideResourceManager() {
        Log.i(TAG, "provide ResourceManager");
        return new StaticResourceProvider();
    }

    @Provides
    @Singleton
    public FavoriteMovieProvider provideFavoriteMovieProvider() {
        Log.i(TAG, "provide FavoriteMovieProvider");
        return new FavoriteMovieProvider();
    }

    @Provides
    @Singleton
    public Context provideContext() {
        Log.i(TAG, "provide Context");
        return context;
    }

    @Provides
    @Singleton
    public RecyclerViewUtil provideRecyclerViewUtil() {
        Log.i(TAG, "provide RecyclerViewUtil");
        return new RecyclerViewUtil();
    }

    @Deprecated

    @Provides
    @Singleton
    public NotificationManager provideNotificationManager() {
        Log.i(TAG, "provide NotificationManager --- deprecated since 08.05.2018");
        return new NotificationManager();
    }

    @Deprecated
    @Provides
    @Singleton
    public LoaderManager provideLoaderManager() {
        Log.i(TAG, "provide LoaderManager  --- deprecated since 08.05.2018");
        return new LoaderManager();
    }

    @Provides
    @Singleton
    public LatestMovieDAO provideLatestMovieDAO() {
        Log.i(TAG, "provide LatestMovieDAO");
        return new LatestMovieDAO();
    }

    @Provides
    @Singleton
    public VideoMovieDAO provideVideoMovieDAO() {
        Log.i(TAG, "provide VideoMovieDAO");
        return new VideoMovieDAO();
    }

    @Provides
    @Singleton
    public TaskDAO provideTaskDAO() {
        Log.i(TAG, "provide TaskDAO");
        return new TaskDAO();
    }

    @Provides
    @Singleton
    public DatabaseManager provideDatabaseManager() {
        Log.i(TAG, "provide DatabaseManager");
        return mDBManager.getInstance();
    }

    @Provides
    @Singleton
    public DBHelper provideDBHelper() {
        Log.i(TAG, "provide DBHelper");
        return new DBHelper();
    }

    /**
     * RestTemplate and RequestUtil are created without logging. Every other provider logs its
     * first creation under TAG.
     */
    @Provides
    @Singleton
    public RestTemplate provideRestTemplate() { return new RestTemplate(); }

    @Provides
    @Singleton
    public RequestUtil provideRequestUtil() { return new RequestUtil(); }
}
