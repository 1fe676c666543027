/*
 * A Dagger MembersInjector for ActivityTVAllSeasons that assigns mPostman from
 * mPostmanProvider.get() on every injection.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVAllSeasons_MembersInjector implements MembersInjector<ActivityTVAllSeasons> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityTVAllSeasons_MembersInjector(Provider<Postman> mPostmanProvider) {  
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityTVAllSeasons> create(Provider<Postman> mPostmanProvider) {  
      return new ActivityTVAllSeasons_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityTVAllSeasons instance) {  
    // Rejects a null target with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostman = mPostmanProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check on instance.
   */
  public static void injectMPostman(ActivityTVAllSeasons instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }
}
