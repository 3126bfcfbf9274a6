/*
 * Writes Resources into a CreateNewProductViewModel that already exists, for cases where Dagger
 * injects members into an existing instance instead of constructing it through the factory.
 */
package ir.zentevia.submit.fragment.createProduct;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewProductViewModel_MembersInjector implements MembersInjector<CreateNewProductViewModel> {
  public final Provider<Resources> resourcesProvider;

  public CreateNewProductViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<CreateNewProductViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new CreateNewProductViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(CreateNewProductViewModel instance) {
    // Asks the provider for Resources on each call and sets it through the base injector, the same
    // step the factory runs after construction.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
