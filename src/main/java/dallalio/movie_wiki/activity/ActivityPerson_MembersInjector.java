/*
 * Sets the Postman of an ActivityPerson from the provider it holds, once per injectMembers call.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityPerson_MembersInjector implements MembersInjector<ActivityPerson> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityPerson_MembersInjector(Provider<Postman> mPostmanProvider) {
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityPerson> create(Provider<Postman> mPostmanProvider) {
      return new ActivityPerson_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityPerson instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so mPostman on ActivityPerson must stay non-private and in
    // this package; a null target has been rejected above.
    instance.mPostman = mPostmanProvider.get();
  }
}
