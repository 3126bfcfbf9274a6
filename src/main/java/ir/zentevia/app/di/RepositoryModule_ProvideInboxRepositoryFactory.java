/*
 * Supplies an InboxRepository for injection: the stored RepositoryModule's provideInboxRepository
 * receives an InboxApi and Resources drawn from two providers on each get. No result is reused, so
 * every get reaches the providers and the module again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.inbox.remote.InboxApi;
import ir.zentevia.domain.inbox.repository.InboxRepository;

import javax.inject.Provider;

/**
 * The view-model scope is metadata; get keeps no instance.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideInboxRepositoryFactory implements Factory<InboxRepository> {
  public final RepositoryModule module;

  public final Provider<InboxApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideInboxRepositoryFactory(RepositoryModule module,
      Provider<InboxApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InboxRepository get() {
    // The api provider is asked before the resources provider.
    return provideInboxRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideInboxRepositoryFactory create(RepositoryModule module,
      Provider<InboxApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideInboxRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Lets callers with plain values skip the providers; a null module result makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static InboxRepository provideInboxRepository(RepositoryModule instance, InboxApi api,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxRepository(api, resources));
  }
}
