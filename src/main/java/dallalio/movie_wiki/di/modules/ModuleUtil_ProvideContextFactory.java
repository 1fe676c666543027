/*
 * Supplies a Context from ModuleUtil.provideContext. get() throws NullPointerException with a
 * fixed message when that returns null, and the constructor's assert runs only when assertions are
 * enabled.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ModuleUtil_ProvideContextFactory implements Factory<Context> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideContextFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ModuleUtil module) {
    return new ModuleUtil_ProvideContextFactory(module);
  }
}
