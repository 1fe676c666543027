/*
 * Hands out LatestMovieDAO objects by calling provideLatestMovieDAO on the stored ModuleUtil;
 * create just wraps the constructor.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.DAO.LatestMovieDAO;

public final class ModuleUtil_ProvideLatestMovieDAOFactory implements Factory<LatestMovieDAO> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideLatestMovieDAOFactory(ModuleUtil module) {
    // This check runs only with assertions enabled; otherwise a null module is stored and fails
    // later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LatestMovieDAO get() {
    return Preconditions.checkNotNull(
        module.provideLatestMovieDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LatestMovieDAO> create(ModuleUtil module) {
    return new ModuleUtil_ProvideLatestMovieDAOFactory(module);
  }
}
