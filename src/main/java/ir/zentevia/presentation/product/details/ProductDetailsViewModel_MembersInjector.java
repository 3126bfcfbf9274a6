/*
 * Sets Resources on an existing ProductDetailsViewModel through BaseViewModel_MembersInjector.
 * This covers instances built without the factory's get(), such as those made through newInstance.
 */
package ir.zentevia.presentation.product.details;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_MembersInjector implements MembersInjector<ProductDetailsViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProductDetailsViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProductDetailsViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ProductDetailsViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ProductDetailsViewModel instance) {
    // Resources is fetched from the provider on every call, so a repeated injection sets the field
    // again with whatever the provider returns then.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
