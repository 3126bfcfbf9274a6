/*
 * Fills the two Router fields of an existing SuccessfulSellFragment. The authentication router is
 * set through the base fragment's injector, and the router qualified with NewProductRout through
 * this class's own static method. Both providers yield the same type, Router, so only the
 * qualifier tells them apart in the graph.
 */
package ir.zentevia.presentation.product.successfulSell;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.route.NewProductRout;
import ir.zentevia.core.route.Router;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata("ir.zentevia.core.route.NewProductRout")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulSellFragment_MembersInjector implements MembersInjector<SuccessfulSellFragment> {
  public final Provider<Router> authenticationRouterProvider;

  // Same type as the provider above but bound under the NewProductRout qualifier; swapping the two
  // constructor arguments would still compile yet assign the wrong routers.
  public final Provider<Router> newProductRouterProvider;

  public SuccessfulSellFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRouterProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRouterProvider = newProductRouterProvider;
  }

  public static MembersInjector<SuccessfulSellFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRouterProvider) {
    return new SuccessfulSellFragment_MembersInjector(authenticationRouterProvider, newProductRouterProvider);
  }

  @Override
  public void injectMembers(SuccessfulSellFragment instance) {
    // Base class members are injected first, then the subclass field.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRouterProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment.newProductRout")
  @NewProductRout
  public static void injectNewProductRout(SuccessfulSellFragment instance, Router newProductRout) {
    // A direct field write, so newProductRout must stay accessible from this package and cannot be
    // private.
    instance.newProductRout = newProductRout;
  }
}
