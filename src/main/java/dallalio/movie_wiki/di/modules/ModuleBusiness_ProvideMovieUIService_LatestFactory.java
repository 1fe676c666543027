/*
 * Supplies MovieUIService_Latest by calling ModuleBusiness.provideMovieUIService_Latest on every
 * get().
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.bpo.MovieUIService_Latest;

public final class ModuleBusiness_ProvideMovieUIService_LatestFactory
    implements Factory<MovieUIService_Latest> {
  private final ModuleBusiness module;

  public ModuleBusiness_ProvideMovieUIService_LatestFactory(ModuleBusiness module) {
    // This assert is skipped unless assertions are enabled. When it is skipped, a null module
    // fails only later, at the first get(), with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public MovieUIService_Latest get() {
    return Preconditions.checkNotNull(
        module.provideMovieUIService_Latest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieUIService_Latest> create(ModuleBusiness module) {
    return new ModuleBusiness_ProvideMovieUIService_LatestFactory(module);
  }
}
