/*
 * Yields LoaderManager objects from the stored ModuleUtil through provideLoaderManager, rejecting
 * a null result.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.managers.LoaderManager;

public final class ModuleUtil_ProvideLoaderManagerFactory implements Factory<LoaderManager> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideLoaderManagerFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoaderManager get() {
    // No instance is kept here, so whether callers share one LoaderManager depends entirely on
    // what the module method returns.
    return Preconditions.checkNotNull(
        module.provideLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoaderManager> create(ModuleUtil module) {
    return new ModuleUtil_ProvideLoaderManagerFactory(module);
  }
}
