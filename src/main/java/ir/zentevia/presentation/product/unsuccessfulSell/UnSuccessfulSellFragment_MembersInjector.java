/*
 * Fills the two Router fields of UnSuccessfulSellFragment. The authentication router is set
 * through the base fragment's injector, and the router qualified with @NewProductRout is written
 * straight into the field. Each injectMembers call takes a value from each provider, so whether
 * routers are shared depends on the providers and not on this class.
 */
package ir.zentevia.presentation.product.unsuccessfulSell;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.route.NewProductRout;
import ir.zentevia.core.route.Router;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata(
    "ir.zentevia.core.route.NewProductRout"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnSuccessfulSellFragment_MembersInjector implements MembersInjector<UnSuccessfulSellFragment> {
  public final Provider<Router> authenticationRouterProvider;

  public final Provider<Router> newProductRouterProvider;

  public UnSuccessfulSellFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRouterProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRouterProvider = newProductRouterProvider;
  }

  public static MembersInjector<UnSuccessfulSellFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRouterProvider) {
    return new UnSuccessfulSellFragment_MembersInjector(authenticationRouterProvider, newProductRouterProvider);
  }

  @Override
  public void injectMembers(UnSuccessfulSellFragment instance) {
    // The inherited field is set first, then the fragment's own, so superclass fields are filled
    // before subclass fields.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRouterProvider.get());
  }

  // Static so it can be called without an instance of this injector; the direct assignment needs
  // the field to be non-private.
  @InjectedFieldSignature("ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment.newProductRout")
  public static void injectNewProductRout(UnSuccessfulSellFragment instance,
      @NewProductRout Router newProductRout) {
    instance.newProductRout = newProductRout;
  }
}
