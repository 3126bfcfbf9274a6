package ir.zentevia.app;

import dagger.internal.DaggerGenerated;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.authentication.viewmodels.PasswordViewModel;
import ir.zentevia.data.category.dao.CategorySliderDao;
import ir.zentevia.data.home.dao.LastVisitedProductDao;
import ir.zentevia.data.search.dao.SearchHistoryDao;
import ir.zentevia.data.search.datasource.SearchHistoryDataSource;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auction.usecase.FollowTheAuctionUseCase;
import ir.zentevia.domain.auction.usecase.GetListFollowingAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionByIdUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionUseCase;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.usecase.GetConfirmCodeUseCase;
import ir.zentevia.domain.category.repository.CategoryRepository;
import ir.zentevia.domain.category.usecase.DeleteCategorySliderByIdUseCase;
import ir.zentevia.domain.category.usecase.GetListCategorySliderUseCase;
import ir.zentevia.domain.category.usecase.InsertCategorySliderUseCase;
import ir.zentevia.domain.config.repository.ConfigRepository;
import ir.zentevia.domain.config.usecase.GetListOfErrorTypesUseCase;
import ir.zentevia.domain.config.usecase.SendErrorUseCase;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.delivery.usecase.GetHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.GetListReasonsToNotPostOrderUseCase;
import ir.zentevia.domain.delivery.usecase.GetShippingPostUseCase;
import ir.zentevia.domain.delivery.usecase.RemoveHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitAskToDelayPostBySellerUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitIncreasePostTimeUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitMotorCourierRequestUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReasonToNotPostOrderUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReplyToDelayPostForSellerUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitShippingPostUseCase;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
import ir.zentevia.domain.favorite.repository.FavoriteRepository;
import ir.zentevia.domain.favorite.usecase.AddProductToFavorite;
import ir.zentevia.domain.favorite.usecase.GetListFavoriteProductsUseCase;
import ir.zentevia.domain.favorite.usecase.GetListFavoriteSellersUseCase;
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCase;
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteSellerUseCase;
import ir.zentevia.domain.feedback.repository.FeedbackRepository;
import ir.zentevia.domain.feedback.usecase.GetListFeedbackUseCase;
import ir.zentevia.domain.feedback.usecase.SubmitFeedbackUseCase;
import ir.zentevia.domain.filter.repository.FilterRepository;
import ir.zentevia.domain.filter.usecase.GetListFilterOfSliderUseCase;
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterPropertiesUseCase;
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterValuesUseCase;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.order.usecase.GetListExclusiveProductsUseCase;
import ir.zentevia.domain.order.usecase.GetListTrackOrdersUseCase;
import ir.zentevia.domain.order.usecase.GetListUnSuccessfulOrdersUseCase;
import ir.zentevia.domain.order.usecase.RemoveItemFromExclusiveOrdersUseCase;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.payment.usecase.GetInfoPaymentProductUseCase;
import ir.zentevia.domain.payment.usecase.SubmitRefundPostMoneyToBuyerUseCase;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.product.usecase.GetInventoryOfProductUseCase;
import ir.zentevia.domain.product.usecase.GetListOfProductPaidDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListPaidOfProductsForSellerUseCase;
import ir.zentevia.domain.product.usecase.GetListProductAttributeUseCase;
import ir.zentevia.domain.product.usecase.GetListProductUseCase;
import ir.zentevia.domain.product.usecase.GetListSliderUseCase;
import ir.zentevia.domain.product.usecase.GetListUnSuccessfulSellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetProductDescriptionUseCase;
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase;
import ir.zentevia.domain.product.usecase.ReportViolationsProductUseCase;
import ir.zentevia.domain.search.repository.SearchRepository;
import ir.zentevia.domain.search.usecase.ClearSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetListSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetSearchAutocompleteUseCase;
import ir.zentevia.domain.search.usecase.InsertWordToSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.RemoveItemSearchHistoryUseCase;
import ir.zentevia.domain.support.repository.SupportRepository;
import ir.zentevia.domain.support.usecase.GetListTrackSupportUseCase;
import ir.zentevia.domain.support.usecase.GetSupportProductUseCase;
import ir.zentevia.domain.support.usecase.GetTicketsInfoUseCase;
import ir.zentevia.domain.support.usecase.SendCommentSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitRateSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitTicketsUseCase;
import ir.zentevia.domain.user.repository.UserRepository;
import ir.zentevia.domain.user.usecase.ChangePasswordUseCase;
import ir.zentevia.domain.user.usecase.GetSellerPartnershipInfoUseCase;
import ir.zentevia.domain.user.usecase.UpdatePhoneNumberUseCase;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel;
import ir.zentevia.presentation.dispute.DisputeViewModel;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel;
import ir.zentevia.submit.SubmitViewModel;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

