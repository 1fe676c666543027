/*
 * Supplies an ActivityTVSeasonCrews with its Postman by writing the mPostman field from a
 * Provider. create wraps the provider in a new injector. injectMembers checks the instance and
 * assigns the field; injectMPostman assigns it without the check.
 */
package dallalio.movie_wiki.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ActivityTVSeasonCrews_MembersInjector implements MembersInjector<ActivityTVSeasonCrews> {
    private final Provider<Postman> mPostmanProvider;

    public ActivityTVSeasonCrews_MembersInjector(Provider<Postman> mPostmanProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // and fails at the first injection.
        assert mPostmanProvider != null;
        this.mPostmanProvider = mPostmanProvider;
    }

    public static MembersInjector<ActivityTVSeasonCrews> create(
            Provider<Postman> mPostmanProvider) {
        return new ActivityTVSeasonCrews_MembersInjector(mPostmanProvider);
    }

    @Override
    public void injectMembers(ActivityTVSeasonCrews instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once for each injection.
        instance.mPostman = mPostmanProvider.get();
    }

    public static void injectMPostman(
            ActivityTVSeasonCrews instance, Provider<Postman> mPostmanProvider) {
        instance.mPostman = mPostmanProvider.get();
    }
}
