/*
 * Dagger Factory for Android Resources taken from the Application: get() resolves the Application
 * through its provider and passes it to AppModule.resources(). Both get() and the static
 * resources() go through the same null check, so a module that returns null fails at injection
 * time with a NullPointerException rather than later in a caller.
 */
package ir.zentevia.app.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ResourcesFactory implements Factory<Resources> {
  public final AppModule module;

  /**
   * Resolved on every get(), so the Application is looked up again each time Resources is
   * requested.
   */
  public final Provider<Application> applicationProvider;

  public AppModule_ResourcesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return resources(module, applicationProvider.get());
  }

  public static AppModule_ResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ResourcesFactory(module, applicationProvider);
  }

  public static Resources resources(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.resources(application));
  }
}
