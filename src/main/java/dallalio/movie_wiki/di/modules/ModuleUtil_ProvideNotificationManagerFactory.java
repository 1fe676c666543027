/*
 * Produces NotificationManager objects by forwarding each request to provideNotificationManager on
 * one ModuleUtil fixed at construction.
 */
package dallalio.movie_wiki.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dallalio.movie_wiki.util.managers.NotificationManager;

public final class ModuleUtil_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ModuleUtil module;

  public ModuleUtil_ProvideNotificationManagerFactory(ModuleUtil module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    // checkNotNull returns the value unchanged when present and throws NullPointerException with
    // this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(ModuleUtil module) {
    return new ModuleUtil_ProvideNotificationManagerFactory(module);
  }
}
