/*
 * Keeps process-wide state in two static fields that onCreate sets: the app instance, read through
 * getContext, and the dependency component, read through getComponent. Both return null until
 * onCreate has run, and the component is built with the util module wrapping this application.
 */
package dallalio.movie_wiki;

import android.app.Application;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import dallalio.movie_wiki.di.DaggerMainComponent;
import dallalio.movie_wiki.di.MainComponent;
import dallalio.movie_wiki.di.modules.ModuleBusiness;
import dallalio.movie_wiki.di.modules.ModuleUtil;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: builds the app's component and installs the event bus and the fonts
 */
public class MovieWiki extends Application {
    private static MainComponent sComponent;
    private static MovieWiki sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        sComponent = DaggerMainComponent.builder()
                .moduleUtil(new ModuleUtil(this))
                .moduleBusiness(new ModuleBusiness())
                .build();
        // This must run before any EventBus.getDefault() call, because installing once a default
        // bus exists throws.
        EventBus.builder().addIndex(new MovieWikiEventBusIndex()).installDefaultEventBus();
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().build());
    }

    public static MainComponent getComponent() {
        return sComponent;
    }

    public static Context getContext() {
        return sContext;
    }
}
