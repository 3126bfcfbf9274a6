/*
 * Fills the authentication router field of a BaseFragment. injectMembers takes one Router from the
 * provider on each call and passes it to the static setter, which writes the field directly. The
 * Router it gets is the binding marked with the AuthenticationRoute qualifier.
 */
package ir.zentevia.views.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.route.AuthenticationRoute;
import ir.zentevia.core.route.Router;

import javax.inject.Provider;

@QualifierMetadata("ir.zentevia.core.route.AuthenticationRoute")
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<Router> authenticationRouterProvider;

  public BaseFragment_MembersInjector(Provider<Router> authenticationRouterProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Router> authenticationRouterProvider) {
    return new BaseFragment_MembersInjector(authenticationRouterProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // get() is called on every injection, so whether two fragments share one Router depends on how
    // the provider is scoped.
    injectAuthenticationRouter(instance, authenticationRouterProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.views.fragment.BaseFragment.authenticationRouter")
  @AuthenticationRoute
  public static void injectAuthenticationRouter(BaseFragment instance,
      Router authenticationRouter) {
    instance.authenticationRouter = authenticationRouter;
  }
}
