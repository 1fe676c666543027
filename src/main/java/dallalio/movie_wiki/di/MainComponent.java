/*
 * Declares the app's Dagger component, an application-wide object graph built from ModuleUtil and
 * ModuleBusiness whose only entry points are members-injection methods. A caller first creates its
 * own object, such as an Activity, fragment, adapter, service, worker or DAO. It then passes that
 * object to the inject overload for its class, and Dagger fills the object's @Inject fields and
 * methods from the module bindings. The component is @Singleton scoped, so every @Singleton
 * binding is created once per component instance and shared by all objects injected through it.
 * Keeping one component for the app is what keeps those bindings shared.
 */
package dallalio.movie_wiki.di;

import javax.inject.Singleton;

import dagger.Component;
import dallalio.movie_wiki.DAO.FavoriteMovieListDAO;
import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.activity.ActivityGridViewDetail;
import dallalio.movie_wiki.activity.ActivityPerson;
import dallalio.movie_wiki.activity.ActivityTVAllCreators;
import dallalio.movie_wiki.activity.ActivityTVAllSeasons;
import dallalio.movie_wiki.activity.ActivityTVDetail;
import dallalio.movie_wiki.activity.ActivityTVSeasonCredits;
import dallalio.movie_wiki.activity.ActivityTVSeasonCrews;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail;
import dallalio.movie_wiki.activity.ActivityTVSeasonOtherImages;
import dallalio.movie_wiki.activity.ActivityTrailer;
import dallalio.movie_wiki.activity.CalendarAddEditTaskActivity;
import dallalio.movie_wiki.adapter.AdapterCastList;
import dallalio.movie_wiki.adapter.AdapterCrewList;
import dallalio.movie_wiki.adapter.AdapterMovie;
import dallalio.movie_wiki.adapter.AdapterMovieItem;
import dallalio.movie_wiki.adapter.AdapterTVAllCreators;
import dallalio.movie_wiki.adapter.AdapterTVAllSeasons;
import dallalio.movie_wiki.adapter.FavoriteMoviesAdapter;
import dallalio.movie_wiki.adapter.FourElementAdapter;
import dallalio.movie_wiki.adapter.MovieInCinemaGridViewAdapter;
import dallalio.movie_wiki.adapter.PeopleListAdapter;
import dallalio.movie_wiki.adapter.PopularMovieRecyclerViewAdapter;
import dallalio.movie_wiki.adapter.TVDetailSeasonAdapter;
import dallalio.movie_wiki.adapter.TVListAdapter;
import dallalio.movie_wiki.adapter.TaskRecyclerViewAdapter;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;
import dallalio.movie_wiki.bpo.MovieSearchService;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.bpo.MovieUIService_Latest;
import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityMovieItem;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivitySearch;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityUpComing;
import dallalio.movie_wiki.controller.FragmentMovieItem;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.database.FavoriteMovieProvider;
import dallalio.movie_wiki.database.TaskDBCache;
import dallalio.movie_wiki.di.modules.ModuleBusiness;
import dallalio.movie_wiki.di.modules.ModuleUtil;
import dallalio.movie_wiki.fragment.CalendarFragment;
import dallalio.movie_wiki.fragment.MoviesFragment;
import dallalio.movie_wiki.fragment.PeopleFragment;
import dallalio.movie_wiki.fragment.TVShowsFragment;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.calendar.CalendarGridAdapter;

@Singleton
@Component(modules = {ModuleUtil.class, ModuleBusiness.class})
public interface MainComponent {

    // Dagger picks the overload by the argument's static type. Passing a subclass through a
    // variable of a listed type injects only the members declared on that listed type and its
    // supertypes, not the subclass's own @Inject fields.
    void inject(MainActivity mainActivity);
    void inject(ActivityTVDetail activityTVDetail);
    void inject(ActivityTVAllCreators activityTVAllCreators);
    void inject(ActivityTVSeasonDetail activityTVSeasonDetail);
    void inject(ActivityTVSeasonOtherImages activityTVSeasonOtherImages);
    void inject(ActivityTVSeasonCredits activityTVSeasonCredits);
    void inject(ActivityTVSeasonCrews activityTVSeasonCrews);
    void inject(ActivityTVAllSeasons activityTVAllSeasons);
    void inject(ActivityPerson activityPerson);

