/*
 * Wires the app's object graph: initialize turns the two modules into providers, then builds one
 * members injector per injectable class from those providers, and each inject method hands its
 * argument to the matching injector so that object's injected members get filled in. Most
 * providers are wrapped in DoubleCheck, which calls the module on the first get() and returns that
 * same object on every later get(). So the database manager, Postman, loader manager and the other
 * wrapped values are shared by every class this component injects. The toolbar manager,
 * RestTemplate and RequestUtil providers are not wrapped, so their module method runs on each
 * get(). Callers must go through builder(), supply a ModuleUtil and call build(); ModuleBusiness
 * falls back to a default instance.
 */
package dallalio.movie_wiki.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.FavoriteMovieListDAO;
import dallalio.movie_wiki.DAO.FavoriteMovieListDAO_MembersInjector;
import dallalio.movie_wiki.DAO.LatestMovieDAO;
import dallalio.movie_wiki.DAO.LatestMovieDAO_MembersInjector;
import dallalio.movie_wiki.DAO.TaskDAO;
import dallalio.movie_wiki.DAO.TaskDAO_MembersInjector;
import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.DAO.VideoMovieDAO_MembersInjector;
import dallalio.movie_wiki.MainActivity;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.activity.ActivityGridViewDetail;
import dallalio.movie_wiki.activity.ActivityGridViewDetail_MembersInjector;
import dallalio.movie_wiki.activity.ActivityPerson;
import dallalio.movie_wiki.activity.ActivityPerson_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVAllCreators;
import dallalio.movie_wiki.activity.ActivityTVAllCreators_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVAllSeasons;
import dallalio.movie_wiki.activity.ActivityTVAllSeasons_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVDetail;
import dallalio.movie_wiki.activity.ActivityTVDetail_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVSeasonCredits;
import dallalio.movie_wiki.activity.ActivityTVSeasonCredits_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVSeasonCrews;
import dallalio.movie_wiki.activity.ActivityTVSeasonCrews_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail;
import dallalio.movie_wiki.activity.ActivityTVSeasonDetail_MembersInjector;
import dallalio.movie_wiki.activity.ActivityTVSeasonOtherImages;
import dallalio.movie_wiki.activity.ActivityTrailer;
import dallalio.movie_wiki.activity.ActivityTrailer_MembersInjector;
import dallalio.movie_wiki.activity.CalendarAddEditTaskActivity;
import dallalio.movie_wiki.activity.CalendarAddEditTaskActivity_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterCastList;
import dallalio.movie_wiki.adapter.AdapterCastList_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterCrewList;
import dallalio.movie_wiki.adapter.AdapterCrewList_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterMovie;
import dallalio.movie_wiki.adapter.AdapterMovieItem;
import dallalio.movie_wiki.adapter.AdapterMovieItem_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterMovie_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterTVAllCreators;
import dallalio.movie_wiki.adapter.AdapterTVAllCreators_MembersInjector;
import dallalio.movie_wiki.adapter.AdapterTVAllSeasons;
import dallalio.movie_wiki.adapter.FavoriteMoviesAdapter;
import dallalio.movie_wiki.adapter.FavoriteMoviesAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.FourElementAdapter;
import dallalio.movie_wiki.adapter.FourElementAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.MovieInCinemaGridViewAdapter;
import dallalio.movie_wiki.adapter.MovieInCinemaGridViewAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.PeopleListAdapter;
import dallalio.movie_wiki.adapter.PeopleListAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.PopularMovieRecyclerViewAdapter;
import dallalio.movie_wiki.adapter.PopularMovieRecyclerViewAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.TVDetailSeasonAdapter;
import dallalio.movie_wiki.adapter.TVDetailSeasonAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.TVListAdapter;
import dallalio.movie_wiki.adapter.TVListAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.TaskRecyclerViewAdapter;
import dallalio.movie_wiki.adapter.TaskRecyclerViewAdapter_MembersInjector;
import dallalio.movie_wiki.adapter.ViewHolderFactory;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker;
import dallalio.movie_wiki.bpo.MovieInCinemaRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker;
import dallalio.movie_wiki.bpo.MoviePopularRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.bpo.MovieSearchService;
import dallalio.movie_wiki.bpo.MovieSearchService_MembersInjector;
import dallalio.movie_wiki.bpo.MovieUIService;
import dallalio.movie_wiki.bpo.MovieUIService_Latest;
import dallalio.movie_wiki.bpo.MovieUIService_Latest_MembersInjector;
import dallalio.movie_wiki.bpo.MovieUIService_MembersInjector;
import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;
import dallalio.movie_wiki.bpo.PeopleRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker;
import dallalio.movie_wiki.bpo.TVAiringTodayRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.bpo.TVRetrofitWorker;
import dallalio.movie_wiki.bpo.TVRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker;
import dallalio.movie_wiki.bpo.TVTopRatedRetrofitWorker_MembersInjector;
import dallalio.movie_wiki.controller.ActivityHomepage;
import dallalio.movie_wiki.controller.ActivityHomepage_MembersInjector;
import dallalio.movie_wiki.controller.ActivityMovie;
import dallalio.movie_wiki.controller.ActivityMovieItem;
import dallalio.movie_wiki.controller.ActivityMovieItem_MembersInjector;
import dallalio.movie_wiki.controller.ActivityMovie_MembersInjector;
import dallalio.movie_wiki.controller.ActivityNowPlaying;
import dallalio.movie_wiki.controller.ActivityNowPlaying_MembersInjector;
import dallalio.movie_wiki.controller.ActivitySearch;
import dallalio.movie_wiki.controller.ActivitySearch_MembersInjector;
import dallalio.movie_wiki.controller.ActivityTopRated;
import dallalio.movie_wiki.controller.ActivityTopRated_MembersInjector;
import dallalio.movie_wiki.controller.ActivityUpComing;
import dallalio.movie_wiki.controller.ActivityUpComing_MembersInjector;
import dallalio.movie_wiki.controller.FragmentMovieItem;
import dallalio.movie_wiki.controller.FragmentMovieItem_MembersInjector;
import dallalio.movie_wiki.database.DBHelper;
import dallalio.movie_wiki.database.DatabaseManager;
import dallalio.movie_wiki.database.DatabaseManager_MembersInjector;
import dallalio.movie_wiki.database.FavoriteMovieProvider;
import dallalio.movie_wiki.database.FavoriteMovieProvider_MembersInjector;
import dallalio.movie_wiki.database.TaskDBCache;
import dallalio.movie_wiki.database.TaskDBCache_MembersInjector;
import dallalio.movie_wiki.di.modules.ModuleBusiness;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideMovieInCinemaRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideMoviePopularRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideMovieSearchServiceFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideMovieUIServiceFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideMovieUIService_LatestFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvidePeopleRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideTVAiringTodayRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideTVRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideTVTopRatedRetrofitWorkerFactory;
import dallalio.movie_wiki.di.modules.ModuleBusiness_ProvideViewHolderFactoryFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideApplicationFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideContextFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideDBHelperFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideDatabaseManagerFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideFavoriteMovieProviderFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideLatestMovieDAOFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideLoaderManagerFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideNotificationManagerFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvidePermissionUtilFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvidePostmanFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideRecyclerViewUtilFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideRequestUtilFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideResourceManagerFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideRestTemplateFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideTaskDAOFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideToolbarManagerFactory;
import dallalio.movie_wiki.di.modules.ModuleUtil_ProvideVideoMovieDAOFactory;
import dallalio.movie_wiki.fragment.CalendarFragment;
import dallalio.movie_wiki.fragment.CalendarFragment_MembersInjector;
import dallalio.movie_wiki.fragment.MoviesFragment;
import dallalio.movie_wiki.fragment.MoviesFragment_MembersInjector;
import dallalio.movie_wiki.fragment.PeopleFragment;
import dallalio.movie_wiki.fragment.PeopleFragment_MembersInjector;
import dallalio.movie_wiki.fragment.TVShowsFragment;
import dallalio.movie_wiki.fragment.TVShowsFragment_MembersInjector;
import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.RestTemplate;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.network.post_office.Postman_MembersInjector;
import dallalio.movie_wiki.util.PermissionsUtil;
import dallalio.movie_wiki.util.RecyclerViewUtil;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.StaticResourceProvider_MembersInjector;
import dallalio.movie_wiki.util.calendar.CalendarGridAdapter;
import dallalio.movie_wiki.util.calendar.CalendarGridAdapter_MembersInjector;
import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.NotificationManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

