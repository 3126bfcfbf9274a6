/*
 * Injects Resources into a ProductViewModel that already exists. On each call, injectMembers pulls
 * one value from the stored resourcesProvider and forwards it, with the instance, to
 * BaseViewModel_MembersInjector.injectResources. This repeats the second step of
 * ProductViewModel_Factory.get() without building anything.
 */
package ir.zentevia.presentation.product;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductViewModel_MembersInjector implements MembersInjector<ProductViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProductViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProductViewModel> create(Provider<Resources> resourcesProvider) {
    return new ProductViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ProductViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
