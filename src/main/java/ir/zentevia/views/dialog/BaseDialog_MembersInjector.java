/*
 * Fills BaseDialog's injected interceptorHelper field from a provider. Hilt_BaseDialog's injection
 * path reaches this through injectBaseDialog.
 */
package ir.zentevia.views.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.network.InterceptorHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  public final Provider<InterceptorHelper> interceptorHelperProvider;

  public BaseDialog_MembersInjector(Provider<InterceptorHelper> interceptorHelperProvider) {
    this.interceptorHelperProvider = interceptorHelperProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<InterceptorHelper> interceptorHelperProvider) {
    return new BaseDialog_MembersInjector(interceptorHelperProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // Each call asks the provider again, so whether the dialog gets a shared or a fresh
    // InterceptorHelper depends on how the provider is bound.
    injectInterceptorHelper(instance, interceptorHelperProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.views.dialog.BaseDialog.interceptorHelper")
  public static void injectInterceptorHelper(BaseDialog instance,
      InterceptorHelper interceptorHelper) {
    // The field is assigned directly, so interceptorHelper in BaseDialog must stay non-private.
    instance.interceptorHelper = interceptorHelper;
  }
}
