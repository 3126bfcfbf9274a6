/*
 * Declares the Dagger component tree behind Hilt injection for the app: a singleton root, a
 * retained child, and under it the activity, ViewModel, fragment, view and service components,
 * each with its own scope annotation. Parent-child links are not written directly. Each one comes
 * from an empty builder module that names one subcomponent and is installed in the parent's module
 * list. A child sees all of its ancestors' bindings but none of its siblings', so where an app
 * module is listed decides who can inject its types.
 */
package ir.zentevia.app;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import ir.zentevia.app.di.AppModule;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.NetworkModule;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.app.di.RouteModule;
import ir.zentevia.app.splash.SplashActivity_GeneratedInjector;
import ir.zentevia.app.splash.SplashViewModel_HiltModules;
import ir.zentevia.authentication.AuthenticationActivity_GeneratedInjector;
import ir.zentevia.authentication.fragments.AuthenticationFragment_GeneratedInjector;
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragment_GeneratedInjector;
import ir.zentevia.authentication.fragments.ConfirmPasswordFragment_GeneratedInjector;
import ir.zentevia.authentication.fragments.PasswordFragment_GeneratedInjector;
import ir.zentevia.authentication.viewmodels.AuthenticationViewModel_HiltModules;
import ir.zentevia.authentication.viewmodels.ConfirmMobileNumberViewModel_HiltModules;
import ir.zentevia.authentication.viewmodels.PasswordViewModel_HiltModules;
import ir.zentevia.presentation.MainActivity_GeneratedInjector;
import ir.zentevia.presentation.MainViewModel_HiltModules;
import ir.zentevia.presentation.account.BankAccountViewModel_HiltModules;
import ir.zentevia.presentation.announcement.AnnouncementViewModel_HiltModules;
import ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel_HiltModules;
import ir.zentevia.presentation.auctions.bid.AuctionBidViewModel_HiltModules;
import ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel_HiltModules;
import ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel_HiltModules;
import ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel_HiltModules;
import ir.zentevia.presentation.basket.BasketViewModel_HiltModules;
import ir.zentevia.presentation.bill.BillViewModel_HiltModules;
import ir.zentevia.presentation.category.CategoryViewModel_HiltModules;
import ir.zentevia.presentation.delivery.DeliveryViewModel_HiltModules;
import ir.zentevia.presentation.dialogs.DialogsViewModel_HiltModules;
import ir.zentevia.presentation.discount.DiscountViewModel_HiltModules;
import ir.zentevia.presentation.discount.buyer.DiscountBuyerViewModel_HiltModules;
import ir.zentevia.presentation.discount.seller.DiscountSellerViewModel_HiltModules;
import ir.zentevia.presentation.dispute.DisputeViewModel_HiltModules;
import ir.zentevia.presentation.favorite.product.FavoriteProductViewModel_HiltModules;
import ir.zentevia.presentation.favorite.seller.FavoriteSellerViewModel_HiltModules;
import ir.zentevia.presentation.feedback.FeedbackViewModel_HiltModules;
import ir.zentevia.presentation.filter.FilterViewModel_HiltModules;
import ir.zentevia.presentation.home.HomeViewModel_HiltModules;
import ir.zentevia.presentation.inbox.InboxViewModel_HiltModules;
import ir.zentevia.presentation.myesam.MyEsamViewModel_HiltModules;
import ir.zentevia.presentation.navigation.latestChanges.LatestChangesViewModel_HiltModules;
import ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel_HiltModules;
import ir.zentevia.presentation.note.NoteViewModel_HiltModules;
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel_HiltModules;
import ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel_HiltModules;
import ir.zentevia.presentation.order.tracking.TrackingOrderViewModel_HiltModules;
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel_HiltModules;
import ir.zentevia.presentation.product.ProductViewModel_HiltModules;
import ir.zentevia.presentation.product.details.ProductDetailsFragment_GeneratedInjector;
import ir.zentevia.presentation.product.details.ProductDetailsViewModel_HiltModules;
import ir.zentevia.presentation.product.list.ProductListViewModel_HiltModules;
import ir.zentevia.presentation.product.lock.LockProductViewModel_HiltModules;
import ir.zentevia.presentation.product.paid.ProductPaidViewModel_HiltModules;
import ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment_GeneratedInjector;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment_GeneratedInjector;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel_HiltModules;
import ir.zentevia.presentation.product.resell.ReSellProductViewModel_HiltModules;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment_GeneratedInjector;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellViewModel_HiltModules;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment_GeneratedInjector;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellViewModel_HiltModules;
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayViewModel_HiltModules;
import ir.zentevia.presentation.product.withoutDetails.ProductWithoutDetailsViewModel_HiltModules;
import ir.zentevia.presentation.profile.ProfileViewModel_HiltModules;
import ir.zentevia.presentation.search.SearchViewModel_HiltModules;
import ir.zentevia.presentation.slider.SliderViewModel_HiltModules;
import ir.zentevia.presentation.support.SupportViewModel_HiltModules;
import ir.zentevia.presentation.user.UserViewModel_HiltModules;
import ir.zentevia.presentation.user.address.AddressViewModel_HiltModules;
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel_HiltModules;
import ir.zentevia.presentation.user.auth.AuthViewModel_HiltModules;
import ir.zentevia.presentation.user.blackList.BlackListViewModel_HiltModules;
import ir.zentevia.presentation.user.holiday.HolidayViewModel_HiltModules;
import ir.zentevia.presentation.user.shippingpost.ShippingPostViewModel_HiltModules;
import ir.zentevia.submit.SubmitViewModel_HiltModules;
import ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel_HiltModules;
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment_GeneratedInjector;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment_GeneratedInjector;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductViewModel_HiltModules;
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingViewModel_HiltModules;
import ir.zentevia.views.activity.BaseActivityViewModel_HiltModules;
import ir.zentevia.views.activity.BaseActivity_GeneratedInjector;
import ir.zentevia.views.bottomsheet.BaseBottomSheet_GeneratedInjector;
import ir.zentevia.views.dialog.BaseDialog_GeneratedInjector;
import ir.zentevia.views.fragment.BaseFragment_GeneratedInjector;
import ir.zentevia.views.viewmodel.BaseViewModel_HiltModules;