    // These services are also created with new in ModuleBusiness, and objects built by a @Provides
    // method get no field injection from Dagger. Their @Inject fields are set only when an
    // instance is passed to the matching overload here.
    void inject(MovieUIService movieUIService);
    void inject(MovieSearchService movieSearchService);
    void inject(MovieUIService_Latest movieUIService_latest);

    void inject(CalendarAddEditTaskActivity calendarAddEditTaskActivity);

    void inject(TVRetrofitWorker tvRetrofitWorker);
    void inject(TVAiringTodayRetrofitWorker tvAiringTodayRetrofitWorker);
    void inject(TVTopRatedRetrofitWorker tvTopRatedRetrofitWorker);
    void inject(PeopleRetrofitWorker peopleRetrofitWorker);
    void inject(MovieInCinemaRetrofitWorker movieInCinemaRetrofitWorker);
    void inject(MoviePopularRetrofitWorker moviePopularRetrofitWorker);

    // DAOs are injected after construction rather than through constructors, so their injected
    // fields stay null until the matching inject call has run. LatestMovieDAO, VideoMovieDAO and
    // TaskDAO are also provided by ModuleUtil with new, which does not perform this injection.
    void inject(FavoriteMovieListDAO favoriteMovieListDAO);
    void inject(LatestMovieDAO latestMovieDAO);
    void inject(VideoMovieDAO videoMovieDAO);
    void inject(TaskDAO taskDAO);


    // DatabaseManager is both provided by ModuleUtil and injectable here. The provided instance
    // comes from the lookup done in ModuleUtil's constructor, and its fields are filled only when
    // it is passed to this overload.
    void inject(Postman postman);
    void inject(DatabaseManager databaseManager);
    void inject(TaskDBCache taskDBCache);
    void inject(DBHelper dbHelper);
    void inject(StaticResourceProvider staticResourceProvider);


    void inject(MoviesFragment moviesFragment);
    void inject(ActivityTopRated activityTopRated);

    void inject(ActivityUpComing activityUpComing);
    void inject(FavoriteMovieProvider favoriteMovieProvider);
    void inject(ActivitySearch activitySearch);
    void inject(ActivityNowPlaying activityNowPlaying);
    void inject(ActivityMovie activityMovie);
    void inject(FragmentMovieItem fragmentMovieItem);
    void inject(ActivityMovieItem activityMovieItem);
    void inject(ActivityHomepage activityHomepage);
    void inject(ActivityTrailer activityTrailer);
    void inject(ActivityGridViewDetail activityGridViewDetail);

    // Adapters take part in injection too. An adapter created with new inside a screen must still
    // be handed to its overload before it reads any injected field.
    void inject(PopularMovieRecyclerViewAdapter popularMovieRecyclerViewAdapter);
    void inject(AdapterMovieItem adapterMovieItem);
    void inject(AdapterMovie adapterMovie);
    void inject(MovieInCinemaGridViewAdapter movieInCinemaGridViewAdapter);

    void inject(AdapterTVAllCreators adapterTVAllCreators);
    void inject(CalendarFragment calendarFragment);
    void inject(CalendarGridAdapter calendarGridAdapter);
    void inject(TaskRecyclerViewAdapter taskRecyclerViewAdapter);
    void inject(PeopleFragment peopleFragment);
    void inject(TVShowsFragment tvShowsFragment);
    void inject(PeopleListAdapter peopleListAdapter);
    void inject(TVListAdapter tvListAdapter);
    void inject(TVDetailSeasonAdapter tvDetailSeasonAdapter);
    void inject(AdapterTVAllSeasons adapterTVAllSeasons);
    void inject(AdapterCastList adapterCastList);
    void inject(AdapterCrewList adapterCrewList);
    void inject(FavoriteMoviesAdapter favoriteMoviesAdapter);
    void inject(FourElementAdapter fourElementAdapter);

}
