/*
 * Supplies a ConfigRepository for injection: the RepositoryModule is fixed at construction, and
 * each get draws a ConfigApi and Resources from their providers and passes them to the module's
 * provideConfigRepository. No instance is kept, so every call reaches the module again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.config.remote.ConfigApi;
import ir.zentevia.domain.config.repository.ConfigRepository;

import javax.inject.Provider;

/**
 * The view-model scope noted here is metadata; get does not reuse results.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  public final RepositoryModule module;

  public final Provider<ConfigApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(RepositoryModule module,
      Provider<ConfigApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Usable without providers when the caller already holds the module and both values; a null
   * module result throws NullPointerException.
   */
  public static ConfigRepository provideConfigRepository(RepositoryModule instance, ConfigApi api,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(api, resources));
  }
}
