/*
 * Builds a new AdapterMovieItem on each get() call. It pulls a data list and a layout type from
 * two providers, passes them to the constructor, then hands the object to the members injector so
 * its field dependencies are set before it is returned. The static create method only wraps the
 * constructor.
 */
package dallalio.movie_wiki.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

import dallalio.movie_wiki.model.LayoutType;
import dallalio.movie_wiki.model.tmdb.TMovieItem;

public final class AdapterMovieItem_Factory implements Factory<AdapterMovieItem> {
  private final MembersInjector<AdapterMovieItem> adapterMovieItemMembersInjector;
  private final Provider<List<TMovieItem>> dataSetProvider;
  private final Provider<LayoutType> viewTypeProvider;

  public AdapterMovieItem_Factory(
      MembersInjector<AdapterMovieItem> adapterMovieItemMembersInjector,
      Provider<List<TMovieItem>> dataSetProvider,
      Provider<LayoutType> viewTypeProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later inside get().
    assert adapterMovieItemMembersInjector != null;
    this.adapterMovieItemMembersInjector = adapterMovieItemMembersInjector;
    assert dataSetProvider != null;
    this.dataSetProvider = dataSetProvider;
    assert viewTypeProvider != null;
    this.viewTypeProvider = viewTypeProvider;
  }

  @Override
  public AdapterMovieItem get() {
    // Constructor arguments are resolved first and fields injected afterwards, so
    // AdapterMovieItem's constructor cannot rely on the injected fields;
    // MembersInjectors.injectMembers returns the same instance once injection is done.
    return MembersInjectors.injectMembers(
        adapterMovieItemMembersInjector,
        new AdapterMovieItem(dataSetProvider.get(), viewTypeProvider.get()));
  }

  public static Factory<AdapterMovieItem> create(
      MembersInjector<AdapterMovieItem> adapterMovieItemMembersInjector,
      Provider<List<TMovieItem>> dataSetProvider,
      Provider<LayoutType> viewTypeProvider) {
    return new AdapterMovieItem_Factory(
        adapterMovieItemMembersInjector, dataSetProvider, viewTypeProvider);
  }
}
