package ir.zentevia.app;

import dagger.internal.DaggerGenerated;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.app.splash.SplashViewModel;
import ir.zentevia.data.basket.dao.BasketDao;
import ir.zentevia.data.category.dao.CategorySliderDao;
import ir.zentevia.data.home.dao.LastVisitedProductDao;
import ir.zentevia.data.search.dao.SearchHistoryDao;
import ir.zentevia.domain.address.repository.AddressRepository;
import ir.zentevia.domain.announcement.repository.AnnouncementRepository;
import ir.zentevia.domain.auction.repository.AuctionRepository;
import ir.zentevia.domain.auth.repository.AuthRepository;
import ir.zentevia.domain.auth.repository.NewAuthRepository;
import ir.zentevia.domain.basket.repository.BasketRepository;
import ir.zentevia.domain.category.repository.CategoryRepository;
import ir.zentevia.domain.config.repository.ConfigRepository;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;
import ir.zentevia.domain.discount.repository.DiscountRepository;
import ir.zentevia.domain.dispute.repository.DisputeRepository;
import ir.zentevia.domain.favorite.repository.FavoriteRepository;
import ir.zentevia.domain.feedback.repository.FeedbackRepository;
import ir.zentevia.domain.filter.repository.FilterRepository;
import ir.zentevia.domain.home.repository.HomeRepository;
import ir.zentevia.domain.inbox.repository.InboxRepository;
import ir.zentevia.domain.note.repository.NoteRepository;
import ir.zentevia.domain.order.repository.OrderRepository;
import ir.zentevia.domain.payment.repository.PaymentRepository;
import ir.zentevia.domain.product.repository.ProductRepository;
import ir.zentevia.domain.search.repository.SearchRepository;
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository;
import ir.zentevia.domain.support.repository.SupportRepository;
import ir.zentevia.domain.user.repository.UserRepository;
import ir.zentevia.presentation.MainViewModel;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel;
import ir.zentevia.presentation.discount.DiscountViewModel;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel;
import ir.zentevia.presentation.feedback.FeedbackViewModel;
import ir.zentevia.presentation.filter.FilterViewModel;
import ir.zentevia.presentation.home.HomeViewModel;
import ir.zentevia.presentation.inbox.InboxViewModel;
import ir.zentevia.presentation.myesam.MyEsamViewModel;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel;
import ir.zentevia.presentation.note.NoteViewModel;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel;
import ir.zentevia.presentation.product.ProductViewModel;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel;
import ir.zentevia.presentation.product.list.ProductListViewModel;
import ir.zentevia.presentation.product.lock.LockProductViewModel;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel;
import ir.zentevia.presentation.profile.ProfileViewModel;
import ir.zentevia.presentation.search.SearchViewModel;
import ir.zentevia.presentation.slider.SliderViewModel;
import ir.zentevia.presentation.support.SupportViewModel;
import ir.zentevia.presentation.user.UserViewModel;
import ir.zentevia.presentation.user.holiday.HolidayViewModel;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

import unnamed.CreationExtrasHelper;

