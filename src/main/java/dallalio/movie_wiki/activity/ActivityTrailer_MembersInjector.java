/*
 * Sets the Postman of an ActivityTrailer from its provider each time injectMembers is called.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTrailer_MembersInjector implements MembersInjector<ActivityTrailer> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityTrailer_MembersInjector(Provider<Postman> mPostmanProvider) {
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityTrailer> create(Provider<Postman> mPostmanProvider) {
      return new ActivityTrailer_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityTrailer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mPostman on ActivityTrailer must stay non-private and in
    // this package; a null target is rejected first.
    instance.mPostman = mPostmanProvider.get();
  }
}
