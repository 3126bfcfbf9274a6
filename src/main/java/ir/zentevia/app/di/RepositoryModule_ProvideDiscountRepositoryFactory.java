/*
 * Supplies a DiscountRepository for injection: get resolves the DiscountApi provider, then the
 * Resources provider, and passes both with the stored RepositoryModule to
 * provideDiscountRepository. The scope annotation is metadata only, and no result is kept, so each
 * get runs the module method again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.discount.remote.DiscountApi;
import ir.zentevia.domain.discount.repository.DiscountRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDiscountRepositoryFactory implements Factory<DiscountRepository> {
  public final RepositoryModule module;

  public final Provider<DiscountApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideDiscountRepositoryFactory(RepositoryModule module,
      Provider<DiscountApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscountRepository get() {
    return provideDiscountRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  /**
   * Same as the constructor; gives callers a static entry point taking the module and two
   * providers.
   */
  public static RepositoryModule_ProvideDiscountRepositoryFactory create(RepositoryModule module,
      Provider<DiscountApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideDiscountRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Does the actual work for get, and lets callers with plain values skip the providers; a null
   * module result throws NullPointerException.
   */
  public static DiscountRepository provideDiscountRepository(RepositoryModule instance,
      DiscountApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountRepository(api, resources));
  }
}
