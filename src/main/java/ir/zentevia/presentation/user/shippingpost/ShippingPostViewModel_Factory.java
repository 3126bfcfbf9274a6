/*
 * Builds ShippingPostViewModel objects for Dagger. get() passes one GetShippingPostUseCase and one
 * SubmitShippingPostUseCase to the constructor. It then sets Resources on the result through
 * BaseViewModel_MembersInjector. All three providers are fixed at construction. newInstance does
 * the construction step without Resources.
 */
package ir.zentevia.presentation.user.shippingpost;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.GetShippingPostUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitShippingPostUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingPostViewModel_Factory implements Factory<ShippingPostViewModel> {
  public final Provider<GetShippingPostUseCase> getShippingPostUseCaseProvider;

  public final Provider<SubmitShippingPostUseCase> submitShippingPostUseCaseProvider;

  /**
   * Not passed to ShippingPostViewModel's constructor; it is used only after construction in
   * get().
   */
  public final Provider<Resources> resourcesProvider;

  public ShippingPostViewModel_Factory(
      Provider<GetShippingPostUseCase> getShippingPostUseCaseProvider,
      Provider<SubmitShippingPostUseCase> submitShippingPostUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getShippingPostUseCaseProvider = getShippingPostUseCaseProvider;
    this.submitShippingPostUseCaseProvider = submitShippingPostUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ShippingPostViewModel get() {
    // If either use-case provider throws, nothing is built; the submit provider is not asked when
    // the get provider fails, because arguments are evaluated left to right.
    ShippingPostViewModel instance = newInstance(getShippingPostUseCaseProvider.get(), submitShippingPostUseCaseProvider.get());
    // Set after the constructor has finished, so constructor code cannot depend on the Resources
    // member.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ShippingPostViewModel_Factory create(
      Provider<GetShippingPostUseCase> getShippingPostUseCaseProvider,
      Provider<SubmitShippingPostUseCase> submitShippingPostUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ShippingPostViewModel_Factory(getShippingPostUseCaseProvider, submitShippingPostUseCaseProvider, resourcesProvider);
  }

  /**
   * The result lacks Resources; a caller using this path directly must inject it, for example with
   * ShippingPostViewModel_MembersInjector.
   */
  public static ShippingPostViewModel newInstance(GetShippingPostUseCase getShippingPostUseCase,
      SubmitShippingPostUseCase submitShippingPostUseCase) {
    return new ShippingPostViewModel(getShippingPostUseCase, submitShippingPostUseCase);
  }
}
