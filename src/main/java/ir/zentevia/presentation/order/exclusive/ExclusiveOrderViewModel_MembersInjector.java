/*
 * Performs member injection on its own for ExclusiveOrderViewModel. injectMembers reads Resources
 * from the held provider and passes it to BaseViewModel_MembersInjector.
 * ExclusiveOrderViewModel_Factory.get() makes the same call after construction, and this class
 * covers instances built through newInstance.
 */
package ir.zentevia.presentation.order.exclusive;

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
public final class ExclusiveOrderViewModel_MembersInjector implements MembersInjector<ExclusiveOrderViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ExclusiveOrderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ExclusiveOrderViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ExclusiveOrderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ExclusiveOrderViewModel instance) {
    // The instance must already be constructed, and the provider is queried on every call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
