/*
 * Assembles the app's dependency graph as a tree of components. SingletonCImpl keeps one cached
 * instance each of Resources, the HTTP client chain, Retrofit, AppDatabase and every remote API,
 * and its builders pass that same instance down to the retained, activity, fragment, view, service
 * and view-model components they create. A new ViewModelCImpl comes from each
 * ViewModelCBuilder.build call; it turns those singletons into repositories, DAOs and use cases,
 * and it exposes a map from class name to provider for its 63 view models. ActivityCImpl supplies
 * the matching key set and Hilt's view model factory, and it caches four routers per activity for
 * FragmentCImpl to hand to fragments. Each SwitchingProvider resolves a binding by integer id in
 * get, so every id must match the case that builds the expected type.
 */
package ir.zentevia.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.app.di.AppModule;
import ir.zentevia.app.di.AppModule_GsonFactory;
import ir.zentevia.app.di.AppModule_OkHttpClientFactory;
import ir.zentevia.app.di.AppModule_ProvideDatabaseFactory;
import ir.zentevia.app.di.AppModule_ResourcesFactory;
import ir.zentevia.app.di.AppModule_RetrofitFactory;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.DaoModule_BasketDaoFactory;
import ir.zentevia.app.di.DaoModule_CategorySliderDaoFactory;
import ir.zentevia.app.di.DaoModule_LastVisitedProductDaoFactory;
import ir.zentevia.app.di.DaoModule_SearchHistoryDaoFactory;
import ir.zentevia.app.di.NetworkModule;
import ir.zentevia.app.di.NetworkModule_ProvideAddressFactory;
import ir.zentevia.app.di.NetworkModule_ProvideAnnouncementApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideAuctionApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideAuthFactory;
import ir.zentevia.app.di.NetworkModule_ProvideBasketApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideCategoryApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideConfigApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideDeliveryFactory;
import ir.zentevia.app.di.NetworkModule_ProvideDiscountApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideDisputeFactory;
import ir.zentevia.app.di.NetworkModule_ProvideFavoriteApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideFeedbackApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideFilterApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideHomeApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideInboxApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideNewAuthApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideNoteApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideOrderApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvidePaymentApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideProductApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideSearchFactory;
import ir.zentevia.app.di.NetworkModule_ProvideSubmitProductApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideSupportApiFactory;
import ir.zentevia.app.di.NetworkModule_ProvideUserApiFactory;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.app.di.RepositoryModule_ProvideAddressRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideAnnouncementRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideAuctionRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideAuthRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideBasketRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideCategoryRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideConfigRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideDeliveryRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideDiscountRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideDisputeRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideFavoriteRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideFeedbackRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideFilterRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideHomeRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideInboxRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideNewAuthRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideNoteRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideOrderRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvidePaymentRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideProductRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideSearchRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideSubmitProductRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideSupportRepositoryFactory;
import ir.zentevia.app.di.RepositoryModule_ProvideUserRepositoryFactory;
import ir.zentevia.app.di.RouteModule;
import ir.zentevia.app.di.RouteModule_AuthenticationActivityRouteFactory;
import ir.zentevia.app.di.RouteModule_BarcodeActivityRouteFactory;
import ir.zentevia.app.di.RouteModule_NewProductRoutFactory;
import ir.zentevia.app.di.RouteModule_StartupRoutFactory;
import ir.zentevia.app.splash.SplashActivity;
import ir.zentevia.app.splash.SplashViewModel;
import ir.zentevia.app.splash.SplashViewModel_Factory;
import ir.zentevia.app.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.AuthenticationActivity;
import ir.zentevia.authentication.fragments.AuthenticationFragment;
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragment;
import ir.zentevia.authentication.fragments.ConfirmPasswordFragment;
import ir.zentevia.authentication.fragments.PasswordFragment;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel_Factory;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_Factory;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.viewmodels.PasswordViewModel;
import ir.zentevia.authentication.viewmodels.PasswordViewModel_Factory;
import ir.zentevia.authentication.viewmodels.PasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.core.network.BaseHttpClient;
import ir.zentevia.core.network.BaseRetrofit;
import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.core.route.Router;
import ir.zentevia.data.address.remote.AddressApi;
import ir.zentevia.data.announcement.remote.AnnouncementApi;
import ir.zentevia.data.auction.remote.AuctionApi;
import ir.zentevia.data.auth.remote.AuthApi;
import ir.zentevia.data.auth.remote.NewAuthApi;
import ir.zentevia.data.basket.dao.BasketDao;
import ir.zentevia.data.basket.datasource.BasketDatasource;
import ir.zentevia.data.basket.remote.BasketApi;
import ir.zentevia.data.category.dao.CategorySliderDao;
import ir.zentevia.data.category.datasource.CategorySliderDataSource;
import ir.zentevia.data.category.remote.CategoryApi;
import ir.zentevia.data.config.remote.ConfigApi;
import ir.zentevia.data.delivery.remote.DeliveryApi;
import ir.zentevia.data.discount.remote.DiscountApi;
import ir.zentevia.data.dispute.remote.DisputeApi;
import ir.zentevia.data.favorite.remote.FavoriteApi;
import ir.zentevia.data.feedback.remote.FeedbackApi;
import ir.zentevia.data.filter.remote.FilterApi;
import ir.zentevia.data.home.dao.LastVisitedProductDao;
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.data.home.remote.HomeApi;
import ir.zentevia.data.inbox.remote.InboxApi;
import ir.zentevia.data.note.remote.NoteApi;
import ir.zentevia.data.order.remote.OrderApi;
import ir.zentevia.data.payment.remote.PaymentApi;
import ir.zentevia.data.product.remote.ProductApi;
import ir.zentevia.data.search.dao.SearchHistoryDao;
import ir.zentevia.data.search.datasource.SearchHistoryDataSource;
import ir.zentevia.data.search.remote.SearchApi;
import ir.zentevia.data.submitProduct.remote.SubmitProductApi;
import ir.zentevia.data.support.remote.SupportApi;
import ir.zentevia.data.user.remote.UserApi;
import ir.zentevia.domain.address.repository.AddressRepository;
import ir.zentevia.domain.address.usecase.GetListOfAddressUseCase;
import ir.zentevia.domain.address.usecase.GetListOfCitiesUseCase;
import ir.zentevia.domain.address.usecase.GetListOfProvincesUseCase;
import ir.zentevia.domain.address.usecase.RemoveAddressByIdUseCase;
import ir.zentevia.domain.address.usecase.SubmitDefaultAddressUseCase;
import ir.zentevia.domain.address.usecase.SubmitNewAddressUseCase;
import ir.zentevia.domain.address.usecase.UpdateAddressUseCase;
import ir.zentevia.domain.announcement.repository.AnnouncementRepository;
import ir.zentevia.domain.announcement.usecase.GetAnnouncementCountUseCase;
import ir.zentevia.domain.announcement.usecase.GetListOfNewAnnouncementsUseCase;
import ir.zentevia.domain.announcement.usecase.RemoveAnnouncementUseCase;
import ir.zentevia.domain.announcement.usecase.UpdateAnnouncementStateToReadUseCase;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auction.usecase.FollowTheAuctionUseCase;
import ir.zentevia.domain.auction.usecase.GetAuctionInfoUseCase;
import ir.zentevia.domain.auction.usecase.GetListActiveAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.GetListAuctionBidsUseCase;
import ir.zentevia.domain.auction.usecase.GetListFollowingAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.GetListPayableAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.GetListRejectAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.RemoveAuctionByIdUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionByIdUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidToUserUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidUseCase;
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase;
import ir.zentevia.domain.auction.usecase.VerifyAuctionToSuggestionUserUseCase;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.repository.NewAuthRepository;
import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase;
import ir.zentevia.domain.auth.usecase.ChangeWeakPasswordUseCase;
import ir.zentevia.domain.auth.usecase.CheckForActiveCouponUseCase;
import ir.zentevia.domain.auth.usecase.ConfirmChangedPhoneNumberUseCase;
import ir.zentevia.domain.auth.usecase.ConformRegisteredUserMobileUseCase;
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase;
import ir.zentevia.domain.auth.usecase.GetActivationCodeUseCase;
import ir.zentevia.domain.auth.usecase.GetConfirmCodeUseCase;
import ir.zentevia.domain.auth.usecase.GetCouponUseCase;
import ir.zentevia.domain.auth.usecase.LoginUseCase;
import ir.zentevia.domain.auth.usecase.LogoutUseCase;
import ir.zentevia.domain.auth.usecase.NewLoginUseCase;
import ir.zentevia.domain.auth.usecase.RegisterOrLoginUseCase;
import ir.zentevia.domain.auth.usecase.RegisterUseCase;
import ir.zentevia.domain.auth.usecase.SetPasswordUseCase;
import ir.zentevia.domain.basket.repository.BasketRepository;
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.AddItemToBasketUseCase;
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase;
import ir.zentevia.domain.basket.usecase.DeleteBasketItemLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketItemByIdUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketUseCase;
import ir.zentevia.domain.basket.usecase.GetCheckoutItemsUseCase;
import ir.zentevia.domain.basket.usecase.RemoveBasketItemUseCase;
import ir.zentevia.domain.basket.usecase.RemoveCouponUseCase;
import ir.zentevia.domain.basket.usecase.SubmitCouponUseCase;
import ir.zentevia.domain.basket.usecase.SubmitPaymentCheckoutUseCase;
import ir.zentevia.domain.category.repository.CategoryRepository;
import ir.zentevia.domain.category.usecase.DeleteCategorySliderByIdUseCase;
import ir.zentevia.domain.category.usecase.GetListCategoriesUseCase;
import ir.zentevia.domain.category.usecase.GetListCategorySliderUseCase;
import ir.zentevia.domain.category.usecase.GetSuggestListCategoriesUseCase;
import ir.zentevia.domain.category.usecase.InsertCategorySliderUseCase;
import ir.zentevia.domain.config.repository.ConfigRepository;
import ir.zentevia.domain.config.usecase.GetAppVersionUseCase;
import ir.zentevia.domain.config.usecase.GetListLatestChangesUseCase;
import ir.zentevia.domain.config.usecase.GetListOfErrorTypesUseCase;
import ir.zentevia.domain.config.usecase.SendErrorUseCase;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.delivery.usecase.GetHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.GetListOfWaysToDeliveryUseCase;
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase;
import ir.zentevia.domain.delivery.usecase.GetListReasonsToNotPostOrderUseCase;
import ir.zentevia.domain.delivery.usecase.GetShippingPostUseCase;
import ir.zentevia.domain.delivery.usecase.RemoveHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitAskToDelayPostBySellerUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitCancelMotorCourierUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitHolidaysSendingProductUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitIncreasePostTimeUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitMotorCourierRequestUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitPostReceiptInfoUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReasonToNotPostOrderUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitReplyToDelayPostForSellerUseCase;
import ir.zentevia.domain.delivery.usecase.SubmitShippingPostUseCase;
import ir.zentevia.domain.delivery.usecase.UpdateWaysToDeliveryUseCase;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.discount.usecase.DeleteDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountHistoryProductUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsSellerUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsUseCase;
import ir.zentevia.domain.discount.usecase.RemoveItemProductFromDiscountUseCase;
import ir.zentevia.domain.discount.usecase.RemoveSellerDiscountFromProductUseCase;
import ir.zentevia.domain.discount.usecase.SaveDiscountPostPriceUseCase;
import ir.zentevia.domain.discount.usecase.SubmitAnswerSellerToDiscountUseCase;
import ir.zentevia.domain.discount.usecase.SubmitDiscountProductToCartUseCase;
import ir.zentevia.domain.discount.usecase.SubmitRequestToDiscountUseCase;
import ir.zentevia.domain.discount.usecase.SubmitSellerDiscountToProductUseCase;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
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
import ir.zentevia.domain.favorite.repository.FavoriteRepository;
import ir.zentevia.domain.favorite.usecase.AddProductToFavorite;
import ir.zentevia.domain.favorite.usecase.AddSellerToFavorite;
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
import ir.zentevia.domain.home.repository.HomeRepository;
import ir.zentevia.domain.home.usecase.GetHomeListUseCase;
import ir.zentevia.domain.home.usecase.GetSlideShowUseCase;
import ir.zentevia.domain.inbox.repository.InboxRepository;
import ir.zentevia.domain.inbox.usecase.GetListInboxMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.GetListMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.RemoveMessageFromInboxUseCase;
import ir.zentevia.domain.inbox.usecase.ReplyMessageUseCase;
import ir.zentevia.domain.inbox.usecase.SendMessageUseCase;
import ir.zentevia.domain.note.repository.NoteRepository;
import ir.zentevia.domain.note.usecase.GetItemNoteUseCase;
import ir.zentevia.domain.note.usecase.RemoveNoteUseCase;
import ir.zentevia.domain.note.usecase.UpdateNoteUseCase;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.order.usecase.GetDetailsSuccessfulOrderUseCase;
import ir.zentevia.domain.order.usecase.GetListExclusiveProductsUseCase;
import ir.zentevia.domain.order.usecase.GetListSuccessfulOrdersUseCase;
import ir.zentevia.domain.order.usecase.GetListTrackOrdersUseCase;
import ir.zentevia.domain.order.usecase.GetListUnSuccessfulOrdersUseCase;
import ir.zentevia.domain.order.usecase.GetOrderDetailsUseCase;
import ir.zentevia.domain.order.usecase.RemoveItemFromExclusiveOrdersUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintMismatchInfoUseCase;
import ir.zentevia.domain.order.usecase.SubmitComplaintNotReceivedUseCase;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.payment.usecase.ChangePrimaryBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.GetInfoPaymentProductUseCase;
import ir.zentevia.domain.payment.usecase.GetListNameBanksUseCase;
import ir.zentevia.domain.payment.usecase.GetListOfBankAccountsUseCase;
import ir.zentevia.domain.payment.usecase.GetListOfBillsUseCase;
import ir.zentevia.domain.payment.usecase.PayToLiftUserBanUseCase;
import ir.zentevia.domain.payment.usecase.SubmitAccountRechargeUseCase;
import ir.zentevia.domain.payment.usecase.SubmitBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.SubmitRefundPostMoneyToBuyerUseCase;
import ir.zentevia.domain.payment.usecase.SubmitReplySellerToDelayPayUseCase;
import ir.zentevia.domain.payment.usecase.SubmitToWithdrawFromAccountUseCase;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.product.usecase.GetInventoryOfProductUseCase;
import ir.zentevia.domain.product.usecase.GetListLockedProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListOfProductPaidDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListPaidOfProductsForSellerUseCase;
import ir.zentevia.domain.product.usecase.GetListProductAttributeUseCase;
import ir.zentevia.domain.product.usecase.GetListProductUseCase;
import ir.zentevia.domain.product.usecase.GetListProductWithoutDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListProductsWaitingToPayUseCase;
import ir.zentevia.domain.product.usecase.GetListQuestionsProductUseCase;
import ir.zentevia.domain.product.usecase.GetListReadyProductsToSellUseCase;
import ir.zentevia.domain.product.usecase.GetListResellProductsInputDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListResellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListSellerProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListSliderUseCase;
import ir.zentevia.domain.product.usecase.GetListSuccessfulSellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetListUnSuccessfulSellProductsUseCase;
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase;
import ir.zentevia.domain.product.usecase.GetProductDescriptionUseCase;
import ir.zentevia.domain.product.usecase.GetProductDetailUseCase;
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase;
import ir.zentevia.domain.product.usecase.RemoveResellProductsUseCase;
import ir.zentevia.domain.product.usecase.ReportViolationsProductUseCase;
import ir.zentevia.domain.product.usecase.SubmitLockItemCheckRequestUseCase;
import ir.zentevia.domain.product.usecase.SubmitQuestionToSellerUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellListProductsUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellProductsInputDetailsUseCase;
import ir.zentevia.domain.product.usecase.UpdateProductOfSellerUseCase;
import ir.zentevia.domain.product.usecase.UpdateResellProductUseCase;
import ir.zentevia.domain.search.repository.SearchRepository;
import ir.zentevia.domain.search.usecase.ClearSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetListSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetSearchAutocompleteUseCase;
import ir.zentevia.domain.search.usecase.InsertWordToSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.RemoveItemSearchHistoryUseCase;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;
import ir.zentevia.domain.submitProduct.usecase.CalculateCommissionToConfirmUseCase;
import ir.zentevia.domain.submitProduct.usecase.CreateDraftFromReadyToSellUseCase;
import ir.zentevia.domain.submitProduct.usecase.CreateNewProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetCalculatePostPriceUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftFromSoldUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListProductAttributeValuesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListProductPricesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListShippingMethodsUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListWeightUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetProductStatusesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetResumeSubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemoveDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemovePriceProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceOfProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceProductAsDefaultUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.SubmitToDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadMultiPhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.UploadPhotoProductUseCase;
import ir.zentevia.domain.submitProduct.usecase.ValidateBarcodeUseCase;
import ir.zentevia.domain.support.repository.SupportRepository;
import ir.zentevia.domain.support.usecase.GetListTrackSupportUseCase;
import ir.zentevia.domain.support.usecase.GetSupportProductUseCase;
import ir.zentevia.domain.support.usecase.GetTicketsInfoUseCase;
import ir.zentevia.domain.support.usecase.SendCommentSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitRateSupportUseCase;
import ir.zentevia.domain.support.usecase.SubmitTicketsUseCase;
import ir.zentevia.domain.user.repository.UserRepository;
import ir.zentevia.domain.user.usecase.ChangeAvatarUseCase;
import ir.zentevia.domain.user.usecase.ChangePasswordUseCase;
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase;
import ir.zentevia.domain.user.usecase.GetAlarmSettingsUseCase;
import ir.zentevia.domain.user.usecase.GetBlackListOfUsersUseCase;
import ir.zentevia.domain.user.usecase.GetListReasonBanUserUseCase;
import ir.zentevia.domain.user.usecase.GetListSellerLevelsUseCase;
import ir.zentevia.domain.user.usecase.GetProfileInfoUseCase;
import ir.zentevia.domain.user.usecase.GetProfileSellerUseCase;
import ir.zentevia.domain.user.usecase.GetSellerPartnershipInfoUseCase;
import ir.zentevia.domain.user.usecase.GetUserExistsUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.GetUserPointByTypeUseCase;
import ir.zentevia.domain.user.usecase.RemoveUserFromBlackListUseCase;
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase;
import ir.zentevia.domain.user.usecase.SavePublicFbNotificationTokenUseCase;
import ir.zentevia.domain.user.usecase.SubmitNewUserToBlackListUseCase;
import ir.zentevia.domain.user.usecase.UpdateAlarmSettingsUseCase;
import ir.zentevia.domain.user.usecase.UpdatePhoneNumberUseCase;
import ir.zentevia.domain.user.usecase.UpdateProfileInfoUseCase;
import ir.zentevia.presentation.MainActivity;
import ir.zentevia.presentation.MainActivity_MembersInjector;
import ir.zentevia.presentation.MainViewModel;
import ir.zentevia.presentation.MainViewModel_Factory;
import ir.zentevia.presentation.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.account.BankAccountViewModel;
import ir.zentevia.presentation.account.BankAccountViewModel_Factory;
import ir.zentevia.presentation.account.BankAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.announcement.AnnouncementViewModel;
import ir.zentevia.presentation.announcement.AnnouncementViewModel_Factory;
import ir.zentevia.presentation.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_Factory;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.basket.BasketViewModel;
import ir.zentevia.presentation.basket.BasketViewModel_Factory;
import ir.zentevia.presentation.basket.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.bill.BillViewModel;
import ir.zentevia.presentation.bill.BillViewModel_Factory;
import ir.zentevia.presentation.bill.BillViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.category.CategoryViewModel;
import ir.zentevia.presentation.category.CategoryViewModel_Factory;
import ir.zentevia.presentation.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.delivery.DeliveryViewModel;
import ir.zentevia.presentation.delivery.DeliveryViewModel_Factory;
import ir.zentevia.presentation.delivery.DeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.dialogs.DialogsViewModel;
import ir.zentevia.presentation.dialogs.DialogsViewModel_Factory;
import ir.zentevia.presentation.dialogs.DialogsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.DiscountViewModel;
import ir.zentevia.presentation.discount.DiscountViewModel_Factory;
import ir.zentevia.presentation.discount.DiscountViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_Factory;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_Factory;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.dispute.DisputeViewModel;
import ir.zentevia.presentation.dispute.DisputeViewModel_Factory;
import ir.zentevia.presentation.dispute.DisputeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel_Factory;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_Factory;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.feedback.FeedbackViewModel;
import ir.zentevia.presentation.feedback.FeedbackViewModel_Factory;
import ir.zentevia.presentation.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.filter.FilterViewModel;
import ir.zentevia.presentation.filter.FilterViewModel_Factory;
import ir.zentevia.presentation.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.home.HomeViewModel;
import ir.zentevia.presentation.home.HomeViewModel_Factory;
import ir.zentevia.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.inbox.InboxViewModel;
import ir.zentevia.presentation.inbox.InboxViewModel_Factory;
import ir.zentevia.presentation.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.myesam.MyEsamViewModel;
import ir.zentevia.presentation.myesam.MyEsamViewModel_Factory;
import ir.zentevia.presentation.myesam.MyEsamViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_Factory;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_Factory;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.note.NoteViewModel;
import ir.zentevia.presentation.note.NoteViewModel_Factory;
import ir.zentevia.presentation.note.NoteViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel_Factory;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel_Factory;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel_Factory;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_Factory;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.ProductViewModel;
import ir.zentevia.presentation.product.ProductViewModel_Factory;
import ir.zentevia.presentation.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.details.ProductDetailsFragment;
import ir.zentevia.presentation.product.details.ProductDetailsFragment_MembersInjector;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel_Factory;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.list.ProductListViewModel;
import ir.zentevia.presentation.product.list.ProductListViewModel_Factory;
import ir.zentevia.presentation.product.list.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.lock.LockProductViewModel;
import ir.zentevia.presentation.product.lock.LockProductViewModel_Factory;
import ir.zentevia.presentation.product.lock.LockProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel_Factory;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment;
import ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment_MembersInjector;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment_MembersInjector;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel_Factory;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel_Factory;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment_MembersInjector;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_Factory;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment_MembersInjector;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel_Factory;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel_Factory;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_Factory;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.profile.ProfileViewModel;
import ir.zentevia.presentation.profile.ProfileViewModel_Factory;
import ir.zentevia.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.search.SearchViewModel;
import ir.zentevia.presentation.search.SearchViewModel_Factory;
import ir.zentevia.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.slider.SliderViewModel;
import ir.zentevia.presentation.slider.SliderViewModel_Factory;
import ir.zentevia.presentation.slider.SliderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.support.SupportViewModel;
import ir.zentevia.presentation.support.SupportViewModel_Factory;
import ir.zentevia.presentation.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.UserViewModel;
import ir.zentevia.presentation.user.UserViewModel_Factory;
import ir.zentevia.presentation.user.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.address.AddressViewModel;
import ir.zentevia.presentation.user.address.AddressViewModel_Factory;
import ir.zentevia.presentation.user.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel_Factory;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.auth.AuthViewModel;
import ir.zentevia.presentation.user.auth.AuthViewModel_Factory;
import ir.zentevia.presentation.user.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.blackList.BlackListViewModel;
import ir.zentevia.presentation.user.blackList.BlackListViewModel_Factory;
import ir.zentevia.presentation.user.blackList.BlackListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.holiday.HolidayViewModel;
import ir.zentevia.presentation.user.holiday.HolidayViewModel_Factory;
import ir.zentevia.presentation.user.holiday.HolidayViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel_Factory;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.SubmitViewModel;
import ir.zentevia.submit.SubmitViewModel_Factory;
import ir.zentevia.submit.SubmitViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_Factory;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment;
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment_MembersInjector;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment_MembersInjector;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_Factory;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel_Factory;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.views.activity.BaseActivity;
import ir.zentevia.views.activity.BaseActivityViewModel;
import ir.zentevia.views.activity.BaseActivityViewModel_Factory;
import ir.zentevia.views.activity.BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.views.activity.BaseActivity_MembersInjector;
import ir.zentevia.views.bottomsheet.BaseBottomSheet;
import ir.zentevia.views.dialog.BaseDialog;
import ir.zentevia.views.dialog.BaseDialog_MembersInjector;
import ir.zentevia.views.fragment.BaseFragment;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;
import ir.zentevia.views.viewmodel.BaseViewModel;
import ir.zentevia.views.viewmodel.BaseViewModel_Factory;
import ir.zentevia.views.viewmodel.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;
import unnamed.CreationExtrasHelper;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Holds no state and cannot be created; the graph is reached through builder(), whose Builder
   * produces a SingletonCImpl.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so module settings never carry over between graphs. An
   * ApplicationContextModule must be set before build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Declares no bindings or injection methods of its own; ServiceCBuilder.build returns a new one
   * once a non-null Service has been supplied.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {}

  /**
   * Views get nothing injected from this graph; ViewCBuilder returns a new instance after it
   * checks that a View was set.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {}

  /**
   * Like ViewCImpl, it adds no bindings; only FragmentCImpl.viewWithFragmentComponentBuilder
   * creates its builder, so it exists only under a fragment component.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {}

  // View-model component: holds the repository/DAO providers and one switching provider per view model.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The link back to the single app-wide graph. Every API, Resources and AppDatabase instance
     * read below comes through it, so all view model components share those cached objects.
     */
    public final SingletonCImpl singletonCImpl;
    /**
     * The module object passed as the first argument of each repository factory.
     * ViewModelCBuilder.build supplies a new RepositoryModule each time, so no two ViewModelCImpl
     * instances share one.
     */
    public final RepositoryModule repositoryModule;
    /**
     * The module object for the DAO factory calls behind ids 10, 21, 26 and 75. Like
     * repositoryModule, it arrives new with every ViewModelCImpl.
     */
    public final DaoModule daoModule;
    /**
     * Read by the auction use cases for ActiveAuction (0), AuctionBid (8), Dialogs (32),
     * FollowingAuction (48), PayableAuction (62), ProductDetails (63) and RejectAuction (71).
     */
    public Provider<AuctionRepository> auctionRepository;
    /**
     * Registered in getHiltViewModelMap under the ActiveAuctionViewModel class name. Nothing
     * caches its result, so each get builds a new view model.
     */
    public SwitchingProvider activeAuctionViewModel;
    /**
     * Feeds seven of the eight AddressViewModel constructor arguments; the eighth,
     * GetUserInfoUseCase, reads userRepository instead.
     */
    public Provider<AddressRepository> addressRepositoryProvider;
    /**
     * Backs every GetUserInfoUseCase, GetAccountBalanceUseCase and notification-token use case. A
     * change to its factory therefore reaches the address, auth, main, password, profile, splash,
     * user, bank account, bill and submit view models.
     */
    public Provider<UserRepository> userRepository;
    public SwitchingProvider addressViewModel;
    public SwitchingProvider alarmsSettingViewModel;
    /**
     * Unlike most neighbours it carries a Provider suffix. It is read by the three use cases in
     * case 6 and by getAnnouncementCountUseCase for MainViewModel.
     */
    public Provider<AnnouncementRepository> announcementRepositoryProvider;
    public SwitchingProvider announcementsViewModel;
    /**
     * DAO for recently visited products. ProductRepository (id 9) and HomeRepository (id 51) each
     * wrap it in their own new LastVisitedProductLocalDataSource.
     */
    public Provider<LastVisitedProductDao> lastVisitedProductDaoProvider;
    /**
     * Read by product use cases across AuctionBid, ProductDetails, Product, ProductList,
     * ProductPaid, ProductWithoutDetails, ReSellProduct, ReadyToSell, LockProduct, Slider,
     * WaitingToPay and both sell-history view models.
     */
    public Provider<ProductRepository> productRepository;
    public SwitchingProvider auctionBidViewModel;
    /**
     * Backs AuthViewModel and the forgot password, change forgotten password, confirm code,
     * changed phone confirmation and logout use cases. NewAuthRepository is a separate binding
     * with its own API.
     */
    public Provider<AuthRepository> authRepository;
    public SwitchingProvider authViewModel;
    /**
     * Read by AuthenticationViewModel, ConfirmMobileNumberViewModel and the login and set-password
     * use cases of PasswordViewModel. Its factory also receives the shared InterceptorHelper.
     */
    public Provider<NewAuthRepository> newAuthRepository;
    public SwitchingProvider authenticationViewModel;
    /**
     * Read by payment use cases in BankAccount (15), Bill (22), ProductPaid (65), User (89) and
     * WaitingToPay (90).
     */
    public Provider<PaymentRepository> paymentRepository;
    public SwitchingProvider bankAccountViewModel;
    /**
     * Needs no repository: BaseActivityViewModel takes only the Application object.
     */
    public SwitchingProvider baseActivityViewModel;
    /**
     * Builds a plain BaseViewModel with no constructor arguments; only Resources is injected
     * afterwards.
     */
    public SwitchingProvider baseViewModel;
    /**
     * Read only when BasketRepository (id 20) is built, where it is wrapped in a new
     * BasketDatasource together with Resources.
     */
    public Provider<BasketDao> basketDaoProvider;
    /**
     * Read by all twelve BasketViewModel use cases, by three MainViewModel use cases and by every
     * addItemToBasketLocalUseCase call in cases 19, 33, 40, 62 and 63.
     */
    public Provider<BasketRepository> basketRepository;
    public SwitchingProvider basketViewModel;
    /**
     * BillViewModel needs paymentRepository for bills and userRepository for the account balance.
     */
    public SwitchingProvider billViewModel;
    public SwitchingProvider blackListViewModel;
    /**
     * Reached only from the CategoryRepository case (id 25), wrapped in a new
     * CategorySliderDataSource.
     */
    public Provider<CategorySliderDao> categorySliderDaoProvider;
    /**
     * Backs CategoryViewModel, the three slider category use cases and the suggested categories in
     * CreateNewProductViewModel.
     */
    public Provider<CategoryRepository> categoryRepository;
    public SwitchingProvider categoryViewModel;
    public SwitchingProvider confirmMobileNumberViewModel;
    /**
     * Backs every product submission use case in SubmitViewModel, SubmitAttributeViewModel,
     * SubmitShippingViewModel and the draft use cases of CreateNewProductViewModel.
     */
    public Provider<SubmitProductRepository> submitProductRepository;
    public SwitchingProvider createNewProductViewModel;
    /**
     * Read by delivery use cases in the Delivery, Dispute, Holiday, ProductPaid, ShippingPost and
     * TrackingOrder view models.
     */
    public Provider<DeliveryRepository> deliveryRepository;
    public SwitchingProvider deliveryViewModel;
    public SwitchingProvider dialogsViewModel;
    /**
     * Read by the three discount view models (33, 35, 36) and by the discount history and seller
     * discount use cases of ReadyToSellViewModel.
     */
    public Provider<DiscountRepository> discountRepository;
    public SwitchingProvider discountBuyerViewModel;
    public SwitchingProvider discountSellerViewModel;
    public SwitchingProvider discountViewModel;
    /**
     * Read by the exclusive, successful, tracking and unsuccessful order use cases, by both
     * complaint use cases in DisputeViewModel and by GetOrderDetailsUseCase in MainViewModel.
     */
    public Provider<OrderRepository> orderRepository;
    /**
     * Follows orderRepository to match ids 38 and 39; DisputeViewModel (37) needs both.
     */
    public Provider<DisputeRepository> disputeRepository;
    public SwitchingProvider disputeViewModel;
    public SwitchingProvider exclusiveOrderViewModel;
    /**
     * Read by the two favourite view models and by ProductDetails and Profile, which add products
     * or sellers to favourites.
     */
    public Provider<FavoriteRepository> favoriteRepository;
    public SwitchingProvider favoriteProductViewModel;
    public SwitchingProvider favoriteSellerViewModel;
    /**
     * Only FeedbackViewModel (id 44) reads it, through its two use cases.
     */
    public Provider<FeedbackRepository> feedbackRepository;
    public SwitchingProvider feedbackViewModel;
    /**
     * Read by FilterViewModel and by GetListFilterOfSliderUseCase in SliderViewModel.
     */
    public Provider<FilterRepository> filterRepository;
    public SwitchingProvider filterViewModel;
    public SwitchingProvider followingAuctionViewModel;
    public SwitchingProvider holidayViewModel;
    /**
     * Read by HomeViewModel for its list and by MyEsamViewModel for the slide show.
     */
    public Provider<HomeRepository> homeRepository;
    public SwitchingProvider homeViewModel;
    /**
     * Read only by the five InboxViewModel use cases.
     */
    public Provider<InboxRepository> inboxRepository;
    public SwitchingProvider inboxViewModel;
    /**
     * Read by the LatestChanges, ReportError and Splash view models; Splash uses it for the app
     * version check.
     */
    public Provider<ConfigRepository> configRepository;
    public SwitchingProvider latestChangesViewModel;
    public SwitchingProvider lockProductViewModel;
    public SwitchingProvider mainViewModel;
    public SwitchingProvider myEsamViewModel;
    /**
     * Only NoteViewModel's get, update and remove use cases read it.
     */
    public Provider<NoteRepository> noteRepository;
    public SwitchingProvider noteViewModel;
    /**
     * Keyed in the map under PasswordViewModel despite its different capitalisation; the field
     * name does not affect lookup.
     */
    public SwitchingProvider passWordViewModel;
    public SwitchingProvider payableAuctionViewModel;
    public SwitchingProvider productDetailsViewModel;
    public SwitchingProvider productListViewModel;
    public SwitchingProvider productPaidViewModel;
    public SwitchingProvider productViewModel;
    public SwitchingProvider productWithoutDetailsViewModel;
    public SwitchingProvider profileViewModel;
    public SwitchingProvider reSellProductViewModel;
    public SwitchingProvider readyToSellViewModel;
    public SwitchingProvider rejectAuctionViewModel;
    public SwitchingProvider reportErrorViewModel;
    /**
     * Wrapped by searchHistoryDataSource when SearchRepository (id 74) is built.
     */
    public Provider<SearchHistoryDao> searchHistoryDaoProvider;
    /**
     * Read by all five SearchViewModel use cases, both for remote autocomplete and for local
     * history.
     */
    public Provider<SearchRepository> searchRepository;
    public SwitchingProvider searchViewModel;
    public SwitchingProvider shippingPostViewModel;
    public SwitchingProvider sliderViewModel;
    public SwitchingProvider splashViewModel;
    public SwitchingProvider submitAttributeViewModel;
    public SwitchingProvider submitShippingViewModel;
    public SwitchingProvider submitViewModel;
    public SwitchingProvider successfulOrderViewModel;
    public SwitchingProvider successfulSellViewModel;
    /**
     * Read only by SupportViewModel's six use cases.
     */
    public Provider<SupportRepository> supportRepository;
    public SwitchingProvider supportViewModel;
    public SwitchingProvider trackingOrderViewModel;
    public SwitchingProvider unSuccessfulOrderViewModel;
    public SwitchingProvider unSuccessfulSellViewModel;
    public SwitchingProvider userViewModel;
    public SwitchingProvider waitingToPayViewModel;

    /**
     * Passes this to every provider before all fields are assigned. That causes no harm only
     * because providers read fields when get runs, so nothing may call get while this constructor
     * is still running.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        DaoModule daoModule, RepositoryModule repositoryModule) {
      this.singletonCImpl = singletonCImpl;
      this.repositoryModule = repositoryModule;
      this.daoModule = daoModule;
      // Each id given to CreationExtrasHelper.scopedProvider here equals the SwitchingProvider
      // case label for the same type, for example 1 for AuctionRepository. Keep the two numbering
      // schemes aligned when adding a binding.
      auctionRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 1);
      // View model ids interleave with repository ids in field order: 0 is ActiveAuctionViewModel
      // and 1 is the repository it reads.
      activeAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 0);
      // AddressViewModel (id 2) reads both providers assigned here: 3 for addresses and 4 for
      // users through getUserInfoUseCase.
      addressRepositoryProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 3);
      userRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 4);
      addressViewModel = new SwitchingProvider<>(singletonCImpl, this, 2);
      alarmsSettingViewModel = new SwitchingProvider<>(singletonCImpl, this, 5);
      // 7 is AnnouncementRepository, read by AnnouncementViewModel (6).
      announcementRepositoryProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 7);
      announcementsViewModel = new SwitchingProvider<>(singletonCImpl, this, 6);
      // The DAO with id 10 is assigned before ProductRepository (id 9), which wraps it in a data
      // source when built.
      lastVisitedProductDaoProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 10);
      productRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 9);
      auctionBidViewModel = new SwitchingProvider<>(singletonCImpl, this, 8);
      // AuthRepository 12 serves AuthViewModel 11; NewAuthRepository 14 serves
      // AuthenticationViewModel 13.
      authRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 12);
      authViewModel = new SwitchingProvider<>(singletonCImpl, this, 11);
      newAuthRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 14);
      authenticationViewModel = new SwitchingProvider<>(singletonCImpl, this, 13);
      paymentRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 16);
      bankAccountViewModel = new SwitchingProvider<>(singletonCImpl, this, 15);
      // Ids 17 and 18 need no repository: BaseActivityViewModel takes the Application and
      // BaseViewModel takes nothing.
      baseActivityViewModel = new SwitchingProvider<>(singletonCImpl, this, 17);
      baseViewModel = new SwitchingProvider<>(singletonCImpl, this, 18);
      // BasketDao 21 and BasketRepository 20 are set before BasketViewModel 19, which depends on
      // both.
      basketDaoProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 21);
      basketRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 20);
      basketViewModel = new SwitchingProvider<>(singletonCImpl, this, 19);
      billViewModel = new SwitchingProvider<>(singletonCImpl, this, 22);
      blackListViewModel = new SwitchingProvider<>(singletonCImpl, this, 23);
      // CategorySliderDao 26 and CategoryRepository 25 sit below CategoryViewModel 24 in id order
      // but are assigned first.
      categorySliderDaoProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 26);
      categoryRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 25);
      categoryViewModel = new SwitchingProvider<>(singletonCImpl, this, 24);
      confirmMobileNumberViewModel = new SwitchingProvider<>(singletonCImpl, this, 27);
      // 29 is SubmitProductRepository. It is first needed by CreateNewProductViewModel 28 and
      // later by the submit view models 79 to 81.
      submitProductRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 29);
      createNewProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 28);
      deliveryRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 31);
      deliveryViewModel = new SwitchingProvider<>(singletonCImpl, this, 30);
      dialogsViewModel = new SwitchingProvider<>(singletonCImpl, this, 32);
      // DiscountRepository 34 lies between DiscountBuyer 33 and DiscountSeller 35; Discount 36
      // also reads it.
      discountRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 34);
      discountBuyerViewModel = new SwitchingProvider<>(singletonCImpl, this, 33);
      discountSellerViewModel = new SwitchingProvider<>(singletonCImpl, this, 35);
      discountViewModel = new SwitchingProvider<>(singletonCImpl, this, 36);
      // OrderRepository 38 and DisputeRepository 39 are both read by DisputeViewModel 37, whose id
      // is lower.
      orderRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 38);
      disputeRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 39);
      disputeViewModel = new SwitchingProvider<>(singletonCImpl, this, 37);
      exclusiveOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 40);
      // FavoriteRepository 42 is shared by FavoriteProduct 41 and FavoriteSeller 43.
      favoriteRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 42);
      favoriteProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 41);
      favoriteSellerViewModel = new SwitchingProvider<>(singletonCImpl, this, 43);
      feedbackRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 45);
      feedbackViewModel = new SwitchingProvider<>(singletonCImpl, this, 44);
      filterRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 47);
      filterViewModel = new SwitchingProvider<>(singletonCImpl, this, 46);
      followingAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 48);
      holidayViewModel = new SwitchingProvider<>(singletonCImpl, this, 49);
      // HomeRepository 51 also reads lastVisitedProductDaoProvider (10), assigned much earlier.
      homeRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 51);
      homeViewModel = new SwitchingProvider<>(singletonCImpl, this, 50);
      inboxRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 53);
      inboxViewModel = new SwitchingProvider<>(singletonCImpl, this, 52);
      // ConfigRepository 55 is first needed by LatestChanges 54 and later by ReportError 72 and
      // Splash 78.
      configRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 55);
      latestChangesViewModel = new SwitchingProvider<>(singletonCImpl, this, 54);
      lockProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 56);
      mainViewModel = new SwitchingProvider<>(singletonCImpl, this, 57);
      myEsamViewModel = new SwitchingProvider<>(singletonCImpl, this, 58);
      noteRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 60);
      noteViewModel = new SwitchingProvider<>(singletonCImpl, this, 59);
      // Ids 61 to 72 are all view models built from repositories already assigned above.
      passWordViewModel = new SwitchingProvider<>(singletonCImpl, this, 61);
      payableAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 62);
      productDetailsViewModel = new SwitchingProvider<>(singletonCImpl, this, 63);
      productListViewModel = new SwitchingProvider<>(singletonCImpl, this, 64);
      productPaidViewModel = new SwitchingProvider<>(singletonCImpl, this, 65);
      productViewModel = new SwitchingProvider<>(singletonCImpl, this, 66);
      productWithoutDetailsViewModel = new SwitchingProvider<>(singletonCImpl, this, 67);
      profileViewModel = new SwitchingProvider<>(singletonCImpl, this, 68);
      reSellProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 69);
      readyToSellViewModel = new SwitchingProvider<>(singletonCImpl, this, 70);
      rejectAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 71);
      reportErrorViewModel = new SwitchingProvider<>(singletonCImpl, this, 72);
      // 75 is the search history DAO, read through searchHistoryDataSource when SearchRepository
      // 74 is built.
      searchHistoryDaoProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 75);
      searchRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 74);
      searchViewModel = new SwitchingProvider<>(singletonCImpl, this, 73);
      shippingPostViewModel = new SwitchingProvider<>(singletonCImpl, this, 76);
      sliderViewModel = new SwitchingProvider<>(singletonCImpl, this, 77);
      splashViewModel = new SwitchingProvider<>(singletonCImpl, this, 78);
      submitAttributeViewModel = new SwitchingProvider<>(singletonCImpl, this, 79);
      submitShippingViewModel = new SwitchingProvider<>(singletonCImpl, this, 80);
      submitViewModel = new SwitchingProvider<>(singletonCImpl, this, 81);
      successfulOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 82);
      successfulSellViewModel = new SwitchingProvider<>(singletonCImpl, this, 83);
      // 85 is SupportRepository, the last repository id; 86 to 90 that follow are all view models.
      supportRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 85);
      supportViewModel = new SwitchingProvider<>(singletonCImpl, this, 84);
      trackingOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 86);
      unSuccessfulOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 87);
      unSuccessfulSellViewModel = new SwitchingProvider<>(singletonCImpl, this, 88);
      userViewModel = new SwitchingProvider<>(singletonCImpl, this, 89);
      // 90 is the highest id in use; SwitchingProvider.get throws AssertionError for any id
      // outside 0 to 90.
      waitingToPayViewModel = new SwitchingProvider<>(singletonCImpl, this, 90);
    }

    /**
     * Member injection for case 71. Resources is the singleton cached by resourcesProvider and is
     * set after the constructor has run, so the view model's constructor cannot use it yet.
     */
    public static RejectAuctionViewModel injectRejectAuctionViewModel(ViewModelCImpl viewModelCImpl, RejectAuctionViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Case 83 calls this right after newInstance; the returned reference is the same object passed
     * in, and the caller ignores it.
     */
    public static SuccessfulSellViewModel injectSuccessfulSellViewModel(ViewModelCImpl viewModelCImpl, SuccessfulSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 40; like the other inject helpers here, it sets only Resources through
     * BaseViewModel_MembersInjector.
     */
    public static ExclusiveOrderViewModel injectExclusiveOrderViewModel(ViewModelCImpl viewModelCImpl, ExclusiveOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 72. Every call reads resourcesProvider, but the DoubleCheck behind it returns
     * the same Resources each time.
     */
    public static ReportErrorViewModel injectReportErrorViewModel(ViewModelCImpl viewModelCImpl, ReportErrorViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 41 after FavoriteProductViewModel is constructed from two favourite use cases.
     */
    public static FavoriteProductViewModel injectFavoriteProductViewModel(ViewModelCImpl viewModelCImpl, FavoriteProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 84; SupportViewModel receives Resources only after its six use cases are set.
     */
    public static SupportViewModel injectSupportViewModel(ViewModelCImpl viewModelCImpl, SupportViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 43; the only field it sets is the one BaseViewModel declares.
     */
    public static FavoriteSellerViewModel injectFavoriteSellerViewModel(ViewModelCImpl viewModelCImpl, FavoriteSellerViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 63, the view model with the largest use case list apart from Dispute and
     * Submit.
     */
    public static ProductDetailsViewModel injectProductDetailsViewModel(ViewModelCImpl viewModelCImpl, ProductDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 73 after SearchViewModel is built from its five search use cases.
     */
    public static SearchViewModel injectSearchViewModel(ViewModelCImpl viewModelCImpl, SearchViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 64; ProductListViewModel otherwise takes only GetListProductUseCase.
     */
    public static ProductListViewModel injectProductListViewModel(ViewModelCImpl viewModelCImpl, ProductListViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 44 for FeedbackViewModel.
     */
    public static FeedbackViewModel injectFeedbackViewModel(ViewModelCImpl viewModelCImpl, FeedbackViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 86 for TrackingOrderViewModel.
     */
    public static TrackingOrderViewModel injectTrackingOrderViewModel(ViewModelCImpl viewModelCImpl, TrackingOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 76 for ShippingPostViewModel.
     */
    public static ShippingPostViewModel injectShippingPostViewModel(ViewModelCImpl viewModelCImpl, ShippingPostViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 87 for UnSuccessfulOrderViewModel.
     */
    public static UnSuccessfulOrderViewModel injectUnSuccessfulOrderViewModel(ViewModelCImpl viewModelCImpl, UnSuccessfulOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 46 for FilterViewModel.
     */
    public static FilterViewModel injectFilterViewModel(ViewModelCImpl viewModelCImpl, FilterViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 88 for UnSuccessfulSellViewModel.
     */
    public static UnSuccessfulSellViewModel injectUnSuccessfulSellViewModel(ViewModelCImpl viewModelCImpl, UnSuccessfulSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 48 for FollowingAuctionViewModel.
     */
    public static FollowingAuctionViewModel injectFollowingAuctionViewModel(ViewModelCImpl viewModelCImpl, FollowingAuctionViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 77 for SliderViewModel.
     */
    public static SliderViewModel injectSliderViewModel(ViewModelCImpl viewModelCImpl, SliderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 49 for HolidayViewModel.
     */
    public static HolidayViewModel injectHolidayViewModel(ViewModelCImpl viewModelCImpl, HolidayViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 78. SplashViewModel gets Resources after construction like every other view
     * model here.
     */
    public static SplashViewModel injectSplashViewModel(ViewModelCImpl viewModelCImpl, SplashViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 65 for ProductPaidViewModel, after all eleven use cases are passed in.
     */
    public static ProductPaidViewModel injectProductPaidViewModel(ViewModelCImpl viewModelCImpl, ProductPaidViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 50 for HomeViewModel.
     */
    public static HomeViewModel injectHomeViewModel(ViewModelCImpl viewModelCImpl, HomeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 79 for SubmitAttributeViewModel.
     */
    public static SubmitAttributeViewModel injectSubmitAttributeViewModel(ViewModelCImpl viewModelCImpl, SubmitAttributeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 89 for UserViewModel.
     */
    public static UserViewModel injectUserViewModel(ViewModelCImpl viewModelCImpl, UserViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 66 for ProductViewModel.
     */
    public static ProductViewModel injectProductViewModel(ViewModelCImpl viewModelCImpl, ProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 35. It is the first case that calls an inject helper instead of calling
     * BaseViewModel_MembersInjector inline; the effect is the same.
     */
    public static DiscountSellerViewModel injectDiscountSellerViewModel(ViewModelCImpl viewModelCImpl, DiscountSellerViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 80 for SubmitShippingViewModel.
     */
    public static SubmitShippingViewModel injectSubmitShippingViewModel(ViewModelCImpl viewModelCImpl, SubmitShippingViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 90 for WaitingToPayViewModel.
     */
    public static WaitingToPayViewModel injectWaitingToPayViewModel(ViewModelCImpl viewModelCImpl, WaitingToPayViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 52 for InboxViewModel.
     */
    public static InboxViewModel injectInboxViewModel(ViewModelCImpl viewModelCImpl, InboxViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 67 for ProductWithoutDetailsViewModel.
     */
    public static ProductWithoutDetailsViewModel injectProductWithoutDetailsViewModel(ViewModelCImpl viewModelCImpl, ProductWithoutDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 54 for LatestChangesViewModel.
     */
    public static LatestChangesViewModel injectLatestChangesViewModel(ViewModelCImpl viewModelCImpl, LatestChangesViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 36 for DiscountViewModel.
     */
    public static DiscountViewModel injectDiscountViewModel(ViewModelCImpl viewModelCImpl, DiscountViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 56 for LockProductViewModel.
     */
    public static LockProductViewModel injectLockProductViewModel(ViewModelCImpl viewModelCImpl, LockProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 68 for ProfileViewModel.
     */
    public static ProfileViewModel injectProfileViewModel(ViewModelCImpl viewModelCImpl, ProfileViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 57 for MainViewModel.
     */
    public static MainViewModel injectMainViewModel(ViewModelCImpl viewModelCImpl, MainViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 58 for MyEsamViewModel.
     */
    public static MyEsamViewModel injectMyEsamViewModel(ViewModelCImpl viewModelCImpl, MyEsamViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 69 for ReSellProductViewModel.
     */
    public static ReSellProductViewModel injectReSellProductViewModel(ViewModelCImpl viewModelCImpl, ReSellProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 59 for NoteViewModel.
     */
    public static NoteViewModel injectNoteViewModel(ViewModelCImpl viewModelCImpl, NoteViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 61 for PasswordViewModel.
     */
    public static PasswordViewModel injectPasswordViewModel(ViewModelCImpl viewModelCImpl, PasswordViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 81, the view model with the most constructor arguments in this component
     * (nineteen use cases).
     */
    public static SubmitViewModel injectSubmitViewModel(ViewModelCImpl viewModelCImpl, SubmitViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 70 for ReadyToSellViewModel.
     */
    public static ReadyToSellViewModel injectReadyToSellViewModel(ViewModelCImpl viewModelCImpl, ReadyToSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 62 for PayableAuctionViewModel.
     */
    public static PayableAuctionViewModel injectPayableAuctionViewModel(ViewModelCImpl viewModelCImpl, PayableAuctionViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 82 for SuccessfulOrderViewModel.
     */
    public static SuccessfulOrderViewModel injectSuccessfulOrderViewModel(ViewModelCImpl viewModelCImpl, SuccessfulOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 37 for DisputeViewModel, after its eighteen use cases are passed in.
     */
    public static DisputeViewModel injectDisputeViewModel(ViewModelCImpl viewModelCImpl, DisputeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * Used by case 40. Each call builds a new use case around whatever orderRepository.get returns
     * at that moment.
     */
    public static GetListExclusiveProductsUseCase getListExclusiveProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListExclusiveProductsUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 63. Its class lacks the UseCase suffix, though the helper name has it.
     */
    public static AddProductToFavorite addProductToFavoriteUseCase(ViewModelCImpl viewModelCImpl) {
      return new AddProductToFavorite(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 40 next to the exclusive products list.
     */
    public static RemoveItemFromExclusiveOrdersUseCase removeItemFromExclusiveOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveItemFromExclusiveOrdersUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 63 so that ProductDetails can follow an auction shown on the product page.
     */
    public static FollowTheAuctionUseCase followTheAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new FollowTheAuctionUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 72 to fill the error type choices before sendErrorUseCase submits a report.
     */
    public static GetListOfErrorTypesUseCase getListOfErrorTypesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfErrorTypesUseCase(viewModelCImpl.configRepository.get());
    }

    /**
     * Used by case 84 and reads supportRepository like the other five support use cases.
     */
    public static GetListTrackSupportUseCase getListTrackSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListTrackSupportUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by case 63; it reads productRepository, not the SubmitProductRepository that attribute
     * values use.
     */
    public static GetListProductAttributeUseCase getListProductAttributeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductAttributeUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 72; shares configRepository with getListOfErrorTypesUseCase.
     */
    public static SendErrorUseCase sendErrorUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendErrorUseCase(viewModelCImpl.configRepository.get());
    }

    /**
     * Used by case 84.
     */
    public static GetSupportProductUseCase getSupportProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSupportProductUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by case 41.
     */
    public static GetListFavoriteProductsUseCase getListFavoriteProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFavoriteProductsUseCase(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 63.
     */
    public static GetProductDescriptionUseCase getProductDescriptionUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductDescriptionUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 84.
     */
    public static GetTicketsInfoUseCase getTicketsInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetTicketsInfoUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by cases 41 and 63; each gets its own instance because every call constructs a new one.
     */
    public static RemoveFavoriteProductUseCase removeFavoriteProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFavoriteProductUseCase(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 63.
     */
    public static GetInventoryOfProductUseCase getInventoryOfProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetInventoryOfProductUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 73; searchRepository combines the remote SearchApi with local history, so this
     * and the history use cases share one kind of source.
     */
    public static GetSearchAutocompleteUseCase getSearchAutocompleteUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSearchAutocompleteUseCase(viewModelCImpl.searchRepository.get());
    }

    /**
     * Used by case 84.
     */
    public static SendCommentSupportUseCase sendCommentSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendCommentSupportUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by cases 63, 70 and 88, the most callers of any product removal helper here.
     */
    public static RemoveProductsOfSellerUseCase removeProductsOfSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveProductsOfSellerUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 73.
     */
    public static GetListSearchHistoryUseCase getListSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSearchHistoryUseCase(viewModelCImpl.searchRepository.get());
    }

    /**
     * Used by case 84.
     */
    public static SubmitRateSupportUseCase submitRateSupportUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRateSupportUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by case 43.
     */
    public static GetListFavoriteSellersUseCase getListFavoriteSellersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFavoriteSellersUseCase(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 63.
     */
    public static ReportViolationsProductUseCase reportViolationsProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new ReportViolationsProductUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 73.
     */
    public static ClearSearchHistoryUseCase clearSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new ClearSearchHistoryUseCase(viewModelCImpl.searchRepository.get());
    }

    /**
     * Used by case 84.
     */
    public static SubmitTicketsUseCase submitTicketsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitTicketsUseCase(viewModelCImpl.supportRepository.get());
    }

    /**
     * Used by case 43.
     */
    public static RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFavoriteSellerUseCase(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 63; FollowingAuctionViewModel uses removeFollowingAuctionUseCase instead.
     */
    public static RemoveFollowingAuctionByIdUseCase removeFollowingAuctionByIdUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFollowingAuctionByIdUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 73.
     */
    public static InsertWordToSearchHistoryUseCase insertWordToSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new InsertWordToSearchHistoryUseCase(viewModelCImpl.searchRepository.get());
    }

    /**
     * Used by case 73.
     */
    public static RemoveItemSearchHistoryUseCase removeItemSearchHistoryUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveItemSearchHistoryUseCase(viewModelCImpl.searchRepository.get());
    }

    /**
     * Used by case 86.
     */
    public static GetListTrackOrdersUseCase getListTrackOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListTrackOrdersUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 44.
     */
    public static GetListFeedbackUseCase getListFeedbackUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFeedbackUseCase(viewModelCImpl.feedbackRepository.get());
    }

    /**
     * Used by case 64.
     */
    public static GetListProductUseCase getListProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 86 and reads deliveryRepository, not orderRepository.
     */
    public static SubmitReplyToDelayPostForSellerUseCase submitReplyToDelayPostForSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReplyToDelayPostForSellerUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 44.
     */
    public static SubmitFeedbackUseCase submitFeedbackUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitFeedbackUseCase(viewModelCImpl.feedbackRepository.get());
    }

    /**
     * Used by case 74 only. It wraps the search history DAO in a new data source each time
     * SearchRepository is built.
     */
    public static SearchHistoryDataSource searchHistoryDataSource(ViewModelCImpl viewModelCImpl) {
      return new SearchHistoryDataSource(viewModelCImpl.searchHistoryDaoProvider.get());
    }

    /**
     * Used by case 86.
     */
    public static SubmitIncreasePostTimeUseCase submitIncreasePostTimeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitIncreasePostTimeUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Gives the switch cases from 38 on the same RepositoryModule that earlier cases read directly
     * through the field.
     */
    public static RepositoryModule provideRepositoryModule(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.repositoryModule;
    }

    /**
     * Used by case 76.
     */
    public static GetShippingPostUseCase getShippingPostUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetShippingPostUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 46.
     */
    public static GetListOfProductFilterPropertiesUseCase getListOfProductFilterPropertiesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductFilterPropertiesUseCase(viewModelCImpl.filterRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static GetListPaidOfProductsForSellerUseCase getListPaidOfProductsForSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPaidOfProductsForSellerUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 76.
     */
    public static SubmitShippingPostUseCase submitShippingPostUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitShippingPostUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 87.
     */
    public static GetListUnSuccessfulOrdersUseCase getListUnSuccessfulOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListUnSuccessfulOrdersUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 46, paired with the filter properties use case.
     */
    public static GetListOfProductFilterValuesUseCase getListOfProductFilterValuesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductFilterValuesUseCase(viewModelCImpl.filterRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static GetListOfProductPaidDetailsUseCase getListOfProductPaidDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfProductPaidDetailsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 65, paired with submitReasonToNotPostOrderUseCase.
     */
    public static GetListReasonsToNotPostOrderUseCase getListReasonsToNotPostOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReasonsToNotPostOrderUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 77 and reads filterRepository, unlike the other slider use cases.
     */
    public static GetListFilterOfSliderUseCase getListFilterOfSliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFilterOfSliderUseCase(viewModelCImpl.filterRepository.get());
    }

    /**
     * Used by case 88.
     */
    public static GetListUnSuccessfulSellProductsUseCase getListUnSuccessfulSellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListUnSuccessfulSellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 48.
     */
    public static GetListFollowingAuctionsUseCase getListFollowingAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListFollowingAuctionsUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static SubmitReasonToNotPostOrderUseCase submitReasonToNotPostOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReasonToNotPostOrderUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 77 and reads productRepository.
     */
    public static GetListSliderUseCase getListSliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSliderUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 48.
     */
    public static RemoveFollowingAuctionUseCase removeFollowingAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveFollowingAuctionUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static SubmitAskToDelayPostBySellerUseCase submitAskToDelayPostBySellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAskToDelayPostBySellerUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 77; it reads categoryRepository, whose data source is backed by the category
     * slider DAO.
     */
    public static GetListCategorySliderUseCase getListCategorySliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListCategorySliderUseCase(viewModelCImpl.categoryRepository.get());
    }

    /**
     * Used by case 89.
     */
    public static GetSellerPartnershipInfoUseCase getSellerPartnershipInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSellerPartnershipInfoUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 65 and reads paymentRepository although ProductPaid's neighbouring use cases
     * read deliveryRepository.
     */
    public static SubmitRefundPostMoneyToBuyerUseCase submitRefundPostMoneyToBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRefundPostMoneyToBuyerUseCase(viewModelCImpl.paymentRepository.get());
    }

    /**
     * Used by case 77.
     */
    public static DeleteCategorySliderByIdUseCase deleteCategorySliderByIdUseCase(ViewModelCImpl viewModelCImpl) {
      return new DeleteCategorySliderByIdUseCase(viewModelCImpl.categoryRepository.get());
    }

    /**
     * Used by case 89 and reads userRepository; the forgotten and weak password use cases read
     * authRepository instead.
     */
    public static ChangePasswordUseCase changePasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangePasswordUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 49.
     */
    public static GetHolidaysSendingProductUseCase getHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 65; submitCancelMotorCourierUseCase undoes the same request.
     */
    public static SubmitMotorCourierRequestUseCase submitMotorCourierRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitMotorCourierRequestUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 77.
     */
    public static InsertCategorySliderUseCase insertCategorySliderUseCase(ViewModelCImpl viewModelCImpl) {
      return new InsertCategorySliderUseCase(viewModelCImpl.categoryRepository.get());
    }

    /**
     * Used by case 89.
     */
    public static GetConfirmCodeUseCase getConfirmCodeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetConfirmCodeUseCase(viewModelCImpl.authRepository.get());
    }

    /**
     * Used by case 49.
     */
    public static SubmitHolidaysSendingProductUseCase submitHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static GetInfoPaymentProductUseCase getInfoPaymentProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetInfoPaymentProductUseCase(viewModelCImpl.paymentRepository.get());
    }

    /**
     * Used by case 89; confirmChangedPhoneNumberUseCase completes the change through
     * authRepository.
     */
    public static UpdatePhoneNumberUseCase updatePhoneNumberUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdatePhoneNumberUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 49.
     */
    public static RemoveHolidaysSendingProductUseCase removeHolidaysSendingProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveHolidaysSendingProductUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static SubmitPostReceiptInfoUseCase submitPostReceiptInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPostReceiptInfoUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 78, where SplashViewModel checks the version before the user info lookup.
     */
    public static GetAppVersionUseCase getAppVersionUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAppVersionUseCase(viewModelCImpl.configRepository.get());
    }

    /**
     * Used by case 89.
     */
    public static ConfirmChangedPhoneNumberUseCase confirmChangedPhoneNumberUseCase(ViewModelCImpl viewModelCImpl) {
      return new ConfirmChangedPhoneNumberUseCase(viewModelCImpl.authRepository.get());
    }

    /**
     * Used by case 65.
     */
    public static SubmitCancelMotorCourierUseCase submitCancelMotorCourierUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitCancelMotorCourierUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 89, paired with payToLiftUserBanUseCase.
     */
    public static GetListReasonBanUserUseCase getListReasonBanUserUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReasonBanUserUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 50, the only use case HomeViewModel takes.
     */
    public static GetHomeListUseCase getHomeListUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetHomeListUseCase(viewModelCImpl.homeRepository.get());
    }

    /**
     * Used by case 79 and reads submitProductRepository.
     */
    public static GetListProductAttributeValuesUseCase getListProductAttributeValuesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductAttributeValuesUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 89.
     */
    public static PayToLiftUserBanUseCase payToLiftUserBanUseCase(ViewModelCImpl viewModelCImpl) {
      return new PayToLiftUserBanUseCase(viewModelCImpl.paymentRepository.get());
    }

    /**
     * Used by case 66.
     */
    public static GetListQuestionsProductUseCase getListQuestionsProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListQuestionsProductUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 89.
     */
    public static GetListSellerLevelsUseCase getListSellerLevelsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSellerLevelsUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 52.
     */
    public static SendMessageUseCase sendMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendMessageUseCase(viewModelCImpl.inboxRepository.get());
    }

    /**
     * Used by case 66.
     */
    public static SubmitQuestionToSellerUseCase submitQuestionToSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitQuestionToSellerUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 80.
     */
    public static GetListWeightUseCase getListWeightUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListWeightUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 52.
     */
    public static GetListInboxMessagesUseCase getListInboxMessagesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListInboxMessagesUseCase(viewModelCImpl.inboxRepository.get());
    }

    /**
     * Used by case 66.
     */
    public static GetListSellerProductsUseCase getListSellerProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSellerProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 80.
     */
    public static GetCalculatePostPriceUseCase getCalculatePostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetCalculatePostPriceUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 90.
     */
    public static GetListProductsWaitingToPayUseCase getListProductsWaitingToPayUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductsWaitingToPayUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 35, the second argument of DiscountSellerViewModel.
     */
    public static SubmitAnswerSellerToDiscountUseCase submitAnswerSellerToDiscountUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAnswerSellerToDiscountUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 52.
     */
    public static RemoveMessageFromInboxUseCase removeMessageFromInboxUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveMessageFromInboxUseCase(viewModelCImpl.inboxRepository.get());
    }

    /**
     * Used by case 80.
     */
    public static GetListShippingMethodsUseCase getListShippingMethodsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListShippingMethodsUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 90.
     */
    public static SubmitReplySellerToDelayPayUseCase submitReplySellerToDelayPayUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReplySellerToDelayPayUseCase(viewModelCImpl.paymentRepository.get());
    }

    /**
     * Used by case 52.
     */
    public static ReplyMessageUseCase replyMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new ReplyMessageUseCase(viewModelCImpl.inboxRepository.get());
    }

    /**
     * Used by case 67.
     */
    public static GetListProductWithoutDetailsUseCase getListProductWithoutDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductWithoutDetailsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 36.
     */
    public static SubmitRequestToDiscountUseCase submitRequestToDiscountUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRequestToDiscountUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 52.
     */
    public static GetListMessagesUseCase getListMessagesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListMessagesUseCase(viewModelCImpl.inboxRepository.get());
    }

    /**
     * Used by case 67.
     */
    public static SubmitResellProductsInputDetailsUseCase submitResellProductsInputDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitResellProductsInputDetailsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static CreateNewProductUseCase createNewProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new CreateNewProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 63; case 8 constructs the same use case inline from the same repository
     * provider.
     */
    public static GetPostPriceUseCase getPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetPostPriceUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 36.
     */
    public static SaveDiscountPostPriceUseCase saveDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new SaveDiscountPostPriceUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 67.
     */
    public static GetListResellProductsInputDetailsUseCase getListResellProductsInputDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListResellProductsInputDetailsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * The most shared helper here: cases 2, 11, 57, 61, 68, 78 and 89 each get a separate new
     * instance built on userRepository.
     */
    public static GetUserInfoUseCase getUserInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserInfoUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 51; case 9 builds an identical data source inline from the same DAO provider.
     */
    public static LastVisitedProductLocalDataSource lastVisitedProductLocalDataSource(ViewModelCImpl viewModelCImpl) {
      return new LastVisitedProductLocalDataSource(viewModelCImpl.lastVisitedProductDaoProvider.get());
    }

    /**
     * Used by case 36.
     */
    public static DeleteDiscountPostPriceUseCase deleteDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new DeleteDiscountPostPriceUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 54.
     */
    public static GetListLatestChangesUseCase getListLatestChangesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListLatestChangesUseCase(viewModelCImpl.configRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static SubmitProductUseCase submitProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Gives case 75 the DAO module that cases 10, 21 and 26 read straight from the field.
     */
    public static DaoModule createDaoModule(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.daoModule;
    }

    /**
     * Used by case 36.
     */
    public static GetListDiscountPostPriceUseCase getListDiscountPostPriceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDiscountPostPriceUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 68.
     */
    public static GetProfileInfoUseCase getProfileInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProfileInfoUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static GetResumeSubmitProductUseCase getResumeSubmitProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetResumeSubmitProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 61; case 11 builds the same use case inline.
     */
    public static SavePrivateFbNotificationTokenUseCase savePrivateFbNotificationTokenUseCase(ViewModelCImpl viewModelCImpl) {
      return new SavePrivateFbNotificationTokenUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 56.
     */
    public static GetListLockedProductsUseCase getListLockedProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListLockedProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 68.
     */
    public static UpdateProfileInfoUseCase updateProfileInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateProfileInfoUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static GetDraftFromSoldUseCase getDraftFromSoldUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDraftFromSoldUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 61; case 11 constructs the same use case inline.
     */
    public static ChangeForgottenPasswordUseCase changeForgottenPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangeForgottenPasswordUseCase(viewModelCImpl.authRepository.get());
    }

    /**
     * Used by case 37 and reads orderRepository, not disputeRepository.
     */
    public static SubmitComplaintNotReceivedUseCase submitComplaintNotReceivedUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitComplaintNotReceivedUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 68.
     */
    public static ChangeAvatarUseCase changeAvatarUseCase(ViewModelCImpl viewModelCImpl) {
      return new ChangeAvatarUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static CreateDraftFromReadyToSellUseCase createDraftFromReadyToSellUseCase(ViewModelCImpl viewModelCImpl) {
      return new CreateDraftFromReadyToSellUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by cases 11, 27 and 61; all three reach the recovery flow through authRepository, even
     * case 27, whose other use cases read newAuthRepository.
     */
    public static ForgotPasswordUseCase forgotPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new ForgotPasswordUseCase(viewModelCImpl.authRepository.get());
    }

    /**
     * Used by case 37; like the not-received complaint it reads orderRepository.
     */
    public static SubmitComplaintMismatchInfoUseCase submitComplaintMismatchInfoUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitComplaintMismatchInfoUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 57.
     */
    public static GetAnnouncementCountUseCase getAnnouncementCountUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAnnouncementCountUseCase(viewModelCImpl.announcementRepositoryProvider.get());
    }

    /**
     * Used by case 68.
     */
    public static GetProfileSellerUseCase getProfileSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProfileSellerUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static GetDraftUseCase getDraftUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDraftUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by cases 15, 22 and 81; it reads userRepository, not paymentRepository.
     */
    public static GetAccountBalanceUseCase getAccountBalanceUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetAccountBalanceUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetListDisputeStatisticsUseCase getListDisputeStatisticsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputeStatisticsUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 57 and reads authRepository.
     */
    public static LogoutUseCase logoutUseCase(ViewModelCImpl viewModelCImpl) {
      return new LogoutUseCase(viewModelCImpl.authRepository.get());
    }

    /**
     * Used by case 68; ProductDetails uses addProductToFavoriteUseCase for products.
     */
    public static AddSellerToFavorite addSellerToFavoriteUseCase(ViewModelCImpl viewModelCImpl) {
      return new AddSellerToFavorite(viewModelCImpl.favoriteRepository.get());
    }

    /**
     * Used by case 81 and reads userRepository.
     */
    public static GetUserExistsUseCase getUserExistsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserExistsUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 57; case 19 constructs the same use case inline.
     */
    public static GetBasketLocalUseCase getBasketLocalUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetBasketLocalUseCase(viewModelCImpl.basketRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetListDisputesUseCase getListDisputesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputesUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 57; the private-token variant serves the login view models.
     */
    public static SavePublicFbNotificationTokenUseCase savePublicFbNotificationTokenUseCase(ViewModelCImpl viewModelCImpl) {
      return new SavePublicFbNotificationTokenUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 68.
     */
    public static GetUserPointByTypeUseCase getUserPointByTypeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetUserPointByTypeUseCase(viewModelCImpl.userRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static SubmitToDraftUseCase submitToDraftUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitToDraftUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by cases 19, 33, 40, 62 and 63, so five view models can add to the local basket; each
     * receives its own instance.
     */
    public static AddItemToBasketLocalUseCase addItemToBasketLocalUseCase(ViewModelCImpl viewModelCImpl) {
      return new AddItemToBasketLocalUseCase(viewModelCImpl.basketRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetDetailsDisputeUseCase getDetailsDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDetailsDisputeUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 57 and reads orderRepository.
     */
    public static GetOrderDetailsUseCase getOrderDetailsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetOrderDetailsUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 81; uploadMultiPhotoProductUseCase handles several photos at once.
     */
    public static UploadPhotoProductUseCase uploadPhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UploadPhotoProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 57; case 19 constructs the same use case inline.
     */
    public static GetBasketUseCase getBasketUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetBasketUseCase(viewModelCImpl.basketRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SubmitAcceptDisputeToBuyerRequestUseCase submitAcceptDisputeToBuyerRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitAcceptDisputeToBuyerRequestUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 69.
     */
    public static GetListResellProductsUseCase getListResellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListResellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static UploadMultiPhotoProductUseCase uploadMultiPhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UploadMultiPhotoProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 57; case 19 constructs the same use case inline.
     */
    public static ClearBasketUseCase clearBasketUseCase(ViewModelCImpl viewModelCImpl) {
      return new ClearBasketUseCase(viewModelCImpl.basketRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static ConfirmReturnProductSellerUseCase confirmReturnProductSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new ConfirmReturnProductSellerUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 58 and reads homeRepository.
     */
    public static GetSlideShowUseCase getSlideShowUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetSlideShowUseCase(viewModelCImpl.homeRepository.get());
    }

    /**
     * Used by case 69.
     */
    public static RemoveResellProductsUseCase removeResellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveResellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static RemovePhotoProductUseCase removePhotoProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemovePhotoProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SubmitReferralOfDisputeToEsamUseCase submitReferralOfDisputeToEsamUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReferralOfDisputeToEsamUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 69.
     */
    public static SubmitResellListProductsUseCase submitResellListProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitResellListProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static GetProductStatusesUseCase getProductStatusesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductStatusesUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SendDisputeResolveByBuyerUseCase sendDisputeResolveByBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeResolveByBuyerUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 59.
     */
    public static GetItemNoteUseCase getItemNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetItemNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    /**
     * Used by case 69.
     */
    public static UpdateResellProductUseCase updateResellProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateResellProductUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static CalculateCommissionToConfirmUseCase calculateCommissionToConfirmUseCase(ViewModelCImpl viewModelCImpl) {
      return new CalculateCommissionToConfirmUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SubmitReduceAmountToResolveDisputeByBuyerUseCase submitReduceAmountToResolveDisputeByBuyerUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitReduceAmountToResolveDisputeByBuyerUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 59.
     */
    public static UpdateNoteUseCase updateNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    /**
     * Used by case 81 and reads submitProductRepository.
     */
    public static ValidateBarcodeUseCase validateBarcodeUseCase(ViewModelCImpl viewModelCImpl) {
      return new ValidateBarcodeUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SaveReceiptDisputeUseCase saveReceiptDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SaveReceiptDisputeUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 59.
     */
    public static RemoveNoteUseCase removeNoteUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveNoteUseCase(viewModelCImpl.noteRepository.get());
    }

    /**
     * Used by case 70.
     */
    public static GetListReadyProductsToSellUseCase getListReadyProductsToSellUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListReadyProductsToSellUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static GetListProductPricesUseCase getListProductPricesUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListProductPricesUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetListOfDisputesChatsUseCase getListOfDisputesChatsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListOfDisputesChatsUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 70 and reads discountRepository.
     */
    public static GetListDiscountHistoryProductUseCase getListDiscountHistoryProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDiscountHistoryProductUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static RemovePriceProductUseCase removePriceProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemovePriceProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SendDisputeMessageUseCase sendDisputeMessageUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeMessageUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 61 and reads newAuthRepository, unlike the LoginUseCase in case 11.
     */
    public static NewLoginUseCase newLoginUseCase(ViewModelCImpl viewModelCImpl) {
      return new NewLoginUseCase(viewModelCImpl.newAuthRepository.get());
    }

    /**
     * Used by case 70.
     */
    public static SubmitSellerDiscountToProductUseCase submitSellerDiscountToProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitSellerDiscountToProductUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static SubmitPriceOfProductUseCase submitPriceOfProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPriceOfProductUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetListDisputePicsUseCase getListDisputePicsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputePicsUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 61 and reads newAuthRepository.
     */
    public static SetPasswordUseCase setPasswordUseCase(ViewModelCImpl viewModelCImpl) {
      return new SetPasswordUseCase(viewModelCImpl.newAuthRepository.get());
    }

    /**
     * Used by case 70.
     */
    public static UpdateProductOfSellerUseCase updateProductOfSellerUseCase(ViewModelCImpl viewModelCImpl) {
      return new UpdateProductOfSellerUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 81.
     */
    public static SubmitPriceProductAsDefaultUseCase submitPriceProductAsDefaultUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitPriceProductAsDefaultUseCase(viewModelCImpl.submitProductRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SendPicDisputeUseCase sendPicDisputeUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendPicDisputeUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 70.
     */
    public static RemoveSellerDiscountFromProductUseCase removeSellerDiscountFromProductUseCase(ViewModelCImpl viewModelCImpl) {
      return new RemoveSellerDiscountFromProductUseCase(viewModelCImpl.discountRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static SendDisputeMovieLinksUseCase sendDisputeMovieLinksUseCase(ViewModelCImpl viewModelCImpl) {
      return new SendDisputeMovieLinksUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by case 62.
     */
    public static GetListPayableAuctionsUseCase getListPayableAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPayableAuctionsUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 70 and reads productRepository.
     */
    public static SubmitLockItemCheckRequestUseCase submitLockItemCheckRequestUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitLockItemCheckRequestUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 82.
     */
    public static GetListSuccessfulOrdersUseCase getListSuccessfulOrdersUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSuccessfulOrdersUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by case 37.
     */
    public static GetListDisputeMovieLinksUseCase getListDisputeMovieLinksUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListDisputeMovieLinksUseCase(viewModelCImpl.disputeRepository.get());
    }

    /**
     * Used by cases 62 and 63 and reads auctionRepository.
     */
    public static SubmitRequestToPayAuctionUseCase submitRequestToPayAuctionUseCase(ViewModelCImpl viewModelCImpl) {
      return new SubmitRequestToPayAuctionUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 82.
     */
    public static GetDetailsSuccessfulOrderUseCase getDetailsSuccessfulOrderUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetDetailsSuccessfulOrderUseCase(viewModelCImpl.orderRepository.get());
    }

    /**
     * Used by cases 37 and 65 and reads deliveryRepository.
     */
    public static GetListPostTypeUseCase getListPostTypeUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListPostTypeUseCase(viewModelCImpl.deliveryRepository.get());
    }

    /**
     * Used by case 71.
     */
    public static GetListRejectAuctionsUseCase getListRejectAuctionsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListRejectAuctionsUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 63, the first argument of ProductDetailsViewModel.
     */
    public static GetProductDetailUseCase getProductDetailUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetProductDetailUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Used by case 71.
     */
    public static VerifyAuctionToSuggestionUserUseCase verifyAuctionToSuggestionUserUseCase(ViewModelCImpl viewModelCImpl) {
      return new VerifyAuctionToSuggestionUserUseCase(viewModelCImpl.auctionRepository.get());
    }

    /**
     * Used by case 83.
     */
    public static GetListSuccessfulSellProductsUseCase getListSuccessfulSellProductsUseCase(ViewModelCImpl viewModelCImpl) {
      return new GetListSuccessfulSellProductsUseCase(viewModelCImpl.productRepository.get());
    }

    /**
     * Each call builds a new map, but its values are the SwitchingProvider objects created once in
     * the constructor.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Hilt finds a view model's provider by its fully qualified class name. Each key must name
      // the class its provider builds, and the 63 entries match the 63 view model cases, so a view
      // model missing here cannot be created through this component.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(63)
          .put("ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel", activeAuctionViewModel)
          .put("ir.zentevia.presentation.user.address.AddressViewModel", addressViewModel)
          .put("ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel", alarmsSettingViewModel)
          .put("ir.zentevia.presentation.announcement.AnnouncementViewModel", announcementsViewModel)
          .put("ir.zentevia.presentation.auctions.bid.AuctionBidViewModel", auctionBidViewModel)
          .put("ir.zentevia.presentation.user.auth.AuthViewModel", authViewModel)
          .put("ir.zentevia.authentication.viewmodels.AuthenticationViewModel", authenticationViewModel)
          .put("ir.zentevia.presentation.account.BankAccountViewModel", bankAccountViewModel)
          .put("ir.zentevia.views.activity.BaseActivityViewModel", baseActivityViewModel)
          .put("ir.zentevia.views.viewmodel.BaseViewModel", baseViewModel)
          .put("ir.zentevia.presentation.basket.BasketViewModel", basketViewModel)
          .put("ir.zentevia.presentation.bill.BillViewModel", billViewModel)
          .put("ir.zentevia.presentation.user.blackList.BlackListViewModel", blackListViewModel)
          .put("ir.zentevia.presentation.category.CategoryViewModel", categoryViewModel)
          .put("ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel", confirmMobileNumberViewModel)
          .put("ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel", createNewProductViewModel)
          .put("ir.zentevia.presentation.delivery.DeliveryViewModel", deliveryViewModel)
          .put("ir.zentevia.presentation.dialogs.DialogsViewModel", dialogsViewModel)
          .put("ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel", discountBuyerViewModel)
          .put("ir.zentevia.presentation.discount.seller.DiscountSellerViewModel", discountSellerViewModel)
          .put("ir.zentevia.presentation.discount.DiscountViewModel", discountViewModel)
          .put("ir.zentevia.presentation.dispute.DisputeViewModel", disputeViewModel)
          .put("ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel", exclusiveOrderViewModel)
          .put("ir.zentevia.presentation.favorite.product.FavoriteProductViewModel", favoriteProductViewModel)
          .put("ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel", favoriteSellerViewModel)
          .put("ir.zentevia.presentation.feedback.FeedbackViewModel", feedbackViewModel)
          .put("ir.zentevia.presentation.filter.FilterViewModel", filterViewModel)
          .put("ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel", followingAuctionViewModel)
          .put("ir.zentevia.presentation.user.holiday.HolidayViewModel", holidayViewModel)
          .put("ir.zentevia.presentation.home.HomeViewModel", homeViewModel)
          .put("ir.zentevia.presentation.inbox.InboxViewModel", inboxViewModel)
          .put("ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel", latestChangesViewModel)
          .put("ir.zentevia.presentation.product.lock.LockProductViewModel", lockProductViewModel)
          .put("ir.zentevia.presentation.MainViewModel", mainViewModel)
          .put("ir.zentevia.presentation.myesam.MyEsamViewModel", myEsamViewModel)
          .put("ir.zentevia.presentation.note.NoteViewModel", noteViewModel)
          .put("ir.zentevia.authentication.viewmodels.PasswordViewModel", passWordViewModel)
          .put("ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel", payableAuctionViewModel)
          .put("ir.zentevia.presentation.product.details.ProductDetailsViewModel", productDetailsViewModel)
          .put("ir.zentevia.presentation.product.list.ProductListViewModel", productListViewModel)
          .put("ir.zentevia.presentation.product.paid.ProductPaidViewModel", productPaidViewModel)
          .put("ir.zentevia.presentation.product.ProductViewModel", productViewModel)
          .put("ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel", productWithoutDetailsViewModel)
          .put("ir.zentevia.presentation.profile.ProfileViewModel", profileViewModel)
          .put("ir.zentevia.presentation.product.resell.ReSellProductViewModel", reSellProductViewModel)
          .put("ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel", readyToSellViewModel)
          .put("ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel", rejectAuctionViewModel)
          .put("ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel", reportErrorViewModel)
          .put("ir.zentevia.presentation.search.SearchViewModel", searchViewModel)
          .put("ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel", shippingPostViewModel)
          .put("ir.zentevia.presentation.slider.SliderViewModel", sliderViewModel)
          .put("ir.zentevia.app.splash.SplashViewModel", splashViewModel)
          .put("ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel", submitAttributeViewModel)
          .put("ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel", submitShippingViewModel)
          .put("ir.zentevia.submit.SubmitViewModel", submitViewModel)
          .put("ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel", successfulOrderViewModel)
          .put("ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel", successfulSellViewModel)
          .put("ir.zentevia.presentation.support.SupportViewModel", supportViewModel)
          .put("ir.zentevia.presentation.order.tracking.TrackingOrderViewModel", trackingOrderViewModel)
          .put("ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel", unSuccessfulOrderViewModel)
          .put("ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel", unSuccessfulSellViewModel)
          .put("ir.zentevia.presentation.user.UserViewModel", userViewModel)
          .put("ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel", waitingToPayViewModel).build();
    }

    // Builds the binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The singleton graph, read directly by the repository cases for API providers and
       * Resources.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * The owning view model component; repository cases read its module fields and its
       * repository providers.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Chosen at construction and fixed; get switches on it on every call, and nothing caches the
       * result.
       */
      public final int id;

      /**
       * Creates nothing yet. Building is deferred to get, which is why the constructor may create
       * these before the fields they read are set.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Even ids are not reserved for view models. For example, case 2 builds AddressViewModel
        // while cases 3 and 4 build the repositories it needs, so the type a case returns follows
        // only its label.
        switch (id) {
          case 0: { // ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel
            // Both use cases read auctionRepository separately. Resources is set in the next step,
            // after the constructor, so ActiveAuctionViewModel must not need it during
            // construction.
            ActiveAuctionViewModel model = ActiveAuctionViewModel_Factory.newInstance(new GetListActiveAuctionsUseCase(viewModelCImpl.auctionRepository.get()), new RemoveAuctionByIdUseCase(viewModelCImpl.auctionRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 1: // ir.zentevia.domain.auction.repository.AuctionRepository
          // The repository gets the singleton AuctionApi and Resources, so every auction
          // repository built in any view model component talks through the same AuctionApi
          // instance.
          return (T) RepositoryModule_ProvideAuctionRepositoryFactory.provideAuctionRepository(viewModelCImpl.repositoryModule, singletonCImpl.auctionApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 2: { // ir.zentevia.presentation.user.address.AddressViewModel
            // Seven address use cases share addressRepositoryProvider. The sixth argument goes
            // through getUserInfoUseCase and so reaches userRepository (case 4).
            AddressViewModel model = AddressViewModel_Factory.newInstance(new GetListOfAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new SubmitDefaultAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new UpdateAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new RemoveAddressByIdUseCase(viewModelCImpl.addressRepositoryProvider.get()), new SubmitNewAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), new GetListOfProvincesUseCase(viewModelCImpl.addressRepositoryProvider.get()), new GetListOfCitiesUseCase(viewModelCImpl.addressRepositoryProvider.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 3: // ir.zentevia.domain.address.repository.AddressRepository
          // Built from the cached AddressApi and Resources.
          return (T) RepositoryModule_ProvideAddressRepositoryFactory.provideAddressRepository(viewModelCImpl.repositoryModule, singletonCImpl.addressApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 4: // ir.zentevia.domain.user.repository.UserRepository
          // The only repository here that also gets the Application, taken from
          // ApplicationContextModule on each build.
          return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(viewModelCImpl.repositoryModule, singletonCImpl.userApiProvider.get(), singletonCImpl.resourcesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: { // ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel
            // Both alarm use cases read userRepository; there is no separate settings repository.
            AlarmsSettingViewModel model = AlarmsSettingViewModel_Factory.newInstance(new UpdateAlarmSettingsUseCase(viewModelCImpl.userRepository.get()), new GetAlarmSettingsUseCase(viewModelCImpl.userRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 6: { // ir.zentevia.presentation.announcement.AnnouncementViewModel
            // Three use cases share the announcement repository: list new, remove, and mark as
            // read.
            AnnouncementViewModel model = AnnouncementViewModel_Factory.newInstance(new GetListOfNewAnnouncementsUseCase(viewModelCImpl.announcementRepositoryProvider.get()), new RemoveAnnouncementUseCase(viewModelCImpl.announcementRepositoryProvider.get()), new UpdateAnnouncementStateToReadUseCase(viewModelCImpl.announcementRepositoryProvider.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 7: // ir.zentevia.domain.announcement.repository.AnnouncementRepository
          // Built from the cached AnnouncementApi and Resources.
          return (T) RepositoryModule_ProvideAnnouncementRepositoryFactory.provideAnnouncementRepository(viewModelCImpl.repositoryModule, singletonCImpl.announcementApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 8: { // ir.zentevia.presentation.auctions.bid.AuctionBidViewModel
            // Four arguments read auctionRepository; GetPostPriceUseCase reads productRepository
            // to price shipping for a bid.
            AuctionBidViewModel model = AuctionBidViewModel_Factory.newInstance(new GetListAuctionBidsUseCase(viewModelCImpl.auctionRepository.get()), new SubmitBidToUserUseCase(viewModelCImpl.auctionRepository.get()), new GetAuctionInfoUseCase(viewModelCImpl.auctionRepository.get()), new GetPostPriceUseCase(viewModelCImpl.productRepository.get()), new SubmitBidUseCase(viewModelCImpl.auctionRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 9: // ir.zentevia.domain.product.repository.ProductRepository
          // Needs four APIs, a new LastVisitedProductLocalDataSource, Resources and
          // InterceptorHelper. A first get can therefore trigger AppDatabase creation through the
          // DAO (case 10) and the Retrofit chain through any API provider.
          return (T) RepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(viewModelCImpl.repositoryModule, singletonCImpl.productApiProvider.get(), singletonCImpl.auctionApiProvider.get(), singletonCImpl.favoriteApiProvider.get(), singletonCImpl.userApiProvider.get(), new LastVisitedProductLocalDataSource(viewModelCImpl.lastVisitedProductDaoProvider.get()), singletonCImpl.resourcesProvider.get(), singletonCImpl.interceptorHelperProvider.get());

          case 10: // ir.zentevia.data.home.dao.LastVisitedProductDao
          // Opening the DAO forces appDatabaseProvider, which builds AppDatabase once per app
          // graph and then returns the cached instance.
          return (T) DaoModule_LastVisitedProductDaoFactory.lastVisitedProductDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 11: { // ir.zentevia.presentation.user.auth.AuthViewModel
            // Mixes three sources: authRepository for login, registration, coupon and password
            // changes; userRepository for the notification token and user info; and authRepository
            // again through forgotPasswordUseCase.
            AuthViewModel model = AuthViewModel_Factory.newInstance(new LoginUseCase(viewModelCImpl.authRepository.get()), new SavePrivateFbNotificationTokenUseCase(viewModelCImpl.userRepository.get()), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), new RegisterUseCase(viewModelCImpl.authRepository.get()), new CheckForActiveCouponUseCase(viewModelCImpl.authRepository.get()), new ChangeForgottenPasswordUseCase(viewModelCImpl.authRepository.get()), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl), new GetCouponUseCase(viewModelCImpl.authRepository.get()), new ChangeWeakPasswordUseCase(viewModelCImpl.authRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 12: // ir.zentevia.domain.auth.repository.AuthRepository
          // Built from the cached AuthApi and Resources.
          return (T) RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(viewModelCImpl.repositoryModule, singletonCImpl.authApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 13: { // ir.zentevia.authentication.viewmodels.AuthenticationViewModel
            // Its one use case reads newAuthRepository, so it does not depend on AuthApi.
            AuthenticationViewModel model = AuthenticationViewModel_Factory.newInstance(new RegisterOrLoginUseCase(viewModelCImpl.newAuthRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 14: // ir.zentevia.domain.auth.repository.NewAuthRepository
          // Unlike AuthRepository, this factory also receives InterceptorHelper.
          return (T) RepositoryModule_ProvideNewAuthRepositoryFactory.provideNewAuthRepository(viewModelCImpl.repositoryModule, singletonCImpl.newAuthApiProvider.get(), singletonCImpl.resourcesProvider.get(), singletonCImpl.interceptorHelperProvider.get());

          case 15: { // ir.zentevia.presentation.account.BankAccountViewModel
            // Six payment use cases read paymentRepository; the account balance comes through
            // userRepository.
            BankAccountViewModel model = BankAccountViewModel_Factory.newInstance(new GetListOfBankAccountsUseCase(viewModelCImpl.paymentRepository.get()), new ChangePrimaryBankAccountUseCase(viewModelCImpl.paymentRepository.get()), new SubmitBankAccountUseCase(viewModelCImpl.paymentRepository.get()), new GetListNameBanksUseCase(viewModelCImpl.paymentRepository.get()), new SubmitAccountRechargeUseCase(viewModelCImpl.paymentRepository.get()), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl), new SubmitToWithdrawFromAccountUseCase(viewModelCImpl.paymentRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 16: // ir.zentevia.domain.payment.repository.PaymentRepository
          // Built from the cached PaymentApi and Resources.
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(viewModelCImpl.repositoryModule, singletonCImpl.paymentApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 17: { // ir.zentevia.views.activity.BaseActivityViewModel
            // Receives the Application rather than a repository; Resources is still injected
            // afterwards like every other case.
            BaseActivityViewModel model = BaseActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 18: { // ir.zentevia.views.viewmodel.BaseViewModel
            // No constructor arguments; Resources is its only dependency.
            BaseViewModel model = BaseViewModel_Factory.newInstance();
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 19: { // ir.zentevia.presentation.basket.BasketViewModel
            // All twelve use cases share basketRepository. addItemToBasketLocalUseCase is called
            // through the helper, while the rest are constructed inline.
            BasketViewModel model = BasketViewModel_Factory.newInstance(new GetBasketLocalUseCase(viewModelCImpl.basketRepository.get()), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl), new AddItemToBasketUseCase(viewModelCImpl.basketRepository.get()), new GetBasketUseCase(viewModelCImpl.basketRepository.get()), new GetBasketItemByIdUseCase(viewModelCImpl.basketRepository.get()), new DeleteBasketItemLocalUseCase(viewModelCImpl.basketRepository.get()), new SubmitCouponUseCase(viewModelCImpl.basketRepository.get()), new RemoveCouponUseCase(viewModelCImpl.basketRepository.get()), new GetCheckoutItemsUseCase(viewModelCImpl.basketRepository.get()), new SubmitPaymentCheckoutUseCase(viewModelCImpl.basketRepository.get()), new RemoveBasketItemUseCase(viewModelCImpl.basketRepository.get()), new ClearBasketUseCase(viewModelCImpl.basketRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 20: // ir.zentevia.domain.basket.repository.BasketRepository
          // The data source receives the basket DAO and Resources, and the repository receives
          // Resources again directly, both from the same cached provider.
          return (T) RepositoryModule_ProvideBasketRepositoryFactory.provideBasketRepository(viewModelCImpl.repositoryModule, singletonCImpl.basketApiProvider.get(), new BasketDatasource(viewModelCImpl.basketDaoProvider.get(), viewModelCImpl.singletonCImpl.resourcesProvider.get()), singletonCImpl.resourcesProvider.get());

          case 21: // ir.zentevia.data.basket.dao.BasketDao
          // Shares the single AppDatabase with the other three DAOs.
          return (T) DaoModule_BasketDaoFactory.basketDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 22: { // ir.zentevia.presentation.bill.BillViewModel
            // Bills come from paymentRepository and the balance from userRepository.
            BillViewModel model = BillViewModel_Factory.newInstance(new GetListOfBillsUseCase(viewModelCImpl.paymentRepository.get()), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 23: { // ir.zentevia.presentation.user.blackList.BlackListViewModel
            // Get, add and remove for the black list all read userRepository.
            BlackListViewModel model = BlackListViewModel_Factory.newInstance(new GetBlackListOfUsersUseCase(viewModelCImpl.userRepository.get()), new SubmitNewUserToBlackListUseCase(viewModelCImpl.userRepository.get()), new RemoveUserFromBlackListUseCase(viewModelCImpl.userRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 24: { // ir.zentevia.presentation.category.CategoryViewModel
            // Its single use case reads categoryRepository.
            CategoryViewModel model = CategoryViewModel_Factory.newInstance(new GetListCategoriesUseCase(viewModelCImpl.categoryRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 25: // ir.zentevia.domain.category.repository.CategoryRepository
          // Argument order differs from the other repositories: Resources comes before the slider
          // data source, which wraps the DAO from case 26.
          return (T) RepositoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(viewModelCImpl.repositoryModule, singletonCImpl.categoryApiProvider.get(), singletonCImpl.resourcesProvider.get(), new CategorySliderDataSource(viewModelCImpl.categorySliderDaoProvider.get()));

          case 26: // ir.zentevia.data.category.dao.CategorySliderDao
          // Uses the same cached AppDatabase as the other DAO cases.
          return (T) DaoModule_CategorySliderDaoFactory.categorySliderDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 27: { // ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel
            // The first two use cases read newAuthRepository; forgotPasswordUseCase reads
            // authRepository.
            ConfirmMobileNumberViewModel model = ConfirmMobileNumberViewModel_Factory.newInstance(new ConformRegisteredUserMobileUseCase(viewModelCImpl.newAuthRepository.get()), new GetActivationCodeUseCase(viewModelCImpl.newAuthRepository.get()), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 28: { // ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel
            // Category suggestions come from categoryRepository; the draft list and removal come
            // from submitProductRepository.
            CreateNewProductViewModel model = CreateNewProductViewModel_Factory.newInstance(new GetSuggestListCategoriesUseCase(viewModelCImpl.categoryRepository.get()), new GetListDraftUseCase(viewModelCImpl.submitProductRepository.get()), new RemoveDraftUseCase(viewModelCImpl.submitProductRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 29: // ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
          // Built from the cached SubmitProductApi and Resources.
          return (T) RepositoryModule_ProvideSubmitProductRepositoryFactory.provideSubmitProductRepository(viewModelCImpl.repositoryModule, singletonCImpl.submitProductApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 30: { // ir.zentevia.presentation.delivery.DeliveryViewModel
            // Reads and updates the delivery ways through deliveryRepository.
            DeliveryViewModel model = DeliveryViewModel_Factory.newInstance(new GetListOfWaysToDeliveryUseCase(viewModelCImpl.deliveryRepository.get()), new UpdateWaysToDeliveryUseCase(viewModelCImpl.deliveryRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 31: // ir.zentevia.domain.delivery.repository.DeliveryRepository
          // Built from the cached DeliveryApi and Resources.
          return (T) RepositoryModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository(viewModelCImpl.repositoryModule, singletonCImpl.deliveryApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 32: { // ir.zentevia.presentation.dialogs.DialogsViewModel
            // Its only dependency is SubmitBidUseCase on auctionRepository, the same use case type
            // AuctionBidViewModel uses.
            DialogsViewModel model = DialogsViewModel_Factory.newInstance(new SubmitBidUseCase(viewModelCImpl.auctionRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 33: { // ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel
            // Three discount use cases plus a local basket add, so a discounted item can be placed
            // in the basket from this screen.
            DiscountBuyerViewModel model = DiscountBuyerViewModel_Factory.newInstance(new GetListDiscountProductsUseCase(viewModelCImpl.discountRepository.get()), new RemoveItemProductFromDiscountUseCase(viewModelCImpl.discountRepository.get()), new SubmitDiscountProductToCartUseCase(viewModelCImpl.discountRepository.get()), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 34: // ir.zentevia.domain.discount.repository.DiscountRepository
          // Built from the cached DiscountApi and Resources.
          return (T) RepositoryModule_ProvideDiscountRepositoryFactory.provideDiscountRepository(viewModelCImpl.repositoryModule, singletonCImpl.discountApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 35: { // ir.zentevia.presentation.discount.seller.DiscountSellerViewModel
            // From here on, cases call the static helpers and inject helpers instead of writing
            // the same steps inline; the objects built are the same.
            DiscountSellerViewModel model = DiscountSellerViewModel_Factory.newInstance(new GetListDiscountProductsSellerUseCase(viewModelCImpl.discountRepository.get()), ViewModelCImpl.submitAnswerSellerToDiscountUseCase(viewModelCImpl));
            ViewModelCImpl.injectDiscountSellerViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 36: { // ir.zentevia.presentation.discount.DiscountViewModel
            // All four arguments read discountRepository through the helpers.
            DiscountViewModel model = DiscountViewModel_Factory.newInstance(ViewModelCImpl.submitRequestToDiscountUseCase(viewModelCImpl), ViewModelCImpl.saveDiscountPostPriceUseCase(viewModelCImpl), ViewModelCImpl.deleteDiscountPostPriceUseCase(viewModelCImpl), ViewModelCImpl.getListDiscountPostPriceUseCase(viewModelCImpl));
            ViewModelCImpl.injectDiscountViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 37: { // ir.zentevia.presentation.dispute.DisputeViewModel
            // Eighteen arguments in fixed constructor order. Two read orderRepository, one reads
            // deliveryRepository and the rest read disputeRepository, so swapping two same-typed
            // positions would compile but change behaviour only if the types match.
            DisputeViewModel model = DisputeViewModel_Factory.newInstance(ViewModelCImpl.submitComplaintNotReceivedUseCase(viewModelCImpl), ViewModelCImpl.submitComplaintMismatchInfoUseCase(viewModelCImpl), ViewModelCImpl.getListDisputeStatisticsUseCase(viewModelCImpl), ViewModelCImpl.getListDisputesUseCase(viewModelCImpl), ViewModelCImpl.getDetailsDisputeUseCase(viewModelCImpl), ViewModelCImpl.submitAcceptDisputeToBuyerRequestUseCase(viewModelCImpl), ViewModelCImpl.confirmReturnProductSellerUseCase(viewModelCImpl), ViewModelCImpl.submitReferralOfDisputeToEsamUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeResolveByBuyerUseCase(viewModelCImpl), ViewModelCImpl.submitReduceAmountToResolveDisputeByBuyerUseCase(viewModelCImpl), ViewModelCImpl.saveReceiptDisputeUseCase(viewModelCImpl), ViewModelCImpl.getListOfDisputesChatsUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeMessageUseCase(viewModelCImpl), ViewModelCImpl.getListDisputePicsUseCase(viewModelCImpl), ViewModelCImpl.sendPicDisputeUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeMovieLinksUseCase(viewModelCImpl), ViewModelCImpl.getListDisputeMovieLinksUseCase(viewModelCImpl), ViewModelCImpl.getListPostTypeUseCase(viewModelCImpl));
            ViewModelCImpl.injectDisputeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 38: // ir.zentevia.domain.order.repository.OrderRepository
          // Reaches the module and singleton providers through static accessors; the result is the
          // same as the direct field reads in earlier cases.
          return (T) RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.orderApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 39: // ir.zentevia.domain.dispute.repository.DisputeRepository
          // Built from the cached DisputeApi and Resources through the same accessors.
          return (T) RepositoryModule_ProvideDisputeRepositoryFactory.provideDisputeRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.disputeApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 40: { // ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel
            // Adding to the local basket lets an exclusive order item move straight into the
            // basket.
            ExclusiveOrderViewModel model = ExclusiveOrderViewModel_Factory.newInstance(ViewModelCImpl.getListExclusiveProductsUseCase(viewModelCImpl), ViewModelCImpl.removeItemFromExclusiveOrdersUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectExclusiveOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 41: { // ir.zentevia.presentation.favorite.product.FavoriteProductViewModel
            // List and remove favourites; adding happens in ProductDetails (case 63).
            FavoriteProductViewModel model = FavoriteProductViewModel_Factory.newInstance(ViewModelCImpl.getListFavoriteProductsUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectFavoriteProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 42: // ir.zentevia.domain.favorite.repository.FavoriteRepository
          // FavoriteApi here is the same cached instance ProductRepository (case 9) receives.
          return (T) RepositoryModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.favoriteApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 43: { // ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel
            // Mirrors case 41 for sellers, with both use cases reading favoriteRepository.
            FavoriteSellerViewModel model = FavoriteSellerViewModel_Factory.newInstance(ViewModelCImpl.getListFavoriteSellersUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteSellerUseCase(viewModelCImpl));
            ViewModelCImpl.injectFavoriteSellerViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 44: { // ir.zentevia.presentation.feedback.FeedbackViewModel
            // Reads and submits feedback through feedbackRepository.
            FeedbackViewModel model = FeedbackViewModel_Factory.newInstance(ViewModelCImpl.getListFeedbackUseCase(viewModelCImpl), ViewModelCImpl.submitFeedbackUseCase(viewModelCImpl));
            ViewModelCImpl.injectFeedbackViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 45: // ir.zentevia.domain.feedback.repository.FeedbackRepository
          // Built from the cached FeedbackApi and Resources.
          return (T) RepositoryModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.feedbackApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 46: { // ir.zentevia.presentation.filter.FilterViewModel
            // Properties and values both come from filterRepository.
            FilterViewModel model = FilterViewModel_Factory.newInstance(ViewModelCImpl.getListOfProductFilterPropertiesUseCase(viewModelCImpl), ViewModelCImpl.getListOfProductFilterValuesUseCase(viewModelCImpl));
            ViewModelCImpl.injectFilterViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 47: // ir.zentevia.domain.filter.repository.FilterRepository
          // Built from the cached FilterApi and Resources.
          return (T) RepositoryModule_ProvideFilterRepositoryFactory.provideFilterRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.filterApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 48: { // ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel
            // Both use cases read auctionRepository.
            FollowingAuctionViewModel model = FollowingAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListFollowingAuctionsUseCase(viewModelCImpl), ViewModelCImpl.removeFollowingAuctionUseCase(viewModelCImpl));
            ViewModelCImpl.injectFollowingAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 49: { // ir.zentevia.presentation.user.holiday.HolidayViewModel
            // Get, submit and remove for holidays all read deliveryRepository.
            HolidayViewModel model = HolidayViewModel_Factory.newInstance(ViewModelCImpl.getHolidaysSendingProductUseCase(viewModelCImpl), ViewModelCImpl.submitHolidaysSendingProductUseCase(viewModelCImpl), ViewModelCImpl.removeHolidaysSendingProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectHolidayViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 50: { // ir.zentevia.presentation.home.HomeViewModel
            // Takes one use case that reads homeRepository.
            HomeViewModel model = HomeViewModel_Factory.newInstance(ViewModelCImpl.getHomeListUseCase(viewModelCImpl));
            ViewModelCImpl.injectHomeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 51: // ir.zentevia.domain.home.repository.HomeRepository
          // The local data source comes before the API here, unlike in ProductRepository; it wraps
          // the same last-visited DAO.
          return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), ViewModelCImpl.lastVisitedProductLocalDataSource(viewModelCImpl), SingletonCImpl.homeApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 52: { // ir.zentevia.presentation.inbox.InboxViewModel
            // All five message use cases read inboxRepository.
            InboxViewModel model = InboxViewModel_Factory.newInstance(ViewModelCImpl.sendMessageUseCase(viewModelCImpl), ViewModelCImpl.getListInboxMessagesUseCase(viewModelCImpl), ViewModelCImpl.removeMessageFromInboxUseCase(viewModelCImpl), ViewModelCImpl.replyMessageUseCase(viewModelCImpl), ViewModelCImpl.getListMessagesUseCase(viewModelCImpl));
            ViewModelCImpl.injectInboxViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 53: // ir.zentevia.domain.inbox.repository.InboxRepository
          // Built from the cached InboxApi and Resources.
          return (T) RepositoryModule_ProvideInboxRepositoryFactory.provideInboxRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.inboxApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 54: { // ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel
            // Its single use case reads configRepository.
            LatestChangesViewModel model = LatestChangesViewModel_Factory.newInstance(ViewModelCImpl.getListLatestChangesUseCase(viewModelCImpl));
            ViewModelCImpl.injectLatestChangesViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 55: // ir.zentevia.domain.config.repository.ConfigRepository
          // Built from the cached ConfigApi and Resources.
          return (T) RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.configApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 56: { // ir.zentevia.presentation.product.lock.LockProductViewModel
            // Its single use case reads productRepository.
            LockProductViewModel model = LockProductViewModel_Factory.newInstance(ViewModelCImpl.getListLockedProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectLockProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 57: { // ir.zentevia.presentation.MainViewModel
            // Eight arguments spanning four repositories: userRepository (user info, public
            // token), announcementRepositoryProvider (count), basketRepository (local basket,
            // basket, clear) and authRepository (logout), plus orderRepository for order details.
            MainViewModel model = MainViewModel_Factory.newInstance(ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), ViewModelCImpl.getAnnouncementCountUseCase(viewModelCImpl), ViewModelCImpl.getBasketLocalUseCase(viewModelCImpl), ViewModelCImpl.logoutUseCase(viewModelCImpl), ViewModelCImpl.savePublicFbNotificationTokenUseCase(viewModelCImpl), ViewModelCImpl.getOrderDetailsUseCase(viewModelCImpl), ViewModelCImpl.getBasketUseCase(viewModelCImpl), ViewModelCImpl.clearBasketUseCase(viewModelCImpl));
            ViewModelCImpl.injectMainViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 58: { // ir.zentevia.presentation.myesam.MyEsamViewModel
            // Reads the slide show from homeRepository.
            MyEsamViewModel model = MyEsamViewModel_Factory.newInstance(ViewModelCImpl.getSlideShowUseCase(viewModelCImpl));
            ViewModelCImpl.injectMyEsamViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 59: { // ir.zentevia.presentation.note.NoteViewModel
            // Get, update and remove for notes all read noteRepository.
            NoteViewModel model = NoteViewModel_Factory.newInstance(ViewModelCImpl.getItemNoteUseCase(viewModelCImpl), ViewModelCImpl.updateNoteUseCase(viewModelCImpl), ViewModelCImpl.removeNoteUseCase(viewModelCImpl));
            ViewModelCImpl.injectNoteViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 60: // ir.zentevia.domain.note.repository.NoteRepository
          // Built from the cached NoteApi and Resources.
          return (T) RepositoryModule_ProvideNoteRepositoryFactory.provideNoteRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.noteApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 61: { // ir.zentevia.authentication.viewmodels.PasswordViewModel
            // Login and set-password read newAuthRepository, the private token and user info read
            // userRepository, and both password recovery use cases read authRepository.
            PasswordViewModel model = PasswordViewModel_Factory.newInstance(ViewModelCImpl.newLoginUseCase(viewModelCImpl), ViewModelCImpl.setPasswordUseCase(viewModelCImpl), ViewModelCImpl.savePrivateFbNotificationTokenUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl), ViewModelCImpl.changeForgottenPasswordUseCase(viewModelCImpl));
            ViewModelCImpl.injectPasswordViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 62: { // ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel
            // Lists payable auctions, submits a pay request and can add the item to the local
            // basket.
            PayableAuctionViewModel model = PayableAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListPayableAuctionsUseCase(viewModelCImpl), ViewModelCImpl.submitRequestToPayAuctionUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectPayableAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 63: { // ir.zentevia.presentation.product.details.ProductDetailsViewModel
            // Thirteen arguments across product, favorite and auction repositories, plus the local
            // basket. Argument order must match ProductDetailsViewModel's constructor exactly.
            ProductDetailsViewModel model = ProductDetailsViewModel_Factory.newInstance(ViewModelCImpl.getProductDetailUseCase(viewModelCImpl), ViewModelCImpl.addProductToFavoriteUseCase(viewModelCImpl), ViewModelCImpl.followTheAuctionUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteProductUseCase(viewModelCImpl), ViewModelCImpl.getListProductAttributeUseCase(viewModelCImpl), ViewModelCImpl.getProductDescriptionUseCase(viewModelCImpl), ViewModelCImpl.getInventoryOfProductUseCase(viewModelCImpl), ViewModelCImpl.getPostPriceUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl), ViewModelCImpl.submitRequestToPayAuctionUseCase(viewModelCImpl), ViewModelCImpl.reportViolationsProductUseCase(viewModelCImpl), ViewModelCImpl.removeFollowingAuctionByIdUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductDetailsViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 64: { // ir.zentevia.presentation.product.list.ProductListViewModel
            // Its single use case reads productRepository.
            ProductListViewModel model = ProductListViewModel_Factory.newInstance(ViewModelCImpl.getListProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductListViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 65: { // ir.zentevia.presentation.product.paid.ProductPaidViewModel
            // Eleven arguments: product, delivery and payment use cases for a paid item, in the
            // order the constructor declares them.
            ProductPaidViewModel model = ProductPaidViewModel_Factory.newInstance(ViewModelCImpl.getListPaidOfProductsForSellerUseCase(viewModelCImpl), ViewModelCImpl.getListOfProductPaidDetailsUseCase(viewModelCImpl), ViewModelCImpl.getListReasonsToNotPostOrderUseCase(viewModelCImpl), ViewModelCImpl.submitReasonToNotPostOrderUseCase(viewModelCImpl), ViewModelCImpl.submitAskToDelayPostBySellerUseCase(viewModelCImpl), ViewModelCImpl.submitRefundPostMoneyToBuyerUseCase(viewModelCImpl), ViewModelCImpl.submitMotorCourierRequestUseCase(viewModelCImpl), ViewModelCImpl.getInfoPaymentProductUseCase(viewModelCImpl), ViewModelCImpl.submitPostReceiptInfoUseCase(viewModelCImpl), ViewModelCImpl.submitCancelMotorCourierUseCase(viewModelCImpl), ViewModelCImpl.getListPostTypeUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductPaidViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 66: { // ir.zentevia.presentation.product.ProductViewModel
            // Questions and seller products both come from productRepository.
            ProductViewModel model = ProductViewModel_Factory.newInstance(ViewModelCImpl.getListQuestionsProductUseCase(viewModelCImpl), ViewModelCImpl.submitQuestionToSellerUseCase(viewModelCImpl), ViewModelCImpl.getListSellerProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 67: { // ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel
            // Lists products without details and submits or reads resale input details, all
            // through productRepository.
            ProductWithoutDetailsViewModel model = ProductWithoutDetailsViewModel_Factory.newInstance(ViewModelCImpl.getListProductWithoutDetailsUseCase(viewModelCImpl), ViewModelCImpl.submitResellProductsInputDetailsUseCase(viewModelCImpl), ViewModelCImpl.getListResellProductsInputDetailsUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductWithoutDetailsViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 68: { // ir.zentevia.presentation.profile.ProfileViewModel
            // Profile reads combine userRepository for profile, avatar, seller, points and user
            // info with favoriteRepository for adding a seller.
            ProfileViewModel model = ProfileViewModel_Factory.newInstance(ViewModelCImpl.getProfileInfoUseCase(viewModelCImpl), ViewModelCImpl.updateProfileInfoUseCase(viewModelCImpl), ViewModelCImpl.changeAvatarUseCase(viewModelCImpl), ViewModelCImpl.getProfileSellerUseCase(viewModelCImpl), ViewModelCImpl.addSellerToFavoriteUseCase(viewModelCImpl), ViewModelCImpl.getUserPointByTypeUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectProfileViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 69: { // ir.zentevia.presentation.product.resell.ReSellProductViewModel
            // All four resale use cases read productRepository.
            ReSellProductViewModel model = ReSellProductViewModel_Factory.newInstance(ViewModelCImpl.getListResellProductsUseCase(viewModelCImpl), ViewModelCImpl.removeResellProductsUseCase(viewModelCImpl), ViewModelCImpl.submitResellListProductsUseCase(viewModelCImpl), ViewModelCImpl.updateResellProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectReSellProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 70: { // ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel
            // Mixes product use cases for the list, removal, update and lock check with discount
            // use cases for history and seller discounts.
            ReadyToSellViewModel model = ReadyToSellViewModel_Factory.newInstance(ViewModelCImpl.getListReadyProductsToSellUseCase(viewModelCImpl), ViewModelCImpl.getListDiscountHistoryProductUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl), ViewModelCImpl.submitSellerDiscountToProductUseCase(viewModelCImpl), ViewModelCImpl.updateProductOfSellerUseCase(viewModelCImpl), ViewModelCImpl.removeSellerDiscountFromProductUseCase(viewModelCImpl), ViewModelCImpl.submitLockItemCheckRequestUseCase(viewModelCImpl));
            ViewModelCImpl.injectReadyToSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 71: { // ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel
            // Both use cases read auctionRepository.
            RejectAuctionViewModel model = RejectAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListRejectAuctionsUseCase(viewModelCImpl), ViewModelCImpl.verifyAuctionToSuggestionUserUseCase(viewModelCImpl));
            ViewModelCImpl.injectRejectAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 72: { // ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel
            // Error types and error sending both come from configRepository.
            ReportErrorViewModel model = ReportErrorViewModel_Factory.newInstance(ViewModelCImpl.getListOfErrorTypesUseCase(viewModelCImpl), ViewModelCImpl.sendErrorUseCase(viewModelCImpl));
            ViewModelCImpl.injectReportErrorViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 73: { // ir.zentevia.presentation.search.SearchViewModel
            // All five search use cases read searchRepository, whose history side wraps the search
            // history DAO.
            SearchViewModel model = SearchViewModel_Factory.newInstance(ViewModelCImpl.getSearchAutocompleteUseCase(viewModelCImpl), ViewModelCImpl.getListSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.clearSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.insertWordToSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.removeItemSearchHistoryUseCase(viewModelCImpl));
            ViewModelCImpl.injectSearchViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 74: // ir.zentevia.domain.search.repository.SearchRepository
          // A new SearchHistoryDataSource is built on each repository build, around the DAO from
          // case 75.
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.searchApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get(), ViewModelCImpl.searchHistoryDataSource(viewModelCImpl));

          case 75: // ir.zentevia.data.search.dao.SearchHistoryDao
          // Uses the module from createDaoModule and the cached AppDatabase.
          return (T) DaoModule_SearchHistoryDaoFactory.searchHistoryDao(ViewModelCImpl.createDaoModule(viewModelCImpl), SingletonCImpl.appDatabaseProviderOf(singletonCImpl).get());

          case 76: { // ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel
            // Get and submit shipping post both read deliveryRepository.
            ShippingPostViewModel model = ShippingPostViewModel_Factory.newInstance(ViewModelCImpl.getShippingPostUseCase(viewModelCImpl), ViewModelCImpl.submitShippingPostUseCase(viewModelCImpl));
            ViewModelCImpl.injectShippingPostViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 77: { // ir.zentevia.presentation.slider.SliderViewModel
            // Five slider use cases spanning filter, product and category repositories.
            SliderViewModel model = SliderViewModel_Factory.newInstance(ViewModelCImpl.getListFilterOfSliderUseCase(viewModelCImpl), ViewModelCImpl.getListSliderUseCase(viewModelCImpl), ViewModelCImpl.getListCategorySliderUseCase(viewModelCImpl), ViewModelCImpl.deleteCategorySliderByIdUseCase(viewModelCImpl), ViewModelCImpl.insertCategorySliderUseCase(viewModelCImpl));
            ViewModelCImpl.injectSliderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 78: { // ir.zentevia.app.splash.SplashViewModel
            // Reads the app version from configRepository and user info from userRepository.
            SplashViewModel model = SplashViewModel_Factory.newInstance(ViewModelCImpl.getAppVersionUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectSplashViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 79: { // ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel
            // Its single use case reads submitProductRepository.
            SubmitAttributeViewModel model = SubmitAttributeViewModel_Factory.newInstance(ViewModelCImpl.getListProductAttributeValuesUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitAttributeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 80: { // ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel
            // Weights, post price calculation and shipping methods all read
            // submitProductRepository.
            SubmitShippingViewModel model = SubmitShippingViewModel_Factory.newInstance(ViewModelCImpl.getListWeightUseCase(viewModelCImpl), ViewModelCImpl.getCalculatePostPriceUseCase(viewModelCImpl), ViewModelCImpl.getListShippingMethodsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitShippingViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 81: { // ir.zentevia.submit.SubmitViewModel
            // Nineteen arguments. All except getUserExistsUseCase and getAccountBalanceUseCase
            // read submitProductRepository; those two read userRepository.
            SubmitViewModel model = SubmitViewModel_Factory.newInstance(ViewModelCImpl.createNewProductUseCase(viewModelCImpl), ViewModelCImpl.submitProductUseCase(viewModelCImpl), ViewModelCImpl.getResumeSubmitProductUseCase(viewModelCImpl), ViewModelCImpl.getDraftFromSoldUseCase(viewModelCImpl), ViewModelCImpl.createDraftFromReadyToSellUseCase(viewModelCImpl), ViewModelCImpl.getDraftUseCase(viewModelCImpl), ViewModelCImpl.getUserExistsUseCase(viewModelCImpl), ViewModelCImpl.submitToDraftUseCase(viewModelCImpl), ViewModelCImpl.uploadPhotoProductUseCase(viewModelCImpl), ViewModelCImpl.uploadMultiPhotoProductUseCase(viewModelCImpl), ViewModelCImpl.removePhotoProductUseCase(viewModelCImpl), ViewModelCImpl.getProductStatusesUseCase(viewModelCImpl), ViewModelCImpl.calculateCommissionToConfirmUseCase(viewModelCImpl), ViewModelCImpl.validateBarcodeUseCase(viewModelCImpl), ViewModelCImpl.getListProductPricesUseCase(viewModelCImpl), ViewModelCImpl.removePriceProductUseCase(viewModelCImpl), ViewModelCImpl.submitPriceOfProductUseCase(viewModelCImpl), ViewModelCImpl.submitPriceProductAsDefaultUseCase(viewModelCImpl), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 82: { // ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel
            // List and detail of successful orders both read orderRepository.
            SuccessfulOrderViewModel model = SuccessfulOrderViewModel_Factory.newInstance(ViewModelCImpl.getListSuccessfulOrdersUseCase(viewModelCImpl), ViewModelCImpl.getDetailsSuccessfulOrderUseCase(viewModelCImpl));
            ViewModelCImpl.injectSuccessfulOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 83: { // ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel
            // Its single use case reads productRepository.
            SuccessfulSellViewModel model = SuccessfulSellViewModel_Factory.newInstance(ViewModelCImpl.getListSuccessfulSellProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSuccessfulSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 84: { // ir.zentevia.presentation.support.SupportViewModel
            // All six support use cases read supportRepository.
            SupportViewModel model = SupportViewModel_Factory.newInstance(ViewModelCImpl.getListTrackSupportUseCase(viewModelCImpl), ViewModelCImpl.getSupportProductUseCase(viewModelCImpl), ViewModelCImpl.getTicketsInfoUseCase(viewModelCImpl), ViewModelCImpl.sendCommentSupportUseCase(viewModelCImpl), ViewModelCImpl.submitRateSupportUseCase(viewModelCImpl), ViewModelCImpl.submitTicketsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSupportViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 85: // ir.zentevia.domain.support.repository.SupportRepository
          // Built from the cached SupportApi and Resources.
          return (T) RepositoryModule_ProvideSupportRepositoryFactory.provideSupportRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), SingletonCImpl.supportApiProviderOf(singletonCImpl).get(), SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 86: { // ir.zentevia.presentation.order.tracking.TrackingOrderViewModel
            // Lists tracked orders from orderRepository and replies or extends post time through
            // deliveryRepository.
            TrackingOrderViewModel model = TrackingOrderViewModel_Factory.newInstance(ViewModelCImpl.getListTrackOrdersUseCase(viewModelCImpl), ViewModelCImpl.submitReplyToDelayPostForSellerUseCase(viewModelCImpl), ViewModelCImpl.submitIncreasePostTimeUseCase(viewModelCImpl));
            ViewModelCImpl.injectTrackingOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 87: { // ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel
            // Its single use case reads orderRepository.
            UnSuccessfulOrderViewModel model = UnSuccessfulOrderViewModel_Factory.newInstance(ViewModelCImpl.getListUnSuccessfulOrdersUseCase(viewModelCImpl));
            ViewModelCImpl.injectUnSuccessfulOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 88: { // ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel
            // Lists unsuccessful sales and removes seller products, both through
            // productRepository.
            UnSuccessfulSellViewModel model = UnSuccessfulSellViewModel_Factory.newInstance(ViewModelCImpl.getListUnSuccessfulSellProductsUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl));
            ViewModelCImpl.injectUnSuccessfulSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 89: { // ir.zentevia.presentation.user.UserViewModel
            // Nine arguments spread over userRepository, authRepository (confirm code, changed
            // phone) and paymentRepository (lifting a ban).
            UserViewModel model = UserViewModel_Factory.newInstance(ViewModelCImpl.getSellerPartnershipInfoUseCase(viewModelCImpl), ViewModelCImpl.changePasswordUseCase(viewModelCImpl), ViewModelCImpl.getConfirmCodeUseCase(viewModelCImpl), ViewModelCImpl.updatePhoneNumberUseCase(viewModelCImpl), ViewModelCImpl.confirmChangedPhoneNumberUseCase(viewModelCImpl), ViewModelCImpl.getListReasonBanUserUseCase(viewModelCImpl), ViewModelCImpl.payToLiftUserBanUseCase(viewModelCImpl), ViewModelCImpl.getListSellerLevelsUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectUserViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 90: { // ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel
            // The waiting list comes from productRepository and the delay reply from
            // paymentRepository.
            WaitingToPayViewModel model = WaitingToPayViewModel_Factory.newInstance(ViewModelCImpl.getListProductsWaitingToPayUseCase(viewModelCImpl), ViewModelCImpl.submitReplySellerToDelayPayUseCase(viewModelCImpl));
            ViewModelCImpl.injectWaitingToPayViewModel(viewModelCImpl, model);
            return (T) model;
          }

          // Reached only if an id outside 0 to 90 was passed to a SwitchingProvider; the error
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment-level component. It holds no providers of its own and reads the routers cached by its
   * ActivityCImpl, so every fragment in one activity gets the same router instances.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Self reference handed to ViewWithFragmentCBuilder; the field initialiser runs before the
     * constructor body, so it is never null.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Stores its three parents. FragmentCBuilder.build supplies them after it checks that a
     * Fragment was set.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity, so fragments resolve Hilt view models against the same key set
     * and builder as their activity.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along with its parents; the resulting view component is still
     * empty.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public final void injectCreateNewProductFragment(CreateNewProductFragment createNewProductFragment) {
      // The authentication router goes in through the base class injector first, then the
      // subclass's new product router; both come from the activity's cached providers.
      BaseFragment_MembersInjector.injectAuthenticationRouter(createNewProductFragment, activityCImpl.authenticationRouter.get());
      CreateNewProductFragment_MembersInjector.injectNewProductRout(createNewProductFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
      // Same pair as CreateNewProductFragment: the base authentication router, then the new
      // product router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(productDetailsFragment, activityCImpl.authenticationRouter.get());
      ProductDetailsFragment_MembersInjector.injectNewProductRout(productDetailsFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectReadyToSellFragment(ReadyToSellFragment readyToSellFragment) {
      // Same two routers, so all of these product fragments can open login or product creation.
      BaseFragment_MembersInjector.injectAuthenticationRouter(readyToSellFragment, activityCImpl.authenticationRouter.get());
      ReadyToSellFragment_MembersInjector.injectNewProductRout(readyToSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectSuccessfulSellFragment(SuccessfulSellFragment successfulSellFragment) {
      // Base authentication router plus the new product router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(successfulSellFragment, activityCImpl.authenticationRouter.get());
      SuccessfulSellFragment_MembersInjector.injectNewProductRout(successfulSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectUnSuccessfulSellFragment(UnSuccessfulSellFragment unSuccessfulSellFragment) {
      // Base authentication router plus the new product router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(unSuccessfulSellFragment, activityCImpl.authenticationRouter.get());
      UnSuccessfulSellFragment_MembersInjector.injectNewProductRout(unSuccessfulSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectSubmitCategoryFragment(SubmitCategoryFragment submitCategoryFragment) {
      // Base authentication router plus the new product router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(submitCategoryFragment, activityCImpl.authenticationRouter.get());
      SubmitCategoryFragment_MembersInjector.injectNewProductRout(submitCategoryFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectEnterReceiptFragment(EnterReceiptFragment enterReceiptFragment) {
      // The only fragment here given the barcode router, for scanning, instead of the new product
      // router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(enterReceiptFragment, activityCImpl.authenticationRouter.get());
      EnterReceiptFragment_MembersInjector.injectBarcodeRout(enterReceiptFragment, activityCImpl.barcodeActivityRouter.get());
    }

    @Override
    public final void injectConfirmMobileNumberFragment(
        ConfirmMobileNumberFragment confirmMobileNumberFragment) {
      // Only the base class field is set; the authentication fragments need no extra router.
      BaseFragment_MembersInjector.injectAuthenticationRouter(confirmMobileNumberFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectPasswordFragment(PasswordFragment passwordFragment) {
      // Only the authentication router from BaseFragment.
      BaseFragment_MembersInjector.injectAuthenticationRouter(passwordFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectConfirmPasswordFragment(ConfirmPasswordFragment confirmPasswordFragment) {
      // Only the authentication router from BaseFragment.
      BaseFragment_MembersInjector.injectAuthenticationRouter(confirmPasswordFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      // Only the authentication router from BaseFragment.
      BaseFragment_MembersInjector.injectAuthenticationRouter(authenticationFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
      // Covers fragments that extend BaseFragment without their own injection method.
      BaseFragment_MembersInjector.injectAuthenticationRouter(baseFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectBaseDialog(BaseDialog baseDialog) {
      // Dialogs get the app-wide InterceptorHelper rather than a router, so they do not depend on
      // the activity's RouteModule.
      BaseDialog_MembersInjector.injectInterceptorHelper(baseDialog, singletonCImpl.interceptorHelperProvider.get());
    }

    // Bottom sheets have no members to inject.
    @Override
    public final void injectBaseBottomSheet(BaseBottomSheet baseBottomSheet) {
    }
  }

  /**
   * Activity-level component. It owns a RouteModule and four routers, each cached for the life of
   * this component, and it hands out the view model factory and key set.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Self reference passed to FragmentCBuilder and ViewCBuilder; it is set before the constructor
     * body runs.
     */
    public final ActivityCImpl activityComponent = this;

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * A new RouteModule per activity component, created in ActivityCBuilder.build.
     */
    public final RouteModule routeModule;

    /**
     * Injected into every BaseActivity subclass handled here.
     */
    public Provider<Router> startupRouter;

    /**
     * Shared by MainActivity and all fragments under this activity.
     */
    public Provider<Router> authenticationRouter;

    /**
     * Used only by the product fragments that can start product creation.
     */
    public Provider<Router> newProductRouter;

    /**
     * Used only by EnterReceiptFragment.
     */
    public Provider<Router> barcodeActivityRouter;

    /**
     * Wraps each router provider in DoubleCheck, so the first get builds the router from
     * routeModule and later gets within this activity reuse it. Ids 0 to 3 match the cases in the
     * nested SwitchingProvider.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, RouteModule routeModuleParam) {
      this.singletonComponent = singletonCImpl;
      this.activityRetainedComponent = activityRetainedCImpl;
      this.routeModule = routeModuleParam;
      this.startupRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 0));
      this.authenticationRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 1));
      this.newProductRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 2));
      this.barcodeActivityRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 3));
    }

    @Override
    public final void injectAuthenticationActivity(AuthenticationActivity instance) {
      // InterceptorHelper comes from the singleton graph; the startup router comes from this
      // activity's cache.
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.interceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    @Override
    public final void injectBaseActivity(BaseActivity instance) {
      // Same two members as for AuthenticationActivity; both come from the BaseActivity injector.
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.interceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    @Override
    public final void injectMainActivity(MainActivity instance) {
      // Base activity members first, then the authentication router, which only MainActivity
      // receives among the activities here.
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.interceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
      MainActivity_MembersInjector.injectAuthenticationRouter(instance, authenticationRouter.get());
    }

    @Override
    public final void injectSplashActivity(SplashActivity instance) {
      // Same two base members as the other activities.
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.interceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder bound to this activity, so each fragment gets its own
      // FragmentCImpl.
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Passes the 63 view model keys and a new ViewModelCBuilder to Hilt's factory. Hilt uses the
      // key set to decide which view models it builds through a new ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; both savedStateHandle and viewModelLifecycle must be set before
      // its build.
      return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final Set<String> getViewModelKeys() {
      // Rebuilds the 63-name set on every call. Its entries must line up with the keys in
      // getHiltViewModelMap, or Hilt would treat a view model as unknown or fail to find its
      // provider.
      return SetBuilder.<String>newSetBuilder(63).add(ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BlackListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DialogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DisputeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HolidayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LockProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyEsamViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReSellProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SliderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitAttributeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnSuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // A new builder per call; the view component it makes is empty.
      return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Builds routers by id for the DoubleCheck wrappers above; without those wrappers every get
     * would make a new router.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Gives access to routeModule, the only state the four router cases read.
       */
      public final ActivityCImpl activityComponent;

      /**
       * One of 0 to 3; other values make get throw AssertionError.
       */
      public final int id;

      public SwitchingProvider(ActivityCImpl activityComponent, int id) {
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // All four cases return the same Router type, so only the id distinguishes startup,
        // authentication, new product and barcode routers.
        switch (id) {
          case 0: // ir.zentevia.core.route.Router 
          // Startup router, used by BaseActivity subclasses.
          return (T) RouteModule_StartupRoutFactory.startupRout(activityComponent.routeModule);

          case 1: // ir.zentevia.core.route.Router 
          // Authentication router for MainActivity and fragments.
          return (T) RouteModule_AuthenticationActivityRouteFactory.authenticationActivityRoute(activityComponent.routeModule);

          case 2: // ir.zentevia.core.route.Router 
          // New product router for the product fragments.
          return (T) RouteModule_NewProductRoutFactory.newProductRout(activityComponent.routeModule);

          case 3: // ir.zentevia.core.route.Router 
          // Barcode router for EnterReceiptFragment.
          return (T) RouteModule_BarcodeActivityRouteFactory.barcodeActivityRoute(activityComponent.routeModule);

          // Thrown only for ids outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that lives across configuration changes of an activity; its only binding is the
   * ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self reference set before the constructor body, so it is already non-null when passed into
     * the SwitchingProvider below.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps one lifecycle object per retained component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * ActivityRetainedCBuilder.build creates one of these from the singleton graph.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a builder that must receive an Activity before build.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it through the Hilt factory.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case; it follows the same id switch as the other SwitchingProviders.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Only id 0 is valid here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory, which takes no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. All its providers are DoubleCheck-wrapped, so each binding is built lazily on
   * the first get and then shared by every component beneath it.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Required by Builder.build; it supplies both the Application and the Context used below.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Supplies Resources, OkHttpClient, Gson, Retrofit and AppDatabase. Builder.build creates a
     * default one if none was set.
     */
    public final AppModule appModule;

    /**
     * Creates every API interface from the shared Retrofit. Builder.build creates a default one if
     * none was set.
     */
    public final NetworkModule networkModule;

    /**
     * Self reference set before the constructor body, so the SwitchingProviders created in the
     * constructor receive a non-null graph.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Cached Resources of the Application; injected into every view model and passed to every
     * repository factory.
     */
    public Provider<Resources> resourcesProvider;

    /**
     * One InterceptorHelper per app graph, shared by BaseHttpClient, activities, BaseDialog,
     * ProductRepository and NewAuthRepository.
     */
    public Provider<InterceptorHelper> interceptorHelperProvider;

    /**
     * Wraps InterceptorHelper; AppModule turns it into the OkHttpClient.
     */
    public Provider<BaseHttpClient> baseHttpClientProvider;

    /**
     * Built from BaseHttpClient, then fed with Gson into BaseRetrofit.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Gson> gsonProvider;

    /**
     * Combines OkHttpClient and Gson; AppModule derives the Retrofit instance from it.
     */
    public Provider<BaseRetrofit> baseRetrofitProvider;

    /**
     * The single Retrofit every API interface below is created from, so all APIs share one client
     * configuration.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Opened once and shared by the four DAO cases in ViewModelCImpl.
     */
    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<AddressApi> addressApiProvider;

    public Provider<AnnouncementApi> announcementApiProvider;

    /**
     * Read by both AuctionRepository and ProductRepository.
     */
    public Provider<AuctionApi> auctionApiProvider;

    public Provider<AuthApi> authApiProvider;

    public Provider<BasketApi> basketApiProvider;

    public Provider<CategoryApi> categoryApiProvider;

    public Provider<ConfigApi> configApiProvider;

    public Provider<DeliveryApi> deliveryApiProvider;

    public Provider<DiscountApi> discountApiProvider;

    public Provider<DisputeApi> disputeApiProvider;

    /**
     * Read by both FavoriteRepository and ProductRepository.
     */
    public Provider<FavoriteApi> favoriteApiProvider;

    public Provider<FeedbackApi> feedbackApiProvider;

    public Provider<FilterApi> filterApiProvider;

    public Provider<HomeApi> homeApiProvider;

    public Provider<InboxApi> inboxApiProvider;

    public Provider<NewAuthApi> newAuthApiProvider;

    public Provider<NoteApi> noteApiProvider;

    public Provider<OrderApi> orderApiProvider;

    public Provider<PaymentApi> paymentApiProvider;

    public Provider<ProductApi> productApiProvider;

    public Provider<SearchApi> searchApiProvider;

    public Provider<SubmitProductApi> submitProductApiProvider;

    public Provider<SupportApi> supportApiProvider;

    /**
     * Read by both UserRepository and ProductRepository.
     */
    public Provider<UserApi> userApiProvider;

    /**
     * Assigns modules first, because SwitchingProvider cases read them. Ids 0 to 31 follow
     * dependency order from Resources through the network chain to the APIs, though the lazy
     * providers would work in any assignment order.
     */
    public SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      // DoubleCheck returns the cached value on every get after the first and locks only around
      // the first creation, so concurrent first calls still yield one instance.
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 0));
      this.interceptorHelperProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorHelper>(singletonCImpl, 1));
      this.baseHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<BaseHttpClient>(singletonCImpl, 2));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.baseRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofit>(singletonCImpl, 5));
      // Getting this the first time builds BaseRetrofit, which builds OkHttpClient, BaseHttpClient
      // and InterceptorHelper, plus Gson: five objects created in one call.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      // Independent of the network chain; it needs only the Application.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      // Ids 8 to 31 are API interfaces, each taking networkModule and the cached Retrofit.
      this.addressApiProvider = DoubleCheck.provider(new SwitchingProvider<AddressApi>(singletonCImpl, 8));
      this.announcementApiProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementApi>(singletonCImpl, 9));
      this.auctionApiProvider = DoubleCheck.provider(new SwitchingProvider<AuctionApi>(singletonCImpl, 10));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 11));
      this.basketApiProvider = DoubleCheck.provider(new SwitchingProvider<BasketApi>(singletonCImpl, 12));
      this.categoryApiProvider = DoubleCheck.provider(new SwitchingProvider<CategoryApi>(singletonCImpl, 13));
      this.configApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApi>(singletonCImpl, 14));
      this.deliveryApiProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryApi>(singletonCImpl, 15));
      this.discountApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscountApi>(singletonCImpl, 16));
      this.disputeApiProvider = DoubleCheck.provider(new SwitchingProvider<DisputeApi>(singletonCImpl, 17));
      this.favoriteApiProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteApi>(singletonCImpl, 18));
      this.feedbackApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackApi>(singletonCImpl, 19));
      this.filterApiProvider = DoubleCheck.provider(new SwitchingProvider<FilterApi>(singletonCImpl, 20));
      this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonCImpl, 21));
      this.inboxApiProvider = DoubleCheck.provider(new SwitchingProvider<InboxApi>(singletonCImpl, 22));
      this.newAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<NewAuthApi>(singletonCImpl, 23));
      this.noteApiProvider = DoubleCheck.provider(new SwitchingProvider<NoteApi>(singletonCImpl, 24));
      this.orderApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderApi>(singletonCImpl, 25));
      this.paymentApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentApi>(singletonCImpl, 26));
      this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(singletonCImpl, 27));
      this.searchApiProvider = DoubleCheck.provider(new SwitchingProvider<SearchApi>(singletonCImpl, 28));
      this.submitProductApiProvider = DoubleCheck.provider(new SwitchingProvider<SubmitProductApi>(singletonCImpl, 29));
      this.supportApiProvider = DoubleCheck.provider(new SwitchingProvider<SupportApi>(singletonCImpl, 30));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 31));
    }

    /**
     * Static accessors used by ViewModelCImpl's later switch cases; each returns the field as is,
     * so the caching is unchanged.
     */
    public static Provider<ConfigApi> configApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.configApiProvider;
    }

    public static Provider<DisputeApi> disputeApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.disputeApiProvider;
    }

    public static Provider<FavoriteApi> favoriteApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.favoriteApiProvider;
    }

    public static Provider<FeedbackApi> feedbackApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.feedbackApiProvider;
    }

    public static Provider<FilterApi> filterApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.filterApiProvider;
    }

    public static Provider<HomeApi> homeApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.homeApiProvider;
    }

    public static Provider<InboxApi> inboxApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.inboxApiProvider;
    }

    public static Provider<NoteApi> noteApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.noteApiProvider;
    }

    public static Provider<OrderApi> orderApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.orderApiProvider;
    }

    public static Provider<SearchApi> searchApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.searchApiProvider;
    }

    public static Provider<SupportApi> supportApiProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.supportApiProvider;
    }

    /**
     * Used by cases 38 onward in ViewModelCImpl; earlier cases read the field directly.
     */
    public static Provider<Resources> resourcesProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.resourcesProvider;
    }

    /**
     * Used only by the search history DAO case (75).
     */
    public static Provider<AppDatabase> appDatabaseProviderOf(SingletonCImpl singletonCImpl) {
      return singletonCImpl.appDatabaseProvider;
    }

    /**
     * The App class has no injected members, so this method does nothing.
     */
    @Override
    public final void injectApp(App app) {
    }

    /**
     * Empty set: this graph contributes no value for Hilt's fragment getContext flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a builder whose build makes a new ActivityRetainedCImpl.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Each call creates a builder that needs a Service before build.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds singleton bindings by id for the DoubleCheck wrappers in the constructor.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * One of 0 to 31, matching the constructor assignments.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Case order mirrors dependency order: a case reads only providers with lower ids, for
        // example 6 (Retrofit) reads 5, which reads 3 and 4.
        switch (id) {
          case 0: // android.content.res.Resources 
          // Resources come from the Application held in applicationContextModule.
          return (T) AppModule_ResourcesFactory.resources(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // ir.zentevia.core.network.InterceptorHelper 
          // Constructed directly with the application Context rather than through a module method.
          return (T) new InterceptorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // ir.zentevia.core.network.BaseHttpClient 
          // Reads the cached InterceptorHelper, so the HTTP client and the activities share one
          // helper.
          return (T) new BaseHttpClient(singletonCImpl.interceptorHelperProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // AppModule turns BaseHttpClient into the OkHttpClient used by Retrofit.
          return (T) AppModule_OkHttpClientFactory.okHttpClient(singletonCImpl.appModule, singletonCImpl.baseHttpClientProvider.get());

          case 4: // com.google.gson.Gson 
          // Built by AppModule with no inputs; only BaseRetrofit reads it here.
          return (T) AppModule_GsonFactory.gson(singletonCImpl.appModule);

          case 5: // ir.zentevia.core.network.BaseRetrofit 
          // Constructed directly from the cached client and Gson.
          return (T) new BaseRetrofit(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.gsonProvider.get());

          case 6: // retrofit2.Retrofit 
          // AppModule extracts the Retrofit object from BaseRetrofit.
          return (T) AppModule_RetrofitFactory.retrofit(singletonCImpl.appModule, singletonCImpl.baseRetrofitProvider.get());

          case 7: // ir.zentevia.app.cache.AppDatabase 
          // Built from the Application; DoubleCheck ensures the database is created at most once
          // per app graph.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // ir.zentevia.data.address.remote.AddressApi 
          // Each API case takes networkModule and the same Retrofit, so all of them share the HTTP
          // client and interceptors.
          return (T) NetworkModule_ProvideAddressFactory.provideAddress(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 9: // ir.zentevia.data.announcement.remote.AnnouncementApi 
          return (T) NetworkModule_ProvideAnnouncementApiFactory.provideAnnouncementApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 10: // ir.zentevia.data.auction.remote.AuctionApi 
          return (T) NetworkModule_ProvideAuctionApiFactory.provideAuctionApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 11: // ir.zentevia.data.auth.remote.AuthApi 
          // AuthApi and NewAuthApi (case 23) are separate interfaces created from the same
          // Retrofit.
          return (T) NetworkModule_ProvideAuthFactory.provideAuth(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 12: // ir.zentevia.data.basket.remote.BasketApi 
          return (T) NetworkModule_ProvideBasketApiFactory.provideBasketApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 13: // ir.zentevia.data.category.remote.CategoryApi 
          return (T) NetworkModule_ProvideCategoryApiFactory.provideCategoryApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 14: // ir.zentevia.data.config.remote.ConfigApi 
          return (T) NetworkModule_ProvideConfigApiFactory.provideConfigApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 15: // ir.zentevia.data.delivery.remote.DeliveryApi 
          return (T) NetworkModule_ProvideDeliveryFactory.provideDelivery(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 16: // ir.zentevia.data.discount.remote.DiscountApi 
          return (T) NetworkModule_ProvideDiscountApiFactory.provideDiscountApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 17: // ir.zentevia.data.dispute.remote.DisputeApi 
          return (T) NetworkModule_ProvideDisputeFactory.provideDispute(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 18: // ir.zentevia.data.favorite.remote.FavoriteApi 
          return (T) NetworkModule_ProvideFavoriteApiFactory.provideFavoriteApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 19: // ir.zentevia.data.feedback.remote.FeedbackApi 
          return (T) NetworkModule_ProvideFeedbackApiFactory.provideFeedbackApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 20: // ir.zentevia.data.filter.remote.FilterApi 
          return (T) NetworkModule_ProvideFilterApiFactory.provideFilterApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 21: // ir.zentevia.data.home.remote.HomeApi 
          return (T) NetworkModule_ProvideHomeApiFactory.provideHomeApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 22: // ir.zentevia.data.inbox.remote.InboxApi 
          return (T) NetworkModule_ProvideInboxApiFactory.provideInboxApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 23: // ir.zentevia.data.auth.remote.NewAuthApi 
          // Consumed by NewAuthRepository only.
          return (T) NetworkModule_ProvideNewAuthApiFactory.provideNewAuthApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 24: // ir.zentevia.data.note.remote.NoteApi 
          return (T) NetworkModule_ProvideNoteApiFactory.provideNoteApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 25: // ir.zentevia.data.order.remote.OrderApi 
          return (T) NetworkModule_ProvideOrderApiFactory.provideOrderApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 26: // ir.zentevia.data.payment.remote.PaymentApi 
          return (T) NetworkModule_ProvidePaymentApiFactory.providePaymentApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 27: // ir.zentevia.data.product.remote.ProductApi 
          // Consumed by ProductRepository only.
          return (T) NetworkModule_ProvideProductApiFactory.provideProductApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 28: // ir.zentevia.data.search.remote.SearchApi 
          return (T) NetworkModule_ProvideSearchFactory.provideSearch(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 29: // ir.zentevia.data.submitProduct.remote.SubmitProductApi 
          return (T) NetworkModule_ProvideSubmitProductApiFactory.provideSubmitProductApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 30: // ir.zentevia.data.support.remote.SupportApi 
          return (T) NetworkModule_ProvideSupportApiFactory.provideSupportApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 31: // ir.zentevia.data.user.remote.UserApi 
          // Consumed by UserRepository and ProductRepository.
          return (T) NetworkModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          // Thrown for any id outside 0 to 31.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ServiceC}.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    /**
     * The root graph, kept for the ServiceCImpl built from it.
     */
    public final SingletonCImpl singletonComponent;

    /**
     * Set through service(); build fails with IllegalStateException if it is still null.
     */
    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // Rejects null at once with NullPointerException, before build is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Checks the requirement before creating the empty service component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewModelC}.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Passed to each new ViewModelCImpl as its link to singletons.
     */
    public final SingletonCImpl singletonComponent;

    /**
     * Passed to the ViewModelCImpl constructor along with the singleton graph.
     */
    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Must be set before build; a null argument fails immediately in the setter.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Must be set before build, like savedStateHandle.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // NullPointerException here on a null handle, rather than a later IllegalStateException from
      // build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both requirements are checked in order, so a builder missing both reports SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Creates fresh DaoModule and RepositoryModule objects for each view model component it
      // builds.
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, new DaoModule(), new RepositoryModule());
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewC}.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    /**
     * Root graph kept for the view component.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    /**
     * Must be set through view() before build.
     */
    public View view;

    public ViewCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      // Null views fail here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewWithFragmentC}.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    /**
     * Root graph kept for the view-with-fragment component.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    /**
     * The fragment component that created this builder.
     */
    public final FragmentCImpl fragmentComponent;

    /**
     * Must be set through view() before build.
     */
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
        FragmentCImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      // Null views fail here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.FragmentC}.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Root graph passed on to the new FragmentCImpl.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * The activity whose cached routers the new fragment component will read.
     */
    public final ActivityCImpl activityComponent;

    /**
     * Must be set through fragment() before build.
     */
    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Null fragments fail here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Checked before the component is made; the three parents are passed on unchanged.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ActivityC}.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Root graph passed on to the new ActivityCImpl.
     */
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Must be set through activity() before build.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // Null activities fail here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new RouteModule per activity component, so routers are cached per activity rather than
      // app-wide.
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, new RouteModule());
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ActivityRetainedC}.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    /**
     * The only input needed; the retained component has no required arguments.
     */
    public final SingletonCImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonCImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Returns a new retained component on every call; no instance is reused.
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  /**
   * A builder of {@link App_HiltComponents.SingletonC}.
   */
  public static final class Builder {
    /**
     * Optional; build substitutes a new AppModule when it is null.
     */
    public AppModule appModule;

    /**
     * The one required module; build throws IllegalStateException when it is missing.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional; build substitutes a new NetworkModule when it is null.
     */
    public NetworkModule networkModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with NullPointerException rather than in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Replaces any earlier value; the last call before build wins.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Replaces any earlier value; the last call before build wins.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @see dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // Checked for null and then discarded; the method only keeps the builder chain going.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Defaults are applied only at build time, so calling appModule later still overrides the
      // default.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked between the two defaults; a missing application context module stops the build
      // before any singleton provider exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Module order in the constructor call is AppModule, ApplicationContextModule,
      // NetworkModule, which differs from the order of the setters above.
      return new SingletonCImpl(appModule, applicationContextModule, networkModule);
    }
  }
}
