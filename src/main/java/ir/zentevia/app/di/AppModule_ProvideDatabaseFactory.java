/*
 * Dagger Factory for AppDatabase. get() fetches the Application from its provider and hands it to
 * AppModule.provideDatabase(), which builds the database. No instance is cached here, so each
 * get() call runs provideDatabase() again; the recorded Singleton scope leaves reuse to whoever
 * calls get().
 */
package ir.zentevia.app.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Static form used when the caller already holds the module and the Application; a null database
   * from the module raises a NullPointerException.
   */
  public static AppDatabase provideDatabase(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
