/*
 * Builds SubmitViewModel objects for Dagger from twenty providers. Nineteen supply use cases that
 * go to the view model's constructor; the twentieth supplies Resources, which is set on the
 * finished object through BaseViewModel_MembersInjector.injectResources. Seventeen use-case types
 * come from the submitProduct domain package and two, GetUserExistsUseCase and
 * GetAccountBalanceUseCase, from the user package. The constructor and create() only store
 * providers; all work happens in get(), which asks each provider once per call. newInstance
 * performs the construction step alone.
 */
package ir.zentevia.submit;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.submitProduct.usecase.CalculateCommissionToConfirmUseCase;
import ir.zentevia.domain.submitProduct.usecase.CreateDraftFromReadyToSellUseCase;
import ir.zentevia.domain.submitProduct.usecase.CreateNewProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftFromSoldUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListProductPricesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetProductStatusesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetResumeSubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePriceProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceOfProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceProductAsDefaultUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitToDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadMultiPhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadPhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.ValidateBarcodeUseCase;
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase;
import ir.zentevia.domain.user.usecase.GetUserExistsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitViewModel_Factory implements Factory<SubmitViewModel> {
  /**
   * Every field is final and assigned once in the constructor, so the factory has no changing
   * state and the same object can serve repeated get() calls.
   */
  public final Provider<CreateNewProductUseCase> createNewProductUseCaseProvider;

  public final Provider<SubmitProductUseCase> submitProductUseCaseProvider;

  public final Provider<GetResumeSubmitProductUseCase> getResumeSubmitProductUseCaseProvider;

  /**
   * This provider and the next two feed constructor positions four to six;
   * submitToDraftUseCaseProvider below feeds position eight.
   */
  public final Provider<GetDraftFromSoldUseCase> getDraftFromSoldUseCaseProvider;

  public final Provider<CreateDraftFromReadyToSellUseCase> createDraftFromReadyToSellUseCaseProvider;

  public final Provider<GetDraftUseCase> getDraftUseCaseProvider;

  /**
   * One of two use cases imported from the user domain package instead of submitProduct; the other
   * is getAccountBalanceUseCaseProvider.
   */
  public final Provider<GetUserExistsUseCase> getUserExistsUseCaseProvider;

  public final Provider<SubmitToDraftUseCase> submitToDraftUseCaseProvider;

  /**
   * The three photo providers fill constructor positions nine to eleven.
   */
  public final Provider<UploadPhotoProductUseCase> uploadPhotoProductUseCaseProvider;

  public final Provider<UploadMultiPhotoProductUseCase> uploadMultiPhotoProductUseCaseProvider;

  public final Provider<RemovePhotoProductUseCase> removePhotoProductUseCaseProvider;

  public final Provider<GetProductStatusesUseCase> getProductStatusesUseCaseProvider;

  /**
   * Position thirteen, followed by validateBarcodeUseCaseProvider at fourteen.
   */
  public final Provider<CalculateCommissionToConfirmUseCase> calculateCommissionToConfirmUseCaseProvider;

  public final Provider<ValidateBarcodeUseCase> validateBarcodeUseCaseProvider;

  /**
   * The four price providers fill constructor positions fifteen to eighteen.
   */
  public final Provider<GetListProductPricesUseCase> getListProductPricesUseCaseProvider;

  public final Provider<RemovePriceProductUseCase> removePriceProductUseCaseProvider;

  public final Provider<SubmitPriceOfProductUseCase> submitPriceOfProductUseCaseProvider;

  public final Provider<SubmitPriceProductAsDefaultUseCase> submitPriceProductAsDefaultUseCaseProvider;

  /**
   * Nineteenth and last constructor dependency.
   */
  public final Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  /**
   * Not a constructor dependency of SubmitViewModel; get() uses it only after the object exists.
   */
  public final Provider<Resources> resourcesProvider;

  public SubmitViewModel_Factory(
      Provider<CreateNewProductUseCase> createNewProductUseCaseProvider,
      Provider<SubmitProductUseCase> submitProductUseCaseProvider,
      Provider<GetResumeSubmitProductUseCase> getResumeSubmitProductUseCaseProvider,
      Provider<GetDraftFromSoldUseCase> getDraftFromSoldUseCaseProvider,
      Provider<CreateDraftFromReadyToSellUseCase> createDraftFromReadyToSellUseCaseProvider,
      Provider<GetDraftUseCase> getDraftUseCaseProvider,
      Provider<GetUserExistsUseCase> getUserExistsUseCaseProvider,
      Provider<SubmitToDraftUseCase> submitToDraftUseCaseProvider,
      Provider<UploadPhotoProductUseCase> uploadPhotoProductUseCaseProvider,
      Provider<UploadMultiPhotoProductUseCase> uploadMultiPhotoProductUseCaseProvider,
      Provider<RemovePhotoProductUseCase> removePhotoProductUseCaseProvider,
      Provider<GetProductStatusesUseCase> getProductStatusesUseCaseProvider,
      Provider<CalculateCommissionToConfirmUseCase> calculateCommissionToConfirmUseCaseProvider,
      Provider<ValidateBarcodeUseCase> validateBarcodeUseCaseProvider,
      Provider<GetListProductPricesUseCase> getListProductPricesUseCaseProvider,
      Provider<RemovePriceProductUseCase> removePriceProductUseCaseProvider,
      Provider<SubmitPriceOfProductUseCase> submitPriceOfProductUseCaseProvider,
      Provider<SubmitPriceProductAsDefaultUseCase> submitPriceProductAsDefaultUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Assignments pair each parameter with its field one to one. No provider is called here, so
    // building the factory creates no use case; a null provider would only fail later, when get()
    // calls it.
    this.createNewProductUseCaseProvider = createNewProductUseCaseProvider;
    this.submitProductUseCaseProvider = submitProductUseCaseProvider;
    this.getResumeSubmitProductUseCaseProvider = getResumeSubmitProductUseCaseProvider;
    this.getDraftFromSoldUseCaseProvider = getDraftFromSoldUseCaseProvider;
    this.createDraftFromReadyToSellUseCaseProvider = createDraftFromReadyToSellUseCaseProvider;
    this.getDraftUseCaseProvider = getDraftUseCaseProvider;
    this.getUserExistsUseCaseProvider = getUserExistsUseCaseProvider;
    this.submitToDraftUseCaseProvider = submitToDraftUseCaseProvider;
    this.uploadPhotoProductUseCaseProvider = uploadPhotoProductUseCaseProvider;
    this.uploadMultiPhotoProductUseCaseProvider = uploadMultiPhotoProductUseCaseProvider;
    this.removePhotoProductUseCaseProvider = removePhotoProductUseCaseProvider;
    this.getProductStatusesUseCaseProvider = getProductStatusesUseCaseProvider;
    this.calculateCommissionToConfirmUseCaseProvider = calculateCommissionToConfirmUseCaseProvider;
    this.validateBarcodeUseCaseProvider = validateBarcodeUseCaseProvider;
    this.getListProductPricesUseCaseProvider = getListProductPricesUseCaseProvider;
    this.removePriceProductUseCaseProvider = removePriceProductUseCaseProvider;
    this.submitPriceOfProductUseCaseProvider = submitPriceOfProductUseCaseProvider;
    this.submitPriceProductAsDefaultUseCaseProvider = submitPriceProductAsDefaultUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubmitViewModel get() {
    // Argument order mirrors newInstance's parameter list. All nineteen types are distinct, so a
    // swapped pair fails to compile instead of miswiring at run time. Arguments are evaluated left
    // to right: if, for example, the eighth provider throws, providers nine to nineteen and
    // resourcesProvider are never called and no view model is produced.
    SubmitViewModel instance = newInstance(createNewProductUseCaseProvider.get(), submitProductUseCaseProvider.get(), getResumeSubmitProductUseCaseProvider.get(), getDraftFromSoldUseCaseProvider.get(), createDraftFromReadyToSellUseCaseProvider.get(), getDraftUseCaseProvider.get(), getUserExistsUseCaseProvider.get(), submitToDraftUseCaseProvider.get(), uploadPhotoProductUseCaseProvider.get(), uploadMultiPhotoProductUseCaseProvider.get(), removePhotoProductUseCaseProvider.get(), getProductStatusesUseCaseProvider.get(), calculateCommissionToConfirmUseCaseProvider.get(), validateBarcodeUseCaseProvider.get(), getListProductPricesUseCaseProvider.get(), removePriceProductUseCaseProvider.get(), submitPriceOfProductUseCaseProvider.get(), submitPriceProductAsDefaultUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get());
    // Runs only after construction, so SubmitViewModel's constructor and any work it starts cannot
    // depend on the Resources member.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The factory keeps no reference to the result, and each call constructs with new, so every
    // get() returns a separate view model.
    return instance;
  }

  /**
   * Static equivalent of the constructor; takes the same twenty providers in the same order, with
   * resourcesProvider last.
   */
  public static SubmitViewModel_Factory create(
      Provider<CreateNewProductUseCase> createNewProductUseCaseProvider,
      Provider<SubmitProductUseCase> submitProductUseCaseProvider,
      Provider<GetResumeSubmitProductUseCase> getResumeSubmitProductUseCaseProvider,
      Provider<GetDraftFromSoldUseCase> getDraftFromSoldUseCaseProvider,
      Provider<CreateDraftFromReadyToSellUseCase> createDraftFromReadyToSellUseCaseProvider,
      Provider<GetDraftUseCase> getDraftUseCaseProvider,
      Provider<GetUserExistsUseCase> getUserExistsUseCaseProvider,
      Provider<SubmitToDraftUseCase> submitToDraftUseCaseProvider,
      Provider<UploadPhotoProductUseCase> uploadPhotoProductUseCaseProvider,
      Provider<UploadMultiPhotoProductUseCase> uploadMultiPhotoProductUseCaseProvider,
      Provider<RemovePhotoProductUseCase> removePhotoProductUseCaseProvider,
      Provider<GetProductStatusesUseCase> getProductStatusesUseCaseProvider,
      Provider<CalculateCommissionToConfirmUseCase> calculateCommissionToConfirmUseCaseProvider,
      Provider<ValidateBarcodeUseCase> validateBarcodeUseCaseProvider,
      Provider<GetListProductPricesUseCase> getListProductPricesUseCaseProvider,
      Provider<RemovePriceProductUseCase> removePriceProductUseCaseProvider,
      Provider<SubmitPriceOfProductUseCase> submitPriceOfProductUseCaseProvider,
      Provider<SubmitPriceProductAsDefaultUseCase> submitPriceProductAsDefaultUseCaseProvider,
      Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Passes the providers through unchanged; each call returns a new factory object, unlike the
    // cached key factory.
    return new SubmitViewModel_Factory(createNewProductUseCaseProvider, submitProductUseCaseProvider, getResumeSubmitProductUseCaseProvider, getDraftFromSoldUseCaseProvider, createDraftFromReadyToSellUseCaseProvider, getDraftUseCaseProvider, getUserExistsUseCaseProvider, submitToDraftUseCaseProvider, uploadPhotoProductUseCaseProvider, uploadMultiPhotoProductUseCaseProvider, removePhotoProductUseCaseProvider, getProductStatusesUseCaseProvider, calculateCommissionToConfirmUseCaseProvider, validateBarcodeUseCaseProvider, getListProductPricesUseCaseProvider, removePriceProductUseCaseProvider, submitPriceOfProductUseCaseProvider, submitPriceProductAsDefaultUseCaseProvider, getAccountBalanceUseCaseProvider, resourcesProvider);
  }

  /**
   * Calls SubmitViewModel's constructor with the nineteen use cases only. The result has no
   * Resources member set, so a caller using this path must inject it, for example with
   * SubmitViewModel_MembersInjector.
   */
  public static SubmitViewModel newInstance(CreateNewProductUseCase createNewProductUseCase,
      SubmitProductUseCase submitProductUseCase,
      GetResumeSubmitProductUseCase getResumeSubmitProductUseCase,
      GetDraftFromSoldUseCase getDraftFromSoldUseCase,
      CreateDraftFromReadyToSellUseCase createDraftFromReadyToSellUseCase,
      GetDraftUseCase getDraftUseCase, GetUserExistsUseCase getUserExistsUseCase,
      SubmitToDraftUseCase submitToDraftUseCase, UploadPhotoProductUseCase uploadPhotoProductUseCase,
      UploadMultiPhotoProductUseCase uploadMultiPhotoProductUseCase,
      RemovePhotoProductUseCase removePhotoProductUseCase,
      GetProductStatusesUseCase getProductStatusesUseCase,
      CalculateCommissionToConfirmUseCase calculateCommissionToConfirmUseCase,
      ValidateBarcodeUseCase validateBarcodeUseCase,
      GetListProductPricesUseCase getListProductPricesUseCase,
      RemovePriceProductUseCase removePriceProductUseCase,
      SubmitPriceOfProductUseCase submitPriceOfProductUseCase,
      SubmitPriceProductAsDefaultUseCase submitPriceProductAsDefaultUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase) {
    // Adding or removing a SubmitViewModel dependency needs matching changes here, in
    // newInstance's parameters, in get()'s argument list, in the fields, and in both the
    // constructor and create() parameter lists.
    return new SubmitViewModel(createNewProductUseCase, submitProductUseCase, getResumeSubmitProductUseCase, getDraftFromSoldUseCase, createDraftFromReadyToSellUseCase, getDraftUseCase, getUserExistsUseCase, submitToDraftUseCase, uploadPhotoProductUseCase, uploadMultiPhotoProductUseCase, removePhotoProductUseCase, getProductStatusesUseCase, calculateCommissionToConfirmUseCase, validateBarcodeUseCase, getListProductPricesUseCase, removePriceProductUseCase, submitPriceOfProductUseCase, submitPriceProductAsDefaultUseCase, getAccountBalanceUseCase);
  }
}
