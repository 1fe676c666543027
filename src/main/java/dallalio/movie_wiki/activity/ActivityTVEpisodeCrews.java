/*
 * Activity subclass with no members, adding nothing to AppCompatActivity.
 */
package dallalio.movie_wiki.activity;

import android.support.v7.app.AppCompatActivity;

public class ActivityTVEpisodeCrews extends AppCompatActivity {
}
