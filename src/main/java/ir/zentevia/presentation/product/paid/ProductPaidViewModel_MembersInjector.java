/*
 * Injects Resources into an already constructed ProductPaidViewModel through
 * BaseViewModel_MembersInjector.injectResources, the same call the factory makes after
 * construction. The provider is queried once per injectMembers call.
 */
package ir.zentevia.presentation.product.paid;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductPaidViewModel_MembersInjector implements MembersInjector<ProductPaidViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProductPaidViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProductPaidViewModel> create(Provider<Resources> resourcesProvider) {
    return new ProductPaidViewModel_MembersInjector(resourcesProvider);
  }

  /**
   * The instance must already exist; this only sets members and never constructs anything.
   */
  @Override
  public void injectMembers(ProductPaidViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
