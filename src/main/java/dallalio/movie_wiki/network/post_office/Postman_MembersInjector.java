/*
 * Dagger member injector that fills a Postman's request service and request util fields from two
 * providers. The constructor or create stores the providers, injectMembers pulls a value from each
 * on every call, and the static helpers set one field at a time.
 */
package dallalio.movie_wiki.network.post_office;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.RequestUtil;
import dallalio.movie_wiki.network.RestTemplate;

public final class Postman_MembersInjector implements MembersInjector<Postman> {
  private final Provider<RestTemplate> mRequestServiceProvider;

  private final Provider<RequestUtil> mRequestUtilProvider;

  public Postman_MembersInjector(Provider<RestTemplate> mRequestServiceProvider,
      Provider<RequestUtil> mRequestUtilProvider) {  
    // These asserts run only when the JVM has assertions enabled, so otherwise a null provider
    // fails later, at injection.
    assert mRequestServiceProvider != null;
    this.mRequestServiceProvider = mRequestServiceProvider;  
    assert mRequestUtilProvider != null;
    this.mRequestUtilProvider = mRequestUtilProvider;
  }

  public static MembersInjector<Postman> create(Provider<RestTemplate> mRequestServiceProvider,
      Provider<RequestUtil> mRequestUtilProvider) {  
    return new Postman_MembersInjector(mRequestServiceProvider, mRequestUtilProvider);
  }

  @Override
  public void injectMembers(Postman instance) {  
    // The static helpers below have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each call invokes get, so whether Postman instances share one RestTemplate depends on the
    // provider's scope.
    instance.mRequestService = mRequestServiceProvider.get();  
    instance.mRequestUtil = mRequestUtilProvider.get();  
  }

  public static void injectMRequestService(Postman instance,
      Provider<RestTemplate> mRequestServiceProvider) {
    instance.mRequestService = mRequestServiceProvider.get();
  }

  public static void injectMRequestUtil(Postman instance,
      Provider<RequestUtil> mRequestUtilProvider) {
    instance.mRequestUtil = mRequestUtilProvider.get();
  }
}
