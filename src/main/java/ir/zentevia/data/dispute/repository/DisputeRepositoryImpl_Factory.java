/*
 * Produces DisputeRepositoryImpl objects for Dagger using a DisputeApi provider and an Android
 * Resources provider. create keeps the two providers in a factory instance. Each get call pulls
 * fresh values from both providers and passes them to newInstance for construction.
 */
package ir.zentevia.data.dispute.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.dispute.remote.DisputeApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisputeRepositoryImpl_Factory implements Factory<DisputeRepositoryImpl> {
  public final Provider<DisputeApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public DisputeRepositoryImpl_Factory(Provider<DisputeApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DisputeRepositoryImpl get() {
    // A new repository comes back on every call because this factory keeps no reference to earlier
    // results.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static DisputeRepositoryImpl_Factory create(Provider<DisputeApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new DisputeRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static DisputeRepositoryImpl newInstance(DisputeApi api, Resources resources) {
    return new DisputeRepositoryImpl(api, resources);
  }
}
