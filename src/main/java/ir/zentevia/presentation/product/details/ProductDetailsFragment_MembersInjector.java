/*
 * Fills a ProductDetailsFragment's injected fields from two Router providers. The authentication
 * router is set through BaseFragment_MembersInjector for the base class, and then newProductRout
 * is assigned directly.
 */
package ir.zentevia.presentation.product.details;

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
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  public final Provider<Router> authenticationRouterProvider;

  /**
   * Both providers have type Router, so only the constructor argument order decides which router
   * goes to which field; swapping them compiles but crosses the routes.
   */
  public final Provider<Router> newProductRoutProvider;

  public ProductDetailsFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRoutProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRoutProvider = newProductRoutProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRoutProvider) {
    return new ProductDetailsFragment_MembersInjector(authenticationRouterProvider, newProductRoutProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The base-class field is filled before this class's own, and each provider's get() is called
    // once per injection.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRoutProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.presentation.product.details.ProductDetailsFragment.newProductRout")
  @NewProductRout
  public static void injectNewProductRout(ProductDetailsFragment instance, Router newProductRout) {
    instance.newProductRout = newProductRout;
  }
}
