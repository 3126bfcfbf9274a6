/*
 * Supplies ConfigRepositoryImpl objects to Dagger by pairing a ConfigApi provider with an Android
 * Resources provider. create wraps both providers in a new factory. get asks each provider for a
 * value and hands the pair to newInstance, which runs the two-argument constructor.
 */
package ir.zentevia.data.config.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.config.remote.ConfigApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  public final Provider<ConfigApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Each call builds a new repository, and the API provider is queried before the resources
    // provider.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new ConfigRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigApi api, Resources resources) {
    return new ConfigRepositoryImpl(api, resources);
  }
}
