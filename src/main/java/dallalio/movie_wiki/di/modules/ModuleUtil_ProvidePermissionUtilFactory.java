/*
 * Returns PermissionsUtil objects taken from providePermissionUtil on the ModuleUtil passed at
 * construction.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.PermissionsUtil;

public final class ModuleUtil_ProvidePermissionUtilFactory implements Factory<PermissionsUtil> {
  private final ModuleUtil module;

  public ModuleUtil_ProvidePermissionUtilFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PermissionsUtil get() {
    // The module is consulted on every get, with nothing cached here; a null answer becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePermissionUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionsUtil> create(ModuleUtil module) {
    return new ModuleUtil_ProvidePermissionUtilFactory(module);
  }
}
