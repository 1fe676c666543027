/*
 * A Dagger MembersInjector for ActivityTVAllCreators that sets mPostman to the value of
 * mPostmanProvider.get() on each injection.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVAllCreators_MembersInjector implements MembersInjector<ActivityTVAllCreators> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityTVAllCreators_MembersInjector(Provider<Postman> mPostmanProvider) {  
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityTVAllCreators> create(Provider<Postman> mPostmanProvider) {  
      return new ActivityTVAllCreators_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityTVAllCreators instance) {  
    // Rejects a null target with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostman = mPostmanProvider.get();
  }

  /**
   * Sets the field without the null check that injectMembers makes.
   */
  public static void injectMPostman(ActivityTVAllCreators instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }
}
