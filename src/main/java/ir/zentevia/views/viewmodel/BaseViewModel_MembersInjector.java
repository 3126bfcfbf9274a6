/*
 * Fills BaseViewModel's resources field after construction: injectMembers fetches a value from the
 * stored Resources provider and passes it to the static injectResources, which
 * BaseViewModel_Factory.get() also calls directly.
 */
package ir.zentevia.views.viewmodel;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BaseViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Resources> resourcesProvider) {
    return new BaseViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.views.viewmodel.BaseViewModel.resources")
  public static void injectResources(BaseViewModel instance, Resources resources) {
    // Direct field assignment, so the resources field must stay visible to this package rather
    // than private.
    instance.resources = resources;
  }
}
