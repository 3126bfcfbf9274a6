package ir.zentevia.app;
import dagger.internal.DaggerGenerated;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.data.home.dao.LastVisitedProductDao;
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.domain.address.repository.AddressRepository;
import ir.zentevia.domain.announcement.repository.AnnouncementRepository;
import ir.zentevia.domain.announcement.usecase.GetAnnouncementCountUseCase;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase;
import ir.zentevia.domain.auth.usecase.ConfirmChangedPhoneNumberUseCase;
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase;
import ir.zentevia.domain.auth.usecase.LogoutUseCase;
import ir.zentevia.domain.basket.repository.BasketRepository;
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketUseCase;
import ir.zentevia.domain.config.repository.ConfigRepository;
import ir.zentevia.domain.config.usecase.GetAppVersionUseCase;
import ir.zentevia.domain.config.usecase.GetListLatestChangesUseCase;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.delivery.usecase.SubmitCancelMotorCourierUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitPostReceiptInfoUseCase;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.discount.usecase.DeleteDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.SaveDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.SubmitAnswerSellerToDiscountUseCase;
import ir.zentevia.domain.discount.usecase.SubmitRequestToDiscountUseCase;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
import ir.zentevia.domain.dispute.usecase.ConfirmReturnProductSellerUseCase;
import ir.zentevia.domain.dispute.usecase.GetDetailsDisputeUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputeStatisticsUseCase;
import ir.zentevia.domain.dispute.usecase.GetListDisputesUseCase;
import ir.zentevia.domain.dispute.usecase.SubmitAcceptDisputeToBuyerRequestUseCase;
import ir.zentevia.domain.favorite.repository.FavoriteRepository;
import ir.zentevia.domain.favorite.usecase.AddSellerToFavorite;
import ir.zentevia.domain.home.repository.HomeRepository;
import ir.zentevia.domain.home.usecase.GetHomeListUseCase;
import ir.zentevia.domain.inbox.repository.InboxRepository;
import ir.zentevia.domain.inbox.usecase.GetListInboxMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.GetListMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.RemoveMessageFromInboxUseCase;
import ir.zentevia.domain.inbox.usecase.ReplyMessageUseCase;
import ir.zentevia.domain.inbox.usecase.SendMessageUseCase;
import ir.zentevia.domain.note.repository.NoteRepository;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.order.usecase.GetOrderDetailsUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintMismatchInfoUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintNotReceivedUseCase;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.payment.usecase.PayToLiftUserBanUseCase;
import ir.zentevia.domain.payment.usecase.SubmitReplySellerToDelayPayUseCase;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.product.usecase.GetListLockedProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListProductWithoutDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListProductsWaitingToPayUseCase;
import ir.zentevia.domain.product.usecase.GetListQuestionsProductUseCase;
import ir.zentevia.domain.product.usecase.GetListResellProductsInputDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListResellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListSellerProductsUseCase;
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase;
import ir.zentevia.domain.product.usecase.SubmitQuestionToSellerUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellProductsInputDetailsUseCase;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;
import ir.zentevia.domain.submitProduct.usecase.CreateDraftFromReadyToSellUseCase;
import ir.zentevia.domain.submitProduct.usecase.CreateNewProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetCalculatePostPriceUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftFromSoldUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListProductAttributeValuesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListShippingMethodsUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListWeightUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetResumeSubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitToDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadMultiPhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadPhotoProductUseCase;
import ir.zentevia.domain.user.repository.UserRepository;
import ir.zentevia.domain.user.usecase.ChangeAvatarUseCase;
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase;
import ir.zentevia.domain.user.usecase.GetListReasonBanUserUseCase;
import ir.zentevia.domain.user.usecase.GetListSellerLevelsUseCase;
import ir.zentevia.domain.user.usecase.GetProfileInfoUseCase;
import ir.zentevia.domain.user.usecase.GetProfileSellerUseCase;
import ir.zentevia.domain.user.usecase.GetUserExistsUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.GetUserPointByTypeUseCase;
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase;
import ir.zentevia.domain.user.usecase.SavePublicFbNotificationTokenUseCase;
import ir.zentevia.domain.user.usecase.UpdateProfileInfoUseCase;

