/*
 * Builds BaseViewModel instances for dependency injection: get() constructs one with the
 * no-argument constructor, then gives it a Resources value from the stored provider through the
 * members injector, so field injection happens only after construction.
 */
package ir.zentevia.views.viewmodel;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BaseViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BaseViewModel get() {
    // newInstance() alone leaves the resources field unset; only get() fills it before returning.
    BaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(Provider<Resources> resourcesProvider) {
    return new BaseViewModel_Factory(resourcesProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
