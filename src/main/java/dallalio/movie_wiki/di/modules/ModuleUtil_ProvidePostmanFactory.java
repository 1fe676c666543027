/*
 * Obtains Postman objects by calling providePostman on a ModuleUtil kept in a final field.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.network.post_office.Postman;

public final class ModuleUtil_ProvidePostmanFactory implements Factory<Postman> {
  private final ModuleUtil module;

  public ModuleUtil_ProvidePostmanFactory(ModuleUtil module) {
    // Without assertions enabled a null module is accepted here, and the error appears only when
    // get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public Postman get() {
    return Preconditions.checkNotNull(
        module.providePostman(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Postman> create(ModuleUtil module) {
    return new ModuleUtil_ProvidePostmanFactory(module);
  }
}
