/*
 * Sets the Resources dependency on an already constructed ProductWithoutDetailsViewModel. It keeps
 * one Resources provider; each injectMembers call fetches a value and delegates to
 * BaseViewModel_MembersInjector.injectResources. That is the same step
 * ProductWithoutDetailsViewModel_Factory.get() performs after construction.
 */
package ir.zentevia.presentation.product.withoutDetails;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductWithoutDetailsViewModel_MembersInjector implements MembersInjector<ProductWithoutDetailsViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProductWithoutDetailsViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProductWithoutDetailsViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ProductWithoutDetailsViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ProductWithoutDetailsViewModel instance) {
    // The provider is called on every injection, so repeated calls can set a different Resources
    // object if the provider does not cache one.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
