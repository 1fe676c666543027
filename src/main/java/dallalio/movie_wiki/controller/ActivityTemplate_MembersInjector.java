/*
 * Fills the two injectable fields of an ActivityTemplate, mToolbarService and mLoaderManager, from
 * providers stored once at construction. Each injectMembers call asks both providers for a value
 * through get() and writes it straight into the instance's package-visible fields. The static
 * helpers set one field at a time from a provider the caller passes in.
 */
package dallalio.movie_wiki.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.util.managers.LoaderManager;
import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ActivityTemplate_MembersInjector
        implements MembersInjector<ActivityTemplate> {
    private final Provider<ToolbarManager> mToolbarServiceProvider;
    private final Provider<LoaderManager> mLoaderManagerProvider;

    public ActivityTemplate_MembersInjector(
            Provider<ToolbarManager> mToolbarServiceProvider,
            Provider<LoaderManager> mLoaderManagerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // accepted here and only fails later, at get().
        assert mToolbarServiceProvider != null;
        this.mToolbarServiceProvider = mToolbarServiceProvider;
        assert mLoaderManagerProvider != null;
        this.mLoaderManagerProvider = mLoaderManagerProvider;
    }

    public static MembersInjector<ActivityTemplate> create(
            Provider<ToolbarManager> mToolbarServiceProvider,
            Provider<LoaderManager> mLoaderManagerProvider) {
        return new ActivityTemplate_MembersInjector(
                mToolbarServiceProvider, mLoaderManagerProvider);
    }

    @Override
    public void injectMembers(ActivityTemplate instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The toolbar is set before the loader manager, and each call pulls fresh values, so
        // injecting the same instance twice replaces both fields.
        instance.mToolbarService = mToolbarServiceProvider.get();
        instance.mLoaderManager = mLoaderManagerProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do no null check, so a null instance throws at the field
     * write.
     */
    public static void injectMToolbarService(
            ActivityTemplate instance, Provider<ToolbarManager> mToolbarServiceProvider) {
        instance.mToolbarService = mToolbarServiceProvider.get();
    }

    public static void injectMLoaderManager(
            ActivityTemplate instance, Provider<LoaderManager> mLoaderManagerProvider) {
        instance.mLoaderManager = mLoaderManagerProvider.get();
    }
}
