/*
 * Supplies the app's business-layer objects to MainComponent: the movie UI and search services, a
 * view-holder factory, and the TV, people and movie Retrofit workers. Every method builds its
 * object with a plain no-argument new and is @Singleton scoped. The component therefore calls each
 * one at most once and reuses the result for all later injections.
 */
package dallalio.movie_wiki.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dallalio.movie_wiki.adapter.ViewHolderFactory;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;
import dallalio.movie_wiki.bpo.MovieSearchService;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.bpo.MovieUIService_Latest;
import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;

@Module
public class ModuleBusiness {
    private static final String TAG = "ModuleBusiness";

    /**
     * The console line printed by some of these providers shows when the component first asks for
     * that object. With the scope it appears at most once per component, not once per injection.
     */
    @Provides
    @Singleton
    public MovieUIService provideMovieUIService() {
        System.out.println("ModuleBusiness"+"provide MovieUIService");
        return new MovieUIService();
    }
    @Singleton
    @Provides
    public MovieSearchService provideMovieSearchService() {
        System.out.println("ModuleBusiness"+"provide MovieSearchService");
        return new MovieSearchService();
    }

    @Singleton
    @Provides
    public ViewHolderFactory provideViewHolderFactory() {
        System.out.println("ModuleBusiness"+"provide ViewHolderFactory");
        return new ViewHolderFactory();
    }

    @Provides
    @Singleton
    public MovieUIService_Latest provideMovieUIService_Latest() {
        System.out.println("ModuleBusiness"+"provide MovieUIService_Latest");
        return new MovieUIService_Latest();
    }

    /**
     * Workers are constructed here without arguments. Any dependencies they need come from passing
     * them to their MainComponent inject overload, not from this module.
     */
    @Provides
    @Singleton
    public TVRetrofitWorker provideTVRetrofitWorker() {
        return new TVRetrofitWorker();
    }

    @Provides
    @Singleton
    public TVAiringTodayRetrofitWorker provideTVAiringTodayRetrofitWorker() {
        return new TVAiringTodayRetrofitWorker();
    }

    @Provides
    @Singleton
    public TVTopRatedRetrofitWorker provideTVTopRatedRetrofitWorker() {
        return new TVTopRatedRetrofitWorker();
    }

    @Provides
    @Singleton
    public PeopleRetrofitWorker providePeopleRetrofitWorker() {
        return new PeopleRetrofitWorker();
    }

    @Provides
    @Singleton
    public MovieInCinemaRetrofitWorker provideMovieInCinemaRetrofitWorker() {
        return new MovieInCinemaRetrofitWorker();
    }

    @Provides
    @Singleton
    public MoviePopularRetrofitWorker provideMoviePopularRetrofitWorker() {
        return new MoviePopularRetrofitWorker();
    }

}
