/*
 * Shows the top-rated movies screen. onCreate injects dependencies and runs the template setup,
 * then startResources shows a spinner and has the UI service load the top-rated movies. When
 * verifyStoragePermissions returns true, the Postman is also asked for the list at once. Otherwise
 * the fetch waits for onRequestPermissionsResult with the same request code, and a denial is
 * reported in a Snackbar anchored to the toolbar. The options menu opens the premium screen or the
 * search screen.
 */
package dallalio.movie_wiki.controller;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.view.MenuItem;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.PremiumActivity;
import dallalio.movie_wiki.bpo.ActivityFactory;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.PermissionsUtil;
import dallalio.movie_wiki.util.managers.LoaderManager;

public class ActivityTopRated extends ActivityTemplate {
    private static final String TAG = ActivityTopRated.class.getSimpleName();
    private static final int REQUEST_WRITE_EXTERNAL_PERMISSION = 1;

    public static  Boolean LOADING = false;

    @Inject
    MovieUIService movieUIService;

    @Inject
    PermissionsUtil mPermissionsManager;

    /**
     * This has the same name as the field ActivityTemplate declares, so code in this class reads
     * this one, not the parent's.
     */
    @Inject
    LoaderManager mLoaderManager;

    @Inject
    Postman mPostman;


    @Override
    public ActivityBasicConfiguration setupActivity(){
        return ActivityFactory.getActivityConfiguration(this);
    }

    private void injectMembers() {
        // Injection runs before super.onCreate so the fields are set first; any failure is
        // swallowed, and would then surface as a NullPointerException when startResources uses the
        // null fields.
        try {
            MovieWiki.getComponent()
                    .inject(this);
        } catch (Exception ingored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectMembers();
        super.onCreate(savedInstanceState);

        // startResources is called explicitly after the template's onCreate has finished.
        startResources();
    }

    @Override
    public void startResources(){
        super.startResources();

        mLoaderManager.showCircularProgressBar(this);
        if (mPermissionsManager.verifyStoragePermissions(this, REQUEST_WRITE_EXTERNAL_PERMISSION)) {
            mPostman.listTopRatedMovies(this, "", 0);
        }
        // This runs whether or not permission was granted, so it does not wait for the Postman
        // fetch above.
        movieUIService.loadTopRatedMovies(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[],
                                           int[] grantResults) {
        switch (requestCode) {
            // Only the code passed to verifyStoragePermissions is handled; results for any other
            // request code are ignored.
            case REQUEST_WRITE_EXTERNAL_PERMISSION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPostman.listTopRatedMovies(this, "", 0);
                } else {
                    // The toolbar provided by ActivityTemplate is the Snackbar's anchor view, so
                    // mToolbarService must already be injected.
                    Snackbar.make(mToolbarService.getToolbar(), R.string.permission_external_storage_denied, Snackbar.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean notdone = true;
        switch (item.getItemId()) {
            case R.id.action_premium: {
                Intent intentPremium = new Intent(this, PremiumActivity.class);
                ActivityCompat.startActivityForResult(this, intentPremium, 20020, null);
                // Returning true marks the item as handled, so the template's handler is not
                // consulted for this item.
                notdone = true;
            }
            break;
            // After starting ActivitySearch, the return value comes from the template's handler
            // rather than a fixed true.
            case R.id.action_search: {
                Intent intent = new Intent(this, ActivitySearch.class);
                startActivity(intent);
            }
            // falls through to the default handling
            default:
                notdone = super.onOptionsItemSelected(item);
        }
        return notdone;
    }
}
