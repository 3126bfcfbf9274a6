/*
 * Creates a SubmitProductRepository by resolving a SubmitProductApi and a Resources from their
 * providers and handing them to RepositoryModule.provideSubmitProductRepository. The factory
 * stores its module and providers at construction and does all resolution in get(); the static
 * helper performs the same module call and null check for values the caller already holds.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.submitProduct.remote.SubmitProductApi;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;

import javax.inject.Provider;

/**
 * ViewModelScoped is declared as metadata only; nothing in this class stores the repository
 * between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSubmitProductRepositoryFactory implements Factory<SubmitProductRepository> {
  public final RepositoryModule module;

  /**
   * Held as a provider so that the API instance is fetched on every get() rather than fixed when
   * the factory is built.
   */
  public final Provider<SubmitProductApi> submitProductApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideSubmitProductRepositoryFactory(RepositoryModule module,
      Provider<SubmitProductApi> submitProductApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.submitProductApiProvider = submitProductApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubmitProductRepository get() {
    // The API is resolved before resources, matching the order of the module method's parameters.
    return provideSubmitProductRepository(module, submitProductApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideSubmitProductRepositoryFactory create(
      RepositoryModule module, Provider<SubmitProductApi> submitProductApiProvider,
      Provider<Resources> resourcesProvider) {
    // Same arguments and effect as the constructor, and no validation of them.
    return new RepositoryModule_ProvideSubmitProductRepositoryFactory(module, submitProductApiProvider, resourcesProvider);
  }

  public static SubmitProductRepository provideSubmitProductRepository(RepositoryModule instance,
      SubmitProductApi submitProductApi, Resources resources) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // consumer never gets a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitProductRepository(submitProductApi, resources));
  }
}
