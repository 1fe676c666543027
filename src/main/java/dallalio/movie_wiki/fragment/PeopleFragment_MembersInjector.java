/*
 * Dagger members injector that sets PeopleFragment's peopleRetrofitWorker from a provider.
 * create() builds one, and injectMembers asks the provider for a value on each call and rejects a
 * null fragment with NullPointerException.
 */
package dallalio.movie_wiki.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import dallalio.movie_wiki.bpo.PeopleRetrofitWorker;

public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<PeopleRetrofitWorker> peopleRetrofitWorkerProvider;

  public PeopleFragment_MembersInjector(
      Provider<PeopleRetrofitWorker> peopleRetrofitWorkerProvider) {
    // The assert checks only when assertions are enabled at run time.
    assert peopleRetrofitWorkerProvider != null;
    this.peopleRetrofitWorkerProvider = peopleRetrofitWorkerProvider;
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.peopleRetrofitWorker = peopleRetrofitWorkerProvider.get();
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<PeopleRetrofitWorker> peopleRetrofitWorkerProvider) {
    return new PeopleFragment_MembersInjector(peopleRetrofitWorkerProvider);
  }
}
