/*
 * Checks that RestTemplate requests reach handlers registered with NotificationCenter and arrive
 * as the expected models. Each test registers a handler for one EventCatalog event, fires the
 * matching request, waits until answers is non-empty, then inspects what arrived. Success payloads
 * are round-tripped through Gson into the given model class, while errors are stored unchanged.
 * The last test checks which base URL the client uses.
 */
package dallalio.movie_wiki.network;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dallalio.movie_wiki.AppTest;
import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.PayloadWrapper;
import dallalio.movie_wiki.model.tmdb.TMovie;
import dallalio.movie_wiki.model.tmdb.TVDetail;
import dallalio.movie_wiki.network.post_office.NotificationCenter;

import static org.junit.Assert.assertEquals;

public class RestTemplateTest extends AppTest {
    private final RestTemplate rest = new RestTemplate();
    /**
     * Filled by the handler callbacks and read by the test thread once await sees an entry; tests
     * inspect the first entry.
     */
    private final List<Object> answers = new ArrayList<>();

    /** Reads the payload as the app's handlers do: through Gson, into the model they expect. */
    private TaskExecutor handlerOf(final Class<?> model) {
        return new TaskExecutor() {
            @Override
            public void executeOnSuccessTask(Object result) {
                Gson gson = new Gson();
                // Serialising and parsing again turns whatever object arrives into the requested
                // model; a null result parses to null, so requireNonNull fails the callback.
                answers.add(Objects.requireNonNull(gson.fromJson(gson.toJson(result), model)));
            }

            @Override
            public void executeOnErrorTask(Object error) {
                // Kept as is, so the error test compares its string form directly.
                answers.add(error);
            }
        };
    }

    private void listen(EventCatalog on, Class<?> model) {
        NotificationCenter.RegistrationCenter.registrationForEvent(on, handlerOf(model));
    }

    private List<String> titles(Object payload) {
        List<String> titles = new ArrayList<>();
        // Assumes the payload is a PayloadWrapper; any other type throws ClassCastException and
        // fails the test.
        for (TMovie movie : ((PayloadWrapper) payload).getResults()) {
            titles.add(movie.getTitle());
        }
        return titles;
    }

    @Test
    public void popularMoviesArriveInPopularityOrder() throws Exception {
        listen(EventCatalog.t0000, PayloadWrapper.class);
        rest.setBody(EventCatalog.t0000, app, RequestUtil.HTTP_GET, "en");
        await(() -> !answers.isEmpty());
        assertEquals("[Iron Orchard, Salt and Static, Harbor Lights, The Paper Garden, Garden of Echoes, Northbound]",
                titles(answers.get(0)).toString());
    }

    @Test
    public void searchFindsTheMatchingTitles() throws Exception {
        listen(EventCatalog.t0002, PayloadWrapper.class);
        rest.setSearchBody(EventCatalog.t0002, app, "garden", RequestUtil.HTTP_GET);
        await(() -> !answers.isEmpty());
        assertEquals("[The Paper Garden, Garden of Echoes]", titles(answers.get(0)).toString());
    }

    @Test
    public void tvDetailArrivesWithItsSeasonsAndCreators() throws Exception {
        listen(EventCatalog.t0012, TVDetail.class);
        rest.setTVDetail(EventCatalog.t0012, app, 201, RequestUtil.HTTP_GET, "en");
        await(() -> !answers.isEmpty());
        TVDetail show = (TVDetail) answers.get(0);
        assertEquals("Lantern Street", show.getName());
        assertEquals(2, show.getSeasons().size());
        // Index 1 is the second season, so its number is expected to be 2.
        assertEquals(2, show.getSeasons().get(1).getSeason_number());
        assertEquals("Ben Okafor", show.getCreatedBy().get(1).getName());
    }

    @Test
    public void unknownIdTakesTheErrorPath() throws Exception {
        listen(EventCatalog.t0012, TVDetail.class);
        rest.setTVDetail(EventCatalog.t0012, app, 999, RequestUtil.HTTP_GET, "en");
        await(() -> !answers.isEmpty());
        // The whole list is compared, so the assertion holds only if the single answer is the
        // error.
        assertEquals("[Not Found]", answers.toString());
    }

    @Test
    public void theClientTalksToTmdbUnlessTheSettingNamesAnotherServer() {
        // With the stored base URL cleared, the test expects getClient to fall back to BASE_URL.
        Parameters.getInstance(app).putString(RestApiClient.KEY_BASE_URL, null);
        assertEquals(RestApiClient.BASE_URL, RestApiClient.getClient(app).baseUrl().toString());
        assertEquals("https://api.themoviedb.org/3/", RestApiClient.BASE_URL);
    }
}
