/*
 * Supplies StaticResourceProvider objects, obtained from the method named provideResourceManager
 * on the stored ModuleUtil.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.StaticResourceProvider;

public final class ModuleUtil_ProvideResourceManagerFactory implements Factory<StaticResourceProvider> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideResourceManagerFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StaticResourceProvider get() {
    // The type returned is StaticResourceProvider despite the method name; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResourceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StaticResourceProvider> create(ModuleUtil module) {
    return new ModuleUtil_ProvideResourceManagerFactory(module);
  }
}
