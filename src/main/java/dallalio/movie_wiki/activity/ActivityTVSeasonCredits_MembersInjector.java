/*
 * Supplies an ActivityTVSeasonCredits with its Postman by writing the mPostman field from a
 * Provider. create wraps the provider in a new injector. injectMembers checks the instance and
 * assigns the field, while injectMPostman assigns it without that check.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVSeasonCredits_MembersInjector implements MembersInjector<ActivityTVSeasonCredits> {
    private final Provider<Postman> mPostmanProvider;

    public ActivityTVSeasonCredits_MembersInjector(Provider<Postman> mPostmanProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // and fails at the first injection.
        assert mPostmanProvider != null;
        this.mPostmanProvider = mPostmanProvider;
    }

    public static MembersInjector<ActivityTVSeasonCredits> create(
            Provider<Postman> mPostmanProvider) {
        return new ActivityTVSeasonCredits_MembersInjector(mPostmanProvider);
    }

    @Override
    public void injectMembers(ActivityTVSeasonCredits instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once for each injection.
        instance.mPostman = mPostmanProvider.get();
    }

    public static void injectMPostman(
            ActivityTVSeasonCredits instance, Provider<Postman> mPostmanProvider) {
        instance.mPostman = mPostmanProvider.get();
    }
}
