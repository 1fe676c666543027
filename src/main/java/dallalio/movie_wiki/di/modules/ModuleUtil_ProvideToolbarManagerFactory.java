/*
 * Supplies ToolbarManager objects by forwarding each get to provideToolbarManager on the stored
 * ModuleUtil.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.managers.ToolbarManager;

public final class ModuleUtil_ProvideToolbarManagerFactory implements Factory<ToolbarManager> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideToolbarManagerFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ToolbarManager get() {
    // No instance is held in this class, so sharing of one ToolbarManager depends on the module;
    // null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideToolbarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolbarManager> create(ModuleUtil module) {
    return new ModuleUtil_ProvideToolbarManagerFactory(module);
  }
}
