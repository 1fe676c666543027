package dallalio.movie_wiki.controller;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import javax.inject.Inject;

import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The template of the movie screens: the layout, title and menu of its configuration, a toolbar,
 * and the resources that each screen starts
 */
public abstract class ActivityTemplate extends AppCompatActivity {

    @Inject
    ToolbarManager mToolbarService;

    @Inject
    LoaderManager mLoaderManager;

    private ActivityBasicConfiguration mConfiguration;
    private boolean mRunning;

    public abstract ActivityBasicConfiguration setupActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfiguration = setupActivity();
        setContentView(mConfiguration.getLayoutId());
        startResources();
    }

    /**
     * Starts what the screen shows; a screen injects its members before it calls this
     */
    public void startResources() {
        mToolbarService.setupToolbar(this);
        setTitle(mConfiguration.getTitleId());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mConfiguration.getMenuId() != 0) {
            getMenuInflater().inflate(mConfiguration.getMenuId(), menu);
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mRunning = true;
    }

    @Override
    protected void onStop() {
        mRunning = false;
        super.onStop();
    }

    public boolean isRunning() {
        return mRunning;
    }

    public ToolbarManager getToolbarService() {
        return mToolbarService;
    }
}
