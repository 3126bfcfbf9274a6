/*
 * Sets the Resources on a DiscountSellerViewModel that already exists, repeating the step the
 * factory's get() performs after construction. The provider is read on each injectMembers call,
 * not once at creation.
 */
package ir.zentevia.presentation.discount.seller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountSellerViewModel_MembersInjector implements MembersInjector<DiscountSellerViewModel> {
  public final Provider<android.content.res.Resources> resourcesProvider;

  public DiscountSellerViewModel_MembersInjector(
      Provider<android.content.res.Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DiscountSellerViewModel> create(
      Provider<android.content.res.Resources> resourcesProvider) {
    return new DiscountSellerViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(DiscountSellerViewModel instance) {
    // This is the only member set here, and it is the same call the factory makes, so both paths
    // inject from a Resources provider in the same way.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
