/*
 * Returns RequestUtil objects by delegating to provideRequestUtil on the ModuleUtil supplied at
 * construction.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.network.RequestUtil;

public final class ModuleUtil_ProvideRequestUtilFactory implements Factory<RequestUtil> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideRequestUtilFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestUtil get() {
    // Nothing is cached here; a null from the module is rejected by throwing NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideRequestUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestUtil> create(ModuleUtil module) {
    return new ModuleUtil_ProvideRequestUtilFactory(module);
  }
}
