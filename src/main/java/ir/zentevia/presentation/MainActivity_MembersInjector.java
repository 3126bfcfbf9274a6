/*
 * Fills MainActivity's injected fields from three providers: an InterceptorHelper and a startup
 * Router, set through BaseActivity's field setters, and a Router qualified with
 * AuthenticationRoute, assigned directly to the activity's authenticationRouter field.
 * injectMembers fetches each value from its provider on every call, so any sharing or scoping is
 * decided by the providers passed to create or the constructor.
 */
package ir.zentevia.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.core.route.AuthenticationRoute;
import ir.zentevia.core.route.Router;
import ir.zentevia.views.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata({
    "ir.zentevia.core.route.AuthenticationRoute"
})

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<InterceptorHelper> interceptorHelperProvider;

  public final Provider<Router> startupRouterProvider;

  // Same Router type as the startup provider; only the AuthenticationRoute qualifier recorded on
  // this class tells the two bindings apart, so swapping the two constructor arguments would
  // compile but mix up the routers.
  public final Provider<Router> authenticationRouterProvider;

  public MainActivity_MembersInjector(Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<Router> startupRouterProvider, Provider<Router> authenticationRouterProvider) {
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.startupRouterProvider = startupRouterProvider;
    this.authenticationRouterProvider = authenticationRouterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<Router> startupRouterProvider, Provider<Router> authenticationRouterProvider) {
    return new MainActivity_MembersInjector(interceptorHelperProvider, startupRouterProvider, authenticationRouterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before the subclass field, each from a fresh provider call.
    BaseActivity_MembersInjector.injectInterceptorHelper(instance, interceptorHelperProvider.get());
    BaseActivity_MembersInjector.injectStartupRout(instance, startupRouterProvider.get());
    injectAuthenticationRouter(instance, authenticationRouterProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.presentation.MainActivity.authenticationRouter")
  @AuthenticationRoute
  public static void injectAuthenticationRouter(MainActivity instance,
      Router authenticationRouter) {
    instance.authenticationRouter = authenticationRouter;
  }
}
