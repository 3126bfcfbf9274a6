/*
 * Sets the Resources field that UnSuccessfulSellViewModel inherits from the base view model on an
 * object that already exists. It delegates to the base view model's injector and takes a value
 * from the provider on each call; the factory in the same package does the same step itself right
 * after construction.
 */
package ir.zentevia.presentation.product.unsuccessfulSell;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class UnSuccessfulSellViewModel_MembersInjector implements MembersInjector<UnSuccessfulSellViewModel> {
  public final Provider<Resources> resourcesProvider;

  public UnSuccessfulSellViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UnSuccessfulSellViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new UnSuccessfulSellViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(UnSuccessfulSellViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
