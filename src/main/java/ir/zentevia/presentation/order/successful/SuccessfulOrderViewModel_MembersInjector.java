/*
 * Performs member injection on its own for SuccessfulOrderViewModel. injectMembers reads Resources
 * from the held provider and passes it to BaseViewModel_MembersInjector.
 * SuccessfulOrderViewModel_Factory.get() makes the same call after construction, and this class
 * covers instances built through newInstance.
 */
package ir.zentevia.presentation.order.successful;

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
    "rawtypes"
})
public final class SuccessfulOrderViewModel_MembersInjector implements MembersInjector<SuccessfulOrderViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SuccessfulOrderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SuccessfulOrderViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new SuccessfulOrderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SuccessfulOrderViewModel instance) {
    // The instance must already be constructed, and the provider is read again on every call
    // rather than cached.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