// View-model component of the generated Hilt graph: repository providers, the member-injection
// helpers that feed the shared resources into each view model, and the use-case factories.
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Holds one view model's worth of bindings. Repository providers are fields here rather than in
   * the singleton graph, so each instance of this component sees its own providers while still
   * reaching shared objects through singletonCImpl.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Link to the enclosing application-wide graph. The resources handed to every view model come
     * from it, so they are shared across all view models instead of created per component.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Module instance consulted for repository bindings. provideRepositoryModule returns this same
     * instance unchanged, so every caller sees one module per component.
     */
    public final RepositoryModule repositoryModule;

    /**
     * Every use-case factory below calls get() on one of these provider fields at call time. The
     * fields must be assigned before any factory runs, or the call fails with a
     * NullPointerException.
     */
    public Provider<AuctionRepository> auctionRepositoryProvider;

    public Provider<UserRepository> provideUserRepositoryProvider;

    public Provider<LastVisitedProductDao> lastVisitedProductDaoProvider;

    public Provider<ProductRepository> provideProductsRepositoryProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Unnamed switching providers are known only by their position after a repository field.
     * Reordering or removing a repository binding shifts which provider each of these names points
     * at, so they should be changed together with the repository fields they follow.
     */
    public SwitchingProvider providerAfterPaymentRepository;

    public SwitchingProvider secondProviderAfterPaymentRepository;

    public Provider<CategorySliderDao> categorySliderDaoProvider;

    public Provider<CategoryRepository> categoryRepositoryProvider;

    public SwitchingProvider providerAfterCategoryRepository;

    public SwitchingProvider secondProviderAfterCategoryRepository;

    public SwitchingProvider thirdProviderAfterCategoryRepository;

    public Provider<DeliveryRepository> deliveryRepositoryProvider;

    public SwitchingProvider providerAfterDeliveryRepository;

    public Provider<DiscountRepository> discountRepositoryProvider;

    public SwitchingProvider providerAfterDiscountRepository;

    public SwitchingProvider secondProviderAfterDiscountRepository;

    public Provider<OrderRepository> orderRepositoryProvider;

    public Provider<DisputeRepository> disputeRepositoryProvider;

    public SwitchingProvider providerAfterDisputeRepository;

    public Provider<FavoriteRepository> favoriteRepositoryProvider;

    public SwitchingProvider providerAfterFavoriteRepository;

    public SwitchingProvider secondProviderAfterFavoriteRepository;

    public Provider<FeedbackRepository> feedbackRepositoryProvider;

    public Provider<FilterRepository> filterRepositoryProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public SwitchingProvider providerAfterConfigRepository;

    /**
     * Source of the DAO wrapped by provideSearchHistoryDataSource. It is the only factory here
     * that builds on a DAO rather than a repository.
     */
    public Provider<SearchHistoryDao> searchHistoryDaoProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public SwitchingProvider providerAfterSearchRepository;

    public SwitchingProvider secondProviderAfterSearchRepository;

    public SwitchingProvider thirdProviderAfterSearchRepository;

    /**
     * The search repository has eight trailing switching providers, more than any other repository
     * here. Counting them is how the "fourth" through "eighth" names are derived.
     */
    public SwitchingProvider fourthProviderAfterSearchRepository;

    public SwitchingProvider fifthProviderAfterSearchRepository;

    public SwitchingProvider sixthProviderAfterSearchRepository;

    public SwitchingProvider seventhProviderAfterSearchRepository;

    public SwitchingProvider eighthProviderAfterSearchRepository;

    public Provider<SupportRepository> supportRepositoryProvider;

    public SwitchingProvider providerAfterSupportRepository;

    public SwitchingProvider secondProviderAfterSupportRepository;

    public SwitchingProvider thirdProviderAfterSupportRepository;

    public SwitchingProvider fourthProviderAfterSupportRepository;

    public SwitchingProvider fifthProviderAfterSupportRepository;

    /**
     * Member injection runs after construction. The view model's constructor cannot rely on the
     * resources field being set, because injectResources only assigns it here. The same model
     * instance is returned so this can be chained after the constructor call.
     */
    public static PasswordViewModel injectPasswordViewModel(ViewModelCImpl viewModelCImpl, PasswordViewModel model) {
      // Calls get() on the singleton provider each time a view model is injected. Whatever that
      // provider returns is what every view model shares; this line adds no caching of its own.
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Same resource injection as for PasswordViewModel. Each view model type that extends the base
     * view model needs its own inject method, so adding a new such view model means adding a
     * matching method here.
     */
    public static SubmitViewModel injectSubmitViewModel(ViewModelCImpl viewModelCImpl, SubmitViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ReadyToSellViewModel injectReadyToSellViewModel(ViewModelCImpl viewModelCImpl, ReadyToSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static PayableAuctionViewModel injectPayableAuctionViewModel(ViewModelCImpl viewModelCImpl, PayableAuctionViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SuccessfulOrderViewModel injectSuccessfulOrderViewModel(ViewModelCImpl viewModelCImpl, SuccessfulOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static DisputeViewModel injectDisputeViewModel(ViewModelCImpl viewModelCImpl, DisputeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Builds a new use case on every call; nothing here keeps the result. Only the repository
     * underneath may be shared, and that depends on how orderRepositoryProvider was bound.
     */
    public static GetListExclusiveProductsUseCase provideGetListExclusiveProductsUseCase(ViewModelCImpl viewModelCImpl) {
      // The order repository also backs the exclusive-orders removal, track-orders and
      // unsuccessful-orders factories. Changing its binding affects all four.
      return new GetListExclusiveProductsUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    /**
     * Unlike its neighbours, this type has no UseCase suffix. The name is used as it stands,
     * because the factory method names must match the type name.
     */
    public static AddProductToFavorite provideAddProductToFavorite(ViewModelCImpl viewModelCImpl) {
      return new AddProductToFavorite(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static RemoveItemFromExclusiveOrdersUseCase provideRemoveItemFromExclusiveOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveItemFromExclusiveOrdersUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    public static FollowTheAuctionUseCase provideFollowTheAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new FollowTheAuctionUseCase(viewModelCImpl.auctionRepositoryProvider.get());
    }

    public static GetListOfErrorTypesUseCase provideGetListOfErrorTypesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfErrorTypesUseCase(viewModelCImpl.configRepositoryProvider.get());
    }

    public static GetListTrackSupportUseCase provideGetListTrackSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListTrackSupportUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static GetListProductAttributeUseCase provideGetListProductAttributeUseCase(ViewModelCImpl viewModelCImpl) {
      // The product repository field carries a "provide" prefix, unlike most repository fields. It
      // serves nine factories, the largest group in this component.
      return new GetListProductAttributeUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static SendErrorUseCase provideSendErrorUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendErrorUseCase(viewModelCImpl.configRepositoryProvider.get());
    }

    public static GetSupportProductUseCase provideGetSupportProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSupportProductUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static GetListFavoriteProductsUseCase provideGetListFavoriteProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFavoriteProductsUseCase(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static GetProductDescriptionUseCase provideGetProductDescriptionUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductDescriptionUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static GetTicketsInfoUseCase provideGetTicketsInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetTicketsInfoUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static RemoveFavoriteProductUseCase provideRemoveFavoriteProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFavoriteProductUseCase(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static GetInventoryOfProductUseCase provideGetInventoryOfProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetInventoryOfProductUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static GetSearchAutocompleteUseCase provideGetSearchAutocompleteUseCase(ViewModelCImpl viewModelCImpl) {
      // The search autocomplete, history listing, clear, insert and remove factories all read
      // searchRepositoryProvider. They therefore operate on whatever single repository that
      // provider yields when get() is called.
      return new GetSearchAutocompleteUseCase(viewModelCImpl.searchRepositoryProvider.get());
    }

    public static SendCommentSupportUseCase provideSendCommentSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendCommentSupportUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static RemoveProductsOfSellerUseCase provideRemoveProductsOfSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveProductsOfSellerUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static GetListSearchHistoryUseCase provideGetListSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSearchHistoryUseCase(viewModelCImpl.searchRepositoryProvider.get());
    }

    public static SubmitRateSupportUseCase provideSubmitRateSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRateSupportUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static GetListFavoriteSellersUseCase provideGetListFavoriteSellersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFavoriteSellersUseCase(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static ReportViolationsProductUseCase provideReportViolationsProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new ReportViolationsProductUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static ClearSearchHistoryUseCase provideClearSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new ClearSearchHistoryUseCase(viewModelCImpl.searchRepositoryProvider.get());
    }

    public static SubmitTicketsUseCase provideSubmitTicketsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitTicketsUseCase(viewModelCImpl.supportRepositoryProvider.get());
    }

    public static RemoveFavoriteSellerUseCase provideRemoveFavoriteSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFavoriteSellerUseCase(viewModelCImpl.favoriteRepositoryProvider.get());
    }

    public static RemoveFollowingAuctionByIdUseCase provideRemoveFollowingAuctionByIdUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFollowingAuctionByIdUseCase(viewModelCImpl.auctionRepositoryProvider.get());
    }

    public static InsertWordToSearchHistoryUseCase provideInsertWordToSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new InsertWordToSearchHistoryUseCase(viewModelCImpl.searchRepositoryProvider.get());
    }

    public static RemoveItemSearchHistoryUseCase provideRemoveItemSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveItemSearchHistoryUseCase(viewModelCImpl.searchRepositoryProvider.get());
    }

    public static GetListTrackOrdersUseCase provideGetListTrackOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListTrackOrdersUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    public static GetListFeedbackUseCase provideGetListFeedbackUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFeedbackUseCase(viewModelCImpl.feedbackRepositoryProvider.get());
    }

    public static GetListProductUseCase provideGetListProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static SubmitReplyToDelayPostForSellerUseCase provideSubmitReplyToDelayPostForSellerUseCase(ViewModelCImpl viewModelCImpl) {
      // The delivery repository backs ten factories here: delay replies and requests, post-time
      // increase, shipping, reasons for not posting, holidays, and courier requests. Rebinding it
      // changes all of them at once.
      return new SubmitReplyToDelayPostForSellerUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static SubmitFeedbackUseCase provideSubmitFeedbackUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitFeedbackUseCase(viewModelCImpl.feedbackRepositoryProvider.get());
    }

    /**
     * Builds a data source, not a use case. It takes a DAO directly, so it bypasses the search
     * repository even though both concern search history.
     */
    public static SearchHistoryDataSource provideSearchHistoryDataSource(ViewModelCImpl viewModelCImpl) {
      return new SearchHistoryDataSource(viewModelCImpl.searchHistoryDaoProvider.get());
    }

    public static SubmitIncreasePostTimeUseCase provideSubmitIncreasePostTimeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitIncreasePostTimeUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    /**
     * Returns the stored module rather than creating a new one. Repeated calls always yield the
     * same instance for a given ViewModelCImpl.
     */
    public static RepositoryModule provideRepositoryModule(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.repositoryModule;
    }

    public static GetShippingPostUseCase provideGetShippingPostUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetShippingPostUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetListOfProductFilterPropertiesUseCase provideGetListOfProductFilterPropertiesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductFilterPropertiesUseCase(viewModelCImpl.filterRepositoryProvider.get());
    }

    public static GetListPaidOfProductsForSellerUseCase provideGetListPaidOfProductsForSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPaidOfProductsForSellerUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static SubmitShippingPostUseCase provideSubmitShippingPostUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitShippingPostUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetListUnSuccessfulOrdersUseCase provideGetListUnSuccessfulOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListUnSuccessfulOrdersUseCase(viewModelCImpl.orderRepositoryProvider.get());
    }

    public static GetListOfProductFilterValuesUseCase provideGetListOfProductFilterValuesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductFilterValuesUseCase(viewModelCImpl.filterRepositoryProvider.get());
    }

    public static GetListOfProductPaidDetailsUseCase provideGetListOfProductPaidDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductPaidDetailsUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static GetListReasonsToNotPostOrderUseCase provideGetListReasonsToNotPostOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReasonsToNotPostOrderUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetListFilterOfSliderUseCase provideGetListFilterOfSliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFilterOfSliderUseCase(viewModelCImpl.filterRepositoryProvider.get());
    }

    public static GetListUnSuccessfulSellProductsUseCase provideGetListUnSuccessfulSellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListUnSuccessfulSellProductsUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static GetListFollowingAuctionsUseCase provideGetListFollowingAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFollowingAuctionsUseCase(viewModelCImpl.auctionRepositoryProvider.get());
    }

    public static SubmitReasonToNotPostOrderUseCase provideSubmitReasonToNotPostOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReasonToNotPostOrderUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetListSliderUseCase provideGetListSliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSliderUseCase(viewModelCImpl.provideProductsRepositoryProvider.get());
    }

    public static RemoveFollowingAuctionUseCase provideRemoveFollowingAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFollowingAuctionUseCase(viewModelCImpl.auctionRepositoryProvider.get());
    }

    public static SubmitAskToDelayPostBySellerUseCase provideSubmitAskToDelayPostBySellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAskToDelayPostBySellerUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetListCategorySliderUseCase provideGetListCategorySliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListCategorySliderUseCase(viewModelCImpl.categoryRepositoryProvider.get());
    }

    public static GetSellerPartnershipInfoUseCase provideGetSellerPartnershipInfoUseCase(ViewModelCImpl viewModelCImpl) {
      // The user repository supports the partnership, password change and phone number update use
      // cases. All three get the provider's current instance at the moment of construction.
      return new GetSellerPartnershipInfoUseCase(viewModelCImpl.provideUserRepositoryProvider.get());
    }

    public static SubmitRefundPostMoneyToBuyerUseCase provideSubmitRefundPostMoneyToBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      // The payment repository serves both the refund and the payment-info use cases. Neither
      // factory caches the repository it received.
      return new SubmitRefundPostMoneyToBuyerUseCase(viewModelCImpl.paymentRepositoryProvider.get());
    }

    public static DeleteCategorySliderByIdUseCase provideDeleteCategorySliderByIdUseCase(ViewModelCImpl viewModelCImpl) {
      // The category repository supports the list, delete-by-id and insert slider use cases.
      // categorySliderDaoProvider sits next to it but is never read by any factory shown here.
      return new DeleteCategorySliderByIdUseCase(viewModelCImpl.categoryRepositoryProvider.get());
    }

    public static ChangePasswordUseCase provideChangePasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangePasswordUseCase(viewModelCImpl.provideUserRepositoryProvider.get());
    }

    public static GetHolidaysSendingProductUseCase provideGetHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static SubmitMotorCourierRequestUseCase provideSubmitMotorCourierRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitMotorCourierRequestUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static InsertCategorySliderUseCase provideInsertCategorySliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new InsertCategorySliderUseCase(viewModelCImpl.categoryRepositoryProvider.get());
    }

    public static GetConfirmCodeUseCase provideGetConfirmCodeUseCase(ViewModelCImpl viewModelCImpl) {
      // The auth repository is used only by this factory in the code shown.
      return new GetConfirmCodeUseCase(viewModelCImpl.authRepositoryProvider.get());
    }

    public static SubmitHolidaysSendingProductUseCase provideSubmitHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }

    public static GetInfoPaymentProductUseCase provideGetInfoPaymentProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetInfoPaymentProductUseCase(viewModelCImpl.paymentRepositoryProvider.get());
    }

    public static UpdatePhoneNumberUseCase provideUpdatePhoneNumberUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdatePhoneNumberUseCase(viewModelCImpl.provideUserRepositoryProvider.get());
    }

    public static RemoveHolidaysSendingProductUseCase provideRemoveHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepositoryProvider.get());
    }
  }
}
