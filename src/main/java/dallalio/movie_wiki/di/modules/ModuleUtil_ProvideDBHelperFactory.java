/*
 * Supplies a DBHelper from ModuleUtil.provideDBHelper. get() throws NullPointerException with a
 * fixed message when that method returns null, and the constructor's assert only runs when
 * assertions are enabled.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.database.DBHelper;

public final class ModuleUtil_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideDBHelperFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DBHelper get() {
    return Preconditions.checkNotNull(
        module.provideDBHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBHelper> create(ModuleUtil module) {
    return new ModuleUtil_ProvideDBHelperFactory(module);
  }
}
