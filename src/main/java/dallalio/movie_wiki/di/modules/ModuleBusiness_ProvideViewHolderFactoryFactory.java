/*
 * Supplies the ViewHolderFactory binding by delegating to ModuleBusiness.provideViewHolderFactory.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.adapter.ViewHolderFactory;

public final class ModuleBusiness_ProvideViewHolderFactoryFactory
    implements Factory<ViewHolderFactory> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideViewHolderFactoryFactory(ModuleBusiness module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewHolderFactory get() {
    // The module method runs on every call and its result is passed through unchanged. A null
    // return throws NullPointerException here rather than leaving a null field in the injected
    // object.
    return Preconditions.checkNotNull(
        module.provideViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewHolderFactory> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideViewHolderFactoryFactory(module);
  }
}
