/*
 * Builds ReadyToSellViewModel instances from eight providers. Seven use cases are passed to the
 * constructor, and Resources is written into an inherited field after construction. Each get call
 * pulls a value from every provider and returns a new view model, so any sharing between instances
 * comes from how the providers are scoped. create only stores the providers. newInstance runs the
 * constructor step alone.
 */
package ir.zentevia.presentation.product.readyToSell;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.discount.usecase.GetListDiscountHistoryProductUseCase;
import ir.zentevia.domain.discount.usecase.RemoveSellerDiscountFromProductUseCase;
import ir.zentevia.domain.discount.usecase.SubmitSellerDiscountToProductUseCase;
import ir.zentevia.domain.product.usecase.GetListReadyProductsToSellUseCase;
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase;
import ir.zentevia.domain.product.usecase.SubmitLockItemCheckRequestUseCase;
import ir.zentevia.domain.product.usecase.UpdateProductOfSellerUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyToSellViewModel_Factory implements Factory<ReadyToSellViewModel> {
  /**
   * Providers are stored here, not resolved. Nothing is fetched from them until get runs.
   */
  public final Provider<GetListReadyProductsToSellUseCase> getListReadyProductsToSellUseCaseProvider;

  public final Provider<GetListDiscountHistoryProductUseCase> getListDiscountHistoryProductUseCaseProvider;

  public final Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider;

  public final Provider<SubmitSellerDiscountToProductUseCase> submitSellerDiscountToProductUseCaseProvider;

  public final Provider<UpdateProductOfSellerUseCase> updateProductOfSellerUseCaseProvider;

  public final Provider<RemoveSellerDiscountFromProductUseCase> removeSellerDiscountFromProductUseCaseProvider;

  public final Provider<SubmitLockItemCheckRequestUseCase> submitLockItemCheckRequestUseCaseProvider;

  /**
   * Not a constructor argument. Its value goes into a field inherited from the base view model,
   * set through BaseViewModel_MembersInjector.
   */
  public final Provider<Resources> resourcesProvider;

  public ReadyToSellViewModel_Factory(
      Provider<GetListReadyProductsToSellUseCase> getListReadyProductsToSellUseCaseProvider,
      Provider<GetListDiscountHistoryProductUseCase> getListDiscountHistoryProductUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider,
      Provider<SubmitSellerDiscountToProductUseCase> submitSellerDiscountToProductUseCaseProvider,
      Provider<UpdateProductOfSellerUseCase> updateProductOfSellerUseCaseProvider,
      Provider<RemoveSellerDiscountFromProductUseCase> removeSellerDiscountFromProductUseCaseProvider,
      Provider<SubmitLockItemCheckRequestUseCase> submitLockItemCheckRequestUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListReadyProductsToSellUseCaseProvider = getListReadyProductsToSellUseCaseProvider;
    this.getListDiscountHistoryProductUseCaseProvider = getListDiscountHistoryProductUseCaseProvider;
    this.removeProductsOfSellerUseCaseProvider = removeProductsOfSellerUseCaseProvider;
    this.submitSellerDiscountToProductUseCaseProvider = submitSellerDiscountToProductUseCaseProvider;
    this.updateProductOfSellerUseCaseProvider = updateProductOfSellerUseCaseProvider;
    this.removeSellerDiscountFromProductUseCaseProvider = removeSellerDiscountFromProductUseCaseProvider;
    this.submitLockItemCheckRequestUseCaseProvider = submitLockItemCheckRequestUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReadyToSellViewModel get() {
    // Resolves the seven use-case providers in the constructor's parameter order and builds the
    // instance first. The Resources field can only be set once the object exists.
    ReadyToSellViewModel instance = newInstance(getListReadyProductsToSellUseCaseProvider.get(), getListDiscountHistoryProductUseCaseProvider.get(), removeProductsOfSellerUseCaseProvider.get(), submitSellerDiscountToProductUseCaseProvider.get(), updateProductOfSellerUseCaseProvider.get(), removeSellerDiscountFromProductUseCaseProvider.get(), submitLockItemCheckRequestUseCaseProvider.get());
    // Resources is assigned only after the constructor has returned, so ReadyToSellViewModel's
    // constructor would see the field unset if it read it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The returned view model has every dependency in place: seven through its constructor and
    // Resources through the inherited field.
    return instance;
  }

  /**
   * Same as calling the constructor. The parameter order here, with Resources last, is the order
   * callers must pass providers in.
   */
  public static ReadyToSellViewModel_Factory create(
      Provider<GetListReadyProductsToSellUseCase> getListReadyProductsToSellUseCaseProvider,
      Provider<GetListDiscountHistoryProductUseCase> getListDiscountHistoryProductUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider,
      Provider<SubmitSellerDiscountToProductUseCase> submitSellerDiscountToProductUseCaseProvider,
      Provider<UpdateProductOfSellerUseCase> updateProductOfSellerUseCaseProvider,
      Provider<RemoveSellerDiscountFromProductUseCase> removeSellerDiscountFromProductUseCaseProvider,
      Provider<SubmitLockItemCheckRequestUseCase> submitLockItemCheckRequestUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ReadyToSellViewModel_Factory(getListReadyProductsToSellUseCaseProvider, getListDiscountHistoryProductUseCaseProvider, removeProductsOfSellerUseCaseProvider, submitSellerDiscountToProductUseCaseProvider, updateProductOfSellerUseCaseProvider, removeSellerDiscountFromProductUseCaseProvider, submitLockItemCheckRequestUseCaseProvider, resourcesProvider);
  }

  /**
   * Calls the constructor only and leaves Resources unset. A caller using this directly must
   * inject Resources itself, as get does.
   */
  public static ReadyToSellViewModel newInstance(
      GetListReadyProductsToSellUseCase getListReadyProductsToSellUseCase,
      GetListDiscountHistoryProductUseCase getListDiscountHistoryProductUseCase,
      RemoveProductsOfSellerUseCase removeProductsOfSellerUseCase,
      SubmitSellerDiscountToProductUseCase submitSellerDiscountToProductUseCase,
      UpdateProductOfSellerUseCase updateProductOfSellerUseCase,
      RemoveSellerDiscountFromProductUseCase removeSellerDiscountFromProductUseCase,
      SubmitLockItemCheckRequestUseCase submitLockItemCheckRequestUseCase) {
    return new ReadyToSellViewModel(getListReadyProductsToSellUseCase, getListDiscountHistoryProductUseCase, removeProductsOfSellerUseCase, submitSellerDiscountToProductUseCase, updateProductOfSellerUseCase, removeSellerDiscountFromProductUseCase, submitLockItemCheckRequestUseCase);
  }
}
