/*
 * Builds a DisputeViewModel on demand from eighteen use case providers and one Resources provider.
 * get() reads every use case provider once and passes the results, in a fixed order, to
 * newInstance, which calls the view model constructor. Only then does it inject the Resources
 * through BaseViewModel_MembersInjector. The providers are stored at construction and never
 * replaced, so each get() returns a new view model built from what those providers return at that
 * moment. All nineteen parameter types differ, so a mismatch between the parameter lists of the
 * constructor, create() and newInstance() fails to compile rather than wiring the wrong use case.
 */
package ir.zentevia.presentation.dispute;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase;
import ir.zentevia.domain.dispute.usecase.ConfirmReturnProductSellerUseCase;
import ir.zentevia.domain.dispute.usecase.GetDetailsDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputeMovieLinksUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputePicsUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputeStatisticsUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputesUseCase;
import ir.zentevia.domain.dispute.usecase.GetListOfDisputesChatsUseCase;
import ir.zentevia.domain.dispute.usecase.SaveReceiptDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeMessageUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeMovieLinksUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeResolveByBuyerUseCase;
import ir.zentevia.domain.dispute.usecase.SendPicDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitAcceptDisputeToBuyerRequestUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitReduceAmountToResolveDisputeByBuyerUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitReferralOfDisputeToEsamUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintMismatchInfoUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintNotReceivedUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisputeViewModel_Factory implements Factory<DisputeViewModel> {
  // The eighteen use case providers are held in the same order as the view model constructor's
  // parameters. The first two come from the order package, GetListPostTypeUseCase comes from the
  // delivery package, and the rest come from the dispute package.
  public final Provider<SubmitComplaintNotReceivedUseCase> submitComplaintNotReceivedUseCaseProvider;

  public final Provider<SubmitComplaintMismatchInfoUseCase> submitComplaintMismatchInfoUseCaseProvider;

  public final Provider<GetListDisputeStatisticsUseCase> getListDisputeStatisticsUseCaseProvider;

  public final Provider<GetListDisputesUseCase> getListDisputesUseCaseProvider;

  public final Provider<GetDetailsDisputeUseCase> getDetailsDisputeUseCaseProvider;

  public final Provider<SubmitAcceptDisputeToBuyerRequestUseCase> submitAcceptDisputeToBuyerRequestUseCaseProvider;

  public final Provider<ConfirmReturnProductSellerUseCase> confirmReturnProductSellerUseCaseProvider;

  public final Provider<SubmitReferralOfDisputeToEsamUseCase> submitReferralOfDisputeToEsamUseCaseProvider;

  public final Provider<SendDisputeResolveByBuyerUseCase> sendDisputeResolveByBuyerUseCaseProvider;

  public final Provider<SubmitReduceAmountToResolveDisputeByBuyerUseCase> submitReduceAmountToResolveDisputeByBuyerUseCaseProvider;

  public final Provider<SaveReceiptDisputeUseCase> saveReceiptDisputeUseCaseProvider;

  public final Provider<GetListOfDisputesChatsUseCase> getListOfDisputesChatsUseCaseProvider;

  public final Provider<SendDisputeMessageUseCase> sendDisputeMessageUseCaseProvider;

  public final Provider<GetListDisputePicsUseCase> getListDisputePicsUseCaseProvider;

  public final Provider<SendPicDisputeUseCase> sendPicDisputeUseCaseProvider;

  public final Provider<SendDisputeMovieLinksUseCase> sendDisputeMovieLinksUseCaseProvider;

  public final Provider<GetListDisputeMovieLinksUseCase> getListDisputeMovieLinksUseCaseProvider;

  // This is the only provider from the delivery package. It is last among the use cases, matching
  // its place as the final constructor argument of the view model.
  public final Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider;

  // Kept apart from the use case providers: it is never passed to the constructor and is read only
  // once the instance exists.
  public final Provider<android.content.res.Resources> resourcesProvider;

  // Stores each provider without calling it, so no use case is created until get() runs. Nothing
  // checks for null here, so a null provider shows up only as a NullPointerException when get()
  // calls it.
  public DisputeViewModel_Factory(
      Provider<SubmitComplaintNotReceivedUseCase> submitComplaintNotReceivedUseCaseProvider,
      Provider<SubmitComplaintMismatchInfoUseCase> submitComplaintMismatchInfoUseCaseProvider,
      Provider<GetListDisputeStatisticsUseCase> getListDisputeStatisticsUseCaseProvider,
      Provider<GetListDisputesUseCase> getListDisputesUseCaseProvider,
      Provider<GetDetailsDisputeUseCase> getDetailsDisputeUseCaseProvider,
      Provider<SubmitAcceptDisputeToBuyerRequestUseCase> submitAcceptDisputeToBuyerRequestUseCaseProvider,
      Provider<ConfirmReturnProductSellerUseCase> confirmReturnProductSellerUseCaseProvider,
      Provider<SubmitReferralOfDisputeToEsamUseCase> submitReferralOfDisputeToEsamUseCaseProvider,
      Provider<SendDisputeResolveByBuyerUseCase> sendDisputeResolveByBuyerUseCaseProvider,
      Provider<SubmitReduceAmountToResolveDisputeByBuyerUseCase> submitReduceAmountToResolveDisputeByBuyerUseCaseProvider,
      Provider<SaveReceiptDisputeUseCase> saveReceiptDisputeUseCaseProvider,
      Provider<GetListOfDisputesChatsUseCase> getListOfDisputesChatsUseCaseProvider,
      Provider<SendDisputeMessageUseCase> sendDisputeMessageUseCaseProvider,
      Provider<GetListDisputePicsUseCase> getListDisputePicsUseCaseProvider,
      Provider<SendPicDisputeUseCase> sendPicDisputeUseCaseProvider,
      Provider<SendDisputeMovieLinksUseCase> sendDisputeMovieLinksUseCaseProvider,
      Provider<GetListDisputeMovieLinksUseCase> getListDisputeMovieLinksUseCaseProvider,
      Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    // Assignment order mirrors the parameter list and has no effect on behavior, since the fields
    // are read only later, in get().
    this.submitComplaintNotReceivedUseCaseProvider = submitComplaintNotReceivedUseCaseProvider;
    this.submitComplaintMismatchInfoUseCaseProvider = submitComplaintMismatchInfoUseCaseProvider;
    this.getListDisputeStatisticsUseCaseProvider = getListDisputeStatisticsUseCaseProvider;
    this.getListDisputesUseCaseProvider = getListDisputesUseCaseProvider;
    this.getDetailsDisputeUseCaseProvider = getDetailsDisputeUseCaseProvider;
    this.submitAcceptDisputeToBuyerRequestUseCaseProvider = submitAcceptDisputeToBuyerRequestUseCaseProvider;
    this.confirmReturnProductSellerUseCaseProvider = confirmReturnProductSellerUseCaseProvider;
    this.submitReferralOfDisputeToEsamUseCaseProvider = submitReferralOfDisputeToEsamUseCaseProvider;
    this.sendDisputeResolveByBuyerUseCaseProvider = sendDisputeResolveByBuyerUseCaseProvider;
    this.submitReduceAmountToResolveDisputeByBuyerUseCaseProvider = submitReduceAmountToResolveDisputeByBuyerUseCaseProvider;
    this.saveReceiptDisputeUseCaseProvider = saveReceiptDisputeUseCaseProvider;
    this.getListOfDisputesChatsUseCaseProvider = getListOfDisputesChatsUseCaseProvider;
    this.sendDisputeMessageUseCaseProvider = sendDisputeMessageUseCaseProvider;
    this.getListDisputePicsUseCaseProvider = getListDisputePicsUseCaseProvider;
    this.sendPicDisputeUseCaseProvider = sendPicDisputeUseCaseProvider;
    this.sendDisputeMovieLinksUseCaseProvider = sendDisputeMovieLinksUseCaseProvider;
    this.getListDisputeMovieLinksUseCaseProvider = getListDisputeMovieLinksUseCaseProvider;
    this.getListPostTypeUseCaseProvider = getListPostTypeUseCaseProvider;
    // All nineteen fields are final, so the providers a factory uses cannot change after this
    // constructor returns.
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DisputeViewModel get() {
    // Java evaluates arguments left to right, so the eighteen provider calls run in declared
    // order, once each per get(). Counting the resources, one get() makes nineteen provider calls.
    // Whether a call returns a new or a shared use case depends on how that use case is bound.
    DisputeViewModel instance = newInstance(submitComplaintNotReceivedUseCaseProvider.get(), submitComplaintMismatchInfoUseCaseProvider.get(), getListDisputeStatisticsUseCaseProvider.get(), getListDisputesUseCaseProvider.get(), getDetailsDisputeUseCaseProvider.get(), submitAcceptDisputeToBuyerRequestUseCaseProvider.get(), confirmReturnProductSellerUseCaseProvider.get(), submitReferralOfDisputeToEsamUseCaseProvider.get(), sendDisputeResolveByBuyerUseCaseProvider.get(), submitReduceAmountToResolveDisputeByBuyerUseCaseProvider.get(), saveReceiptDisputeUseCaseProvider.get(), getListOfDisputesChatsUseCaseProvider.get(), sendDisputeMessageUseCaseProvider.get(), getListDisputePicsUseCaseProvider.get(), sendPicDisputeUseCaseProvider.get(), sendDisputeMovieLinksUseCaseProvider.get(), getListDisputeMovieLinksUseCaseProvider.get(), getListPostTypeUseCaseProvider.get());
    // Runs after the constructor returns, so code in the DisputeViewModel constructor cannot rely
    // on resources from this factory. If resourcesProvider.get() throws, the instance already
    // built is dropped and never returned.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Adds no caching or checks; it only forwards the nineteen providers to the constructor, in the
  // same order.
  public static DisputeViewModel_Factory create(
      Provider<SubmitComplaintNotReceivedUseCase> submitComplaintNotReceivedUseCaseProvider,
      Provider<SubmitComplaintMismatchInfoUseCase> submitComplaintMismatchInfoUseCaseProvider,
      Provider<GetListDisputeStatisticsUseCase> getListDisputeStatisticsUseCaseProvider,
      Provider<GetListDisputesUseCase> getListDisputesUseCaseProvider,
      Provider<GetDetailsDisputeUseCase> getDetailsDisputeUseCaseProvider,
      Provider<SubmitAcceptDisputeToBuyerRequestUseCase> submitAcceptDisputeToBuyerRequestUseCaseProvider,
      Provider<ConfirmReturnProductSellerUseCase> confirmReturnProductSellerUseCaseProvider,
      Provider<SubmitReferralOfDisputeToEsamUseCase> submitReferralOfDisputeToEsamUseCaseProvider,
      Provider<SendDisputeResolveByBuyerUseCase> sendDisputeResolveByBuyerUseCaseProvider,
      Provider<SubmitReduceAmountToResolveDisputeByBuyerUseCase> submitReduceAmountToResolveDisputeByBuyerUseCaseProvider,
      Provider<SaveReceiptDisputeUseCase> saveReceiptDisputeUseCaseProvider,
      Provider<GetListOfDisputesChatsUseCase> getListOfDisputesChatsUseCaseProvider,
      Provider<SendDisputeMessageUseCase> sendDisputeMessageUseCaseProvider,
      Provider<GetListDisputePicsUseCase> getListDisputePicsUseCaseProvider,
      Provider<SendPicDisputeUseCase> sendPicDisputeUseCaseProvider,
      Provider<SendDisputeMovieLinksUseCase> sendDisputeMovieLinksUseCaseProvider,
      Provider<GetListDisputeMovieLinksUseCase> getListDisputeMovieLinksUseCaseProvider,
      Provider<GetListPostTypeUseCase> getListPostTypeUseCaseProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    return new DisputeViewModel_Factory(submitComplaintNotReceivedUseCaseProvider, submitComplaintMismatchInfoUseCaseProvider, getListDisputeStatisticsUseCaseProvider, getListDisputesUseCaseProvider, getDetailsDisputeUseCaseProvider, submitAcceptDisputeToBuyerRequestUseCaseProvider, confirmReturnProductSellerUseCaseProvider, submitReferralOfDisputeToEsamUseCaseProvider, sendDisputeResolveByBuyerUseCaseProvider, submitReduceAmountToResolveDisputeByBuyerUseCaseProvider, saveReceiptDisputeUseCaseProvider, getListOfDisputesChatsUseCaseProvider, sendDisputeMessageUseCaseProvider, getListDisputePicsUseCaseProvider, sendPicDisputeUseCaseProvider, sendDisputeMovieLinksUseCaseProvider, getListDisputeMovieLinksUseCaseProvider, getListPostTypeUseCaseProvider, resourcesProvider);
  }

  // Takes ready use case instances rather than providers and does not inject resources. A view
  // model obtained only through this method has not gone through the injectResources step that
  // get() adds.
  public static DisputeViewModel newInstance(
      SubmitComplaintNotReceivedUseCase submitComplaintNotReceivedUseCase,
      SubmitComplaintMismatchInfoUseCase submitComplaintMismatchInfoUseCase,
      GetListDisputeStatisticsUseCase getListDisputeStatisticsUseCase,
      GetListDisputesUseCase getListDisputesUseCase,
      GetDetailsDisputeUseCase getDetailsDisputeUseCase,
      SubmitAcceptDisputeToBuyerRequestUseCase submitAcceptDisputeToBuyerRequestUseCase,
      ConfirmReturnProductSellerUseCase confirmReturnProductSellerUseCase,
      SubmitReferralOfDisputeToEsamUseCase submitReferralOfDisputeToEsamUseCase,
      SendDisputeResolveByBuyerUseCase sendDisputeResolveByBuyerUseCase,
      SubmitReduceAmountToResolveDisputeByBuyerUseCase submitReduceAmountToResolveDisputeByBuyerUseCase,
      SaveReceiptDisputeUseCase saveReceiptDisputeUseCase,
      GetListOfDisputesChatsUseCase getListOfDisputesChatsUseCase,
      SendDisputeMessageUseCase sendDisputeMessageUseCase,
      GetListDisputePicsUseCase getListDisputePicsUseCase,
      SendPicDisputeUseCase sendPicDisputeUseCase,
      SendDisputeMovieLinksUseCase sendDisputeMovieLinksUseCase,
      GetListDisputeMovieLinksUseCase getListDisputeMovieLinksUseCase,
      GetListPostTypeUseCase getListPostTypeUseCase) {
    // Forwards the eighteen arguments unchanged and in declared order; every call creates a new
    // DisputeViewModel.
    return new DisputeViewModel(submitComplaintNotReceivedUseCase, submitComplaintMismatchInfoUseCase, getListDisputeStatisticsUseCase, getListDisputesUseCase, getDetailsDisputeUseCase, submitAcceptDisputeToBuyerRequestUseCase, confirmReturnProductSellerUseCase, submitReferralOfDisputeToEsamUseCase, sendDisputeResolveByBuyerUseCase, submitReduceAmountToResolveDisputeByBuyerUseCase, saveReceiptDisputeUseCase, getListOfDisputesChatsUseCase, sendDisputeMessageUseCase, getListDisputePicsUseCase, sendPicDisputeUseCase, sendDisputeMovieLinksUseCase, getListDisputeMovieLinksUseCase, getListPostTypeUseCase);
  }
}
