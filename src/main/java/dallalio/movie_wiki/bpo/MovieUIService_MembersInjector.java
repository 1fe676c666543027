/*
 * Supplies the injected fields of a MovieUIService from javax.inject providers, through Dagger's
 * MembersInjector contract. The constructor, or the static create factory that wraps it, captures
 * the providers once. injectMembers then pulls one value from each provider and writes it into the
 * target, so it must run before the service uses those fields. The per-field static inject methods
 * bypass the stored providers and take one provider per call, letting a caller set or replace a
 * single field.
 */
package dallalio.movie_wiki.bpo;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.DAO.VideoMovieDAO;
import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.RecyclerViewUtil;
import dallalio.movie_wiki.util.StaticResourceProvider;
import dallalio.movie_wiki.util.managers.LoaderManager;

public final class MovieUIService_MembersInjector implements MembersInjector<MovieUIService> {
  private final Provider<MovieWiki> mApplicationProvider;
  private final Provider<StaticResourceProvider> mResourcesProvider;
  private final Provider<Postman> mPostmanProvider;
  private final Provider<RecyclerViewUtil> mRecyclerViewUtilProvider;
  private final Provider<LoaderManager> mLoaderManagerProvider;
  private final Provider<VideoMovieDAO> mVideoMovieDAOProvider;

  /**
   * Each assert runs only with JVM assertions on; without them a null provider is accepted here
   * and surfaces as a NullPointerException at injection time.
   */
  public MovieUIService_MembersInjector(Provider<MovieWiki> mApplicationProvider, Provider<StaticResourceProvider> mResourcesProvider, Provider<Postman> mPostmanProvider, Provider<RecyclerViewUtil> mRecyclerViewUtilProvider, Provider<LoaderManager> mLoaderManagerProvider, Provider<VideoMovieDAO> mVideoMovieDAOProvider) {  
    assert mApplicationProvider != null;
    this.mApplicationProvider = mApplicationProvider;  
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;  
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;  
    assert mRecyclerViewUtilProvider != null;
    this.mRecyclerViewUtilProvider = mRecyclerViewUtilProvider;  
    assert mLoaderManagerProvider != null;
    this.mLoaderManagerProvider = mLoaderManagerProvider;  
    assert mVideoMovieDAOProvider != null;
    this.mVideoMovieDAOProvider = mVideoMovieDAOProvider;  
  }

  /**
   * Only delegates to the constructor, returning the injector typed as the interface.
   */
  public static MembersInjector<MovieUIService> create(Provider<MovieWiki> mApplicationProvider, Provider<StaticResourceProvider> mResourcesProvider, Provider<Postman> mPostmanProvider, Provider<RecyclerViewUtil> mRecyclerViewUtilProvider, Provider<LoaderManager> mLoaderManagerProvider, Provider<VideoMovieDAO> mVideoMovieDAOProvider) {  
      return new MovieUIService_MembersInjector(mApplicationProvider, mResourcesProvider, mPostmanProvider, mRecyclerViewUtilProvider, mLoaderManagerProvider, mVideoMovieDAOProvider);
  }

  @Override
  public void injectMembers(MovieUIService instance) {  
    // A null target is rejected up front with this message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew on every injection, so whether two instances share a value depends on
    // the provider's binding; a throwing provider leaves earlier fields already assigned.
    instance.mApplication = mApplicationProvider.get();  
    instance.mResources = mResourcesProvider.get();  
    instance.mPostman = mPostmanProvider.get();  
    instance.mRecyclerViewUtil = mRecyclerViewUtilProvider.get();  
    instance.mLoaderManager = mLoaderManagerProvider.get();  
    instance.mVideoMovieDAO = mVideoMovieDAOProvider.get();  
  }

  /**
   * These static setters do no null check; with a null instance the provider is still queried, and
   * the field write then throws NullPointerException.
   */
  public static void injectMApplication(MovieUIService instance, Provider<MovieWiki> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMResources(MovieUIService instance, Provider<StaticResourceProvider> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMPostman(MovieUIService instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }

  public static void injectMRecyclerViewUtil(MovieUIService instance, Provider<RecyclerViewUtil> mRecyclerViewUtilProvider) {
    instance.mRecyclerViewUtil = mRecyclerViewUtilProvider.get();
  }

  public static void injectMLoaderManager(MovieUIService instance, Provider<LoaderManager> mLoaderManagerProvider) {
    instance.mLoaderManager = mLoaderManagerProvider.get();
  }

  public static void injectMVideoMovieDAO(MovieUIService instance, Provider<VideoMovieDAO> mVideoMovieDAOProvider) {
    instance.mVideoMovieDAO = mVideoMovieDAOProvider.get();
  }
}
