/*
 * Assigns a VideoMovieDAO's database manager from the provider it was built with, for each
 * instance passed to injectMembers.
 */
package dallalio.movie_wiki.DAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.database.DatabaseManager;

public final class VideoMovieDAO_MembersInjector implements MembersInjector<VideoMovieDAO> {
  private final Provider<DatabaseManager> mDbProvider;

  public VideoMovieDAO_MembersInjector(Provider<DatabaseManager> mDbProvider) {
    assert mDbProvider != null;
    this.mDbProvider = mDbProvider;
  }

  public static MembersInjector<VideoMovieDAO> create(Provider<DatabaseManager> mDbProvider) {
      return new VideoMovieDAO_MembersInjector(mDbProvider);
  }

  @Override
  public void injectMembers(VideoMovieDAO instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mDb on VideoMovieDAO must stay non-private and in this
    // package; a null instance has already been rejected above.
    instance.mDb = mDbProvider.get();
  }
}
