/*
 * Fills the two injected fields of BaseActivity. injectMembers reads one InterceptorHelper and one
 * Router from their providers and assigns them through the static helpers, which write the fields
 * directly. The Router is the binding qualified by StartupRout, as the annotations on the class
 * and on injectStartupRout record. Either static helper can be called on its own to set a single
 * field.
 */
package ir.zentevia.views.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.core.route.Router;
import ir.zentevia.core.route.StartupRout;

import javax.inject.Provider;

@QualifierMetadata("ir.zentevia.core.route.StartupRout")
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<InterceptorHelper> interceptorHelperProvider;

  public final Provider<Router> routerProvider;

  public BaseActivity_MembersInjector(Provider<InterceptorHelper> interceptorHelperProvider,
      Provider<Router> routerProvider) {
    this.interceptorHelperProvider = interceptorHelperProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<InterceptorHelper> interceptorHelperProvider, Provider<Router> routerProvider) {
    return new BaseActivity_MembersInjector(interceptorHelperProvider, routerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The two assignments do not depend on each other; the order only decides which provider is
    // queried first.
    injectInterceptorHelper(instance, interceptorHelperProvider.get());
    injectStartupRout(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.views.activity.BaseActivity.interceptorHelper")
  public static void injectInterceptorHelper(BaseActivity instance,
      InterceptorHelper interceptorHelper) {
    instance.interceptorHelper = interceptorHelper;
  }

  @InjectedFieldSignature("ir.zentevia.views.activity.BaseActivity.startupRout")
  @StartupRout
  public static void injectStartupRout(BaseActivity instance, Router startupRout) {
    // The field receives the Router from the StartupRout-qualified binding, not an unqualified
    // Router.
    instance.startupRout = startupRout;
  }
}
