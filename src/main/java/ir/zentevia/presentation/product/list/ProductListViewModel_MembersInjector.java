/*
 * Sets the Resources dependency on an already constructed ProductListViewModel by delegating to
 * BaseViewModel_MembersInjector.injectResources, the same call the factory makes after
 * construction. The provider is asked for a fresh value once per injectMembers call.
 */
package ir.zentevia.presentation.product.list;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProductListViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProductListViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ProductListViewModel_MembersInjector(resourcesProvider);
  }

  /**
   * The instance must already exist; this only assigns members and never constructs anything.
   */
  @Override
  public void injectMembers(ProductListViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
