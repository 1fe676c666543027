/*
 * Builds RecyclerViewUtil objects on demand from the stored ModuleUtil via
 * provideRecyclerViewUtil.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.RecyclerViewUtil;

public final class ModuleUtil_ProvideRecyclerViewUtilFactory implements Factory<RecyclerViewUtil> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideRecyclerViewUtilFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerViewUtil get() {
    // Each call goes back to the module, so reuse of one instance is decided there; null is turned
    // into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecyclerViewUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerViewUtil> create(ModuleUtil module) {
    return new ModuleUtil_ProvideRecyclerViewUtilFactory(module);
  }
}
