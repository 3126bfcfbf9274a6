/*
 * Builds BaseActivityViewModel instances by passing the Application from its provider to the
 * constructor, then setting the inherited Resources member through BaseViewModel_MembersInjector
 * before returning. The static create wraps two providers into a factory. newInstance performs
 * construction only, so a caller using it directly gets a view model without Resources until that
 * is injected separately.
 */
package ir.zentevia.views.activity;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<Resources> resourcesProvider;

  public BaseActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    BaseActivityViewModel instance = newInstance(applicationProvider.get());
    // Runs after construction because member injection needs an existing instance.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static BaseActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider) {
    return new BaseActivityViewModel_Factory(applicationProvider, resourcesProvider);
  }

  public static BaseActivityViewModel newInstance(Application application) {
    return new BaseActivityViewModel(application);
  }
}