/**
 * Implements MainComponent and can only be obtained through Builder.build(). Every provider and
 * injector field is assigned exactly once, in initialize, which runs inside the private
 * constructor, so no inject method can run before the wiring is complete.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Not wrapped in DoubleCheck, so each of the seven activity injectors that list it triggers a
   * fresh module call on every injection instead of reusing one ToolbarManager.
   */
  private Provider<ToolbarManager> provideToolbarManagerProvider;

  /**
   * Cached: the same LoaderManager goes to the seven activity injectors, to MovieUIService and to
   * MovieSearchService.
   */
  private Provider<LoaderManager> provideLoaderManagerProvider;

  /**
   * Each MembersInjector field fills one class's injected members from the providers passed to it
   * in initialize; the set of providers it holds cannot change after construction.
   */
  private MembersInjector<ActivityHomepage> activityHomepageMembersInjector;

  private MembersInjector<ActivityTVDetail> activityTVDetailMembersInjector;

  private MembersInjector<ActivityMovieItem> activityMovieItemMembersInjector;

  /**
   * Cached search service; ActivitySearch is its only consumer here.
   */
  private Provider<MovieSearchService> provideMovieSearchServiceProvider;

  private MembersInjector<ActivitySearch> activitySearchMembersInjector;

  private MembersInjector<ActivityNowPlaying> activityNowPlayingMembersInjector;

  private MembersInjector<ActivityUpComing> activityUpComingMembersInjector;

  private MembersInjector<ActivityTopRated> activityTopRatedMembersInjector;

  /**
   * This and the next two worker providers are cached, and both ActivityGridViewDetail and
   * TVShowsFragment receive them, so those two classes share the same three worker instances
   * within one component.
   */
  private Provider<TVRetrofitWorker> provideTVRetrofitWorkerProvider;

  private Provider<TVAiringTodayRetrofitWorker> provideTVAiringTodayRetrofitWorkerProvider;

  private Provider<TVTopRatedRetrofitWorker> provideTVTopRatedRetrofitWorkerProvider;

  private MembersInjector<ActivityGridViewDetail> activityGridViewDetailMembersInjector;

  private MembersInjector<ActivityTVAllCreators> activityTVAllCreatorsMembersInjector;

  private MembersInjector<ActivityTVAllSeasons> activityTVAllSeasonsMembersInjector;

  private MembersInjector<ActivityTVSeasonDetail> activityTVSeasonDetailMembersInjector;

  private MembersInjector<ActivityTVSeasonCredits> activityTVSeasonCreditsMembersInjector;

  private MembersInjector<ActivityTVSeasonCrews> activityTVSeasonCrewsMembersInjector;

  private MembersInjector<ActivityPerson> activityPersonMembersInjector;

  private MembersInjector<ActivityTrailer> activityTrailerMembersInjector;

  /**
   * One cached DatabaseManager goes to the four DAO injectors, the calendar activity, fragment and
   * both calendar adapters, FavoriteMovieProvider and MovieUIService_Latest.
   */
  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  /**
   * Cached TaskDAO handed to the calendar activity, CalendarFragment, TaskDBCache,
   * TaskRecyclerViewAdapter and CalendarGridAdapter; filling a TaskDAO's own members goes through
   * taskDAOMembersInjector instead.
   */
  private Provider<TaskDAO> provideTaskDAOProvider;

  private MembersInjector<CalendarAddEditTaskActivity> calendarAddEditTaskActivityMembersInjector;

  /**
   * Cached MovieWiki, kept separate from provideContextProvider; each cache holds whatever its own
   * module method returned, and nothing here ties the two to the same object.
   */
  private Provider<MovieWiki> provideApplicationProvider;

  private MembersInjector<StaticResourceProvider> staticResourceProviderMembersInjector;

  private MembersInjector<FavoriteMovieProvider> favoriteMovieProviderMembersInjector;

  private MembersInjector<TaskDBCache> taskDBCacheMembersInjector;

  private MembersInjector<DatabaseManager> databaseManagerMembersInjector;

  /**
   * Cached Context; it is the only dependency of most adapter injectors and one of the
   * dependencies of every Retrofit worker injector.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unwrapped, like the toolbar manager. RestTemplate and RequestUtil are consumed only by
   * postmanMembersInjector, so each inject(Postman) call gets the result of fresh module calls.
   */
  private Provider<RestTemplate> provideRestTemplateProvider;

  private Provider<RequestUtil> provideRequestUtilProvider;

  private MembersInjector<Postman> postmanMembersInjector;

  private MembersInjector<LatestMovieDAO> latestMovieDAOMembersInjector;

  private MembersInjector<VideoMovieDAO> videoMovieDAOMembersInjector;

  private MembersInjector<FavoriteMovieListDAO> favoriteMovieListDAOMembersInjector;

  private MembersInjector<TaskDAO> taskDAOMembersInjector;

  private MembersInjector<FragmentMovieItem> fragmentMovieItemMembersInjector;

  private MembersInjector<TVShowsFragment> tVShowsFragmentMembersInjector;

  private Provider<MovieUIService_Latest> provideMovieUIService_LatestProvider;

  private Provider<LatestMovieDAO> provideLatestMovieDAOProvider;

  private MembersInjector<MoviesFragment> moviesFragmentMembersInjector;

  private MembersInjector<PeopleFragment> peopleFragmentMembersInjector;

  private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;

  /**
   * Cached; MovieUIService's injector is its only consumer.
   */
  private Provider<RecyclerViewUtil> provideRecyclerViewUtilProvider;

  private MembersInjector<MovieUIService> movieUIServiceMembersInjector;

  private MembersInjector<MovieUIService_Latest> movieUIService_LatestMembersInjector;

  private Provider<MovieUIService> provideMovieUIServiceProvider;

  private MembersInjector<MovieSearchService> movieSearchServiceMembersInjector;

  /**
   * Cached Postman. It is the most widely shared value here: activities, fragments, services,
   * workers and AdapterMovieItem all receive the same instance.
   */
  private Provider<Postman> providePostmanProvider;

  private Provider<PermissionsUtil> providePermissionUtilProvider;

  /**
   * Typed StaticResourceProvider despite the field name; it is shared by ActivityNowPlaying,
   * FragmentMovieItem, MovieUIService, TVRetrofitWorker, AdapterMovieItem and AdapterMovie.
   */
  private Provider<StaticResourceProvider> provideResourceManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private MembersInjector<TVRetrofitWorker> tVRetrofitWorkerMembersInjector;

  private MembersInjector<TVAiringTodayRetrofitWorker> tVAiringTodayRetrofitWorkerMembersInjector;

  private MembersInjector<TVTopRatedRetrofitWorker> tVTopRatedRetrofitWorkerMembersInjector;

  private Provider<PeopleRetrofitWorker> providePeopleRetrofitWorkerProvider;

  private MembersInjector<PeopleRetrofitWorker> peopleRetrofitWorkerMembersInjector;

  private Provider<MovieInCinemaRetrofitWorker> provideMovieInCinemaRetrofitWorkerProvider;

  private MembersInjector<MovieInCinemaRetrofitWorker> movieInCinemaRetrofitWorkerMembersInjector;

  private Provider<MoviePopularRetrofitWorker> provideMoviePopularRetrofitWorkerProvider;

  private MembersInjector<MoviePopularRetrofitWorker> moviePopularRetrofitWorkerMembersInjector;

  /**
   * Cached; AdapterMovieItem's injector is the only one that takes it.
   */
  private Provider<ViewHolderFactory> provideViewHolderFactoryProvider;

  private MembersInjector<AdapterMovieItem> adapterMovieItemMembersInjector;

  private MembersInjector<TVDetailSeasonAdapter> tVDetailSeasonAdapterMembersInjector;

  private MembersInjector<FourElementAdapter> fourElementAdapterMembersInjector;

  private MembersInjector<AdapterMovie> adapterMovieMembersInjector;

  private MembersInjector<TVListAdapter> tVListAdapterMembersInjector;

  private MembersInjector<PeopleListAdapter> peopleListAdapterMembersInjector;

  private MembersInjector<MovieInCinemaGridViewAdapter> movieInCinemaGridViewAdapterMembersInjector;

  private MembersInjector<PopularMovieRecyclerViewAdapter>
      popularMovieRecyclerViewAdapterMembersInjector;

  private MembersInjector<FavoriteMoviesAdapter> favoriteMoviesAdapterMembersInjector;

  private MembersInjector<TaskRecyclerViewAdapter> taskRecyclerViewAdapterMembersInjector;

  private MembersInjector<CalendarGridAdapter> calendarGridAdapterMembersInjector;

  private MembersInjector<AdapterTVAllCreators> adapterTVAllCreatorsMembersInjector;

  private MembersInjector<AdapterCrewList> adapterCrewListMembersInjector;

  private MembersInjector<AdapterCastList> adapterCastListMembersInjector;

  /**
   * Cached; ActivityMovie and MovieUIService receive the same VideoMovieDAO.
   */
  private Provider<VideoMovieDAO> provideVideoMovieDAOProvider;

  private MembersInjector<ActivityMovie> activityMovieMembersInjector;

  /**
   * Cached FavoriteMovieProvider read only by ActivityMovie's injector; the separate
   * favoriteMovieProviderMembersInjector fills the members of a FavoriteMovieProvider passed to
   * inject.
   */
  private Provider<FavoriteMovieProvider> provideFavoriteMovieProvider;

  /**
   * Cached DBHelper shared by ActivityMovie and the DatabaseManager injector, so both see the same
   * helper object.
   */
  private Provider<DBHelper> provideDBHelperProvider;

  /**
   * Private so that only Builder.build() creates instances, and build() always passes itself. On
   * that path the assert, which only runs with assertions enabled, never fails.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for creating the component: chain moduleUtil(...), which is required, and
   * optionally moduleBusiness(...), then call build(). Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads both modules from the builder and stores one provider or injector per field. Java passes
   * each field's current value into create, so a provider must be assigned above every injector
   * that lists it. Moving, for example, the providePostmanProvider assignment below
   * activityMovieMembersInjector would hand that injector null. The factory and DoubleCheck
   * wrappers defer the module calls to the first get(), so building the component does not create
   * the app objects themselves.
   */
  private void initialize(final Builder builder) {

    // Plain factory: every get() calls the module's toolbar manager method again.
    this.provideToolbarManagerProvider =
        ModuleUtil_ProvideToolbarManagerFactory.create(builder.moduleUtil);

    // DoubleCheck caches the first LoaderManager and returns it on later get() calls from any
    // thread. A second component built from the same builder gets its own cache and thus its own
    // instance.
    this.provideLoaderManagerProvider =
        DoubleCheck.provider(ModuleUtil_ProvideLoaderManagerFactory.create(builder.moduleUtil));

    // Cached MovieUIService shared by ActivityMovie, ActivityHomepage, ActivityNowPlaying,
    // ActivityUpComing, ActivityTopRated and MovieSearchService.
    this.provideMovieUIServiceProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideMovieUIServiceFactory.create(builder.moduleBusiness));

    this.provideVideoMovieDAOProvider =
        DoubleCheck.provider(ModuleUtil_ProvideVideoMovieDAOFactory.create(builder.moduleUtil));

    this.providePostmanProvider =
        DoubleCheck.provider(ModuleUtil_ProvidePostmanFactory.create(builder.moduleUtil));

    this.provideFavoriteMovieProvider =
        DoubleCheck.provider(ModuleUtil_ProvideFavoriteMovieProviderFactory.create(builder.moduleUtil));

    this.provideDBHelperProvider =
        DoubleCheck.provider(ModuleUtil_ProvideDBHelperFactory.create(builder.moduleUtil));

    // Arguments are positional and must follow the parameter order of
    // ActivityMovie_MembersInjector.create. Six of the seven are cached, so only the
    // ToolbarManager differs between two ActivityMovie instances.
    this.activityMovieMembersInjector =
        ActivityMovie_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieUIServiceProvider,
            provideVideoMovieDAOProvider,
            providePostmanProvider,
            provideFavoriteMovieProvider,
            provideDBHelperProvider);

    // Cached PermissionsUtil used by the homepage, now-playing, upcoming and top-rated activity
    // injectors.
    this.providePermissionUtilProvider =
        DoubleCheck.provider(ModuleUtil_ProvidePermissionUtilFactory.create(builder.moduleUtil));

    // Five providers; ActivityUpComing and ActivityTopRated below take the same five in the same
    // order.
    this.activityHomepageMembersInjector =
        ActivityHomepage_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieUIServiceProvider,
            providePermissionUtilProvider,
            providePostmanProvider);

    // Postman is the only dependency, as for the all-creators, all-seasons, season detail, season
    // credits, season crews, person and trailer activities further down.
    this.activityTVDetailMembersInjector =
        ActivityTVDetail_MembersInjector.create(
            providePostmanProvider);

    // Only the toolbar and loader managers, so each ActivityMovieItem gets a new ToolbarManager
    // and the shared LoaderManager.
    this.activityMovieItemMembersInjector =
        ActivityMovieItem_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider);

    this.provideMovieSearchServiceProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideMovieSearchServiceFactory.create(builder.moduleBusiness));

    // Uses provideMovieSearchServiceProvider, which is assigned just above; this is why that
    // assignment sits between the movie item and search injectors.
    this.activitySearchMembersInjector =
        ActivitySearch_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieSearchServiceProvider);

    // Assigned here because ActivityNowPlaying's injector, a few lines down, is the first to need
    // it.
    this.provideResourceManagerProvider =
        DoubleCheck.provider(ModuleUtil_ProvideResourceManagerFactory.create(builder.moduleUtil));

    // Cached NotificationManager shared by ActivityNowPlaying, MovieSearchService and
    // TVRetrofitWorker.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ModuleUtil_ProvideNotificationManagerFactory.create(builder.moduleUtil));

    // Like ActivityMovie, this injector takes seven providers, and it is the only activity
    // injector that also receives StaticResourceProvider and NotificationManager.
    this.activityNowPlayingMembersInjector =
        ActivityNowPlaying_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieUIServiceProvider,
            providePermissionUtilProvider,
            provideResourceManagerProvider,
            providePostmanProvider,
            provideNotificationManagerProvider);

    this.activityUpComingMembersInjector =
        ActivityUpComing_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieUIServiceProvider,
            providePermissionUtilProvider,
            providePostmanProvider);

    this.activityTopRatedMembersInjector =
        ActivityTopRated_MembersInjector.create(
            provideToolbarManagerProvider,
            provideLoaderManagerProvider,
            provideMovieUIServiceProvider,
            providePermissionUtilProvider,
            providePostmanProvider);

    // The three TV worker providers are assigned before ActivityGridViewDetail's injector, which
    // needs all three.
    this.provideTVRetrofitWorkerProvider =
        DoubleCheck.provider(ModuleBusiness_ProvideTVRetrofitWorkerFactory.create(builder.moduleBusiness));

    this.provideTVAiringTodayRetrofitWorkerProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideTVAiringTodayRetrofitWorkerFactory.create(
                builder.moduleBusiness));

    this.provideTVTopRatedRetrofitWorkerProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideTVTopRatedRetrofitWorkerFactory.create(builder.moduleBusiness));

    // Receives the same three cached workers as tVShowsFragmentMembersInjector.
    this.activityGridViewDetailMembersInjector =
        ActivityGridViewDetail_MembersInjector.create(
            provideTVRetrofitWorkerProvider,
            provideTVAiringTodayRetrofitWorkerProvider,
            provideTVTopRatedRetrofitWorkerProvider);

    this.activityTVAllCreatorsMembersInjector =
        ActivityTVAllCreators_MembersInjector.create(
            providePostmanProvider);

    this.activityTVAllSeasonsMembersInjector =
        ActivityTVAllSeasons_MembersInjector.create(
            providePostmanProvider);

    this.activityTVSeasonDetailMembersInjector =
        ActivityTVSeasonDetail_MembersInjector.create(
            providePostmanProvider);

    this.activityTVSeasonCreditsMembersInjector =
        ActivityTVSeasonCredits_MembersInjector.create(
            providePostmanProvider);

    this.activityTVSeasonCrewsMembersInjector =
        ActivityTVSeasonCrews_MembersInjector.create(
            providePostmanProvider);

    this.activityPersonMembersInjector =
        ActivityPerson_MembersInjector.create(
            providePostmanProvider);

    this.activityTrailerMembersInjector =
        ActivityTrailer_MembersInjector.create(
            providePostmanProvider);

    // Assigned before the calendar activity injector, the first of its consumers.
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(ModuleUtil_ProvideDatabaseManagerFactory.create(builder.moduleUtil));

    // Cached; every injector listed for provideTaskDAOProvider therefore works on one TaskDAO per
    // component.
    this.provideTaskDAOProvider =
        DoubleCheck.provider(ModuleUtil_ProvideTaskDAOFactory.create(builder.moduleUtil));

    // Database manager first and task DAO second; this order must match the create signature.
    this.calendarAddEditTaskActivityMembersInjector =
        CalendarAddEditTaskActivity_MembersInjector.create(
            provideDatabaseManagerProvider,
            provideTaskDAOProvider);

    // Cached MovieWiki; assigned before StaticResourceProvider's injector, its first consumer.
    this.provideApplicationProvider =
        DoubleCheck.provider(ModuleUtil_ProvideApplicationFactory.create(builder.moduleUtil));

    // Fills a StaticResourceProvider passed to inject with the cached MovieWiki; the
    // StaticResourceProvider that other classes receive comes from provideResourceManagerProvider.
    this.staticResourceProviderMembersInjector =
        StaticResourceProvider_MembersInjector.create(provideApplicationProvider);

    // Fills a FavoriteMovieProvider passed to inject with the shared DatabaseManager.
    this.favoriteMovieProviderMembersInjector =
        FavoriteMovieProvider_MembersInjector.create(
            provideDatabaseManagerProvider);

    // Fills a TaskDBCache with the cached TaskDAO.
    this.taskDBCacheMembersInjector =
        TaskDBCache_MembersInjector.create(
            provideTaskDAOProvider);

    // A DatabaseManager passed to inject receives the same cached DBHelper that ActivityMovie
    // gets.
    this.databaseManagerMembersInjector =
        DatabaseManager_MembersInjector.create(provideDBHelperProvider);

    // Cached Context; the worker and adapter injectors below depend on it.
    this.provideContextProvider =
        DoubleCheck.provider(ModuleUtil_ProvideContextFactory.create(builder.moduleUtil));

    // Unwrapped, so each get() runs the module method again.
    this.provideRestTemplateProvider = ModuleUtil_ProvideRestTemplateFactory.create(builder.moduleUtil);

    // Unwrapped as well; like RestTemplate, its only consumer is the Postman injector.
    this.provideRequestUtilProvider = ModuleUtil_ProvideRequestUtilFactory.create(builder.moduleUtil);

    // Fills a Postman passed to inject(Postman). The cached Postman handed to other classes comes
    // from providePostmanProvider instead.
    this.postmanMembersInjector =
        Postman_MembersInjector.create(
            provideRestTemplateProvider,
            provideRequestUtilProvider);

    // This injector and the next three each take the shared DatabaseManager; TaskDAO's injector
    // also receives the MovieWiki application.
    this.latestMovieDAOMembersInjector =
        LatestMovieDAO_MembersInjector.create(
            provideDatabaseManagerProvider);

    this.videoMovieDAOMembersInjector =
        VideoMovieDAO_MembersInjector.create(
            provideDatabaseManagerProvider);

    this.favoriteMovieListDAOMembersInjector =
        FavoriteMovieListDAO_MembersInjector.create(
            provideDatabaseManagerProvider);

    this.taskDAOMembersInjector =
        TaskDAO_MembersInjector.create(
            provideDatabaseManagerProvider,
            provideApplicationProvider);

    // Application, resource provider and Postman are all cached, so every FragmentMovieItem
    // receives the same three objects.
    this.fragmentMovieItemMembersInjector =
        FragmentMovieItem_MembersInjector.create(
            provideApplicationProvider,
            provideResourceManagerProvider,
            providePostmanProvider);

    // Same three cached workers as ActivityGridViewDetail, in the same order.
    this.tVShowsFragmentMembersInjector =
        TVShowsFragment_MembersInjector.create(
            provideTVRetrofitWorkerProvider,
            provideTVAiringTodayRetrofitWorkerProvider,
            provideTVTopRatedRetrofitWorkerProvider);

    // Cached; MoviesFragment's injector consumes it.
    this.provideMovieUIService_LatestProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideMovieUIService_LatestFactory.create(builder.moduleBusiness));

    // Cached LatestMovieDAO shared by MoviesFragment and MovieUIService_Latest.
    this.provideLatestMovieDAOProvider =
        DoubleCheck.provider(ModuleUtil_ProvideLatestMovieDAOFactory.create(builder.moduleUtil));

    // The in-cinema and popular worker providers are assigned here because MoviesFragment's
    // injector, next, is their only consumer.
    this.provideMovieInCinemaRetrofitWorkerProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideMovieInCinemaRetrofitWorkerFactory.create(builder.moduleBusiness));

    this.provideMoviePopularRetrofitWorkerProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideMoviePopularRetrofitWorkerFactory.create(builder.moduleBusiness));

    // Four cached providers, so every MoviesFragment gets the same service, DAO and two workers.
    this.moviesFragmentMembersInjector =
        MoviesFragment_MembersInjector.create(
            provideMovieUIService_LatestProvider,
            provideLatestMovieDAOProvider,
            provideMovieInCinemaRetrofitWorkerProvider,
            provideMoviePopularRetrofitWorkerProvider);

    // Cached; PeopleFragment is its only consumer.
    this.providePeopleRetrofitWorkerProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvidePeopleRetrofitWorkerFactory.create(builder.moduleBusiness));

    this.peopleFragmentMembersInjector =
        PeopleFragment_MembersInjector.create(
            providePeopleRetrofitWorkerProvider);

    // Same DatabaseManager and TaskDAO as the calendar activity and adapters.
    this.calendarFragmentMembersInjector =
        CalendarFragment_MembersInjector.create(
            provideDatabaseManagerProvider,
            provideTaskDAOProvider);

    this.provideRecyclerViewUtilProvider =
        DoubleCheck.provider(ModuleUtil_ProvideRecyclerViewUtilFactory.create(builder.moduleUtil));

    // Fills a MovieUIService passed to inject with six shared values, including the same
    // VideoMovieDAO that ActivityMovie receives.
    this.movieUIServiceMembersInjector =
        MovieUIService_MembersInjector.create(
            provideApplicationProvider,
            provideResourceManagerProvider,
            providePostmanProvider,
            provideRecyclerViewUtilProvider,
            provideLoaderManagerProvider,
            provideVideoMovieDAOProvider);

    // Shares the LatestMovieDAO with MoviesFragment and the DatabaseManager with the DAOs.
    this.movieUIService_LatestMembersInjector =
        MovieUIService_Latest_MembersInjector.create(
            provideApplicationProvider,
            providePostmanProvider,
            provideDatabaseManagerProvider,
            provideLatestMovieDAOProvider);

    // Receives the cached MovieUIService, so a search service filled here and the activities use
    // one MovieUIService object.
    this.movieSearchServiceMembersInjector =
        MovieSearchService_MembersInjector.create(
            provideMovieUIServiceProvider,
            providePostmanProvider,
            provideLoaderManagerProvider,
            provideNotificationManagerProvider,
            provideApplicationProvider);

    // Four providers; the other five Retrofit worker injectors below take only Postman and
    // Context.
    this.tVRetrofitWorkerMembersInjector =
        TVRetrofitWorker_MembersInjector.create(
            provideNotificationManagerProvider,
            provideResourceManagerProvider,
            providePostmanProvider,
            provideContextProvider);

    this.tVAiringTodayRetrofitWorkerMembersInjector =
        TVAiringTodayRetrofitWorker_MembersInjector.create(
            providePostmanProvider,
            provideContextProvider);

    this.tVTopRatedRetrofitWorkerMembersInjector =
        TVTopRatedRetrofitWorker_MembersInjector.create(
            providePostmanProvider,
            provideContextProvider);

    this.peopleRetrofitWorkerMembersInjector =
        PeopleRetrofitWorker_MembersInjector.create(
            providePostmanProvider,
            provideContextProvider);

    this.movieInCinemaRetrofitWorkerMembersInjector =
        MovieInCinemaRetrofitWorker_MembersInjector.create(
            providePostmanProvider,
            provideContextProvider);

    this.moviePopularRetrofitWorkerMembersInjector =
        MoviePopularRetrofitWorker_MembersInjector.create(
            providePostmanProvider,
            provideContextProvider);

    // Cached ViewHolderFactory; it is assigned just before its only consumer, AdapterMovieItem.
    this.provideViewHolderFactoryProvider =
        DoubleCheck.provider(
            ModuleBusiness_ProvideViewHolderFactoryFactory.create(builder.moduleBusiness));

    // Four cached providers, so every AdapterMovieItem shares the view holder factory, resources,
    // application and Postman.
    this.adapterMovieItemMembersInjector =
        AdapterMovieItem_MembersInjector.create(
            provideViewHolderFactoryProvider,
            provideResourceManagerProvider,
            provideApplicationProvider,
            providePostmanProvider);

    // Context is the only dependency here and in most of the adapter injectors below.
    this.tVDetailSeasonAdapterMembersInjector =
        TVDetailSeasonAdapter_MembersInjector.create(
            provideContextProvider);

    this.fourElementAdapterMembersInjector =
        FourElementAdapter_MembersInjector.create(
            provideContextProvider);

    // AdapterMovie is the only Context-based adapter that also takes StaticResourceProvider.
    this.adapterMovieMembersInjector =
        AdapterMovie_MembersInjector.create(
            provideContextProvider,
            provideResourceManagerProvider);

    this.tVListAdapterMembersInjector =
        TVListAdapter_MembersInjector.create(
            provideContextProvider);

    this.peopleListAdapterMembersInjector =
        PeopleListAdapter_MembersInjector.create(
            provideContextProvider);

    this.movieInCinemaGridViewAdapterMembersInjector =
        MovieInCinemaGridViewAdapter_MembersInjector.create(
            provideContextProvider);

    this.popularMovieRecyclerViewAdapterMembersInjector =
        PopularMovieRecyclerViewAdapter_MembersInjector.create(
            provideContextProvider);

    this.favoriteMoviesAdapterMembersInjector =
        FavoriteMoviesAdapter_MembersInjector.create(
            provideContextProvider);

    // TaskDAO, DatabaseManager and application, in that order; CalendarGridAdapter below takes the
    // first two.
    this.taskRecyclerViewAdapterMembersInjector =
        TaskRecyclerViewAdapter_MembersInjector.create(
            provideTaskDAOProvider,
            provideDatabaseManagerProvider,
            provideApplicationProvider);

    this.calendarGridAdapterMembersInjector =
        CalendarGridAdapter_MembersInjector.create(
            provideTaskDAOProvider,
            provideDatabaseManagerProvider);

    this.adapterTVAllCreatorsMembersInjector =
        AdapterTVAllCreators_MembersInjector.create(
            provideContextProvider);

    this.adapterCrewListMembersInjector =
        AdapterCrewList_MembersInjector.create(
            provideContextProvider);

    this.adapterCastListMembersInjector =
        AdapterCastList_MembersInjector.create(
            provideContextProvider);
  }

  /**
   * Delegates to activityMovieMembersInjector. Calling it twice on the same object reassigns the
   * six cached values and supplies a newly created ToolbarManager.
   */
  @Override
  public void inject(ActivityMovie activityMovie) {
    activityMovieMembersInjector.injectMembers(activityMovie);
  }

  /**
   * Fills an ActivityHomepage with its five values; only the ToolbarManager is not shared.
   */
  @Override
  public void inject(ActivityHomepage activityHomepage) {
    activityHomepageMembersInjector.injectMembers(activityHomepage);
  }

  @Override
  public void inject(ActivityTVDetail activityTVDetail) {
    activityTVDetailMembersInjector.injectMembers(activityTVDetail);
  }

  @Override
  public void inject(ActivityMovieItem activityMovieItem) {
    activityMovieItemMembersInjector.injectMembers(activityMovieItem);
  }

  @Override
  public void inject(ActivitySearch activitySearch) {
    activitySearchMembersInjector.injectMembers(activitySearch);
  }

  /**
   * Receives the widest set of any activity, including StaticResourceProvider and
   * NotificationManager.
   */
  @Override
  public void inject(ActivityNowPlaying activityNowPlaying) {
    activityNowPlayingMembersInjector.injectMembers(activityNowPlaying);
  }

  @Override
  public void inject(ActivityUpComing activityUpComing) {
    activityUpComingMembersInjector.injectMembers(activityUpComing);
  }

  @Override
  public void inject(ActivityTopRated activityTopRated) {
    activityTopRatedMembersInjector.injectMembers(activityTopRated);
  }

  /**
   * MainActivity has no injector of its own: the no-op injector leaves the argument unchanged, yet
   * callers can still invoke the method that MainComponent declares.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
  }

  /**
   * Fills the activity with the same three cached TV workers that TVShowsFragment gets.
   */
  @Override
  public void inject(ActivityGridViewDetail activityGridViewDetail) {
    activityGridViewDetailMembersInjector.injectMembers(activityGridViewDetail);
  }

  @Override
  public void inject(ActivityTVAllCreators activityTVAllCreators) {
    activityTVAllCreatorsMembersInjector.injectMembers(activityTVAllCreators);
  }

  @Override
  public void inject(ActivityTVAllSeasons activityTVAllSeasons) {
    activityTVAllSeasonsMembersInjector.injectMembers(activityTVAllSeasons);
  }

  @Override
  public void inject(ActivityTVSeasonDetail activityTVSeasonDetail) {
    activityTVSeasonDetailMembersInjector.injectMembers(activityTVSeasonDetail);
  }

  /**
   * No-op like MainActivity's: the call does not change activityTVSeasonOtherImages.
   */
  @Override
  public void inject(ActivityTVSeasonOtherImages activityTVSeasonOtherImages) {
    MembersInjectors.<ActivityTVSeasonOtherImages>noOp().injectMembers(activityTVSeasonOtherImages);
  }

  @Override
  public void inject(ActivityTVSeasonCredits activityTVSeasonCredits) {
    activityTVSeasonCreditsMembersInjector.injectMembers(activityTVSeasonCredits);
  }

  @Override
  public void inject(ActivityTVSeasonCrews activityTVSeasonCrews) {
    activityTVSeasonCrewsMembersInjector.injectMembers(activityTVSeasonCrews);
  }

  @Override
  public void inject(ActivityPerson activityPerson) {
    activityPersonMembersInjector.injectMembers(activityPerson);
  }

  @Override
  public void inject(ActivityTrailer activityTrailer) {
    activityTrailerMembersInjector.injectMembers(activityTrailer);
  }

  /**
   * Supplies the shared DatabaseManager and TaskDAO.
   */
  @Override
  public void inject(CalendarAddEditTaskActivity calendarAddEditTaskActivity) {
    calendarAddEditTaskActivityMembersInjector.injectMembers(calendarAddEditTaskActivity);
  }

  @Override
  public void inject(StaticResourceProvider staticResourceProvider) {
    staticResourceProviderMembersInjector.injectMembers(staticResourceProvider);
  }

  /**
   * The parameter is a FavoriteMovieProvider even though its name reads otherwise; it gets the
   * shared DatabaseManager.
   */
  @Override
  public void inject(FavoriteMovieProvider movieWikiProvider) {
    favoriteMovieProviderMembersInjector.injectMembers(movieWikiProvider);
  }

  /**
   * No-op, so a DBHelper passed here stays unchanged; the DBHelper that other classes receive
   * comes from provideDBHelperProvider.
   */
  @Override
  public void inject(DBHelper dbHelper) {
    MembersInjectors.<DBHelper>noOp().injectMembers(dbHelper);
  }

  @Override
  public void inject(TaskDBCache taskDBCache) {
    taskDBCacheMembersInjector.injectMembers(taskDBCache);
  }

  @Override
  public void inject(DatabaseManager databaseManager) {
    databaseManagerMembersInjector.injectMembers(databaseManager);
  }

  /**
   * Each call obtains RestTemplate and RequestUtil from unwrapped providers, so two Postman
   * objects filled here do not share them through this component.
   */
  @Override
  public void inject(Postman postman) {
    postmanMembersInjector.injectMembers(postman);
  }

  @Override
  public void inject(LatestMovieDAO latestMovieDAO) {
    latestMovieDAOMembersInjector.injectMembers(latestMovieDAO);
  }

  @Override
  public void inject(VideoMovieDAO videoMovieDAO) {
    videoMovieDAOMembersInjector.injectMembers(videoMovieDAO);
  }

  @Override
  public void inject(FavoriteMovieListDAO favoriteMovieListDAO) {
    favoriteMovieListDAOMembersInjector.injectMembers(favoriteMovieListDAO);
  }

  /**
   * Gives the TaskDAO the shared DatabaseManager and the MovieWiki application.
   */
  @Override
  public void inject(TaskDAO taskDAO) {
    taskDAOMembersInjector.injectMembers(taskDAO);
  }

  @Override
  public void inject(FragmentMovieItem fragmentMovieItem) {
    fragmentMovieItemMembersInjector.injectMembers(fragmentMovieItem);
  }

  @Override
  public void inject(TVShowsFragment tvShowsFragment) {
    tVShowsFragmentMembersInjector.injectMembers(tvShowsFragment);
  }

  /**
   * Fills MoviesFragment with four cached providers.
   */
  @Override
  public void inject(MoviesFragment moviesFragment) {
    moviesFragmentMembersInjector.injectMembers(moviesFragment);
  }

  @Override
  public void inject(PeopleFragment peopleFragment) {
    peopleFragmentMembersInjector.injectMembers(peopleFragment);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    calendarFragmentMembersInjector.injectMembers(calendarFragment);
  }

  /**
   * Fills a MovieUIService with application, resources, Postman, RecyclerViewUtil, LoaderManager
   * and VideoMovieDAO, all cached.
   */
  @Override
  public void inject(MovieUIService movieUIService) {
    movieUIServiceMembersInjector.injectMembers(movieUIService);
  }

  @Override
  public void inject(MovieUIService_Latest movieUIService_Latest) {
    movieUIService_LatestMembersInjector.injectMembers(movieUIService_Latest);
  }

  /**
   * The MovieUIService set on the search service is the cached one shared by the activities.
   */
  @Override
  public void inject(MovieSearchService movieSearchService) {
    movieSearchServiceMembersInjector.injectMembers(movieSearchService);
  }

  /**
   * Takes four values, while the other worker inject methods below supply only Postman and
   * Context.
   */
  @Override
  public void inject(TVRetrofitWorker tvRetrofitWorker) {
    tVRetrofitWorkerMembersInjector.injectMembers(tvRetrofitWorker);
  }

  @Override
  public void inject(TVAiringTodayRetrofitWorker tvAiringTodayRetrofitWorker) {
    tVAiringTodayRetrofitWorkerMembersInjector.injectMembers(tvAiringTodayRetrofitWorker);
  }

  @Override
  public void inject(TVTopRatedRetrofitWorker tvTopRatedRetrofitWorker) {
    tVTopRatedRetrofitWorkerMembersInjector.injectMembers(tvTopRatedRetrofitWorker);
  }

  @Override
  public void inject(PeopleRetrofitWorker peopleRetrofitWorker) {
    peopleRetrofitWorkerMembersInjector.injectMembers(peopleRetrofitWorker);
  }

  @Override
  public void inject(MovieInCinemaRetrofitWorker movieInCinemaRetrofitWorker) {
    movieInCinemaRetrofitWorkerMembersInjector.injectMembers(movieInCinemaRetrofitWorker);
  }

  @Override
  public void inject(MoviePopularRetrofitWorker moviePopularRetrofitWorker) {
    moviePopularRetrofitWorkerMembersInjector.injectMembers(moviePopularRetrofitWorker);
  }

  /**
   * Only adapter that receives the ViewHolderFactory.
   */
  @Override
  public void inject(AdapterMovieItem adapterMovieItem) {
    adapterMovieItemMembersInjector.injectMembers(adapterMovieItem);
  }

  @Override
  public void inject(TVDetailSeasonAdapter tvDetailSeasonAdapter) {
    tVDetailSeasonAdapterMembersInjector.injectMembers(tvDetailSeasonAdapter);
  }

  @Override
  public void inject(FourElementAdapter fourElementAdapter) {
    fourElementAdapterMembersInjector.injectMembers(fourElementAdapter);
  }

  @Override
  public void inject(AdapterMovie adapterMovie) {
    adapterMovieMembersInjector.injectMembers(adapterMovie);
  }

  @Override
  public void inject(TVListAdapter tvListAdapter) {
    tVListAdapterMembersInjector.injectMembers(tvListAdapter);
  }

  @Override
  public void inject(PeopleListAdapter peopleListAdapter) {
    peopleListAdapterMembersInjector.injectMembers(peopleListAdapter);
  }

  @Override
  public void inject(MovieInCinemaGridViewAdapter movieInCinemaGridViewAdapter) {
    movieInCinemaGridViewAdapterMembersInjector.injectMembers(movieInCinemaGridViewAdapter);
  }

  @Override
  public void inject(PopularMovieRecyclerViewAdapter popularMovieRecyclerViewAdapter) {
    popularMovieRecyclerViewAdapterMembersInjector.injectMembers(popularMovieRecyclerViewAdapter);
  }

  @Override
  public void inject(FavoriteMoviesAdapter favoriteMoviesAdapter) {
    favoriteMoviesAdapterMembersInjector.injectMembers(favoriteMoviesAdapter);
  }

  /**
   * Supplies TaskDAO, DatabaseManager and application to the adapter.
   */
  @Override
  public void inject(TaskRecyclerViewAdapter taskRecyclerViewAdapter) {
    taskRecyclerViewAdapterMembersInjector.injectMembers(taskRecyclerViewAdapter);
  }

  @Override
  public void inject(CalendarGridAdapter calendarGridAdapter) {
    calendarGridAdapterMembersInjector.injectMembers(calendarGridAdapter);
  }

  @Override
  public void inject(AdapterTVAllCreators adapterTVAllCreators) {
    adapterTVAllCreatorsMembersInjector.injectMembers(adapterTVAllCreators);
  }

  /**
   * No-op: AdapterTVAllSeasons receives nothing from this component.
   */
  @Override
  public void inject(AdapterTVAllSeasons adapterTVAllSeasons) {
    MembersInjectors.<AdapterTVAllSeasons>noOp().injectMembers(adapterTVAllSeasons);
  }

  @Override
  public void inject(AdapterCrewList adapterCrewList) {
    adapterCrewListMembersInjector.injectMembers(adapterCrewList);
  }

  @Override
  public void inject(AdapterCastList adapterCastList) {
    adapterCastListMembersInjector.injectMembers(adapterCastList);
  }

  /**
   * Collects the two modules before build(). It can build more than once, and each component it
   * returns has its own DoubleCheck caches, so cached objects are never shared across components.
   */
  public static final class Builder {
    /**
     * Optional. If it is unset, build() writes new ModuleBusiness() back into this field, so a
     * later build() from the same builder reuses that module instance.
     */
    private ModuleBusiness moduleBusiness;

    /**
     * Required; build() rejects a builder that never received one.
     */
    private ModuleUtil moduleUtil;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {}

    /**
     * Validates the modules, then constructs the component, which immediately runs initialize with
     * this builder's modules.
     */
    public MainComponent build() {
      // Example: builder().build() without a ModuleUtil throws IllegalStateException with
      // ModuleUtil's canonical name followed by " must be set". This check runs before the
      // ModuleBusiness default, so the builder is left unchanged in that case.
      if (moduleUtil == null) {
        throw new IllegalStateException(ModuleUtil.class.getCanonicalName() + " must be set");
      }
      if (moduleBusiness == null) {
        this.moduleBusiness = new ModuleBusiness();
      }
      // Passes the builder itself; the component reads moduleUtil and moduleBusiness only during
      // initialize.
      return new DaggerMainComponent(this);
    }

    public Builder moduleBusiness(ModuleBusiness moduleBusiness) {
      // checkNotNull throws NullPointerException on null, so this setter cannot reset the field to
      // trigger the default. Calling it again simply replaces the earlier module.
      this.moduleBusiness = Preconditions.checkNotNull(moduleBusiness);
      return this;
    }

    public Builder moduleUtil(ModuleUtil moduleUtil) {
      // A null argument throws NullPointerException here, before build() is reached, and a second
      // call replaces the first module.
      this.moduleUtil = Preconditions.checkNotNull(moduleUtil);
      return this;
    }
  }
}
