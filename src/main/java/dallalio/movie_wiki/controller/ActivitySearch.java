/*
 * Search screen that, after injection and the template's toolbar and title setup, hands itself to
 * MovieSearchService to build its search interface.
 */
package dallalio.movie_wiki.controller;

import javax.inject.Inject;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.bpo.ActivityFactory;
import dallalio.movie_wiki.bpo.MovieSearchService;

public class ActivitySearch extends ActivityTemplate {

    @Inject
    MovieSearchService movieSearchService;

    @Override
    public ActivityBasicConfiguration setupActivity() {
        return ActivityFactory.getActivityConfiguration(this);
    }

    @Override
    public void startResources() {
        // Injection comes first because both the template setup and the next call use injected
        // fields.
        injectMembers();
        super.startResources();
        movieSearchService.initSearchInterface(this);
    }

    private void injectMembers() {
        try {
            MovieWiki.getComponent()
                    .inject(this);
        } catch (Exception ingored) {
        }
    }
}
