/*
 * Fills an EnterReceiptFragment's two router fields from two providers. The inherited
 * authentication router is set first, then the fragment's own barcode router. Each injectMembers
 * call fetches from both providers again, so whether the same Router comes back each time depends
 * on how those providers are scoped.
 */
package ir.zentevia.presentation.product.paid.paidDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.route.BarcodeRout;
import ir.zentevia.core.route.Router;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata("ir.zentevia.core.route.BarcodeRout")
@DaggerGenerated
public final class EnterReceiptFragment_MembersInjector implements MembersInjector<EnterReceiptFragment> {
  public final Provider<Router> authenticationRouterProvider;

  /**
   * Both providers give the same Router type. Only the BarcodeRout qualifier on the injection
   * method keeps this one from being confused with the authentication router.
   */
  public final Provider<Router> barcodeRoutProvider;

  public EnterReceiptFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> barcodeRoutProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.barcodeRoutProvider = barcodeRoutProvider;
  }

  public static MembersInjector<EnterReceiptFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> barcodeRoutProvider) {
    return new EnterReceiptFragment_MembersInjector(authenticationRouterProvider, barcodeRoutProvider);
  }

  @Override
  public void injectMembers(EnterReceiptFragment instance) {
    // The superclass field is set before the subclass field, matching the order fields are filled
    // when a class extends another.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectBarcodeRout(instance, barcodeRoutProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.presentation.product.paid.paidDetail.EnterReceiptFragment.barcodeRout")
  @BarcodeRout
  public static void injectBarcodeRout(EnterReceiptFragment instance, Router barcodeRout) {
    // This is a direct field write, so barcodeRout in EnterReceiptFragment must stay visible to
    // this package and must not be made private.
    instance.barcodeRout = barcodeRout;
  }
}
