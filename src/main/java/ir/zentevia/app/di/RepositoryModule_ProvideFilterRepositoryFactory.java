/*
 * Supplies a FilterRepository for injection: each get draws a FilterApi and then Resources from
 * the stored providers and passes them to the RepositoryModule's provideFilterRepository. The
 * class holds no result of its own, so the module method runs on every call.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.filter.remote.FilterApi;
import ir.zentevia.domain.filter.repository.FilterRepository;

import javax.inject.Provider;

/**
 * The scope appears only as metadata and does not change what get does.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  public final RepositoryModule module;

  public final Provider<FilterApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Keeps all three references unchecked; a null one fails only once get uses it.
   */
  public RepositoryModule_ProvideFilterRepositoryFactory(RepositoryModule module,
      Provider<FilterApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FilterRepository get() {
    return provideFilterRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideFilterRepositoryFactory create(RepositoryModule module,
      Provider<FilterApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideFilterRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Builds the repository from plain values, skipping providers; null from the module leads to
   * NullPointerException.
   */
  public static FilterRepository provideFilterRepository(RepositoryModule instance, FilterApi api,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(api, resources));
  }
}
