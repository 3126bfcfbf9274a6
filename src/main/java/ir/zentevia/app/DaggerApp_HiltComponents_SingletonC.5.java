package ir.zentevia.app;

import android.content.res.Resources;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.DaoModule_BasketDaoFactory;
import ir.zentevia.app.di.DaoModule_CategorySliderDaoFactory;
import ir.zentevia.app.di.DaoModule_LastVisitedProductDaoFactory;
import ir.zentevia.app.di.DaoModule_SearchHistoryDaoFactory;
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
import ir.zentevia.app.splash.SplashViewModel;
import ir.zentevia.app.splash.SplashViewModel_Factory;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel_Factory;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_Factory;
import ir.zentevia.authentication.viewmodels.PasswordViewModel;
import ir.zentevia.authentication.viewmodels.PasswordViewModel_Factory;
import ir.zentevia.data.basket.dao.BasketDao;
import ir.zentevia.data.basket.datasource.BasketDatasource;
import ir.zentevia.data.category.dao.CategorySliderDao;
import ir.zentevia.data.category.datasource.CategorySliderDataSource;
import ir.zentevia.data.config.remote.ConfigApi;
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
import ir.zentevia.data.search.dao.SearchHistoryDao;
import ir.zentevia.data.search.remote.SearchApi;
import ir.zentevia.data.support.remote.SupportApi;
import ir.zentevia.domain.address.repository.AddressRepository;
import ir.zentevia.domain.address.usecase.GetListOfAddressUseCase;
import ir.zentevia.domain.address.usecase.GetListOfCitiesUseCase;
import ir.zentevia.domain.address.usecase.GetListOfProvincesUseCase;
import ir.zentevia.domain.address.usecase.RemoveAddressByIdUseCase;
import ir.zentevia.domain.address.usecase.SubmitDefaultAddressUseCase;
import ir.zentevia.domain.address.usecase.SubmitNewAddressUseCase;
import ir.zentevia.domain.address.usecase.UpdateAddressUseCase;
import ir.zentevia.domain.announcement.repository.AnnouncementRepository;
import ir.zentevia.domain.announcement.usecase.GetListOfNewAnnouncementsUseCase;
import ir.zentevia.domain.announcement.usecase.RemoveAnnouncementUseCase;
import ir.zentevia.domain.announcement.usecase.UpdateAnnouncementStateToReadUseCase;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auction.usecase.GetAuctionInfoUseCase;
import ir.zentevia.domain.auction.usecase.GetListActiveAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.GetListAuctionBidsUseCase;
import ir.zentevia.domain.auction.usecase.RemoveAuctionByIdUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidToUserUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidUseCase;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.repository.NewAuthRepository;
import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase;
import ir.zentevia.domain.auth.usecase.ChangeWeakPasswordUseCase;
import ir.zentevia.domain.auth.usecase.CheckForActiveCouponUseCase;
import ir.zentevia.domain.auth.usecase.ConformRegisteredUserMobileUseCase;
import ir.zentevia.domain.auth.usecase.GetActivationCodeUseCase;
import ir.zentevia.domain.auth.usecase.GetCouponUseCase;
import ir.zentevia.domain.auth.usecase.LoginUseCase;
import ir.zentevia.domain.auth.usecase.RegisterOrLoginUseCase;
import ir.zentevia.domain.auth.usecase.RegisterUseCase;
import ir.zentevia.domain.basket.repository.BasketRepository;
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
import ir.zentevia.domain.category.usecase.GetListCategoriesUseCase;
import ir.zentevia.domain.category.usecase.GetSuggestListCategoriesUseCase;
import ir.zentevia.domain.config.repository.ConfigRepository;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.delivery.usecase.GetListOfWaysToDeliveryUseCase;
import ir.zentevia.domain.delivery.usecase.UpdateWaysToDeliveryUseCase;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsSellerUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsUseCase;
import ir.zentevia.domain.discount.usecase.RemoveItemProductFromDiscountUseCase;
import ir.zentevia.domain.discount.usecase.SubmitDiscountProductToCartUseCase;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
import ir.zentevia.domain.favorite.repository.FavoriteRepository;
import ir.zentevia.domain.feedback.repository.FeedbackRepository;
import ir.zentevia.domain.filter.repository.FilterRepository;
import ir.zentevia.domain.home.repository.HomeRepository;
import ir.zentevia.domain.inbox.repository.InboxRepository;
import ir.zentevia.domain.note.repository.NoteRepository;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.payment.usecase.ChangePrimaryBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.GetListNameBanksUseCase;
import ir.zentevia.domain.payment.usecase.GetListOfBankAccountsUseCase;
import ir.zentevia.domain.payment.usecase.GetListOfBillsUseCase;
import ir.zentevia.domain.payment.usecase.SubmitAccountRechargeUseCase;
import ir.zentevia.domain.payment.usecase.SubmitBankAccountUseCase;
import ir.zentevia.domain.payment.usecase.SubmitToWithdrawFromAccountUseCase;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase;
import ir.zentevia.domain.search.repository.SearchRepository;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;
import ir.zentevia.domain.submitProduct.usecase.GetListDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemoveDraftUseCase;
import ir.zentevia.domain.support.repository.SupportRepository;
import ir.zentevia.domain.user.repository.UserRepository;
import ir.zentevia.domain.user.usecase.GetAlarmSettingsUseCase;
import ir.zentevia.domain.user.usecase.GetBlackListOfUsersUseCase;
import ir.zentevia.domain.user.usecase.RemoveUserFromBlackListUseCase;
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase;
import ir.zentevia.domain.user.usecase.SubmitNewUserToBlackListUseCase;
import ir.zentevia.domain.user.usecase.UpdateAlarmSettingsUseCase;
import ir.zentevia.presentation.MainViewModel;
import ir.zentevia.presentation.MainViewModel_Factory;
import ir.zentevia.presentation.account.BankAccountViewModel;
import ir.zentevia.presentation.account.BankAccountViewModel_Factory;
import ir.zentevia.presentation.announcement.AnnouncementViewModel;
import ir.zentevia.presentation.announcement.AnnouncementViewModel_Factory;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_Factory;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel_Factory;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel_Factory;
import ir.zentevia.presentation.basket.BasketViewModel;
import ir.zentevia.presentation.basket.BasketViewModel_Factory;
import ir.zentevia.presentation.bill.BillViewModel;
import ir.zentevia.presentation.bill.BillViewModel_Factory;
import ir.zentevia.presentation.category.CategoryViewModel;
import ir.zentevia.presentation.category.CategoryViewModel_Factory;
import ir.zentevia.presentation.delivery.DeliveryViewModel;
import ir.zentevia.presentation.delivery.DeliveryViewModel_Factory;
import ir.zentevia.presentation.dialogs.DialogsViewModel;
import ir.zentevia.presentation.dialogs.DialogsViewModel_Factory;
import ir.zentevia.presentation.discount.DiscountViewModel;
import ir.zentevia.presentation.discount.DiscountViewModel_Factory;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_Factory;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_Factory;
import ir.zentevia.presentation.dispute.DisputeViewModel;
import ir.zentevia.presentation.dispute.DisputeViewModel_Factory;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel_Factory;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_Factory;
import ir.zentevia.presentation.feedback.FeedbackViewModel;
import ir.zentevia.presentation.feedback.FeedbackViewModel_Factory;
import ir.zentevia.presentation.filter.FilterViewModel;
import ir.zentevia.presentation.filter.FilterViewModel_Factory;
import ir.zentevia.presentation.home.HomeViewModel;
import ir.zentevia.presentation.home.HomeViewModel_Factory;
import ir.zentevia.presentation.inbox.InboxViewModel;
import ir.zentevia.presentation.inbox.InboxViewModel_Factory;
import ir.zentevia.presentation.myesam.MyEsamViewModel;
import ir.zentevia.presentation.myesam.MyEsamViewModel_Factory;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_Factory;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_Factory;
import ir.zentevia.presentation.note.NoteViewModel;
import ir.zentevia.presentation.note.NoteViewModel_Factory;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel_Factory;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel_Factory;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel_Factory;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_Factory;
import ir.zentevia.presentation.product.ProductViewModel;
import ir.zentevia.presentation.product.ProductViewModel_Factory;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel_Factory;
import ir.zentevia.presentation.product.list.ProductListViewModel;
import ir.zentevia.presentation.product.list.ProductListViewModel_Factory;
import ir.zentevia.presentation.product.lock.LockProductViewModel;
import ir.zentevia.presentation.product.lock.LockProductViewModel_Factory;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel_Factory;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel_Factory;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel_Factory;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_Factory;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel_Factory;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel_Factory;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_Factory;
import ir.zentevia.presentation.profile.ProfileViewModel;
import ir.zentevia.presentation.profile.ProfileViewModel_Factory;
import ir.zentevia.presentation.search.SearchViewModel;
import ir.zentevia.presentation.search.SearchViewModel_Factory;
import ir.zentevia.presentation.slider.SliderViewModel;
import ir.zentevia.presentation.slider.SliderViewModel_Factory;
import ir.zentevia.presentation.support.SupportViewModel;
import ir.zentevia.presentation.support.SupportViewModel_Factory;
import ir.zentevia.presentation.user.UserViewModel;
import ir.zentevia.presentation.user.UserViewModel_Factory;
import ir.zentevia.presentation.user.address.AddressViewModel;
import ir.zentevia.presentation.user.address.AddressViewModel_Factory;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel_Factory;
import ir.zentevia.presentation.user.auth.AuthViewModel;
import ir.zentevia.presentation.user.auth.AuthViewModel_Factory;
import ir.zentevia.presentation.user.blackList.BlackListViewModel;
import ir.zentevia.presentation.user.blackList.BlackListViewModel_Factory;
import ir.zentevia.presentation.user.holiday.HolidayViewModel;
import ir.zentevia.presentation.user.holiday.HolidayViewModel_Factory;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel_Factory;
import ir.zentevia.submit.SubmitViewModel;
import ir.zentevia.submit.SubmitViewModel_Factory;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_Factory;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_Factory;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel_Factory;
import ir.zentevia.views.activity.BaseActivityViewModel;
import ir.zentevia.views.activity.BaseActivityViewModel_Factory;
import ir.zentevia.views.viewmodel.BaseViewModel;
import ir.zentevia.views.viewmodel.BaseViewModel_Factory;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * This class holds the wiring for the application-wide component. Each nested class below stands
 * for one Hilt component level.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * This class adds no members. It exists only so the service component type has a concrete class.
   */
  public static final class ServiceComponent2 extends App_HiltComponents.ServiceC {
  }

  public static final class ViewComponent2 extends App_HiltComponents.ViewC {
  }

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * This component holds one provider per binding that the view models use. Repositories and DAOs
   * are reached through these providers, and the view models through SwitchingProvider entries
   * keyed by id.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * This is the parent component that supplies the APIs, the resources and the database shared
     * by every binding here.
     */
    public final SingletonCImpl singletonCImpl;

    public final RepositoryModule repositoryModule;

    public final DaoModule daoModule;

    public Provider<AuctionRepository> auctionRepository;

    /**
     * The view model provider fields are declared with the raw SwitchingProvider type. The element
     * type is therefore enforced only by the id each provider was created with.
     */
    public SwitchingProvider activeAuctionViewModel;

    public Provider<AddressRepository> addressRepositoryProvider;

    public Provider<UserRepository> userRepository;

    public SwitchingProvider addressViewModel;

    public Provider<AnnouncementRepository> announcementRepositoryProvider;

    public SwitchingProvider announcementViewModel;

    public Provider<LastVisitedProductDao> lastVisitedProductDaoProvider;

    public Provider<ProductRepository> productRepository;

    public SwitchingProvider auctionBidViewModel;

    public Provider<AuthRepository> authRepository;

    public SwitchingProvider authViewModel;

    public Provider<NewAuthRepository> newAuthRepository;

    public SwitchingProvider authenticationViewModel;

    public Provider<PaymentRepository> paymentRepository;

    public SwitchingProvider bankAccountViewModel;

    public SwitchingProvider baseActivityViewModel;

    public SwitchingProvider baseViewModel;

    public Provider<BasketDao> basketDaoProvider;

    public Provider<BasketRepository> basketRepository;

    public SwitchingProvider basketViewModel;

    public SwitchingProvider billViewModel;

    public SwitchingProvider blackListViewModel;

    public Provider<CategorySliderDao> categorySliderDaoProvider;

    public Provider<CategoryRepository> categoryRepository;

    public SwitchingProvider categoryViewModel;

    public SwitchingProvider confirmMobileNumberViewModel;

    public Provider<SubmitProductRepository> submitProductRepository;

    public SwitchingProvider createNewProductViewModel;

    public Provider<DeliveryRepository> deliveryRepository;

    public SwitchingProvider deliveryViewModel;

    public SwitchingProvider dialogsViewModel;

    public Provider<DiscountRepository> discountRepository;

    public SwitchingProvider discountBuyerViewModel;

    public SwitchingProvider discountSellerViewModel;

    public SwitchingProvider discountViewModel;

    public Provider<OrderRepository> orderRepository;

    public Provider<DisputeRepository> disputeRepository;

    public SwitchingProvider disputeViewModel;

    public SwitchingProvider exclusiveOrderViewModel;

    public Provider<FavoriteRepository> favoriteRepository;

    public SwitchingProvider favoriteProductViewModel;

    public SwitchingProvider favoriteSellerViewModel;

    public Provider<FeedbackRepository> feedbackRepository;

    public SwitchingProvider feedbackViewModel;

    public Provider<FilterRepository> filterRepository;

    public SwitchingProvider filterViewModel;

    public SwitchingProvider followingAuctionViewModel;

    public SwitchingProvider holidayViewModel;

    public Provider<HomeRepository> homeRepository;

    public SwitchingProvider homeViewModel;

    public Provider<InboxRepository> inboxRepository;

    public SwitchingProvider inboxViewModel;

    public Provider<ConfigRepository> configRepository;

    public SwitchingProvider latestChangesViewModel;

    public SwitchingProvider lockProductViewModel;

    public SwitchingProvider mainViewModel;

    public SwitchingProvider myEsamViewModel;

    public Provider<NoteRepository> noteRepository;

    public SwitchingProvider noteViewModel;

    public SwitchingProvider passwordViewModel;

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

    public Provider<SearchHistoryDao> searchHistoryDaoProvider;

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

    public Provider<SupportRepository> supportRepository;

    public SwitchingProvider supportViewModel;

    public SwitchingProvider trackingOrderViewModel;

    public SwitchingProvider unSuccessfulOrderViewModel;

    public SwitchingProvider unSuccessfulSellViewModel;

    public SwitchingProvider userViewModel;

    public SwitchingProvider waitingToPayViewModel;

    // Builds the binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * This value must lie in 0..90. Any other value reaches the default branch in get().
       */
      public final int id;

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Each id stands for one binding, and a provider built with a given id always builds that
        // binding. The id must match the field the provider is stored in, because the (T) casts
        // below are unchecked. A mismatch compiles fine and only fails later, with a
        // ClassCastException wherever the value is used.
        switch (id) {
          case 0: { // ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel
            // Each call builds new use-case objects. Both use cases read the repository through
            // the provider, so whether they share one repository instance depends on how that
            // provider is scoped, not on this code.
            ActiveAuctionViewModel model = ActiveAuctionViewModel_Factory.newInstance(new GetListActiveAuctionsUseCase(viewModelCImpl.auctionRepository.get()), new RemoveAuctionByIdUseCase(viewModelCImpl.auctionRepository.get()));
            // Resources are set by member injection after the constructor returns, so the view
            // model's constructor cannot use them yet. Every view model case must keep this step,
            // or the resources field stays unset.
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 1: // ir.zentevia.domain.auction.repository.AuctionRepository
          return (T) RepositoryModule_ProvideAuctionRepositoryFactory.provideAuctionRepository(viewModelCImpl.repositoryModule, singletonCImpl.auctionApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 2: { // ir.zentevia.presentation.user.address.AddressViewModel
            // Eight of the arguments go to the address repository and one goes to the shared
            // user-info use case. The argument order must match the order of the factory's
            // newInstance parameters, because several of them may have compatible types.
            AddressViewModel model = AddressViewModel_Factory.newInstance(new GetListOfAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new SubmitDefaultAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new UpdateAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), new RemoveAddressByIdUseCase(viewModelCImpl.addressRepositoryProvider.get()), new SubmitNewAddressUseCase(viewModelCImpl.addressRepositoryProvider.get()), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), new GetListOfProvincesUseCase(viewModelCImpl.addressRepositoryProvider.get()), new GetListOfCitiesUseCase(viewModelCImpl.addressRepositoryProvider.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 3: // ir.zentevia.domain.address.repository.AddressRepository
          return (T) RepositoryModule_ProvideAddressRepositoryFactory.provideAddressRepository(viewModelCImpl.repositoryModule, singletonCImpl.addressApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 4: // ir.zentevia.domain.user.repository.UserRepository
          // The user repository is the only repository here that also gets the Application
          // instance, which it takes from the application context module.
          return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(viewModelCImpl.repositoryModule, singletonCImpl.userApiProvider.get(), singletonCImpl.resourcesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: { // ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel
            AlarmsSettingViewModel model = AlarmsSettingViewModel_Factory.newInstance(new UpdateAlarmSettingsUseCase(viewModelCImpl.userRepository.get()), new GetAlarmSettingsUseCase(viewModelCImpl.userRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 6: { // ir.zentevia.presentation.announcement.AnnouncementViewModel
            AnnouncementViewModel model = AnnouncementViewModel_Factory.newInstance(new GetListOfNewAnnouncementsUseCase(viewModelCImpl.announcementRepositoryProvider.get()), new RemoveAnnouncementUseCase(viewModelCImpl.announcementRepositoryProvider.get()), new UpdateAnnouncementStateToReadUseCase(viewModelCImpl.announcementRepositoryProvider.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 7: // ir.zentevia.domain.announcement.repository.AnnouncementRepository
          return (T) RepositoryModule_ProvideAnnouncementRepositoryFactory.provideAnnouncementRepository(viewModelCImpl.repositoryModule, singletonCImpl.announcementApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 8: { // ir.zentevia.presentation.auctions.bid.AuctionBidViewModel
            AuctionBidViewModel model = AuctionBidViewModel_Factory.newInstance(new GetListAuctionBidsUseCase(viewModelCImpl.auctionRepository.get()), new SubmitBidToUserUseCase(viewModelCImpl.auctionRepository.get()), new GetAuctionInfoUseCase(viewModelCImpl.auctionRepository.get()), new GetPostPriceUseCase(viewModelCImpl.productRepository.get()), new SubmitBidUseCase(viewModelCImpl.auctionRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 9: // ir.zentevia.domain.product.repository.ProductRepository
          // The product repository takes five collaborators: four remote APIs, a local data source
          // wrapping the last-visited DAO, the resources and the interceptor helper. Reading
          // lastVisitedProductDaoProvider here pulls in case 10, so the database must be reachable
          // before any product view model is built.
          return (T) RepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(viewModelCImpl.repositoryModule, singletonCImpl.productApiProvider.get(), singletonCImpl.auctionApiProvider.get(), singletonCImpl.favoriteApiProvider.get(), singletonCImpl.userApiProvider.get(), new LastVisitedProductLocalDataSource(viewModelCImpl.lastVisitedProductDaoProvider.get()), singletonCImpl.resourcesProvider.get(), singletonCImpl.interceptorHelperProvider.get());

          case 10: // ir.zentevia.data.home.dao.LastVisitedProductDao
          // The DAO is taken from the shared AppDatabase. All DAOs in this switch (cases 10, 21,
          // 26 and 75) use that same database provider.
          return (T) DaoModule_LastVisitedProductDaoFactory.lastVisitedProductDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 11: { // ir.zentevia.presentation.user.auth.AuthViewModel
            // Most use cases here come from the auth repository. The notification-token use case
            // comes from the user repository instead, so this view model depends on both bindings.
            AuthViewModel model = AuthViewModel_Factory.newInstance(new LoginUseCase(viewModelCImpl.authRepository.get()), new SavePrivateFbNotificationTokenUseCase(viewModelCImpl.userRepository.get()), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), new RegisterUseCase(viewModelCImpl.authRepository.get()), new CheckForActiveCouponUseCase(viewModelCImpl.authRepository.get()), new ChangeForgottenPasswordUseCase(viewModelCImpl.authRepository.get()), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl), new GetCouponUseCase(viewModelCImpl.authRepository.get()), new ChangeWeakPasswordUseCase(viewModelCImpl.authRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 12: // ir.zentevia.domain.auth.repository.AuthRepository
          return (T) RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(viewModelCImpl.repositoryModule, singletonCImpl.authApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 13: { // ir.zentevia.authentication.viewmodels.AuthenticationViewModel
            AuthenticationViewModel model = AuthenticationViewModel_Factory.newInstance(new RegisterOrLoginUseCase(viewModelCImpl.newAuthRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 14: // ir.zentevia.domain.auth.repository.NewAuthRepository
          // NewAuthRepository is a separate binding from AuthRepository (case 12). Login screens
          // in the authentication package read this one, while AuthViewModel in case 11 reads the
          // other.
          return (T) RepositoryModule_ProvideNewAuthRepositoryFactory.provideNewAuthRepository(viewModelCImpl.repositoryModule, singletonCImpl.newAuthApiProvider.get(), singletonCImpl.resourcesProvider.get(), singletonCImpl.interceptorHelperProvider.get());

          case 15: { // ir.zentevia.presentation.account.BankAccountViewModel
            BankAccountViewModel model = BankAccountViewModel_Factory.newInstance(new GetListOfBankAccountsUseCase(viewModelCImpl.paymentRepository.get()), new ChangePrimaryBankAccountUseCase(viewModelCImpl.paymentRepository.get()), new SubmitBankAccountUseCase(viewModelCImpl.paymentRepository.get()), new GetListNameBanksUseCase(viewModelCImpl.paymentRepository.get()), new SubmitAccountRechargeUseCase(viewModelCImpl.paymentRepository.get()), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl), new SubmitToWithdrawFromAccountUseCase(viewModelCImpl.paymentRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 16: // ir.zentevia.domain.payment.repository.PaymentRepository
          return (T) RepositoryModule_ProvidePaymentRepositoryFactory.providePaymentRepository(viewModelCImpl.repositoryModule, singletonCImpl.paymentApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 17: { // ir.zentevia.views.activity.BaseActivityViewModel
            // This view model receives the Application directly rather than any repository.
            BaseActivityViewModel model = BaseActivityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 18: { // ir.zentevia.views.viewmodel.BaseViewModel
            // The factory takes no arguments, so resources reach this model only through the
            // member injection below.
            BaseViewModel model = BaseViewModel_Factory.newInstance();
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 19: { // ir.zentevia.presentation.basket.BasketViewModel
            // Most use cases here share the basket repository. The local add-to-basket use case is
            // built by a helper on the component, which keeps its dependencies out of this line.
            BasketViewModel model = BasketViewModel_Factory.newInstance(new GetBasketLocalUseCase(viewModelCImpl.basketRepository.get()), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl), new AddItemToBasketUseCase(viewModelCImpl.basketRepository.get()), new GetBasketUseCase(viewModelCImpl.basketRepository.get()), new GetBasketItemByIdUseCase(viewModelCImpl.basketRepository.get()), new DeleteBasketItemLocalUseCase(viewModelCImpl.basketRepository.get()), new SubmitCouponUseCase(viewModelCImpl.basketRepository.get()), new RemoveCouponUseCase(viewModelCImpl.basketRepository.get()), new GetCheckoutItemsUseCase(viewModelCImpl.basketRepository.get()), new SubmitPaymentCheckoutUseCase(viewModelCImpl.basketRepository.get()), new RemoveBasketItemUseCase(viewModelCImpl.basketRepository.get()), new ClearBasketUseCase(viewModelCImpl.basketRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 20: // ir.zentevia.domain.basket.repository.BasketRepository
          // The local basket data source gets its own reference to the resources, in addition to
          // the one passed to the repository. It also reads the basket DAO from case 21, so
          // building any basket view model touches the database.
          return (T) RepositoryModule_ProvideBasketRepositoryFactory.provideBasketRepository(viewModelCImpl.repositoryModule, singletonCImpl.basketApiProvider.get(), new BasketDatasource(viewModelCImpl.basketDaoProvider.get(), viewModelCImpl.singletonCImpl.resourcesProvider.get()), singletonCImpl.resourcesProvider.get());

          case 21: // ir.zentevia.data.basket.dao.BasketDao
          return (T) DaoModule_BasketDaoFactory.basketDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 22: { // ir.zentevia.presentation.bill.BillViewModel
            BillViewModel model = BillViewModel_Factory.newInstance(new GetListOfBillsUseCase(viewModelCImpl.paymentRepository.get()), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 23: { // ir.zentevia.presentation.user.blackList.BlackListViewModel
            BlackListViewModel model = BlackListViewModel_Factory.newInstance(new GetBlackListOfUsersUseCase(viewModelCImpl.userRepository.get()), new SubmitNewUserToBlackListUseCase(viewModelCImpl.userRepository.get()), new RemoveUserFromBlackListUseCase(viewModelCImpl.userRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 24: { // ir.zentevia.presentation.category.CategoryViewModel
            CategoryViewModel model = CategoryViewModel_Factory.newInstance(new GetListCategoriesUseCase(viewModelCImpl.categoryRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 25: // ir.zentevia.domain.category.repository.CategoryRepository
          // The category slider data source wraps the DAO from case 26. Unlike the basket data
          // source in case 20, it is given no resources.
          return (T) RepositoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(viewModelCImpl.repositoryModule, singletonCImpl.categoryApiProvider.get(), singletonCImpl.resourcesProvider.get(), new CategorySliderDataSource(viewModelCImpl.categorySliderDaoProvider.get()));

          case 26: // ir.zentevia.data.category.dao.CategorySliderDao
          return (T) DaoModule_CategorySliderDaoFactory.categorySliderDao(viewModelCImpl.daoModule, singletonCImpl.appDatabaseProvider.get());

          case 27: { // ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel
            ConfirmMobileNumberViewModel model = ConfirmMobileNumberViewModel_Factory.newInstance(new ConformRegisteredUserMobileUseCase(viewModelCImpl.newAuthRepository.get()), new GetActivationCodeUseCase(viewModelCImpl.newAuthRepository.get()), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 28: { // ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel
            CreateNewProductViewModel model = CreateNewProductViewModel_Factory.newInstance(new GetSuggestListCategoriesUseCase(viewModelCImpl.categoryRepository.get()), new GetListDraftUseCase(viewModelCImpl.submitProductRepository.get()), new RemoveDraftUseCase(viewModelCImpl.submitProductRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 29: // ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
          return (T) RepositoryModule_ProvideSubmitProductRepositoryFactory.provideSubmitProductRepository(viewModelCImpl.repositoryModule, singletonCImpl.submitProductApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 30: { // ir.zentevia.presentation.delivery.DeliveryViewModel
            DeliveryViewModel model = DeliveryViewModel_Factory.newInstance(new GetListOfWaysToDeliveryUseCase(viewModelCImpl.deliveryRepository.get()), new UpdateWaysToDeliveryUseCase(viewModelCImpl.deliveryRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 31: // ir.zentevia.domain.delivery.repository.DeliveryRepository
          return (T) RepositoryModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository(viewModelCImpl.repositoryModule, singletonCImpl.deliveryApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 32: { // ir.zentevia.presentation.dialogs.DialogsViewModel
            DialogsViewModel model = DialogsViewModel_Factory.newInstance(new SubmitBidUseCase(viewModelCImpl.auctionRepository.get()));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 33: { // ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel
            // This view model shares the local add-to-basket use case with the basket,
            // exclusive-order, payable-auction and product-details view models. Each of them gets
            // its own instance from the helper.
            DiscountBuyerViewModel model = DiscountBuyerViewModel_Factory.newInstance(new GetListDiscountProductsUseCase(viewModelCImpl.discountRepository.get()), new RemoveItemProductFromDiscountUseCase(viewModelCImpl.discountRepository.get()), new SubmitDiscountProductToCartUseCase(viewModelCImpl.discountRepository.get()), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
            return (T) model;
          }

          case 34: // ir.zentevia.domain.discount.repository.DiscountRepository
          return (T) RepositoryModule_ProvideDiscountRepositoryFactory.provideDiscountRepository(viewModelCImpl.repositoryModule, singletonCImpl.discountApiProvider.get(), singletonCImpl.resourcesProvider.get());

          case 35: { // ir.zentevia.presentation.discount.seller.DiscountSellerViewModel
            DiscountSellerViewModel model = DiscountSellerViewModel_Factory.newInstance(new GetListDiscountProductsSellerUseCase(viewModelCImpl.discountRepository.get()), ViewModelCImpl.submitAnswerSellerToDiscountUseCase(viewModelCImpl));
            // From this case on, the set-up after construction goes through a per-class inject
            // helper instead of calling BaseViewModel_MembersInjector directly. Any further fields
            // injected into this class must be added to that helper.
            ViewModelCImpl.injectDiscountSellerViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 36: { // ir.zentevia.presentation.discount.DiscountViewModel
            DiscountViewModel model = DiscountViewModel_Factory.newInstance(ViewModelCImpl.submitRequestToDiscountUseCase(viewModelCImpl), ViewModelCImpl.saveDiscountPostPriceUseCase(viewModelCImpl), ViewModelCImpl.deleteDiscountPostPriceUseCase(viewModelCImpl), ViewModelCImpl.getListDiscountPostPriceUseCase(viewModelCImpl));
            ViewModelCImpl.injectDiscountViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 37: { // ir.zentevia.presentation.dispute.DisputeViewModel
            // Eighteen dispute use cases are passed by position, in the order of the
            // DisputeViewModel constructor.
            DisputeViewModel model = DisputeViewModel_Factory.newInstance(ViewModelCImpl.submitComplaintNotReceivedUseCase(viewModelCImpl), ViewModelCImpl.submitComplaintMismatchInfoUseCase(viewModelCImpl), ViewModelCImpl.getListDisputeStatisticsUseCase(viewModelCImpl), ViewModelCImpl.getListDisputesUseCase(viewModelCImpl), ViewModelCImpl.getDetailsDisputeUseCase(viewModelCImpl), ViewModelCImpl.submitAcceptDisputeToBuyerRequestUseCase(viewModelCImpl), ViewModelCImpl.confirmReturnProductSellerUseCase(viewModelCImpl), ViewModelCImpl.submitReferralOfDisputeToEsamUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeResolveByBuyerUseCase(viewModelCImpl), ViewModelCImpl.provideSubmitReduceAmountToResolveDisputeByBuyerUseCase(viewModelCImpl), ViewModelCImpl.saveReceiptDisputeUseCase(viewModelCImpl), ViewModelCImpl.getListOfDisputesChatsUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeMessageUseCase(viewModelCImpl), ViewModelCImpl.getListDisputePicsUseCase(viewModelCImpl), ViewModelCImpl.sendPicDisputeUseCase(viewModelCImpl), ViewModelCImpl.sendDisputeMovieLinksUseCase(viewModelCImpl), ViewModelCImpl.disputeActionUseCase(viewModelCImpl), ViewModelCImpl.getListPostTypeUseCase(viewModelCImpl));
            ViewModelCImpl.injectDisputeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 38: // ir.zentevia.domain.order.repository.OrderRepository
          // The remaining repository cases get the module, the APIs and the resources through
          // static accessors instead of reading the fields directly. The explicit casts narrow the
          // results of those accessors to the types that the module methods expect.
          return (T) RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (OrderApi) SingletonCImpl.orderApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 39: // ir.zentevia.domain.dispute.repository.DisputeRepository
          return (T) RepositoryModule_ProvideDisputeRepositoryFactory.provideDisputeRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (DisputeApi) SingletonCImpl.disputeApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 40: { // ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel
            ExclusiveOrderViewModel model = ExclusiveOrderViewModel_Factory.newInstance(ViewModelCImpl.getListExclusiveProductsUseCase(viewModelCImpl), ViewModelCImpl.removeItemFromExclusiveOrdersUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectExclusiveOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 41: { // ir.zentevia.presentation.favorite.product.FavoriteProductViewModel
            FavoriteProductViewModel model = FavoriteProductViewModel_Factory.newInstance(ViewModelCImpl.getListFavoriteProductsUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectFavoriteProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 42: // ir.zentevia.domain.favorite.repository.FavoriteRepository
          return (T) RepositoryModule_ProvideFavoriteRepositoryFactory.provideFavoriteRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (FavoriteApi) SingletonCImpl.favoriteApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 43: { // ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel
            FavoriteSellerViewModel model = FavoriteSellerViewModel_Factory.newInstance(ViewModelCImpl.getListFavoriteSellersUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteSellerUseCase(viewModelCImpl));
            ViewModelCImpl.injectFavoriteSellerViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 44: { // ir.zentevia.presentation.feedback.FeedbackViewModel
            FeedbackViewModel model = FeedbackViewModel_Factory.newInstance(ViewModelCImpl.getListFeedbackUseCase(viewModelCImpl), ViewModelCImpl.submitFeedbackUseCase(viewModelCImpl));
            ViewModelCImpl.injectFeedbackViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 45: // ir.zentevia.domain.feedback.repository.FeedbackRepository
          return (T) RepositoryModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (FeedbackApi) SingletonCImpl.feedbackApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 46: { // ir.zentevia.presentation.filter.FilterViewModel
            FilterViewModel model = FilterViewModel_Factory.newInstance(ViewModelCImpl.getListOfProductFilterPropertiesUseCase(viewModelCImpl), ViewModelCImpl.getListOfProductFilterValuesUseCase(viewModelCImpl));
            ViewModelCImpl.injectFilterViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 47: // ir.zentevia.domain.filter.repository.FilterRepository
          return (T) RepositoryModule_ProvideFilterRepositoryFactory.provideFilterRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (FilterApi) SingletonCImpl.filterApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 48: { // ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel
            FollowingAuctionViewModel model = FollowingAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListFollowingAuctionsUseCase(viewModelCImpl), ViewModelCImpl.removeFollowingAuctionUseCase(viewModelCImpl));
            ViewModelCImpl.injectFollowingAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 49: { // ir.zentevia.presentation.user.holiday.HolidayViewModel
            HolidayViewModel model = HolidayViewModel_Factory.newInstance(ViewModelCImpl.getHolidaysSendingProductUseCase(viewModelCImpl), ViewModelCImpl.submitHolidaysSendingProductUseCase(viewModelCImpl), ViewModelCImpl.removeHolidaysSendingProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectHolidayViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 50: { // ir.zentevia.presentation.home.HomeViewModel
            HomeViewModel model = HomeViewModel_Factory.newInstance(ViewModelCImpl.getHomeListUseCase(viewModelCImpl));
            ViewModelCImpl.injectHomeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 51: // ir.zentevia.domain.home.repository.HomeRepository
          // The home repository shares the last-visited local data source with the product
          // repository in case 9. Both read the same DAO binding, case 10.
          return (T) RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), ViewModelCImpl.lastVisitedProductLocalDataSource(viewModelCImpl), (HomeApi) SingletonCImpl.homeApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 52: { // ir.zentevia.presentation.inbox.InboxViewModel
            InboxViewModel model = InboxViewModel_Factory.newInstance(ViewModelCImpl.sendMessageUseCase(viewModelCImpl), ViewModelCImpl.getListInboxMessagesUseCase(viewModelCImpl), ViewModelCImpl.removeMessageFromInboxUseCase(viewModelCImpl), ViewModelCImpl.replyMessageUseCase(viewModelCImpl), ViewModelCImpl.getListMessagesUseCase(viewModelCImpl));
            ViewModelCImpl.injectInboxViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 53: // ir.zentevia.domain.inbox.repository.InboxRepository
          return (T) RepositoryModule_ProvideInboxRepositoryFactory.provideInboxRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (InboxApi) SingletonCImpl.inboxApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 54: { // ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel
            LatestChangesViewModel model = LatestChangesViewModel_Factory.newInstance(ViewModelCImpl.getListLatestChangesUseCase(viewModelCImpl));
            ViewModelCImpl.injectLatestChangesViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 55: // ir.zentevia.domain.config.repository.ConfigRepository
          return (T) RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (ConfigApi) SingletonCImpl.configApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 56: { // ir.zentevia.presentation.product.lock.LockProductViewModel
            LockProductViewModel model = LockProductViewModel_Factory.newInstance(ViewModelCImpl.getListLockedProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectLockProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 57: { // ir.zentevia.presentation.MainViewModel
            MainViewModel model = MainViewModel_Factory.newInstance(ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), ViewModelCImpl.getAnnouncementCountUseCase(viewModelCImpl), ViewModelCImpl.getBasketLocalUseCase(viewModelCImpl), ViewModelCImpl.logoutUseCase(viewModelCImpl), ViewModelCImpl.savePublicFbNotificationTokenUseCase(viewModelCImpl), ViewModelCImpl.getOrderDetailsUseCase(viewModelCImpl), ViewModelCImpl.getBasketUseCase(viewModelCImpl), ViewModelCImpl.clearBasketUseCase(viewModelCImpl));
            ViewModelCImpl.injectMainViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 58: { // ir.zentevia.presentation.myesam.MyEsamViewModel
            MyEsamViewModel model = MyEsamViewModel_Factory.newInstance(ViewModelCImpl.getSlideShowUseCase(viewModelCImpl));
            ViewModelCImpl.injectMyEsamViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 59: { // ir.zentevia.presentation.note.NoteViewModel
            NoteViewModel model = NoteViewModel_Factory.newInstance(ViewModelCImpl.getItemNoteUseCase(viewModelCImpl), ViewModelCImpl.updateNoteUseCase(viewModelCImpl), ViewModelCImpl.removeNoteUseCase(viewModelCImpl));
            ViewModelCImpl.injectNoteViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 60: // ir.zentevia.domain.note.repository.NoteRepository
          return (T) RepositoryModule_ProvideNoteRepositoryFactory.provideNoteRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (NoteApi) SingletonCImpl.noteApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 61: { // ir.zentevia.authentication.viewmodels.PasswordViewModel
            PasswordViewModel model = PasswordViewModel_Factory.newInstance(ViewModelCImpl.newLoginUseCase(viewModelCImpl), ViewModelCImpl.setPasswordUseCase(viewModelCImpl), ViewModelCImpl.savePrivateFbNotificationTokenUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl), ViewModelCImpl.forgotPasswordUseCase(viewModelCImpl), ViewModelCImpl.changeForgottenPasswordUseCase(viewModelCImpl));
            ViewModelCImpl.injectPasswordViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 62: { // ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel
            PayableAuctionViewModel model = PayableAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListPayableAuctionsUseCase(viewModelCImpl), ViewModelCImpl.submitRequestToPayAuctionUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectPayableAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 63: { // ir.zentevia.presentation.product.details.ProductDetailsViewModel
            // Thirteen use cases are passed in constructor order. The last one is the same local
            // add-to-basket helper used by the other screens that add items to the basket.
            ProductDetailsViewModel model = ProductDetailsViewModel_Factory.newInstance(ViewModelCImpl.getProductDetailUseCase(viewModelCImpl), ViewModelCImpl.addProductToFavoriteUseCase(viewModelCImpl), ViewModelCImpl.followTheAuctionUseCase(viewModelCImpl), ViewModelCImpl.removeFavoriteProductUseCase(viewModelCImpl), ViewModelCImpl.getListProductAttributeUseCase(viewModelCImpl), ViewModelCImpl.getProductDescriptionUseCase(viewModelCImpl), ViewModelCImpl.getInventoryOfProductUseCase(viewModelCImpl), ViewModelCImpl.getPostPriceUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl), ViewModelCImpl.submitRequestToPayAuctionUseCase(viewModelCImpl), ViewModelCImpl.reportViolationsProductUseCase(viewModelCImpl), ViewModelCImpl.removeFollowingAuctionByIdUseCase(viewModelCImpl), ViewModelCImpl.addItemToBasketLocalUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductDetailsViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 64: { // ir.zentevia.presentation.product.list.ProductListViewModel
            ProductListViewModel model = ProductListViewModel_Factory.newInstance(ViewModelCImpl.getListProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductListViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 65: { // ir.zentevia.presentation.product.paid.ProductPaidViewModel
            ProductPaidViewModel model = ProductPaidViewModel_Factory.newInstance(ViewModelCImpl.getListPaidOfProductsForSellerUseCase(viewModelCImpl), ViewModelCImpl.getListOfProductPaidDetailsUseCase(viewModelCImpl), ViewModelCImpl.getListReasonsToNotPostOrderUseCase(viewModelCImpl), ViewModelCImpl.submitReasonToNotPostOrderUseCase(viewModelCImpl), ViewModelCImpl.submitAskToDelayPostBySellerUseCase(viewModelCImpl), ViewModelCImpl.submitRefundPostMoneyToBuyerUseCase(viewModelCImpl), ViewModelCImpl.submitMotorCourierRequestUseCase(viewModelCImpl), ViewModelCImpl.getInfoPaymentProductUseCase(viewModelCImpl), ViewModelCImpl.submitPostReceiptInfoUseCase(viewModelCImpl), ViewModelCImpl.submitCancelMotorCourierUseCase(viewModelCImpl), ViewModelCImpl.getListPostTypeUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductPaidViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 66: { // ir.zentevia.presentation.product.ProductViewModel
            ProductViewModel model = ProductViewModel_Factory.newInstance(ViewModelCImpl.getListQuestionsProductUseCase(viewModelCImpl), ViewModelCImpl.submitQuestionToSellerUseCase(viewModelCImpl), ViewModelCImpl.getListSellerProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 67: { // ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel
            ProductWithoutDetailsViewModel model = ProductWithoutDetailsViewModel_Factory.newInstance(ViewModelCImpl.getListProductWithoutDetailsUseCase(viewModelCImpl), ViewModelCImpl.submitResellProductsInputDetailsUseCase(viewModelCImpl), ViewModelCImpl.getListResellProductsInputDetailsUseCase(viewModelCImpl));
            ViewModelCImpl.injectProductWithoutDetailsViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 68: { // ir.zentevia.presentation.profile.ProfileViewModel
            ProfileViewModel model = ProfileViewModel_Factory.newInstance(ViewModelCImpl.getProfileInfoUseCase(viewModelCImpl), ViewModelCImpl.updateProfileInfoUseCase(viewModelCImpl), ViewModelCImpl.changeAvatarUseCase(viewModelCImpl), ViewModelCImpl.getProfileSellerUseCase(viewModelCImpl), ViewModelCImpl.addSellerToFavoriteUseCase(viewModelCImpl), ViewModelCImpl.getUserPointByTypeUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectProfileViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 69: { // ir.zentevia.presentation.product.resell.ReSellProductViewModel
            ReSellProductViewModel model = ReSellProductViewModel_Factory.newInstance(ViewModelCImpl.getListResellProductsUseCase(viewModelCImpl), ViewModelCImpl.removeResellProductsUseCase(viewModelCImpl), ViewModelCImpl.submitResellListProductsUseCase(viewModelCImpl), ViewModelCImpl.updateResellProductUseCase(viewModelCImpl));
            ViewModelCImpl.injectReSellProductViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 70: { // ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel
            ReadyToSellViewModel model = ReadyToSellViewModel_Factory.newInstance(ViewModelCImpl.getListReadyProductsToSellUseCase(viewModelCImpl), ViewModelCImpl.getListDiscountHistoryProductUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl), ViewModelCImpl.submitSellerDiscountToProductUseCase(viewModelCImpl), ViewModelCImpl.updateProductOfSellerUseCase(viewModelCImpl), ViewModelCImpl.removeSellerDiscountFromProductUseCase(viewModelCImpl), ViewModelCImpl.submitLockItemCheckRequestUseCase(viewModelCImpl));
            ViewModelCImpl.injectReadyToSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 71: { // ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel
            RejectAuctionViewModel model = RejectAuctionViewModel_Factory.newInstance(ViewModelCImpl.getListRejectAuctionsUseCase(viewModelCImpl), ViewModelCImpl.verifyAuctionToSuggestionUserUseCase(viewModelCImpl));
            ViewModelCImpl.injectRejectAuctionViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 72: { // ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel
            ReportErrorViewModel model = ReportErrorViewModel_Factory.newInstance(ViewModelCImpl.getListOfErrorTypesUseCase(viewModelCImpl), ViewModelCImpl.sendErrorUseCase(viewModelCImpl));
            ViewModelCImpl.injectReportErrorViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 73: { // ir.zentevia.presentation.search.SearchViewModel
            SearchViewModel model = SearchViewModel_Factory.newInstance(ViewModelCImpl.getSearchAutocompleteUseCase(viewModelCImpl), ViewModelCImpl.getListSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.clearSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.insertWordToSearchHistoryUseCase(viewModelCImpl), ViewModelCImpl.removeItemSearchHistoryUseCase(viewModelCImpl));
            ViewModelCImpl.injectSearchViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 74: // ir.zentevia.domain.search.repository.SearchRepository
          // The search repository combines the remote search API with a local search-history
          // source that is backed by the DAO in case 75.
          return (T) RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (SearchApi) SingletonCImpl.searchApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get(), ViewModelCImpl.searchHistoryDataSource(viewModelCImpl));

          case 75: // ir.zentevia.data.search.dao.SearchHistoryDao
          // The DAO module is obtained through a helper here, while cases 10, 21 and 26 read the
          // daoModule field directly. Both routes pass the same AppDatabase provider.
          return (T) DaoModule_SearchHistoryDaoFactory.searchHistoryDao(ViewModelCImpl.createDaoModule(viewModelCImpl), (AppDatabase) SingletonCImpl.appDatabaseProviderOf(singletonCImpl).get());

          case 76: { // ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel
            ShippingPostViewModel model = ShippingPostViewModel_Factory.newInstance(ViewModelCImpl.getShippingPostUseCase(viewModelCImpl), ViewModelCImpl.submitShippingPostUseCase(viewModelCImpl));
            ViewModelCImpl.injectShippingPostViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 77: { // ir.zentevia.presentation.slider.SliderViewModel
            SliderViewModel model = SliderViewModel_Factory.newInstance(ViewModelCImpl.getListFilterOfSliderUseCase(viewModelCImpl), ViewModelCImpl.getListSliderUseCase(viewModelCImpl), ViewModelCImpl.getListCategorySliderUseCase(viewModelCImpl), ViewModelCImpl.deleteCategorySliderByIdUseCase(viewModelCImpl), ViewModelCImpl.insertCategorySliderUseCase(viewModelCImpl));
            ViewModelCImpl.injectSliderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 78: { // ir.zentevia.app.splash.SplashViewModel
            SplashViewModel model = SplashViewModel_Factory.newInstance(ViewModelCImpl.getAppVersionUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectSplashViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 79: { // ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel
            SubmitAttributeViewModel model = SubmitAttributeViewModel_Factory.newInstance(ViewModelCImpl.getListProductAttributeValuesUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitAttributeViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 80: { // ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel
            SubmitShippingViewModel model = SubmitShippingViewModel_Factory.newInstance(ViewModelCImpl.getListWeightUseCase(viewModelCImpl), ViewModelCImpl.getCalculatePostPriceUseCase(viewModelCImpl), ViewModelCImpl.getListShippingMethodsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitShippingViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 81: { // ir.zentevia.submit.SubmitViewModel
            // This case has nineteen constructor arguments that are passed by position. When the
            // SubmitViewModel constructor changes, this argument list must be updated to match its
            // order exactly.
            SubmitViewModel model = SubmitViewModel_Factory.newInstance(ViewModelCImpl.createNewProductUseCase(viewModelCImpl), ViewModelCImpl.submitProductUseCase(viewModelCImpl), ViewModelCImpl.getResumeSubmitProductUseCase(viewModelCImpl), ViewModelCImpl.getDraftFromSoldUseCase(viewModelCImpl), ViewModelCImpl.createDraftFromReadyToSellUseCase(viewModelCImpl), ViewModelCImpl.getDraftUseCase(viewModelCImpl), ViewModelCImpl.getUserExistsUseCase(viewModelCImpl), ViewModelCImpl.submitToDraftUseCase(viewModelCImpl), ViewModelCImpl.uploadPhotoProductUseCase(viewModelCImpl), ViewModelCImpl.uploadMultiPhotoProductUseCase(viewModelCImpl), ViewModelCImpl.removePhotoProductUseCase(viewModelCImpl), ViewModelCImpl.getProductStatusesUseCase(viewModelCImpl), ViewModelCImpl.calculateCommissionToConfirmUseCase(viewModelCImpl), ViewModelCImpl.validateBarcodeUseCase(viewModelCImpl), ViewModelCImpl.getListProductPricesUseCase(viewModelCImpl), ViewModelCImpl.removePriceProductUseCase(viewModelCImpl), ViewModelCImpl.submitPriceOfProductUseCase(viewModelCImpl), ViewModelCImpl.submitPriceProductAsDefaultUseCase(viewModelCImpl), ViewModelCImpl.getAccountBalanceUseCase(viewModelCImpl));
            ViewModelCImpl.injectSubmitViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 82: { // ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel
            SuccessfulOrderViewModel model = SuccessfulOrderViewModel_Factory.newInstance(ViewModelCImpl.getListSuccessfulOrdersUseCase(viewModelCImpl), ViewModelCImpl.getDetailsSuccessfulOrderUseCase(viewModelCImpl));
            ViewModelCImpl.injectSuccessfulOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 83: { // ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel
            SuccessfulSellViewModel model = SuccessfulSellViewModel_Factory.newInstance(ViewModelCImpl.getListSuccessfulSellProductsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSuccessfulSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 84: { // ir.zentevia.presentation.support.SupportViewModel
            SupportViewModel model = SupportViewModel_Factory.newInstance(ViewModelCImpl.getListTrackSupportUseCase(viewModelCImpl), ViewModelCImpl.getSupportProductUseCase(viewModelCImpl), ViewModelCImpl.getTicketsInfoUseCase(viewModelCImpl), ViewModelCImpl.sendCommentSupportUseCase(viewModelCImpl), ViewModelCImpl.submitRateSupportUseCase(viewModelCImpl), ViewModelCImpl.submitTicketsUseCase(viewModelCImpl));
            ViewModelCImpl.injectSupportViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 85: // ir.zentevia.domain.support.repository.SupportRepository
          return (T) RepositoryModule_ProvideSupportRepositoryFactory.provideSupportRepository(ViewModelCImpl.provideRepositoryModule(viewModelCImpl), (SupportApi) SingletonCImpl.supportApiProviderOf(singletonCImpl).get(), (Resources) SingletonCImpl.resourcesProviderOf(singletonCImpl).get());

          case 86: { // ir.zentevia.presentation.order.tracking.TrackingOrderViewModel
            TrackingOrderViewModel model = TrackingOrderViewModel_Factory.newInstance(ViewModelCImpl.getListTrackOrdersUseCase(viewModelCImpl), ViewModelCImpl.submitReplyToDelayPostForSellerUseCase(viewModelCImpl), ViewModelCImpl.submitIncreasePostTimeUseCase(viewModelCImpl));
            ViewModelCImpl.injectTrackingOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 87: { // ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel
            UnSuccessfulOrderViewModel model = UnSuccessfulOrderViewModel_Factory.newInstance(ViewModelCImpl.getListUnSuccessfulOrdersUseCase(viewModelCImpl));
            ViewModelCImpl.injectUnSuccessfulOrderViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 88: { // ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel
            UnSuccessfulSellViewModel model = UnSuccessfulSellViewModel_Factory.newInstance(ViewModelCImpl.getListUnSuccessfulSellProductsUseCase(viewModelCImpl), ViewModelCImpl.removeProductsOfSellerUseCase(viewModelCImpl));
            ViewModelCImpl.injectUnSuccessfulSellViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 89: { // ir.zentevia.presentation.user.UserViewModel
            UserViewModel model = UserViewModel_Factory.newInstance(ViewModelCImpl.getSellerPartnershipInfoUseCase(viewModelCImpl), ViewModelCImpl.changePasswordUseCase(viewModelCImpl), ViewModelCImpl.getConfirmCodeUseCase(viewModelCImpl), ViewModelCImpl.updatePhoneNumberUseCase(viewModelCImpl), ViewModelCImpl.confirmChangedPhoneNumberUseCase(viewModelCImpl), ViewModelCImpl.getListReasonBanUserUseCase(viewModelCImpl), ViewModelCImpl.payToLiftUserBanUseCase(viewModelCImpl), ViewModelCImpl.getListSellerLevelsUseCase(viewModelCImpl), ViewModelCImpl.getUserInfoUseCase(viewModelCImpl));
            ViewModelCImpl.injectUserViewModel(viewModelCImpl, model);
            return (T) model;
          }

          case 90: { // ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel
            WaitingToPayViewModel model = WaitingToPayViewModel_Factory.newInstance(ViewModelCImpl.getListProductsWaitingToPayUseCase(viewModelCImpl), ViewModelCImpl.submitReplySellerToDelayPayUseCase(viewModelCImpl));
            ViewModelCImpl.injectWaitingToPayViewModel(viewModelCImpl, model);
            return (T) model;
          }

          // An id outside 0..90 means a provider was built with a value that has no case here.
          // Failing loudly with the id is better than returning null into the object graph.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
