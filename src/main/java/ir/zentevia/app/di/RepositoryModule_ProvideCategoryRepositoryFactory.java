/*
 * Supplies a CategoryRepository for injection from the RepositoryModule plus a CategoryApi,
 * Resources and a CategorySliderDataSource, each from its own provider. get resolves the providers
 * in that order, with the slider source last, and passes the values to the module's
 * provideCategoryRepository; nothing is cached, so each call builds again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.category.datasource.CategorySliderDataSource;
import ir.zentevia.data.category.remote.CategoryApi;
import ir.zentevia.domain.category.repository.CategoryRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  public final RepositoryModule module;

  public final Provider<CategoryApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Placed after the resources provider in every parameter list here, so callers pass api,
   * resources, then source.
   */
  public final Provider<CategorySliderDataSource> sourceProvider;

  public RepositoryModule_ProvideCategoryRepositoryFactory(RepositoryModule module,
      Provider<CategoryApi> apiProvider, Provider<Resources> resourcesProvider,
      Provider<CategorySliderDataSource> sourceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CategoryRepository get() {
    // If an earlier provider throws, the later ones are never asked, because Java evaluates
    // arguments left to right.
    return provideCategoryRepository(module, apiProvider.get(), resourcesProvider.get(), sourceProvider.get());
  }

  public static RepositoryModule_ProvideCategoryRepositoryFactory create(RepositoryModule module,
      Provider<CategoryApi> apiProvider, Provider<Resources> resourcesProvider,
      Provider<CategorySliderDataSource> sourceProvider) {
    return new RepositoryModule_ProvideCategoryRepositoryFactory(module, apiProvider, resourcesProvider, sourceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into NullPointerException.
   */
  public static CategoryRepository provideCategoryRepository(RepositoryModule instance,
      CategoryApi api, Resources resources, CategorySliderDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository(api, resources, source));
  }
}
