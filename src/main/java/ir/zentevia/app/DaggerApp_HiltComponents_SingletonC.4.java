package ir.zentevia.app;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.data.basket.dao.BasketDao;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auction.usecase.GetListPayableAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.GetListRejectAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase;
import ir.zentevia.domain.auction.usecase.VerifyAuctionToSuggestionUserUseCase;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.repository.NewAuthRepository;
import ir.zentevia.domain.auth.usecase.NewLoginUseCase;
import ir.zentevia.domain.auth.usecase.SetPasswordUseCase;
import ir.zentevia.domain.basket.repository.BasketRepository;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.discount.usecase.GetListDiscountHistoryProductUseCase;
import ir.zentevia.domain.discount.usecase.RemoveSellerDiscountFromProductUseCase;
import ir.zentevia.domain.discount.usecase.SubmitSellerDiscountToProductUseCase;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
import ir.zentevia.domain.dispute.usecase.GetListDisputeMovieLinksUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputePicsUseCase;
import ir.zentevia.domain.dispute.usecase.GetListOfDisputesChatsUseCase;
import ir.zentevia.domain.dispute.usecase.SaveReceiptDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeMessageUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeMovieLinksUseCase;
import ir.zentevia.domain.dispute.usecase.SendDisputeResolveByBuyerUseCase;
import ir.zentevia.domain.dispute.usecase.SendPicDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitReduceAmountToResolveDisputeByBuyerUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitReferralOfDisputeToEsamUseCase;
import ir.zentevia.domain.home.repository.HomeRepository;
import ir.zentevia.domain.home.usecase.GetSlideShowUseCase;
import ir.zentevia.domain.note.repository.NoteRepository;
import ir.zentevia.domain.note.usecase.GetItemNoteUseCase;
import ir.zentevia.domain.note.usecase.RemoveNoteUseCase;
import ir.zentevia.domain.note.usecase.UpdateNoteUseCase;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.order.usecase.GetDetailsSuccessfulOrderUseCase;
import ir.zentevia.domain.order.usecase.GetListSuccessfulOrdersUseCase;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.product.usecase.GetListReadyProductsToSellUseCase;
import ir.zentevia.domain.product.usecase.GetListSuccessfulSellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetProductDetailUseCase;
import ir.zentevia.domain.product.usecase.RemoveResellProductsUseCase;
import ir.zentevia.domain.product.usecase.SubmitLockItemCheckRequestUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellListProductsUseCase;
import ir.zentevia.domain.product.usecase.UpdateProductOfSellerUseCase;
import ir.zentevia.domain.product.usecase.UpdateResellProductUseCase;
import ir.zentevia.domain.search.repository.SearchRepository;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;
import ir.zentevia.domain.submitProduct.usecase.CalculateCommissionToConfirmUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListProductPricesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetProductStatusesUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePriceProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceOfProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceProductAsDefaultUseCase;
import ir.zentevia.domain.submitProduct.usecase.ValidateBarcodeUseCase;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger-built component holding the Hilt subcomponent implementations; entries here follow the
 * bindings declared in the modules and annotated classes, so edits belong in those declarations.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Service scope has no bindings of its own here.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  /**
   * View scope has no bindings of its own here.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  /**
   * View-with-fragment scope has no bindings of its own here.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Holds the repository providers and view model providers for one view model scope. The
   * repository fields are typed Provider so each use case factory reads them lazily; they must be
   * assigned before any factory or view model provider is invoked, or the get call fails on a null
   * field.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final RepositoryModule repositoryModule;

    public final DaoModule daoModule;

    /**
     * Shared by the payable, rejected, pay request and suggestion verification auction use cases.
     */
    public Provider<AuctionRepository> auctionRepository;

    public SwitchingProvider activeAuctionViewModelProvider;

    public SwitchingProvider addressViewModelProvider;

    public SwitchingProvider alarmsSettingViewModelProvider;

    public SwitchingProvider announcementViewModelProvider;

    /**
     * Shared by the resell, ready to sell, product detail, seller update, lock check and
     * successful sell use cases.
     */
    public Provider<ProductRepository> productRepository;

    public SwitchingProvider auctionBidViewModelProvider;

    public Provider<AuthRepository> authRepository;

    public SwitchingProvider authViewModelProvider;

    /**
     * Used by both the new login and set password use cases, separate from the older
     * authRepository above.
     */
    public Provider<NewAuthRepository> newAuthRepository;

    public SwitchingProvider authenticationViewModelProvider;

    public Provider<PaymentRepository> paymentRepository;

    public SwitchingProvider bankAccountViewModelProvider;

    public SwitchingProvider baseActivityViewModelProvider;

    public SwitchingProvider baseViewModelProvider;

    /**
     * The basket DAO is provided at this scope and is a dependency of the basket repository, so it
     * must be set up before basketRepository is first read.
     */
    public Provider<BasketDao> basketDao;

    public Provider<BasketRepository> basketRepository;

    public SwitchingProvider basketViewModelProvider;

    public SwitchingProvider billViewModelProvider;

    public SwitchingProvider blackListViewModelProvider;

    public SwitchingProvider categoryViewModelProvider;

    public SwitchingProvider confirmMobileNumberViewModelProvider;

    /**
     * Shared by the commission, price, status, photo removal and barcode validation use cases.
     */
    public Provider<SubmitProductRepository> submitProductRepository;

    public SwitchingProvider createNewProductViewModelProvider;

    public Provider<DeliveryRepository> deliveryRepository;

    public SwitchingProvider deliveryViewModelProvider;

    public SwitchingProvider dialogsViewModelProvider;

    public Provider<DiscountRepository> discountRepository;

    public SwitchingProvider discountBuyerViewModelProvider;

    public SwitchingProvider discountSellerViewModelProvider;

    public SwitchingProvider discountViewModelProvider;

    public Provider<OrderRepository> orderRepository;

    /**
     * Shared by every dispute use case, including chats, pictures, movie links, receipts and
     * resolution submissions.
     */
    public Provider<DisputeRepository> disputeRepository;

    public SwitchingProvider disputeViewModelProvider;

    public SwitchingProvider exclusiveOrderViewModelProvider;

    public SwitchingProvider favoriteProductViewModelProvider;

    public SwitchingProvider favoriteSellerViewModelProvider;

    public SwitchingProvider feedbackViewModelProvider;

    public SwitchingProvider filterViewModelProvider;

    public SwitchingProvider followingAuctionViewModelProvider;

    public SwitchingProvider holidayViewModelProvider;

    public Provider<HomeRepository> homeRepository;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider inboxViewModelProvider;

    public SwitchingProvider latestChangesViewModelProvider;

    public SwitchingProvider lockProductViewModelProvider;

    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider myEsamViewModelProvider;

    /**
     * Shared by the get, update and remove note use cases.
     */
    public Provider<NoteRepository> noteRepository;

    public SwitchingProvider noteViewModelProvider;

    public SwitchingProvider passwordViewModelProvider;

    public SwitchingProvider payableAuctionViewModelProvider;

    public SwitchingProvider productDetailsViewModelProvider;

    public SwitchingProvider productListViewModelProvider;

    public SwitchingProvider productPaidViewModelProvider;

    public SwitchingProvider productViewModelProvider;

    public SwitchingProvider productWithoutDetailsViewModelProvider;

    public SwitchingProvider profileViewModelProvider;

    public SwitchingProvider reSellProductViewModelProvider;

    public SwitchingProvider readyToSellViewModelProvider;

    public SwitchingProvider rejectAuctionViewModelProvider;

    public SwitchingProvider reportErrorViewModelProvider;

    public Provider<SearchRepository> searchRepository;

    public SwitchingProvider searchViewModelProvider;

    public SwitchingProvider shippingPostViewModelProvider;

    public SwitchingProvider sliderViewModelProvider;

    public SwitchingProvider splashViewModelProvider;

    public SwitchingProvider submitAttributeViewModelProvider;

    public SwitchingProvider submitShippingViewModelProvider;

    public SwitchingProvider submitViewModelProvider;

    public SwitchingProvider successfulOrderViewModelProvider;

    public SwitchingProvider successfulSellViewModelProvider;

    public SwitchingProvider supportViewModelProvider;

    public SwitchingProvider trackingOrderViewModelProvider;

    public SwitchingProvider unSuccessfulOrderViewModelProvider;

    public SwitchingProvider unSuccessfulSellViewModelProvider;

    public SwitchingProvider userViewModelProvider;

    public SwitchingProvider waitingToPayViewModelProvider;

    /**
     * Each factory below builds a fresh use case per call and pulls its repository through the
     * provider at that moment, so the use case sees whatever instance the repository provider
     * returns then; callers must not assume two use cases share state unless that provider reuses
     * one instance.
     */
    public static GetSlideShowUseCase getSlideShowUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSlideShowUseCase(viewModelCImpl.homeRepository.get());
    }

    public static RemoveResellProductsUseCase removeResellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveResellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    public static RemovePhotoProductUseCase removePhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemovePhotoProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SubmitReferralOfDisputeToEsamUseCase submitReferralOfDisputeToEsamUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReferralOfDisputeToEsamUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static SubmitResellListProductsUseCase submitResellListProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitResellListProductsUseCase(viewModelCImpl.productRepository.get());
    }

    public static GetProductStatusesUseCase getProductStatusesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductStatusesUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SendDisputeResolveByBuyerUseCase sendDisputeResolveByBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeResolveByBuyerUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static GetItemNoteUseCase getItemNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetItemNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    public static UpdateResellProductUseCase updateResellProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateResellProductUseCase(viewModelCImpl.productRepository.get());
    }

    public static CalculateCommissionToConfirmUseCase calculateCommissionToConfirmUseCase(ViewModelCImpl viewModelCImpl) {
      return new CalculateCommissionToConfirmUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SubmitReduceAmountToResolveDisputeByBuyerUseCase submitReduceAmountToResolveDisputeByBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReduceAmountToResolveDisputeByBuyerUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static UpdateNoteUseCase updateNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    public static ValidateBarcodeUseCase validateBarcodeUseCase(ViewModelCImpl viewModelCImpl) {
      return new ValidateBarcodeUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SaveReceiptDisputeUseCase saveReceiptDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SaveReceiptDisputeUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static RemoveNoteUseCase removeNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    public static GetListReadyProductsToSellUseCase getListReadyProductsToSellUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReadyProductsToSellUseCase(viewModelCImpl.productRepository.get());
    }

    public static GetListProductPricesUseCase getListProductPricesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductPricesUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static GetListOfDisputesChatsUseCase getListOfDisputesChatsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfDisputesChatsUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static GetListDiscountHistoryProductUseCase getListDiscountHistoryProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDiscountHistoryProductUseCase(viewModelCImpl.discountRepository.get());
    }

    public static RemovePriceProductUseCase removePriceProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemovePriceProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SendDisputeMessageUseCase sendDisputeMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeMessageUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static NewLoginUseCase newLoginUseCase(ViewModelCImpl viewModelCImpl) {
      return new NewLoginUseCase(viewModelCImpl.newAuthRepository.get());
    }

    public static SubmitSellerDiscountToProductUseCase submitSellerDiscountToProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitSellerDiscountToProductUseCase(viewModelCImpl.discountRepository.get());
    }

    public static SubmitPriceOfProductUseCase submitPriceOfProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPriceOfProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static GetListDisputePicsUseCase getListDisputePicsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputePicsUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static SetPasswordUseCase setPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new SetPasswordUseCase(viewModelCImpl.newAuthRepository.get());
    }

    public static UpdateProductOfSellerUseCase updateProductOfSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateProductOfSellerUseCase(viewModelCImpl.productRepository.get());
    }

    public static SubmitPriceProductAsDefaultUseCase submitPriceProductAsDefaultUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPriceProductAsDefaultUseCase(viewModelCImpl.submitProductRepository.get());
    }

    public static SendPicDisputeUseCase sendPicDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendPicDisputeUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static RemoveSellerDiscountFromProductUseCase removeSellerDiscountFromProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveSellerDiscountFromProductUseCase(viewModelCImpl.discountRepository.get());
    }

    public static SendDisputeMovieLinksUseCase sendDisputeMovieLinksUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeMovieLinksUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static GetListPayableAuctionsUseCase getListPayableAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPayableAuctionsUseCase(viewModelCImpl.auctionRepository.get());
    }

    public static SubmitLockItemCheckRequestUseCase submitLockItemCheckRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitLockItemCheckRequestUseCase(viewModelCImpl.productRepository.get());
    }

    public static GetListSuccessfulOrdersUseCase getListSuccessfulOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSuccessfulOrdersUseCase(viewModelCImpl.orderRepository.get());
    }

    public static GetListDisputeMovieLinksUseCase getListDisputeMovieLinksUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputeMovieLinksUseCase(viewModelCImpl.disputeRepository.get());
    }

    public static SubmitRequestToPayAuctionUseCase submitRequestToPayAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRequestToPayAuctionUseCase(viewModelCImpl.auctionRepository.get());
    }

    public static GetDetailsSuccessfulOrderUseCase getDetailsSuccessfulOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDetailsSuccessfulOrderUseCase(viewModelCImpl.orderRepository.get());
    }

    public static GetListPostTypeUseCase getListPostTypeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPostTypeUseCase(viewModelCImpl.deliveryRepository.get());
    }

    public static GetListRejectAuctionsUseCase getListRejectAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListRejectAuctionsUseCase(viewModelCImpl.auctionRepository.get());
    }

    public static GetProductDetailUseCase getProductDetailUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductDetailUseCase(viewModelCImpl.productRepository.get());
    }

    public static VerifyAuctionToSuggestionUserUseCase verifyAuctionToSuggestionUserUseCase(ViewModelCImpl viewModelCImpl) {
      return new VerifyAuctionToSuggestionUserUseCase(viewModelCImpl.auctionRepository.get());
    }

    public static GetListSuccessfulSellProductsUseCase getListSuccessfulSellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSuccessfulSellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Keys are fully qualified view model class names, so renaming or moving a view model class
     * without updating its key leaves that class unresolvable through this map. Each value is a
     * provider, not an instance, so a new view model is built on each get rather than at map
     * creation.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map holds 63 entries, one per view model provider field below; the capacity hint
      // passed here should track that count when an entry is added or removed, since it only sizes
      // the builder and a mismatch is not checked here.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(63)
          .put("ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel", activeAuctionViewModelProvider)
          .put("ir.zentevia.presentation.user.address.AddressViewModel", addressViewModelProvider)
          .put("ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel", alarmsSettingViewModelProvider)
          .put("ir.zentevia.presentation.announcement.AnnouncementViewModel", announcementViewModelProvider)
          .put("ir.zentevia.presentation.auctions.bid.AuctionBidViewModel", auctionBidViewModelProvider)
          .put("ir.zentevia.presentation.user.auth.AuthViewModel", authViewModelProvider)
          .put("ir.zentevia.authentication.viewmodels.AuthenticationViewModel", authenticationViewModelProvider)
          .put("ir.zentevia.presentation.account.BankAccountViewModel", bankAccountViewModelProvider)
          .put("ir.zentevia.views.activity.BaseActivityViewModel", baseActivityViewModelProvider)
          .put("ir.zentevia.views.viewmodel.BaseViewModel", baseViewModelProvider)
          .put("ir.zentevia.presentation.basket.BasketViewModel", basketViewModelProvider)
          .put("ir.zentevia.presentation.bill.BillViewModel", billViewModelProvider)
          .put("ir.zentevia.presentation.user.blackList.BlackListViewModel", blackListViewModelProvider)
          .put("ir.zentevia.presentation.category.CategoryViewModel", categoryViewModelProvider)
          .put("ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel", confirmMobileNumberViewModelProvider)
          .put("ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel", createNewProductViewModelProvider)
          .put("ir.zentevia.presentation.delivery.DeliveryViewModel", deliveryViewModelProvider)
          .put("ir.zentevia.presentation.dialogs.DialogsViewModel", dialogsViewModelProvider)
          .put("ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel", discountBuyerViewModelProvider)
          .put("ir.zentevia.presentation.discount.seller.DiscountSellerViewModel", discountSellerViewModelProvider)
          .put("ir.zentevia.presentation.discount.DiscountViewModel", discountViewModelProvider)
          .put("ir.zentevia.presentation.dispute.DisputeViewModel", disputeViewModelProvider)
          .put("ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel", exclusiveOrderViewModelProvider)
          .put("ir.zentevia.presentation.favorite.product.FavoriteProductViewModel", favoriteProductViewModelProvider)
          .put("ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel", favoriteSellerViewModelProvider)
          .put("ir.zentevia.presentation.feedback.FeedbackViewModel", feedbackViewModelProvider)
          .put("ir.zentevia.presentation.filter.FilterViewModel", filterViewModelProvider)
          .put("ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel", followingAuctionViewModelProvider)
          .put("ir.zentevia.presentation.user.holiday.HolidayViewModel", holidayViewModelProvider)
          .put("ir.zentevia.presentation.home.HomeViewModel", homeViewModelProvider)
          .put("ir.zentevia.presentation.inbox.InboxViewModel", inboxViewModelProvider)
          .put("ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel", latestChangesViewModelProvider)
          .put("ir.zentevia.presentation.product.lock.LockProductViewModel", lockProductViewModelProvider)
          .put("ir.zentevia.presentation.MainViewModel", mainViewModelProvider)
          .put("ir.zentevia.presentation.myesam.MyEsamViewModel", myEsamViewModelProvider)
          .put("ir.zentevia.presentation.note.NoteViewModel", noteViewModelProvider)
          .put("ir.zentevia.authentication.viewmodels.PasswordViewModel", passwordViewModelProvider)
          .put("ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel", payableAuctionViewModelProvider)
          .put("ir.zentevia.presentation.product.details.ProductDetailsViewModel", productDetailsViewModelProvider)
          .put("ir.zentevia.presentation.product.list.ProductListViewModel", productListViewModelProvider)
          .put("ir.zentevia.presentation.product.paid.ProductPaidViewModel", productPaidViewModelProvider)
          .put("ir.zentevia.presentation.product.ProductViewModel", productViewModelProvider)
          .put("ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel", productWithoutDetailsViewModelProvider)
          .put("ir.zentevia.presentation.profile.ProfileViewModel", profileViewModelProvider)
          .put("ir.zentevia.presentation.product.resell.ReSellProductViewModel", reSellProductViewModelProvider)
          .put("ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel", readyToSellViewModelProvider)
          .put("ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel", rejectAuctionViewModelProvider)
          .put("ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel", reportErrorViewModelProvider)
          .put("ir.zentevia.presentation.search.SearchViewModel", searchViewModelProvider)
          .put("ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel", shippingPostViewModelProvider)
          .put("ir.zentevia.presentation.slider.SliderViewModel", sliderViewModelProvider)
          .put("ir.zentevia.app.splash.SplashViewModel", splashViewModelProvider)
          .put("ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel", submitAttributeViewModelProvider)
          .put("ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel", submitShippingViewModelProvider)
          .put("ir.zentevia.submit.SubmitViewModel", submitViewModelProvider)
          .put("ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel", successfulOrderViewModelProvider)
          .put("ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel", successfulSellViewModelProvider)
          .put("ir.zentevia.presentation.support.SupportViewModel", supportViewModelProvider)
          .put("ir.zentevia.presentation.order.tracking.TrackingOrderViewModel", trackingOrderViewModelProvider)
          .put("ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel", unSuccessfulOrderViewModelProvider)
          .put("ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel", unSuccessfulSellViewModelProvider)
          .put("ir.zentevia.presentation.user.UserViewModel", userViewModelProvider)
          .put("ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel", waitingToPayViewModelProvider).build();
    }

    // Provides the binding selected by id within this view model component.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept alongside the view model component so a binding can reach both singleton-scoped and
       * view-model-scoped dependencies.
       */
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      /**
       * The id selects which binding this provider yields; two providers with the same id yield
       * the same kind of object, so ids must stay unique per binding within this component.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
