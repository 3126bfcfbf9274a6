/*
 * Injects Resources into an UnSuccessfulOrderViewModel that already exists. The provider given to
 * create() or the constructor is stored, and each injectMembers call fetches one Resources value
 * from it and forwards it, with the instance, to BaseViewModel_MembersInjector.injectResources.
 * This matches the second step of UnSuccessfulOrderViewModel_Factory.get().
 */
package ir.zentevia.presentation.order.unsuccessful;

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
public final class UnSuccessfulOrderViewModel_MembersInjector implements MembersInjector<UnSuccessfulOrderViewModel> {
  public final Provider<Resources> resourcesProvider;

  public UnSuccessfulOrderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UnSuccessfulOrderViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new UnSuccessfulOrderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(UnSuccessfulOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
