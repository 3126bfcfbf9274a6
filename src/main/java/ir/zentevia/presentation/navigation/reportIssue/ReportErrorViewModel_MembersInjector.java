/*
 * Sets the Resources member on an already constructed ReportErrorViewModel. It mirrors the
 * post-construction step in the factory's get(), reading the provider on each injectMembers call
 * and passing the value to BaseViewModel_MembersInjector.
 */
package ir.zentevia.presentation.navigation.reportIssue;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportErrorViewModel_MembersInjector implements MembersInjector<ReportErrorViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ReportErrorViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ReportErrorViewModel> create(Provider<Resources> resourcesProvider) {
    return new ReportErrorViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ReportErrorViewModel instance) {
    // The instance must already exist; the provider is consulted anew on each call rather than
    // once when the injector is created.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
