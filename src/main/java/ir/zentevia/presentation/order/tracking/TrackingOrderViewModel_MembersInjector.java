/*
 * Performs member injection on a TrackingOrderViewModel that already exists: injectMembers takes
 * one Resources value from the stored provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector.injectResources. This is the same Resources step that
 * TrackingOrderViewModel_Factory.get() runs after construction, but it builds nothing.
 */
package ir.zentevia.presentation.order.tracking;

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
public final class TrackingOrderViewModel_MembersInjector implements MembersInjector<TrackingOrderViewModel> {
  public final Provider<Resources> resourcesProvider;

  public TrackingOrderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TrackingOrderViewModel> create(Provider<Resources> resourcesProvider) {
    return new TrackingOrderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(TrackingOrderViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