/**
 * This is the Dagger-generated component holder for the app. Each nested class implements one Hilt
 * component level declared in App_HiltComponents.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * The service, view and view-with-fragment components have empty bodies, so they add no bindings
   * beyond their base types.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {}

  public static final class ViewCImpl extends App_HiltComponents.ViewC {}

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {}

  // View-model component: holds the repository/DAO providers and one switching provider per view model.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;
    public final RepositoryModule repositoryModule;
    public final DaoModule daoModule;
    public Provider<AuctionRepository> auctionRepository;
    public SwitchingProvider activeAuctionViewModel;
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<UserRepository> userRepository;
    public SwitchingProvider addressViewModel;
    public SwitchingProvider alarmsSettingViewModel;
    public Provider<AnnouncementRepository> announcementRepositoryProvider;
    public SwitchingProvider announcementsViewModel;
    public Provider<LastVisitedProductDao> lastVisitedProductDao;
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
    public Provider<BasketDao> basketDao;
    public Provider<BasketRepository> basketRepository;
    public SwitchingProvider basketViewModel;
    public SwitchingProvider billViewModel;
    public SwitchingProvider blackListViewModel;
    public Provider<CategorySliderDao> categorySliderDao;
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
    public Provider<SearchHistoryDao> searchHistoryDao;
    public Provider<SearchRepository> searchRepository;
    public SwitchingProvider searchViewModel;
    public SwitchingProvider shippingPostViewModel;
    public SwitchingProvider sliderViewModel;
    public SwitchingProvider splashViewModel;
    public SwitchingProvider submitAttributeViewModel;
    public SwitchingProvider submitShippingViewModel;
    public SwitchingProvider submitViewModel;
    public SwitchingProvider successfulAuctionViewModel;
    public SwitchingProvider successfulSellViewModel;
    public Provider<SupportRepository> supportRepository;
    public SwitchingProvider supportViewModel;
    public SwitchingProvider trackingOrderViewModel;
    public SwitchingProvider unSuccessfulAuctionViewModel;
    public SwitchingProvider unSuccessfulOrderViewModel;
    public SwitchingProvider unSuccessfulSellViewModel;
    public SwitchingProvider userViewModel;

    /**
     * The activityRetainedCImpl argument is accepted but never stored or read in this constructor.
     * Only the singleton component and the two modules are kept.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        DaoModule daoModule, RepositoryModule repositoryModule) {
      // The singleton component must be stored before the inject methods run, because every one of
      // them reads resourcesProvider through it.
      this.singletonCImpl = singletonCImpl;
      this.repositoryModule = repositoryModule;
      this.daoModule = daoModule;
      // Each provider is told apart only by the integer id passed with it. The ids run from 0 to
      // 90 and each is used exactly once, so a new binding needs an unused id and must never reuse
      // one.
      auctionRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 1);
      // A view-model provider is assigned next to the repository providers whose ids sit right
      // after it. For example, id 0 follows auctionRepository (1), and addressViewModel (2)
      // follows ids 3 and 4. Keep that grouping when adding entries so related bindings stay
      // together.
      activeAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 0);
      addressRepositoryProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 3);
      userRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 4);
      addressViewModel = new SwitchingProvider<>(singletonCImpl, this, 2);
      alarmsSettingViewModel = new SwitchingProvider<>(singletonCImpl, this, 5);
      announcementRepositoryProvider = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 7);
      announcementsViewModel = new SwitchingProvider<>(singletonCImpl, this, 6);
      // The DAO is created before the repository with the lower id (10 before 9). Assignment order
      // here does not follow numeric id order, so do not sort these lines by id.
      lastVisitedProductDao = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 10);
      productRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 9);
      auctionBidViewModel = new SwitchingProvider<>(singletonCImpl, this, 8);
      authRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 12);
      authViewModel = new SwitchingProvider<>(singletonCImpl, this, 11);
      newAuthRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 14);
      authenticationViewModel = new SwitchingProvider<>(singletonCImpl, this, 13);
      paymentRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 16);
      bankAccountViewModel = new SwitchingProvider<>(singletonCImpl, this, 15);
      baseActivityViewModel = new SwitchingProvider<>(singletonCImpl, this, 17);
      baseViewModel = new SwitchingProvider<>(singletonCImpl, this, 18);
      // As with lastVisitedProductDao, basketDao (21) is assigned before basketRepository (20),
      // and basketViewModel (19) comes last in its group.
      basketDao = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 21);
      basketRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 20);
      basketViewModel = new SwitchingProvider<>(singletonCImpl, this, 19);
      billViewModel = new SwitchingProvider<>(singletonCImpl, this, 22);
      blackListViewModel = new SwitchingProvider<>(singletonCImpl, this, 23);
      categorySliderDao = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 26);
      categoryRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 25);
      categoryViewModel = new SwitchingProvider<>(singletonCImpl, this, 24);
      confirmMobileNumberViewModel = new SwitchingProvider<>(singletonCImpl, this, 27);
      submitProductRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 29);
      createNewProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 28);
      deliveryRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 31);
      deliveryViewModel = new SwitchingProvider<>(singletonCImpl, this, 30);
      dialogsViewModel = new SwitchingProvider<>(singletonCImpl, this, 32);
      discountRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 34);
      discountBuyerViewModel = new SwitchingProvider<>(singletonCImpl, this, 33);
      discountSellerViewModel = new SwitchingProvider<>(singletonCImpl, this, 35);
      discountViewModel = new SwitchingProvider<>(singletonCImpl, this, 36);
      // orderRepository (38) has no view-model provider directly after it. It is grouped with
      // disputeRepository (39) under disputeViewModel (37).
      orderRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 38);
      disputeRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 39);
      disputeViewModel = new SwitchingProvider<>(singletonCImpl, this, 37);
      exclusiveOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 40);
      favoriteRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 42);
      favoriteProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 41);
      favoriteSellerViewModel = new SwitchingProvider<>(singletonCImpl, this, 43);
      feedbackRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 45);
      feedbackViewModel = new SwitchingProvider<>(singletonCImpl, this, 44);
      filterRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 47);
      filterViewModel = new SwitchingProvider<>(singletonCImpl, this, 46);
      followingAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 48);
      holidayViewModel = new SwitchingProvider<>(singletonCImpl, this, 49);
      homeRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 51);
      homeViewModel = new SwitchingProvider<>(singletonCImpl, this, 50);
      inboxRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 53);
      inboxViewModel = new SwitchingProvider<>(singletonCImpl, this, 52);
      // configRepository is stored under the name configRepository but sits in the
      // latestChangesViewModel group (ids 54 and 55).
      configRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 55);
      latestChangesViewModel = new SwitchingProvider<>(singletonCImpl, this, 54);
      lockProductViewModel = new SwitchingProvider<>(singletonCImpl, this, 56);
      mainViewModel = new SwitchingProvider<>(singletonCImpl, this, 57);
      myEsamViewModel = new SwitchingProvider<>(singletonCImpl, this, 58);
      noteRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 60);
      noteViewModel = new SwitchingProvider<>(singletonCImpl, this, 59);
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
      // searchHistoryDao (75) precedes searchRepository (74), matching the DAO-first order used
      // for the other DAO-backed groups.
      searchHistoryDao = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 75);
      searchRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 74);
      searchViewModel = new SwitchingProvider<>(singletonCImpl, this, 73);
      shippingPostViewModel = new SwitchingProvider<>(singletonCImpl, this, 76);
      sliderViewModel = new SwitchingProvider<>(singletonCImpl, this, 77);
      splashViewModel = new SwitchingProvider<>(singletonCImpl, this, 78);
      submitAttributeViewModel = new SwitchingProvider<>(singletonCImpl, this, 79);
      submitShippingViewModel = new SwitchingProvider<>(singletonCImpl, this, 80);
      submitViewModel = new SwitchingProvider<>(singletonCImpl, this, 81);
      successfulAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 82);
      successfulSellViewModel = new SwitchingProvider<>(singletonCImpl, this, 83);
      supportRepository = CreationExtrasHelper.scopedProvider(singletonCImpl, this, 85);
      supportViewModel = new SwitchingProvider<>(singletonCImpl, this, 84);
      trackingOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 86);
      unSuccessfulAuctionViewModel = new SwitchingProvider<>(singletonCImpl, this, 87);
      unSuccessfulOrderViewModel = new SwitchingProvider<>(singletonCImpl, this, 88);
      unSuccessfulSellViewModel = new SwitchingProvider<>(singletonCImpl, this, 89);
      userViewModel = new SwitchingProvider<>(singletonCImpl, this, 90);
    }

    /**
     * All of the static inject methods follow one pattern. Each sets the shared resources
     * dependency on a freshly built view model and returns the same instance, so the call can wrap
     * a constructor expression. They do not check the model for null and do not touch any other
     * fields.
     */
    public static RejectAuctionViewModel injectRejectAuctionViewModel(ViewModelCImpl viewModelCImpl, RejectAuctionViewModel model) {
      // get() is called once per injection rather than cached in this class. Whether each view
      // model receives the same resources object depends on how resourcesProvider is bound in the
      // singleton.
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * This has the same body as injectRejectAuctionViewModel. Only the declared type differs,
     * which keeps the call type-checked against the concrete view model.
     */
    public static SuccessfulSellViewModel injectSuccessfulSellViewModel(ViewModelCImpl viewModelCImpl, SuccessfulSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ExclusiveOrderViewModel injectExclusiveOrderViewModel(ViewModelCImpl viewModelCImpl, ExclusiveOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ReportErrorViewModel injectReportErrorViewModel(ViewModelCImpl viewModelCImpl, ReportErrorViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static FavoriteProductViewModel injectFavoriteProductViewModel(ViewModelCImpl viewModelCImpl, FavoriteProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SupportViewModel injectSupportViewModel(ViewModelCImpl viewModelCImpl, SupportViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static FavoriteSellerViewModel injectFavoriteSellerViewModel(ViewModelCImpl viewModelCImpl, FavoriteSellerViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProductDetailsViewModel injectProductDetailsViewModel(ViewModelCImpl viewModelCImpl, ProductDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SearchViewModel injectSearchViewModel(ViewModelCImpl viewModelCImpl, SearchViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProductListViewModel injectProductListViewModel(ViewModelCImpl viewModelCImpl, ProductListViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static FeedbackViewModel injectFeedbackViewModel(ViewModelCImpl viewModelCImpl, FeedbackViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static TrackingOrderViewModel injectTrackingOrderViewModel(ViewModelCImpl viewModelCImpl, TrackingOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ShippingPostViewModel injectShippingPostViewModel(ViewModelCImpl viewModelCImpl, ShippingPostViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static UnSuccessfulOrderViewModel injectUnSuccessfulOrderViewModel(ViewModelCImpl viewModelCImpl, UnSuccessfulOrderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static FilterViewModel injectFilterViewModel(ViewModelCImpl viewModelCImpl, FilterViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static UnSuccessfulSellViewModel injectUnSuccessfulSellViewModel(ViewModelCImpl viewModelCImpl, UnSuccessfulSellViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static FollowingAuctionViewModel injectFollowingAuctionViewModel(ViewModelCImpl viewModelCImpl, FollowingAuctionViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SliderViewModel injectSliderViewModel(ViewModelCImpl viewModelCImpl, SliderViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static HolidayViewModel injectHolidayViewModel(ViewModelCImpl viewModelCImpl, HolidayViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * SplashViewModel comes from the app module's own package rather than the presentation
     * package, yet it is injected in the same way as the others.
     */
    public static SplashViewModel injectSplashViewModel(ViewModelCImpl viewModelCImpl, SplashViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProductPaidViewModel injectProductPaidViewModel(ViewModelCImpl viewModelCImpl, ProductPaidViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static HomeViewModel injectHomeViewModel(ViewModelCImpl viewModelCImpl, HomeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SubmitAttributeViewModel injectSubmitAttributeViewModel(ViewModelCImpl viewModelCImpl, SubmitAttributeViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static UserViewModel injectUserViewModel(ViewModelCImpl viewModelCImpl, UserViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProductViewModel injectProductViewModel(ViewModelCImpl viewModelCImpl, ProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static DiscountSellerViewModel injectDiscountSellerViewModel(ViewModelCImpl viewModelCImpl, DiscountSellerViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static SubmitShippingViewModel injectSubmitShippingViewModel(ViewModelCImpl viewModelCImpl, SubmitShippingViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * There is no waitingToPay field among the view-model providers above, although this injector
     * exists. The view-model fields and the inject methods do not map one to one.
     */
    public static WaitingToPayViewModel injectWaitingToPayViewModel(ViewModelCImpl viewModelCImpl, WaitingToPayViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static InboxViewModel injectInboxViewModel(ViewModelCImpl viewModelCImpl, InboxViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProductWithoutDetailsViewModel injectProductWithoutDetailsViewModel(ViewModelCImpl viewModelCImpl, ProductWithoutDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static LatestChangesViewModel injectLatestChangesViewModel(ViewModelCImpl viewModelCImpl, LatestChangesViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static DiscountViewModel injectDiscountViewModel(ViewModelCImpl viewModelCImpl, DiscountViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static LockProductViewModel injectLockProductViewModel(ViewModelCImpl viewModelCImpl, LockProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ProfileViewModel injectProfileViewModel(ViewModelCImpl viewModelCImpl, ProfileViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    /**
     * MainViewModel also receives resources here. That applies to every view model whose injector
     * sits in this class, whatever its screen.
     */
    public static MainViewModel injectMainViewModel(ViewModelCImpl viewModelCImpl, MainViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static MyEsamViewModel injectMyEsamViewModel(ViewModelCImpl viewModelCImpl, MyEsamViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static ReSellProductViewModel injectReSellProductViewModel(ViewModelCImpl viewModelCImpl, ReSellProductViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }

    public static NoteViewModel injectNoteViewModel(ViewModelCImpl viewModelCImpl, NoteViewModel model) {
      BaseViewModel_MembersInjector.injectResources(model, viewModelCImpl.singletonCImpl.resourcesProvider.get());
      return model;
    }
  }
}
