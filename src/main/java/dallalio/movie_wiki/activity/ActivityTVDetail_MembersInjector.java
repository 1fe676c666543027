/*
 * Sets the Postman of an ActivityTVDetail from its provider on every injectMembers call.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVDetail_MembersInjector implements MembersInjector<ActivityTVDetail> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityTVDetail_MembersInjector(Provider<Postman> mPostmanProvider) {
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityTVDetail> create(Provider<Postman> mPostmanProvider) {
      return new ActivityTVDetail_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityTVDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mPostman must stay non-private and in this package; a null
    // target throws before the provider is asked.
    instance.mPostman = mPostmanProvider.get();
  }
}
