/*
 * Builds a ProductPaidViewModel from eleven use-case providers plus one Resources provider. The
 * constructor and create() only store the twelve providers. get() resolves the eleven use cases,
 * passes them positionally to newInstance, which calls the ProductPaidViewModel constructor, and
 * then sets Resources on the finished object through
 * BaseViewModel_MembersInjector.injectResources. Each view model therefore costs twelve provider
 * lookups, and member injection always follows construction.
 */
package ir.zentevia.presentation.product.paid;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase;
import ir.zentevia.domain.delivery.usecase.GetListReasonsToNotPostOrderUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitAskToDelayPostBySellerUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitCancelMotorCourierUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitMotorCourierRequestUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitPostReceiptInfoUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReasonToNotPostOrderUseCase;
import ir.zentevia.domain.payment.usecase.GetInfoPaymentProductUseCase;
import ir.zentevia.domain.payment.usecase.SubmitRefundPostMoneyToBuyerUseCase;
import ir.zentevia.domain.product.usecase.GetListOfProductPaidDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListPaidOfProductsForSellerUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * The factory holds no state beyond its providers, so one factory can serve any number of get()
 * calls; each call yields a separate object because newInstance always runs the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPaidViewModel_Factory implements Factory<ProductPaidViewModel> {
  /**
   * The field order here matches the parameter order of the constructor and create(), and get()
   * reads the providers in that same sequence; keeping all three lists aligned keeps the
   * positional wiring readable when a dependency is added or removed.
   */
  public final Provider<GetListPaidOfProductsForSellerUseCase> getListPaidOfProductsForSellerUseCaseProvider;

  public final Provider<GetListOfProductPaidDetailsUseCase> getListOfProductPaidDetailsUseCaseProvider;

  public final Provider<GetListReasonsToNotPostOrderUseCase> getListReasonsToNotPostOrderUseCaseProvider;

  public final Provider<SubmitReasonToNotPostOrderUseCase> submitReasonToNotPostOrderUseCaseProvider;

  public final Provider<SubmitAskToDelayPostBySellerUseCase> submitAskToDelayPostBySellerUseCaseProvider;

  public final Provider<SubmitRefundPostMoneyToBuyerUseCase> submitRefundPostMoneyToBuyerUseCaseProvider;

  public final Provider<SubmitMotorCourierRequestUseCase> submitMotorCourierRequestUseCaseProvider;

  public final Provider<GetInfoPaymentProductUseCase> getInfoPaymentProductUseCaseProvider;

  public final Provider<SubmitPostReceiptInfoUseCase> submitPostReceiptInfoUseCaseProvider;

  public final Provider<SubmitCancelMotorCourierUseCase> submitCancelMotorCourierUseCaseProvider;

  public final Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider;

  /**
   * Kept apart from the eleven use-case providers because Resources is not a constructor argument;
   * it is injected as a member only after construction.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Only assigns fields; no provider is called here, so an unresolvable dependency shows up when
   * get() first runs, not when the factory is built.
   */
  public ProductPaidViewModel_Factory(
      Provider<GetListPaidOfProductsForSellerUseCase> getListPaidOfProductsForSellerUseCaseProvider,
      Provider<GetListOfProductPaidDetailsUseCase> getListOfProductPaidDetailsUseCaseProvider,
      Provider<GetListReasonsToNotPostOrderUseCase> getListReasonsToNotPostOrderUseCaseProvider,
      Provider<SubmitReasonToNotPostOrderUseCase> submitReasonToNotPostOrderUseCaseProvider,
      Provider<SubmitAskToDelayPostBySellerUseCase> submitAskToDelayPostBySellerUseCaseProvider,
      Provider<SubmitRefundPostMoneyToBuyerUseCase> submitRefundPostMoneyToBuyerUseCaseProvider,
      Provider<SubmitMotorCourierRequestUseCase> submitMotorCourierRequestUseCaseProvider,
      Provider<GetInfoPaymentProductUseCase> getInfoPaymentProductUseCaseProvider,
      Provider<SubmitPostReceiptInfoUseCase> submitPostReceiptInfoUseCaseProvider,
      Provider<SubmitCancelMotorCourierUseCase> submitCancelMotorCourierUseCaseProvider,
      Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Each assignment stores a provider reference, not a resolved value, so creating the factory
    // stays cheap however many dependencies it has.
    this.getListPaidOfProductsForSellerUseCaseProvider = getListPaidOfProductsForSellerUseCaseProvider;
    this.getListOfProductPaidDetailsUseCaseProvider = getListOfProductPaidDetailsUseCaseProvider;
    this.getListReasonsToNotPostOrderUseCaseProvider = getListReasonsToNotPostOrderUseCaseProvider;
    this.submitReasonToNotPostOrderUseCaseProvider = submitReasonToNotPostOrderUseCaseProvider;
    this.submitAskToDelayPostBySellerUseCaseProvider = submitAskToDelayPostBySellerUseCaseProvider;
    this.submitRefundPostMoneyToBuyerUseCaseProvider = submitRefundPostMoneyToBuyerUseCaseProvider;
    this.submitMotorCourierRequestUseCaseProvider = submitMotorCourierRequestUseCaseProvider;
    this.getInfoPaymentProductUseCaseProvider = getInfoPaymentProductUseCaseProvider;
    this.submitPostReceiptInfoUseCaseProvider = submitPostReceiptInfoUseCaseProvider;
    this.submitCancelMotorCourierUseCaseProvider = submitCancelMotorCourierUseCaseProvider;
    this.getListPostTypeUseCaseProvider = getListPostTypeUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProductPaidViewModel get() {
    // Java evaluates these arguments left to right, so the eleven lookups run in field order,
    // starting with the paid-products-for-seller provider and ending with the post-type provider.
    // If one throws, the later providers are never called and no view model is built. Each
    // parameter type of newInstance is distinct, so passing a value in the wrong position would
    // fail to compile.
    ProductPaidViewModel instance = newInstance(getListPaidOfProductsForSellerUseCaseProvider.get(), getListOfProductPaidDetailsUseCaseProvider.get(), getListReasonsToNotPostOrderUseCaseProvider.get(), submitReasonToNotPostOrderUseCaseProvider.get(), submitAskToDelayPostBySellerUseCaseProvider.get(), submitRefundPostMoneyToBuyerUseCaseProvider.get(), submitMotorCourierRequestUseCaseProvider.get(), getInfoPaymentProductUseCaseProvider.get(), submitPostReceiptInfoUseCaseProvider.get(), submitCancelMotorCourierUseCaseProvider.get(), getListPostTypeUseCaseProvider.get());
    // This is the twelfth lookup, made only after the constructor has returned; the constructor
    // itself never receives Resources.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor: it takes the same twelve providers in the same order and
   * resolves none of them.
   */
  public static ProductPaidViewModel_Factory create(
      Provider<GetListPaidOfProductsForSellerUseCase> getListPaidOfProductsForSellerUseCaseProvider,
      Provider<GetListOfProductPaidDetailsUseCase> getListOfProductPaidDetailsUseCaseProvider,
      Provider<GetListReasonsToNotPostOrderUseCase> getListReasonsToNotPostOrderUseCaseProvider,
      Provider<SubmitReasonToNotPostOrderUseCase> submitReasonToNotPostOrderUseCaseProvider,
      Provider<SubmitAskToDelayPostBySellerUseCase> submitAskToDelayPostBySellerUseCaseProvider,
      Provider<SubmitRefundPostMoneyToBuyerUseCase> submitRefundPostMoneyToBuyerUseCaseProvider,
      Provider<SubmitMotorCourierRequestUseCase> submitMotorCourierRequestUseCaseProvider,
      Provider<GetInfoPaymentProductUseCase> getInfoPaymentProductUseCaseProvider,
      Provider<SubmitPostReceiptInfoUseCase> submitPostReceiptInfoUseCaseProvider,
      Provider<SubmitCancelMotorCourierUseCase> submitCancelMotorCourierUseCaseProvider,
      Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductPaidViewModel_Factory(getListPaidOfProductsForSellerUseCaseProvider, getListOfProductPaidDetailsUseCaseProvider, getListReasonsToNotPostOrderUseCaseProvider, submitReasonToNotPostOrderUseCaseProvider, submitAskToDelayPostBySellerUseCaseProvider, submitRefundPostMoneyToBuyerUseCaseProvider, submitMotorCourierRequestUseCaseProvider, getInfoPaymentProductUseCaseProvider, submitPostReceiptInfoUseCaseProvider, submitCancelMotorCourierUseCaseProvider, getListPostTypeUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructs without member injection, so a view model returned from here has no Resources
   * injected. Code calling it directly must follow with
   * BaseViewModel_MembersInjector.injectResources, as get() does, or run
   * ProductPaidViewModel_MembersInjector on the result.
   */
  public static ProductPaidViewModel newInstance(
      GetListPaidOfProductsForSellerUseCase getListPaidOfProductsForSellerUseCase,
      GetListOfProductPaidDetailsUseCase getListOfProductPaidDetailsUseCase,
      GetListReasonsToNotPostOrderUseCase getListReasonsToNotPostOrderUseCase,
      SubmitReasonToNotPostOrderUseCase submitReasonToNotPostOrderUseCase,
      SubmitAskToDelayPostBySellerUseCase submitAskToDelayPostBySellerUseCase,
      SubmitRefundPostMoneyToBuyerUseCase submitRefundPostMoneyToBuyerUseCase,
      SubmitMotorCourierRequestUseCase submitMotorCourierRequestUseCase,
      GetInfoPaymentProductUseCase getInfoPaymentProductUseCase,
      SubmitPostReceiptInfoUseCase submitPostReceiptInfoUseCase,
      SubmitCancelMotorCourierUseCase submitCancelMotorCourierUseCase,
      GetListPostTypeUseCase getListPostTypeUseCase) {
    return new ProductPaidViewModel(getListPaidOfProductsForSellerUseCase, getListOfProductPaidDetailsUseCase, getListReasonsToNotPostOrderUseCase, submitReasonToNotPostOrderUseCase, submitAskToDelayPostBySellerUseCase, submitRefundPostMoneyToBuyerUseCase, submitMotorCourierRequestUseCase, getInfoPaymentProductUseCase, submitPostReceiptInfoUseCase, submitCancelMotorCourierUseCase, getListPostTypeUseCase);
  }
}
