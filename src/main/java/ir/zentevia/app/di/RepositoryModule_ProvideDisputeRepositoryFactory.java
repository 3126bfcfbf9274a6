/*
 * Supplies a DisputeRepository for injection by handing a DisputeApi and Resources from two
 * providers to the stored RepositoryModule's provideDisputeRepository. The providers are resolved
 * anew on each get, and this class keeps no earlier result.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.dispute.remote.DisputeApi;
import ir.zentevia.domain.dispute.repository.DisputeRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDisputeRepositoryFactory implements Factory<DisputeRepository> {
  public final RepositoryModule module;

  public final Provider<DisputeApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * No argument is checked here; a null provider or module fails only when get is called.
   */
  public RepositoryModule_ProvideDisputeRepositoryFactory(RepositoryModule module,
      Provider<DisputeApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DisputeRepository get() {
    // Resources are requested only after the api provider returns, as arguments are evaluated left
    // to right.
    return provideDisputeRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideDisputeRepositoryFactory create(RepositoryModule module,
      Provider<DisputeApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideDisputeRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Null from the module becomes NullPointerException.
   */
  public static DisputeRepository provideDisputeRepository(RepositoryModule instance,
      DisputeApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisputeRepository(api, resources));
  }
}
