/*
 * Hands out VideoMovieDAO objects obtained from provideVideoMovieDAO on the ModuleUtil passed in.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.DAO.VideoMovieDAO;

public final class ModuleUtil_ProvideVideoMovieDAOFactory implements Factory<VideoMovieDAO> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideVideoMovieDAOFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoMovieDAO get() {
    // The module is called afresh on each get; a null result is rejected with NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideVideoMovieDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoMovieDAO> create(ModuleUtil module) {
    return new ModuleUtil_ProvideVideoMovieDAOFactory(module);
  }
}
