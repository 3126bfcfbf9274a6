/*
 * Builds a DiscountViewModel from four discount use cases plus Resources. Each get() draws one
 * value from each use-case provider in the order submit, save, delete, list, and hands them to
 * newInstance for constructor injection. Only after that does it set Resources through the base
 * class's injector. The factory holds providers rather than values, so whether a use case is
 * shared or fresh on each call is left to that provider's binding.
 */
package ir.zentevia.presentation.discount;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.discount.usecase.DeleteDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.SaveDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.SubmitRequestToDiscountUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  /**
   * Each of these fields holds a provider, not a resolved value, so no use case is created until
   * get() runs.
   */
  public final Provider<SubmitRequestToDiscountUseCase> submitRequestToDiscountUseCaseProvider;

  public final Provider<SaveDiscountPostPriceUseCase> saveDiscountPostPriceUseCaseProvider;

  public final Provider<DeleteDiscountPostPriceUseCase> deleteDiscountPostPriceUseCaseProvider;

  public final Provider<GetListDiscountPostPriceUseCase> getListDiscountPostPriceUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public DiscountViewModel_Factory(
      Provider<SubmitRequestToDiscountUseCase> submitRequestToDiscountUseCaseProvider,
      Provider<SaveDiscountPostPriceUseCase> saveDiscountPostPriceUseCaseProvider,
      Provider<DeleteDiscountPostPriceUseCase> deleteDiscountPostPriceUseCaseProvider,
      Provider<GetListDiscountPostPriceUseCase> getListDiscountPostPriceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.submitRequestToDiscountUseCaseProvider = submitRequestToDiscountUseCaseProvider;
    this.saveDiscountPostPriceUseCaseProvider = saveDiscountPostPriceUseCaseProvider;
    this.deleteDiscountPostPriceUseCaseProvider = deleteDiscountPostPriceUseCaseProvider;
    this.getListDiscountPostPriceUseCaseProvider = getListDiscountPostPriceUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscountViewModel get() {
    // The argument order follows the DiscountViewModel constructor. All four parameter types are
    // distinct, so a swapped argument fails to compile instead of going to the wrong slot.
    DiscountViewModel instance = newInstance(submitRequestToDiscountUseCaseProvider.get(), saveDiscountPostPriceUseCaseProvider.get(), deleteDiscountPostPriceUseCaseProvider.get(), getListDiscountPostPriceUseCaseProvider.get());
    // Resources is set only after the constructor returns, so DiscountViewModel's constructor must
    // not depend on it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * The component uses this static entry point to wire the factory; it only stores the five
   * providers and resolves none of them.
   */
  public static DiscountViewModel_Factory create(
      Provider<SubmitRequestToDiscountUseCase> submitRequestToDiscountUseCaseProvider,
      Provider<SaveDiscountPostPriceUseCase> saveDiscountPostPriceUseCaseProvider,
      Provider<DeleteDiscountPostPriceUseCase> deleteDiscountPostPriceUseCaseProvider,
      Provider<GetListDiscountPostPriceUseCase> getListDiscountPostPriceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new DiscountViewModel_Factory(submitRequestToDiscountUseCaseProvider, saveDiscountPostPriceUseCaseProvider, deleteDiscountPostPriceUseCaseProvider, getListDiscountPostPriceUseCaseProvider, resourcesProvider);
  }

  /**
   * This is a plain constructor call with no injection; an instance made here lacks Resources
   * until member injection runs separately.
   */
  public static DiscountViewModel newInstance(
      SubmitRequestToDiscountUseCase submitRequestToDiscountUseCase,
      SaveDiscountPostPriceUseCase saveDiscountPostPriceUseCase,
      DeleteDiscountPostPriceUseCase deleteDiscountPostPriceUseCase,
      GetListDiscountPostPriceUseCase getListDiscountPostPriceUseCase) {
    return new DiscountViewModel(submitRequestToDiscountUseCase, saveDiscountPostPriceUseCase, deleteDiscountPostPriceUseCase, getListDiscountPostPriceUseCase);
  }
}
