package ir.zentevia.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ir.zentevia.app.di.AppModule;
import ir.zentevia.app.di.DaoModule;
import ir.zentevia.app.di.NetworkModule;
import ir.zentevia.app.di.RepositoryModule;
import ir.zentevia.app.di.RouteModule;
import ir.zentevia.authentication.fragments.AuthenticationFragment;
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragment;
import ir.zentevia.authentication.fragments.ConfirmPasswordFragment;
import ir.zentevia.authentication.fragments.PasswordFragment;
import ir.zentevia.presentation.product.details.ProductDetailsFragment;
import ir.zentevia.presentation.product.details.ProductDetailsFragment_MembersInjector;
import ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment;
import ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment_MembersInjector;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment;
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment_MembersInjector;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment;
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment_MembersInjector;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment;
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment_MembersInjector;
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment;
import ir.zentevia.submit.fragment.category.SubmitCategoryFragment_MembersInjector;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment;
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment_MembersInjector;
import ir.zentevia.views.bottomsheet.BaseBottomSheet;
import ir.zentevia.views.dialog.BaseDialog;
import ir.zentevia.views.dialog.BaseDialog_MembersInjector;
import ir.zentevia.views.fragment.BaseFragment;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Kept as a field so child builders can be handed this component by the same name as the
     * parent references.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments share the activity's view model factory source rather than making their own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view-with-fragment builder receives the whole chain of parents, including this
      // fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public final void injectCreateNewProductFragment(CreateNewProductFragment createNewProductFragment) {
      // The authentication router is set through the base fragment injector first, then the
      // subclass field. Each call to get() on the activity provider may return a shared or new
      // router depending on how that provider is scoped.
      BaseFragment_MembersInjector.injectAuthenticationRouter(createNewProductFragment, activityCImpl.authenticationRouter.get());
      CreateNewProductFragment_MembersInjector.injectNewProductRout(createNewProductFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(productDetailsFragment, activityCImpl.authenticationRouter.get());
      ProductDetailsFragment_MembersInjector.injectNewProductRout(productDetailsFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectReadyToSellFragment(ReadyToSellFragment readyToSellFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(readyToSellFragment, activityCImpl.authenticationRouter.get());
      ReadyToSellFragment_MembersInjector.injectNewProductRout(readyToSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectSuccessfulSellFragment(SuccessfulSellFragment successfulSellFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(successfulSellFragment, activityCImpl.authenticationRouter.get());
      SuccessfulSellFragment_MembersInjector.injectNewProductRout(successfulSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectUnSuccessfulSellFragment(UnSuccessfulSellFragment unSuccessfulSellFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(unSuccessfulSellFragment, activityCImpl.authenticationRouter.get());
      UnSuccessfulSellFragment_MembersInjector.injectNewProductRout(unSuccessfulSellFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectSubmitCategoryFragment(SubmitCategoryFragment submitCategoryFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(submitCategoryFragment, activityCImpl.authenticationRouter.get());
      SubmitCategoryFragment_MembersInjector.injectNewProductRout(submitCategoryFragment, activityCImpl.newProductRouter.get());
    }

    @Override
    public final void injectEnterReceiptFragment(EnterReceiptFragment enterReceiptFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(enterReceiptFragment, activityCImpl.authenticationRouter.get());
      // Unlike the other product screens, this fragment gets the barcode router instead of the new
      // product router.
      EnterReceiptFragment_MembersInjector.injectBarcodeRout(enterReceiptFragment, activityCImpl.barcodeActivityRouter.get());
    }

    @Override
    public final void injectConfirmMobileNumberFragment(
        ConfirmMobileNumberFragment confirmMobileNumberFragment) {
      // The authentication fragments declare nothing beyond what the base fragment needs, so only
      // the authentication router is set.
      BaseFragment_MembersInjector.injectAuthenticationRouter(confirmMobileNumberFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectPasswordFragment(PasswordFragment passwordFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(passwordFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectConfirmPasswordFragment(ConfirmPasswordFragment confirmPasswordFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(confirmPasswordFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      BaseFragment_MembersInjector.injectAuthenticationRouter(authenticationFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectBaseFragment(BaseFragment baseFragment) {
      // Injecting a subclass through this method sets only the base field; subclass fields stay
      // unset.
      BaseFragment_MembersInjector.injectAuthenticationRouter(baseFragment, activityCImpl.authenticationRouter.get());
    }

    @Override
    public final void injectBaseDialog(BaseDialog baseDialog) {
      // Dialogs draw their interceptor helper from the singleton component, so every dialog shares
      // the app-wide provider rather than an activity one.
      BaseDialog_MembersInjector.injectInterceptorHelper(baseDialog, singletonCImpl.interceptorHelperProvider.get());
    }

    // Bottom sheets have no members to inject.
    @Override
    public final void injectBaseBottomSheet(BaseBottomSheet baseBottomSheet) {
    }
  }

  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  /**
   * A builder of {@link App_HiltComponents.ServiceC}.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      // Null is rejected at the setter, so the later builder check can only fail when the setter
      // was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is required but not kept by the component, which has no bindings of its own.
      return new ServiceCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewModelC}.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejecting null here keeps build() from seeing a handle that was set but empty.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both setters must be called before build(); a missing value throws here, and a null one
      // has already thrown in its setter.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A fresh DaoModule and RepositoryModule are made for every view model component. The saved
      // state handle and lifecycle are checked but not passed on, so nothing built here can depend
      // on them.
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, new DaoModule(), new RepositoryModule());
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewC}.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      // A null view throws immediately instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Only the presence of the view is enforced; the returned component holds no reference to
      // it.
      return new ViewCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ViewWithFragmentC}.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public final FragmentCImpl fragmentComponent;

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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // As with the plain view builder, the view is checked and then not stored.
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * A builder of {@link App_HiltComponents.FragmentC}.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      // Throws on null so a missing fragment is reported where it was passed.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment instance is only validated; the fragment component reaches everything it
      // injects through its parent activity and singleton components.
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ActivityC}.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      // Throws on null; build() then only guards against the setter never being called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own new RouteModule, so routers bound through it are per
      // activity rather than shared across the app.
      return new ActivityCImpl(singletonComponent, activityRetainedComponent, new RouteModule());
    }
  }

  /**
   * A builder of {@link App_HiltComponents.ActivityRetainedC}.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public ActivityRetainedCBuilder(SingletonCImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // No inputs are needed, so this builder cannot fail.
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  /**
   * A builder of {@link App_HiltComponents.SingletonC}.
   */
  public static final class Builder {
    public AppModule appModule;

    public ApplicationContextModule applicationContextModule;

    public NetworkModule networkModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null throws at once; omitting the call entirely throws later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @see dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // The argument is null-checked and then dropped, so this setter only rejects null and never
      // changes what build() produces.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // A module passed through appModule() wins over the default, so tests can replace it before
      // build(); assigning it after build() has no effect on the component already made.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application context module is the one required input: build() throws if it was never
      // supplied, while the app and network modules fall back to fresh default instances when left
      // unset.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default network module is created only when none was supplied, mirroring the app module
      // fallback above.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The three modules are passed in this order to the singleton component constructor, which
      // takes them positionally.
      return new SingletonCImpl(appModule, applicationContextModule, networkModule);
    }
  }
}
