/*
 * Builds SubmitShippingViewModel instances for the dependency graph. Each get() takes a fresh
 * value from each of the three use-case providers and passes them to the constructor. It then sets
 * the inherited Resources member through BaseViewModel_MembersInjector. Construction must come
 * first, because member injection needs an existing instance. The static create and newInstance
 * let callers build the factory, or the bare view model, without going through get().
 */
package ir.zentevia.submit.fragment.shippingMethod;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.submitProduct.usecase.GetCalculatePostPriceUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListShippingMethodsUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListWeightUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitShippingViewModel_Factory implements Factory<SubmitShippingViewModel> {
  /**
   * Providers are held rather than resolved values, so each get() call resolves its dependencies
   * at that moment.
   */
  public final Provider<GetListWeightUseCase> listWeightUseCaseProvider;

  public final Provider<GetCalculatePostPriceUseCase> calculatePostPriceUseCaseProvider;

  public final Provider<GetListShippingMethodsUseCase> listShippingMethodsUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public SubmitShippingViewModel_Factory(
      Provider<GetListWeightUseCase> listWeightUseCaseProvider,
      Provider<GetCalculatePostPriceUseCase> calculatePostPriceUseCaseProvider,
      Provider<GetListShippingMethodsUseCase> listShippingMethodsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listWeightUseCaseProvider = listWeightUseCaseProvider;
    this.calculatePostPriceUseCaseProvider = calculatePostPriceUseCaseProvider;
    this.listShippingMethodsUseCaseProvider = listShippingMethodsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubmitShippingViewModel get() {
    // Arguments go in constructor order: weight use case, then post-price, then shipping-method.
    SubmitShippingViewModel instance = newInstance(listWeightUseCaseProvider.get(), calculatePostPriceUseCaseProvider.get(), listShippingMethodsUseCaseProvider.get());
    // Resources is not a constructor argument, so it is set only here; an instance taken from
    // newInstance alone lacks it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SubmitShippingViewModel_Factory create(
      Provider<GetListWeightUseCase> listWeightUseCaseProvider,
      Provider<GetCalculatePostPriceUseCase> calculatePostPriceUseCaseProvider,
      Provider<GetListShippingMethodsUseCase> listShippingMethodsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SubmitShippingViewModel_Factory(listWeightUseCaseProvider, calculatePostPriceUseCaseProvider, listShippingMethodsUseCaseProvider, resourcesProvider);
  }

  /**
   * Performs construction only, so a caller using this directly must inject Resources itself, as
   * get() does.
   */
  public static SubmitShippingViewModel newInstance(GetListWeightUseCase listWeightUseCase,
      GetCalculatePostPriceUseCase calculatePostPriceUseCase,
      GetListShippingMethodsUseCase listShippingMethodsUseCase) {
    return new SubmitShippingViewModel(listWeightUseCase, calculatePostPriceUseCase, listShippingMethodsUseCase);
  }
}
