/*
 * Provides RestTemplate objects by asking the stored ModuleUtil through provideRestTemplate on
 * every request.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.network.RestTemplate;

public final class ModuleUtil_ProvideRestTemplateFactory implements Factory<RestTemplate> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideRestTemplateFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RestTemplate get() {
    // checkNotNull passes a non-null result straight through and throws NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(
        module.provideRestTemplate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestTemplate> create(ModuleUtil module) {
    return new ModuleUtil_ProvideRestTemplateFactory(module);
  }
}
