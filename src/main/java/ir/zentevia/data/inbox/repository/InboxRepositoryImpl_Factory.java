/*
 * Builds InboxRepositoryImpl objects for dependency injection from an InboxApi provider and a
 * Resources provider. get() reads both providers on each call and passes the values to
 * newInstance, which always constructs a new repository; create() makes the factory from the
 * providers.
 */
package ir.zentevia.data.inbox.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.inbox.remote.InboxApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  public final Provider<InboxApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public InboxRepositoryImpl_Factory(Provider<InboxApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(Provider<InboxApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new InboxRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without any provider; the repository
   * receives exactly these two objects.
   */
  public static InboxRepositoryImpl newInstance(InboxApi api, Resources resources) {
    return new InboxRepositoryImpl(api, resources);
  }
}
