/*
 * Supplies DatabaseManager by delegating to ModuleUtil.provideDatabaseManager, which returns the
 * manager obtained when that module was constructed.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.database.DatabaseManager;

public final class ModuleUtil_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideDatabaseManagerFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseManager> create(ModuleUtil module) {
    return new ModuleUtil_ProvideDatabaseManagerFactory(module);
  }
}