import javax.inject.Provider;

/**
 * Marks the class for Dagger tooling; the nested component classes below are meant to be wired by
 * Dagger rather than edited one member at a time.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Declares no members of its own, so everything a service component offers comes from
   * App_HiltComponents.ServiceC.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {}

  /**
   * Declares no members of its own, so everything a view component offers comes from
   * App_HiltComponents.ViewC.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {}

  /**
   * Declares no members of its own, so everything comes from App_HiltComponents.ViewWithFragmentC.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {}

  // View-model scoped component; the static helpers build use cases from its repository providers.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Back reference to the enclosing singleton component; held so view-model bindings can reach
     * wider-scoped objects.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Module instance kept so repository providers can be built from it; final, so it is fixed for
     * the life of this component.
     */
    public final RepositoryModule repositoryModule;

    /**
     * Returned as is by the daoModule helper below, so every caller sees this one instance rather
     * than a fresh module.
     */
    public final DaoModule daoModule;

    /**
     * Provider fields are public and not final; every helper reading one assumes it was assigned
     * before the helper runs, and an unassigned field ends in a NullPointerException.
     */
    public Provider<AuctionRepository> auctionRepositoryProvider;

    /**
     * Auction view-model provider; unrelated to the static helpers below.
     */
    public SwitchingProvider auctionViewModelProvider;

    public Provider<AddressRepository> addressRepositoryProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public SwitchingProvider userViewModelProvider;

    public Provider<AnnouncementRepository> announcementRepositoryProvider;

    public SwitchingProvider announcementViewModelProvider;

    /**
     * The only DAO provider here; it feeds lastVisitedProductLocalDataSource instead of a
     * repository-backed use case.
     */
    public Provider<LastVisitedProductDao> lastVisitedProductDaoProvider;

    public Provider<ProductRepository> productRepositoryProvider;

    public SwitchingProvider productViewModelProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<PaymentRepository> paymentRepositoryProvider;

    public Provider<BasketRepository> basketRepositoryProvider;

    public Provider<SubmitProductRepository> submitProductRepositoryProvider;

    public Provider<DeliveryRepository> deliveryRepositoryProvider;

    public Provider<DiscountRepository> discountRepositoryProvider;

    public Provider<OrderRepository> orderRepositoryProvider;

    public Provider<DisputeRepository> disputeRepositoryProvider;

    public Provider<FavoriteRepository> favoriteRepositoryProvider;

    public SwitchingProvider favoriteViewModelProvider;

    public SwitchingProvider sellerProfileViewModelProvider;

    public SwitchingProvider disputeViewModelProvider;

    public SwitchingProvider orderViewModelProvider;

    public Provider<HomeRepository> homeRepositoryProvider;

    public SwitchingProvider homeViewModelProvider;

    public Provider<InboxRepository> inboxRepositoryProvider;

    public SwitchingProvider inboxViewModelProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public SwitchingProvider configViewModelProvider;

    public SwitchingProvider versionViewModelProvider;

    public SwitchingProvider latestChangesViewModelProvider;

    public Provider<NoteRepository> noteRepositoryProvider;

    public SwitchingProvider noteViewModelProvider;

    /**
     * Every helper below follows one rule: it calls get() on a repository provider at call time
     * and wraps the result in a new use case. Two calls give two use case objects; whether they
     * share one repository depends on how that provider is scoped. These helpers are static and
     * take the component as an argument, so they read only the fields of the instance passed in.
     */
    public static SubmitPostReceiptInfoUseCase submitPostReceiptInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPostReceiptInfoUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    /**
     * Config repository consumer; shares configRepositoryProvider with
     * getListLatestChangesUseCase.
     */
    public static GetAppVersionUseCase getAppVersionUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAppVersionUseCase(viewModelCImpl.configRepositoryProvider.get());
    }

    /**
     * One of four auth use cases built from authRepositoryProvider; all four break together if
     * that provider is unset.
     */
    public static ConfirmChangedPhoneNumberUseCase confirmChangedPhoneNumberUseCase(ViewModelCImpl viewModelCImpl) {
      return new ConfirmChangedPhoneNumberUseCase(viewModelCImpl.authRepositoryProvider.get());
    }

    /**
     * Shares deliveryRepositoryProvider with submitPostReceiptInfoUseCase.
     */
    public static SubmitCancelMotorCourierUseCase submitCancelMotorCourierUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitCancelMotorCourierUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    /**
     * User repository consumer; userRepositoryProvider backs more helpers than any other provider
     * here, so a change to its wiring reaches all of them.
     */
    public static GetListReasonBanUserUseCase getListReasonBanUserUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReasonBanUserUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * The single consumer of homeRepositoryProvider among these helpers.
     */
    public static GetHomeListUseCase getHomeListUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetHomeListUseCase(viewModelCImpl.homeRepositoryProvider.get());
    }

    /**
     * First of many helpers reading submitProductRepositoryProvider; each call fetches the
     * repository again instead of caching it in the use case factory.
     */
    public static GetListProductAttributeValuesUseCase getListProductAttributeValuesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductAttributeValuesUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    /**
     * Payment repository consumer; shares paymentRepositoryProvider with
     * submitReplySellerToDelayPayUseCase.
     */
    public static PayToLiftUserBanUseCase payToLiftUserBanUseCase(ViewModelCImpl viewModelCImpl) {
      return new PayToLiftUserBanUseCase(viewModelCImpl.paymentRepositoryProvider.get());
    }

    /**
     * Product repository consumer; productRepositoryProvider backs all product listing and
     * question use cases below.
     */
    public static GetListQuestionsProductUseCase getListQuestionsProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListQuestionsProductUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static GetListSellerLevelsUseCase getListSellerLevelsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSellerLevelsUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * Inbox repository consumer; send, reply, list and remove all rely on the same
     * inboxRepositoryProvider.
     */
    public static SendMessageUseCase sendMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendMessageUseCase(viewModelCImpl.inboxRepositoryProvider.get());
    }

    public static SubmitQuestionToSellerUseCase submitQuestionToSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitQuestionToSellerUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static GetListWeightUseCase getListWeightUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListWeightUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static GetListInboxMessagesUseCase getListInboxMessagesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListInboxMessagesUseCase(viewModelCImpl.inboxRepositoryProvider.get());
    }

    public static GetListSellerProductsUseCase getListSellerProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSellerProductsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static GetCalculatePostPriceUseCase getCalculatePostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetCalculatePostPriceUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static GetListProductsWaitingToPayUseCase getListProductsWaitingToPayUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductsWaitingToPayUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    /**
     * Discount repository consumer; five helpers share discountRepositoryProvider, so save, list
     * and delete see whatever repository that provider yields.
     */
    public static SubmitAnswerSellerToDiscountUseCase submitAnswerSellerToDiscountUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAnswerSellerToDiscountUseCase(viewModelCImpl.discountRepositoryProvider.get());
    }

    public static RemoveMessageFromInboxUseCase removeMessageFromInboxUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveMessageFromInboxUseCase(viewModelCImpl.inboxRepositoryProvider.get());
    }

    public static GetListShippingMethodsUseCase getListShippingMethodsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListShippingMethodsUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static SubmitReplySellerToDelayPayUseCase submitReplySellerToDelayPayUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReplySellerToDelayPayUseCase(viewModelCImpl.paymentRepositoryProvider.get());
    }

    public static ReplyMessageUseCase replyMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new ReplyMessageUseCase(viewModelCImpl.inboxRepositoryProvider.get());
    }

    public static GetListProductWithoutDetailsUseCase getListProductWithoutDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductWithoutDetailsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static SubmitRequestToDiscountUseCase submitRequestToDiscountUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRequestToDiscountUseCase(viewModelCImpl.discountRepositoryProvider.get());
    }

    public static GetListMessagesUseCase getListMessagesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListMessagesUseCase(viewModelCImpl.inboxRepositoryProvider.get());
    }

    public static SubmitResellProductsInputDetailsUseCase submitResellProductsInputDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitResellProductsInputDetailsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static CreateNewProductUseCase createNewProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new CreateNewProductUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static GetPostPriceUseCase getPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetPostPriceUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static SaveDiscountPostPriceUseCase saveDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new SaveDiscountPostPriceUseCase(viewModelCImpl.discountRepositoryProvider.get());
    }

    public static GetListResellProductsInputDetailsUseCase getListResellProductsInputDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListResellProductsInputDetailsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static GetUserInfoUseCase getUserInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserInfoUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * Builds a data source directly from the DAO provider and not from a repository provider; it
     * bypasses RepositoryModule entirely.
     */
    public static LastVisitedProductLocalDataSource lastVisitedProductLocalDataSource(ViewModelCImpl viewModelCImpl) {
      return new LastVisitedProductLocalDataSource(viewModelCImpl.lastVisitedProductDaoProvider.get());
    }

    public static DeleteDiscountPostPriceUseCase deleteDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new DeleteDiscountPostPriceUseCase(viewModelCImpl.discountRepositoryProvider.get());
    }

    public static GetListLatestChangesUseCase getListLatestChangesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListLatestChangesUseCase(viewModelCImpl.configRepositoryProvider.get());
    }

    public static SubmitProductUseCase submitProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitProductUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    /**
     * Returns the stored module instance with no copy, so state held in the module is shared by
     * every caller.
     */
    public static DaoModule daoModule(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.daoModule;
    }

    public static GetListDiscountPostPriceUseCase getListDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDiscountPostPriceUseCase(viewModelCImpl.discountRepositoryProvider.get());
    }

    public static GetProfileInfoUseCase getProfileInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProfileInfoUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static GetResumeSubmitProductUseCase getResumeSubmitProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetResumeSubmitProductUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static SavePrivateFbNotificationTokenUseCase savePrivateFbNotificationTokenUseCase(ViewModelCImpl viewModelCImpl) {
      return new SavePrivateFbNotificationTokenUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static GetListLockedProductsUseCase getListLockedProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListLockedProductsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static UpdateProfileInfoUseCase updateProfileInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateProfileInfoUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static GetDraftFromSoldUseCase getDraftFromSoldUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDraftFromSoldUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static ChangeForgottenPasswordUseCase changeForgottenPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangeForgottenPasswordUseCase(viewModelCImpl.authRepositoryProvider.get());
    }

    /**
     * Order repository consumer; both complaint use cases and order details share
     * orderRepositoryProvider.
     */
    public static SubmitComplaintNotReceivedUseCase submitComplaintNotReceivedUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitComplaintNotReceivedUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    public static ChangeAvatarUseCase changeAvatarUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangeAvatarUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static CreateDraftFromReadyToSellUseCase createDraftFromReadyToSellUseCase(ViewModelCImpl viewModelCImpl) {
      return new CreateDraftFromReadyToSellUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static ForgotPasswordUseCase forgotPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ForgotPasswordUseCase(viewModelCImpl.authRepositoryProvider.get());
    }

    public static SubmitComplaintMismatchInfoUseCase submitComplaintMismatchInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitComplaintMismatchInfoUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    /**
     * The single consumer of announcementRepositoryProvider among these helpers.
     */
    public static GetAnnouncementCountUseCase getAnnouncementCountUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAnnouncementCountUseCase(viewModelCImpl.announcementRepositoryProvider.get());
    }

    public static GetProfileSellerUseCase getProfileSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProfileSellerUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static GetDraftUseCase getDraftUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDraftUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static GetAccountBalanceUseCase getAccountBalanceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAccountBalanceUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * Dispute repository consumer; statistics, list, details, accept and confirm-return all go
     * through disputeRepositoryProvider.
     */
    public static GetListDisputeStatisticsUseCase getListDisputeStatisticsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputeStatisticsUseCase(viewModelCImpl.disputeRepositoryProvider.get());
    }

    /**
     * Auth repository consumer; logout shares its repository source with password and phone-number
     * use cases.
     */
    public static LogoutUseCase logoutUseCase(ViewModelCImpl viewModelCImpl) {
      return new LogoutUseCase(viewModelCImpl.authRepositoryProvider.get());
    }

    /**
     * The single consumer of favoriteRepositoryProvider among these helpers.
     */
    public static AddSellerToFavorite addSellerToFavorite(ViewModelCImpl viewModelCImpl) {
      return new AddSellerToFavorite(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static GetUserExistsUseCase getUserExistsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserExistsUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * Basket repository consumer; local get, local add, remote get and clear all share
     * basketRepositoryProvider, so local and remote basket reads go through one repository source.
     */
    public static GetBasketLocalUseCase getBasketLocalUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetBasketLocalUseCase(viewModelCImpl.basketRepositoryProvider.get());
    }

    public static GetListDisputesUseCase getListDisputesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputesUseCase(viewModelCImpl.disputeRepositoryProvider.get());
    }

    public static SavePublicFbNotificationTokenUseCase savePublicFbNotificationTokenUseCase(ViewModelCImpl viewModelCImpl) {
      return new SavePublicFbNotificationTokenUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    public static GetUserPointByTypeUseCase getUserPointByTypeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserPointByTypeUseCase(viewModelCImpl.userRepositoryProvider.get());
    }

    /**
     * Submit-product repository consumer; draft creation, draft reads and final submission share
     * one provider.
     */
    public static SubmitToDraftUseCase submitToDraftUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitToDraftUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static AddItemToBasketLocalUseCase addItemToBasketLocalUseCase(ViewModelCImpl viewModelCImpl) {
      return new AddItemToBasketLocalUseCase(viewModelCImpl.basketRepositoryProvider.get());
    }

    public static GetDetailsDisputeUseCase getDetailsDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDetailsDisputeUseCase(viewModelCImpl.disputeRepositoryProvider.get());
    }

    public static GetOrderDetailsUseCase getOrderDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetOrderDetailsUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    /**
     * Single-photo and multi-photo uploads both go through submitProductRepositoryProvider.
     */
    public static UploadPhotoProductUseCase uploadPhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UploadPhotoProductUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static GetBasketUseCase getBasketUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetBasketUseCase(viewModelCImpl.basketRepositoryProvider.get());
    }

    public static SubmitAcceptDisputeToBuyerRequestUseCase submitAcceptDisputeToBuyerRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAcceptDisputeToBuyerRequestUseCase(viewModelCImpl.disputeRepositoryProvider.get());
    }

    public static GetListResellProductsUseCase getListResellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListResellProductsUseCase(viewModelCImpl.productRepositoryProvider.get());
    }

    public static UploadMultiPhotoProductUseCase uploadMultiPhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UploadMultiPhotoProductUseCase(viewModelCImpl.submitProductRepositoryProvider.get());
    }

    public static ClearBasketUseCase clearBasketUseCase(ViewModelCImpl viewModelCImpl) {
      return new ClearBasketUseCase(viewModelCImpl.basketRepositoryProvider.get());
    }

    public static ConfirmReturnProductSellerUseCase confirmReturnProductSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new ConfirmReturnProductSellerUseCase(viewModelCImpl.disputeRepositoryProvider.get());
    }
  }
}
