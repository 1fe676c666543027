/*
 * Fills the mPostman field of an ActivityTVSeasonDetail from a held Postman Provider, calling get
 * once per injection; create builds the injector, and injectMembers or the static injectMPostman
 * does the assignment.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVSeasonDetail_MembersInjector
    implements MembersInjector<ActivityTVSeasonDetail> {
  private final Provider<Postman> mPostmanProvider;

  public ActivityTVSeasonDetail_MembersInjector(Provider<Postman> mPostmanProvider) {
    assert mPostmanProvider != null;
    this.mPostmanProvider = mPostmanProvider;
  }

  public static MembersInjector<ActivityTVSeasonDetail> create(Provider<Postman> mPostmanProvider) {
    return new ActivityTVSeasonDetail_MembersInjector(mPostmanProvider);
  }

  @Override
  public void injectMembers(ActivityTVSeasonDetail instance) {
    // Rejects a null instance up front, so the error names the cause rather than failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPostman = mPostmanProvider.get();
  }

  /**
   * Static form for callers without an injector object; it skips the null check that injectMembers
   * makes.
   */
  public static void injectMPostman(
      ActivityTVSeasonDetail instance, Provider<Postman> mPostmanProvider) {
    instance.mPostman = mPostmanProvider.get();
  }
}
