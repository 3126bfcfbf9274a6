/*
 * Dagger Factory that hands out the Gson built by AppModule.gson(); get() uses the module stored
 * at construction, while the static gson() lets a caller pass a module instance directly.
 */
package ir.zentevia.app.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GsonFactory implements Factory<Gson> {
  public final AppModule module;

  public AppModule_GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static AppModule_GsonFactory create(AppModule module) {
    return new AppModule_GsonFactory(module);
  }

  /**
   * Rejects a null return from the module with a NullPointerException, so a null Gson cannot be
   * injected.
   */
  public static Gson gson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
