package ir.zentevia.app;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import ir.zentevia.app.di.RouteModule;
import ir.zentevia.app.di.RouteModule_AuthenticationActivityRouteFactory;
import ir.zentevia.app.di.RouteModule_BarcodeActivityRouteFactory;
import ir.zentevia.app.di.RouteModule_NewProductRoutFactory;
import ir.zentevia.app.di.RouteModule_StartupRoutFactory;
import ir.zentevia.app.splash.SplashActivity;
import ir.zentevia.app.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.AuthenticationActivity;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.authentication.viewmodels.PasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.core.route.Router;
import ir.zentevia.presentation.MainActivity;
import ir.zentevia.presentation.MainActivity_MembersInjector;
import ir.zentevia.presentation.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.account.BankAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.basket.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.bill.BillViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.delivery.DeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.dialogs.DialogsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.DiscountViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.dispute.DisputeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.myesam.MyEsamViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.note.NoteViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.list.ProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.lock.LockProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.slider.SliderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.blackList.BlackListViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.holiday.HolidayViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.SubmitViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.views.activity.BaseActivity;
import ir.zentevia.views.activity.BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zentevia.views.activity.BaseActivity_MembersInjector;
import ir.zentevia.views.viewmodel.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * This declares no members of its own; everything comes from App_HiltComponents.ServiceC.
   */
  public static final class ServiceComponent2 extends App_HiltComponents.ServiceC {
  }

  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Holds a self-reference so that child component builders can receive this activity component
     * under the same name used for the other parent components.
     */
    public final ActivityCImpl activityComponent = this;

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final RouteModule routeModule;

    public Provider<Router> startupRouter;

    public Provider<Router> authenticationRouter;

    public Provider<Router> newProductRouter;

    public Provider<Router> barcodeActivityRouter;

    /**
     * All four router providers are built eagerly, but the routers themselves are created lazily,
     * on the first get() of each provider. routeModuleParam must be set before any get() call,
     * because every case of SwitchingProvider.get() reads it.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, RouteModule routeModuleParam) {
      this.singletonComponent = singletonCImpl;
      this.activityRetainedComponent = activityRetainedCImpl;
      this.routeModule = routeModuleParam;
      // Each router is wrapped in DoubleCheck, so its SwitchingProvider runs at most once per
      // activity component. Every later get() returns that same Router instance, and the first
      // call is thread-safe. The ids 0 to 3 must match the cases in SwitchingProvider.get().
      this.startupRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 0));
      this.authenticationRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 1));
      this.newProductRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 2));
      this.barcodeActivityRouter = DoubleCheck.provider(new SwitchingProvider<Router>(this, 3));
    }

    /**
     * Members are injected in the same order as in the other activities: the interceptor helper
     * first, then the startup router. Both come from BaseActivity_MembersInjector, so this
     * activity gets the same base fields as every BaseActivity.
     */
    @Override
    public final void injectAuthenticationActivity(AuthenticationActivity instance) {
      // The interceptor helper comes from the singleton component, so every activity shares the
      // one instance that component provides.
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.providesInterceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    @Override
    public final void injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.providesInterceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    /**
     * MainActivity gets the two base fields and, in addition, the authentication router. That
     * router is the same instance on every injection within this activity component.
     */
    @Override
    public final void injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.providesInterceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
      MainActivity_MembersInjector.injectAuthenticationRouter(instance, authenticationRouter.get());
    }

    @Override
    public final void injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectInterceptorHelper(instance, singletonComponent.providesInterceptorHelperProvider.get());
      BaseActivity_MembersInjector.injectStartupRout(instance, startupRouter.get());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get all three parent components, so fragments can reach the
      // activity-scoped routers as well as retained and singleton bindings.
      return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Builds the ViewModel factory from the key set above and a new ViewModel component builder.
     * Each call recomputes the key set and creates a new builder.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder tied to this activity's singleton and retained components.
      // The activity component itself is not passed, so ViewModels cannot reach activity-scoped
      // bindings such as the routers.
      return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final Set<String> getViewModelKeys() {
      // Returns a fresh set on every call, sized for exactly 63 keys, one per ViewModel that this
      // activity's ViewModel factory may create. A ViewModel whose key is absent here is not built
      // through the Hilt factory, so adding a ViewModel means adding its key here too. The keys
      // are added in alphabetical order of class name.
      return SetBuilder.<String>newSetBuilder(63).add(ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BlackListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateNewProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DialogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DisputeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExclusiveOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavoriteSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HolidayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LockProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyEsamViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReSellProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SliderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitAttributeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnSuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parents as fragment components.
      return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * A single provider class serves all four Router bindings, selected by id, so there is no
     * separate provider class for each binding. It holds its owning activity component to reach
     * routeModule.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ActivityCImpl activityComponent;

      public final int id;

      public SwitchingProvider(ActivityCImpl activityComponent, int id) {
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The id fixes which RouteModule factory method this provider calls. The ids are assigned
        // in the ActivityCImpl constructor. Any id outside 0 to 3 throws AssertionError, so a new
        // router needs both a new case here and a matching id there.
        switch (id) {
          case 0: // ir.zentevia.core.route.Router 
          return (T) RouteModule_StartupRoutFactory.startupRout(activityComponent.routeModule);

          case 1: // ir.zentevia.core.route.Router 
          return (T) RouteModule_AuthenticationActivityRouteFactory.authenticationActivityRoute(activityComponent.routeModule);

          case 2: // ir.zentevia.core.route.Router 
          return (T) RouteModule_NewProductRoutFactory.newProductRout(activityComponent.routeModule);

          case 3: // ir.zentevia.core.route.Router 
          return (T) RouteModule_BarcodeActivityRouteFactory.barcodeActivityRoute(activityComponent.routeModule);

          // This is reached only if a SwitchingProvider was built with an id that has no case
          // above. The constructor never does that.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This declares no members of its own; everything comes from App_HiltComponents.ViewC.
   */
  public static final class ViewComponent2 extends App_HiltComponents.ViewC {
  }

  /**
   * A fragment component keeps references to its singleton, retained and activity parents.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final FragmentCImpl fragmentComponent = this;

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

  }
}
