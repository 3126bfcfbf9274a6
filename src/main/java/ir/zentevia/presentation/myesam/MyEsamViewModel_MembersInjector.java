/*
 * Sets the Resources member on an already built MyEsamViewModel. It does the same member step as
 * the factory's get(), reading the provider on each injectMembers call and delegating to
 * BaseViewModel_MembersInjector.
 */
package ir.zentevia.presentation.myesam;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyEsamViewModel_MembersInjector implements MembersInjector<MyEsamViewModel> {
  public final Provider<Resources> resourcesProvider;

  public MyEsamViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MyEsamViewModel> create(Provider<Resources> resourcesProvider) {
    return new MyEsamViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(MyEsamViewModel instance) {
    // The instance must already be constructed. The provider is queried again on every call rather
    // than once when the injector is created.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
