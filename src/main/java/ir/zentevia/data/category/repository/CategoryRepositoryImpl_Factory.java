/*
 * Supplies CategoryRepositoryImpl objects to Dagger from three providers: the category API,
 * Android Resources and the slider data source. create stores the providers in a new factory, get
 * takes one value from each and passes them to newInstance, and newInstance calls the constructor
 * directly. Each get call builds a fresh repository. Whether the API, Resources or slider source
 * objects are shared between repositories depends only on what the providers return.
 */
package ir.zentevia.data.category.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.category.datasource.CategorySliderDataSource;
import ir.zentevia.data.category.remote.CategoryApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  public final Provider<CategoryApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CategorySliderDataSource> sliderDataSourceProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryApi> apiProvider,
      Provider<Resources> resourcesProvider,
      Provider<CategorySliderDataSource> sliderDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
    this.sliderDataSourceProvider = sliderDataSourceProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // Providers are read in constructor-argument order: API, then resources, then slider source.
    // If one provider throws, the ones after it are never called and no repository is built.
    return newInstance(apiProvider.get(), resourcesProvider.get(), sliderDataSourceProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(Provider<CategoryApi> apiProvider,
      Provider<Resources> resourcesProvider,
      Provider<CategorySliderDataSource> sliderDataSourceProvider) {
    return new CategoryRepositoryImpl_Factory(apiProvider, resourcesProvider, sliderDataSourceProvider);
  }

  // Static path that builds the repository from values already in hand, with no providers
  // involved.
  public static CategoryRepositoryImpl newInstance(CategoryApi api, Resources resources,
      CategorySliderDataSource sliderDataSource) {
    return new CategoryRepositoryImpl(api, resources, sliderDataSource);
  }
}
