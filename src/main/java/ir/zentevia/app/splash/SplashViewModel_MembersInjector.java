/*
 * Injects members into an already built SplashViewModel. Its only work is setting Resources
 * through the base view model's injector, pulling a fresh value from the provider on each call.
 */
package ir.zentevia.app.splash;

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
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SplashViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Resources> resourcesProvider) {
    return new SplashViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Delegates to the base class injector because the injection point belongs to the base view
    // model.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
