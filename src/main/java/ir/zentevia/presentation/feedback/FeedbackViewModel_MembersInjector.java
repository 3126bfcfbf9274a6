/*
 * Sets the Resources on an already constructed FeedbackViewModel by forwarding to
 * BaseViewModel_MembersInjector.injectResources. It reads a fresh value from the provider on every
 * injectMembers call. The use cases are constructor arguments and are not handled here, so this
 * pairs with the factory's newInstance.
 */
package ir.zentevia.presentation.feedback;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  public final Provider<Resources> resourcesProvider;

  public FeedbackViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(Provider<Resources> resourcesProvider) {
    return new FeedbackViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // Only the base class member is injected; FeedbackViewModel declares no injected members of
    // its own here.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
