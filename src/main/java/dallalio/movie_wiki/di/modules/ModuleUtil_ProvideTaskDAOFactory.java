/*
 * Returns TaskDAO objects from provideTaskDAO on the ModuleUtil fixed at construction.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.DAO.TaskDAO;

public final class ModuleUtil_ProvideTaskDAOFactory implements Factory<TaskDAO> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideTaskDAOFactory(ModuleUtil module) {
    // Active only when assertions are enabled; otherwise a null module passes and get later fails
    // with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskDAO get() {
    return Preconditions.checkNotNull(
        module.provideTaskDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDAO> create(ModuleUtil module) {
    return new ModuleUtil_ProvideTaskDAOFactory(module);
  }
}