import java.util.Set;

import javax.inject.Singleton;

public final class App_HiltComponents {
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Listed in ActivityRetainedC, so each ActivityC is created beneath a retained component and can
   * use its bindings, including the ViewModel key set.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Also listed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. ViewModel bindings therefore cannot depend on anything provided only by ActivityC's
   * modules, such as RouteModule.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Listed in ActivityC, placing ViewC under the activity so that views attached to an activity
   * get activity-level bindings but no fragment ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Listed in FragmentC, so ViewWithFragmentC sits one level deeper than ViewC and can also use
   * fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Listed in ActivityC, so fragments resolve against their host activity's component and
   * everything above it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Listed in SingletonC, so ServiceC skips the retained and activity levels and sees only root
   * bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component for state kept across activity recreation, such as configuration changes. Every
   * ViewModel's KeyModule is installed here, and each adds its ViewModel's class name to the set
   * that ActivityC exposes as getViewModelKeys. A new Hilt ViewModel therefore needs its KeyModule
   * in this list and its BindsModule in ViewModelC, or the factory will not route it through
   * ViewModelC. The lifecycle module and lifecycle entry point give Hilt's retained-component
   * manager access to the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ActiveAuctionViewModel_HiltModules.KeyModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          AlarmsSettingViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuctionBidViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BankAccountViewModel_HiltModules.KeyModule.class,
          BaseActivityViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BasketViewModel_HiltModules.KeyModule.class,
          BillViewModel_HiltModules.KeyModule.class,
          BlackListViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ConfirmMobileNumberViewModel_HiltModules.KeyModule.class,
          CreateNewProductViewModel_HiltModules.KeyModule.class,
          DeliveryViewModel_HiltModules.KeyModule.class,
          DialogsViewModel_HiltModules.KeyModule.class,
          DiscountBuyerViewModel_HiltModules.KeyModule.class,
          DiscountSellerViewModel_HiltModules.KeyModule.class,
          DiscountViewModel_HiltModules.KeyModule.class,
          DisputeViewModel_HiltModules.KeyModule.class,
          ExclusiveOrderViewModel_HiltModules.KeyModule.class,
          FavoriteProductViewModel_HiltModules.KeyModule.class,
          FavoriteSellerViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          FollowingAuctionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HolidayViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          LatestChangesViewModel_HiltModules.KeyModule.class,
          LockProductViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyEsamViewModel_HiltModules.KeyModule.class,
          NoteViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PayableAuctionViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProductPaidViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          ProductWithoutDetailsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ReSellProductViewModel_HiltModules.KeyModule.class,
          ReadyToSellViewModel_HiltModules.KeyModule.class,
          RejectAuctionViewModel_HiltModules.KeyModule.class,
          ReportErrorViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShippingPostViewModel_HiltModules.KeyModule.class,
          SliderViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubmitAttributeViewModel_HiltModules.KeyModule.class,
          SubmitShippingViewModel_HiltModules.KeyModule.class,
          SubmitViewModel_HiltModules.KeyModule.class,
          SuccessfulOrderViewModel_HiltModules.KeyModule.class,
          SuccessfulSellViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TrackingOrderViewModel_HiltModules.KeyModule.class,
          UnSuccessfulOrderViewModel_HiltModules.KeyModule.class,
          UnSuccessfulSellViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WaitingToPayViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Per-activity component, made by the retained component's activity builder. It implements the
   * injector interfaces for SplashActivity, AuthenticationActivity, MainActivity and BaseActivity,
   * so those activities have their fields filled from here. RouteModule is installed only at this
   * level, so its bindings reach activities, fragments and views but not ViewModels, which live in
   * the sibling ViewModelC. The default-factory module and entry points give each activity Hilt's
   * ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RouteModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Lets the activity-level factory start a fresh ViewModelC for each ViewModel it creates, so
    // @ViewModelScoped bindings are shared only within one ViewModel. The builder itself comes
    // from ViewModelCBuilderModule in the retained parent.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the set filled by the KeyModules in ActivityRetainedC, and the factory checks a
    // requested class name against it. For example, a request for HomeViewModel goes through
    // ViewModelC only because HomeViewModel_HiltModules.KeyModule added its name. A class absent
    // from the set is left to the default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  @Subcomponent(
      modules = {
          ActiveAuctionViewModel_HiltModules.BindsModule.class,
          AddressViewModel_HiltModules.BindsModule.class,
          AlarmsSettingViewModel_HiltModules.BindsModule.class,
          AnnouncementViewModel_HiltModules.BindsModule.class,
          AuctionBidViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BankAccountViewModel_HiltModules.BindsModule.class,
          BaseActivityViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BasketViewModel_HiltModules.BindsModule.class,
          BillViewModel_HiltModules.BindsModule.class,
          BlackListViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          ConfirmMobileNumberViewModel_HiltModules.BindsModule.class,
          CreateNewProductViewModel_HiltModules.BindsModule.class,
          DaoModule.class,
          DeliveryViewModel_HiltModules.BindsModule.class,
          DialogsViewModel_HiltModules.BindsModule.class,
          DiscountBuyerViewModel_HiltModules.BindsModule.class,
          DiscountSellerViewModel_HiltModules.BindsModule.class,
          DiscountViewModel_HiltModules.BindsModule.class,
          DisputeViewModel_HiltModules.BindsModule.class,
          ExclusiveOrderViewModel_HiltModules.BindsModule.class,
          FavoriteProductViewModel_HiltModules.BindsModule.class,
          FavoriteSellerViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          FollowingAuctionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HolidayViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          LatestChangesViewModel_HiltModules.BindsModule.class,
          LockProductViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyEsamViewModel_HiltModules.BindsModule.class,
          NoteViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PayableAuctionViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProductPaidViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          ProductWithoutDetailsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ReSellProductViewModel_HiltModules.BindsModule.class,
          ReadyToSellViewModel_HiltModules.BindsModule.class,
          RejectAuctionViewModel_HiltModules.BindsModule.class,
          ReportErrorViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShippingPostViewModel_HiltModules.BindsModule.class,
          SliderViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubmitAttributeViewModel_HiltModules.BindsModule.class,
          SubmitShippingViewModel_HiltModules.BindsModule.class,
          SubmitViewModel_HiltModules.BindsModule.class,
          SuccessfulOrderViewModel_HiltModules.BindsModule.class,
          SuccessfulSellViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TrackingOrderViewModel_HiltModules.BindsModule.class,
          UnSuccessfulOrderViewModel_HiltModules.BindsModule.class,
          UnSuccessfulSellViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WaitingToPayViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AuthenticationFragment_GeneratedInjector,
      ConfirmMobileNumberFragment_GeneratedInjector,
      ConfirmPasswordFragment_GeneratedInjector,
      PasswordFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      EnterReceiptFragment_GeneratedInjector,
      ReadyToSellFragment_GeneratedInjector,
      SuccessfulSellFragment_GeneratedInjector,
      UnSuccessfulSellFragment_GeneratedInjector,
      SubmitCategoryFragment_GeneratedInjector,
      CreateNewProductFragment_GeneratedInjector,
      BaseBottomSheet_GeneratedInjector,
      BaseDialog_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * View component under ActivityC for views not tied to a fragment. With no modules, it resolves
   * everything from the activity, retained and root levels.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}
