/*
 * Sets the Resources member on an already constructed SliderViewModel. injectMembers resolves the
 * stored provider on every call and delegates the assignment to BaseViewModel_MembersInjector,
 * which is the same step SliderViewModel_Factory.get() performs after construction.
 */
package ir.zentevia.presentation.slider;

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
public final class SliderViewModel_MembersInjector implements MembersInjector<SliderViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SliderViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SliderViewModel> create(Provider<Resources> resourcesProvider) {
    return new SliderViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SliderViewModel instance) {
    // The provider is resolved at injection time, not in create(), so building the injector
    // performs no lookup.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
