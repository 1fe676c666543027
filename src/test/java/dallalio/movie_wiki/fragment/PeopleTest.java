/*
 * Robolectric tests of the People tab of the main activity. @Before starts the activity, keeps the
 * tab's view and its list in fields, and waits for the list to fill, so each test begins with rows
 * bound. Tests then read rows, trigger a refresh, and follow a row's info, photos and zoom buttons
 * to the screens and full-size dialog they open.
 */
package dallalio.movie_wiki.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;
import dallalio.movie_wiki.activity.ActivityPerson;
import dallalio.movie_wiki.activity.ActivityPersonOtherImages;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.network.post_office.NotificationCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PeopleTest extends AppTest {
    private MainActivity main;
    private View tab;
    private RecyclerView people;

    @Before
    public void startPeopleTab() throws Exception {
        main = start(MainActivity.class);
        // There is no break, so the last PeopleFragment found sets the tab; if there is none, tab
        // stays null and the lookup below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PeopleFragment) {
                tab = fragment.getView();
            }
        }
        people = tab.findViewById(R.id.list_view_people);
        await(() -> count(people) > 0);
    }

    /**
     * Binds the row at the position and reads the text of one of its views.
     */
    private String shown(int position, int id) {
        return ((TextView) item(people, position).findViewById(id)).getText().toString();
    }

    private FullImageViewDialogFragment fullSize(FragmentActivity activity) {
        // Idling first lets a pending dialog transaction commit; without it the lookup by tag
        // would find nothing.
        ShadowLooper.idleMainLooper();
        return (FullImageViewDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(FullImageViewDialogFragment.TAG);
    }

    @Test
    public void thePeopleTabListsThePopularPeopleAndItsRefreshAsksAgain() throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < count(people); i++) {
            shown.add(shown(i, R.id.person_textViewRank) + " " + shown(i, R.id.person_textViewPerson) + ", "
                    + shown(i, R.id.person_textViewPersonPopularity));
        }
        assertEquals("[TMDB Rank #1 Ben Okafor, Popularity: 27.9, TMDB Rank #2 Ada Morel, Popularity: 18.4, "
                + "TMDB Rank #3 Dev Rao, Popularity: 14.2, TMDB Rank #4 Clara Vidal, Popularity: 9.6]", shown.toString());

        // A one-element array lets the anonymous listener increment a count that the test reads
        // afterwards.
        final int[] answers = {0};
        // The listener counts successful results for the event that the refresh answers. Errors
        // are ignored, so a failed refresh leaves the count at zero and the await below is never
        // satisfied.
        NotificationCenter.RegistrationCenter.registrationForEvent(EventCatalog.t0015, new TaskExecutor() {
            @Override
            public void executeOnSuccessTask(Object result) {
                answers[0]++;
            }

            @Override
            public void executeOnErrorTask(Object error) {
            }
        });
        tab.findViewById(R.id.list_view_people_refresh_img).performClick();
        // Moving the fake clock forward by a second lets any delayed step of the refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for exactly one answer checks that one click asks only once, and the list still
        // holds the same four rows afterwards.
        await(() -> answers[0] == 1);
        assertEquals(4, count(people));
        // a row that loaded a photo drops its spinner for Dev Rao, who has no photo
        assertEquals(View.GONE, recycle(people, 0, 2).findViewById(R.id.person_imageViewPerson_pb).getVisibility());
    }

    @Test
    public void aPersonsInfoOpensTheirDetails() throws Exception {
        item(people, 1).findViewById(R.id.img_info).performClick();
        ActivityPerson person = next(ActivityPerson.class);
        // The person's details load after the screen starts, so the name is awaited before it is
        // compared.
        await(() -> text(person, R.id.person_name).length() > 0);
        assertEquals("Ada Morel", text(person, R.id.person_name));
        assertEquals("Ada Morel is an actress known for Harbor Lights.", text(person, R.id.person_biography));
    }

    @Test
    public void aPersonsPhotosOpenTheirImagesAndAnImageFullSize() throws Exception {
        item(people, 0).findViewById(R.id.img_photos).performClick();
        ActivityPersonOtherImages images = next(ActivityPersonOtherImages.class);
        // The images screen takes the first row's person name as its title.
        assertEquals("Ben Okafor", images.getTitle().toString());
        RecyclerView grid = images.findViewById(R.id.grid_view_images);
        await(() -> count(grid) == 2);

        item(grid, 1).findViewById(R.id.imageViewPoster).performClick();
        assertNotNull(fullSize(images));
        assertEquals("/pi302_1.jpg", Parameters.getInstance(app).getString("dallalio.movie_wiki.img_full_size_url"));
    }

    @Test
    public void aPersonsPhotoOpensFullSizeWithTheirName() {
        // The fourth row's zoom button opens the dialog in the main activity itself, captioned
        // with the person's name, and stores the photo path under the full-size key.
        item(people, 3).findViewById(R.id.img_zoom).performClick();
        FullImageViewDialogFragment photo = fullSize(main);
        assertEquals("Clara Vidal", ((TextView) photo.getView().findViewById(R.id.tv_img_full_size)).getText().toString());
        assertEquals("/pp303.jpg", Parameters.getInstance(app).getString("dallalio.movie_wiki.img_full_size_url"));
    }
}
