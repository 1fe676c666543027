/*
 * Fills FragmentMovieItem's three injectable fields, mApplication, resourceManager and mPostMan,
 * from providers kept since construction. injectMembers rejects a null fragment and then pulls one
 * value from each provider in that order, writing them into the package-visible fields. The static
 * helpers each set a single field from a provider the caller supplies. FragmentMovieItem itself
 * calls its component's inject at the start of onCreateView, so these fields are filled before the
 * view is built.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.MovieWiki;
import dallalio.movie_wiki.network.post_office.Postman;
import dallalio.movie_wiki.util.StaticResourceProvider;

public final class FragmentMovieItem_MembersInjector
        implements MembersInjector<FragmentMovieItem> {
    private final Provider<MovieWiki> mApplicationProvider;
    private final Provider<StaticResourceProvider> resourceManagerProvider;
    private final Provider<Postman> mPostManProvider;

    public FragmentMovieItem_MembersInjector(
            Provider<MovieWiki> mApplicationProvider,
            Provider<StaticResourceProvider> resourceManagerProvider,
            Provider<Postman> mPostManProvider) {
        // The checks only run when assertions are enabled; otherwise a null provider is stored and
        // fails at the first get().
        assert mApplicationProvider != null;
        this.mApplicationProvider = mApplicationProvider;
        assert resourceManagerProvider != null;
        this.resourceManagerProvider = resourceManagerProvider;
        assert mPostManProvider != null;
        this.mPostManProvider = mPostManProvider;
    }

    public static MembersInjector<FragmentMovieItem> create(
            Provider<MovieWiki> mApplicationProvider,
            Provider<StaticResourceProvider> resourceManagerProvider,
            Provider<Postman> mPostManProvider) {
        return new FragmentMovieItem_MembersInjector(
                mApplicationProvider, resourceManagerProvider, mPostManProvider);
    }

    @Override
    public void injectMembers(FragmentMovieItem instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so a repeated injection replaces all three fields
        // with whatever the providers return then.
        instance.mApplication = mApplicationProvider.get();
        instance.resourceManager = resourceManagerProvider.get();
        instance.mPostMan = mPostManProvider.get();
    }

    public static void injectMApplication(
            FragmentMovieItem instance, Provider<MovieWiki> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectResourceManager(
            FragmentMovieItem instance, Provider<StaticResourceProvider> resourceManagerProvider) {
        instance.resourceManager = resourceManagerProvider.get();
    }

    /**
     * Like the other static helpers, this writes without a null check, so a null instance throws
     * NullPointerException at the assignment.
     */
    public static void injectMPostMan(
            FragmentMovieItem instance, Provider<Postman> mPostManProvider) {
        instance.mPostMan = mPostManProvider.get();
    }
}
