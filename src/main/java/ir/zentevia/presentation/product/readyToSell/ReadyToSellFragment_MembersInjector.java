/*
 * Sets ReadyToSellFragment's two router fields from two providers. The authentication router
 * inherited from the base fragment is set first, then the fragment's new-product router. Both
 * providers are queried on every injectMembers call, so whether instances are shared depends on
 * how the providers are scoped.
 */
package ir.zentevia.presentation.product.readyToSell;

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
public final class ReadyToSellFragment_MembersInjector implements MembersInjector<ReadyToSellFragment> {
  public final Provider<Router> authenticationRouterProvider;

  /**
   * Has the same Router type as the authentication provider. Only the NewProductRout qualifier on
   * the injection method tells the two apart.
   */
  public final Provider<Router> newProductRoutProvider;

  public ReadyToSellFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRoutProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRoutProvider = newProductRoutProvider;
  }

  public static MembersInjector<ReadyToSellFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRoutProvider) {
    return new ReadyToSellFragment_MembersInjector(authenticationRouterProvider, newProductRoutProvider);
  }

  @Override
  public void injectMembers(ReadyToSellFragment instance) {
    // Inherited fields are filled before the subclass's own field.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRoutProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment.newProductRout")
  @NewProductRout
  public static void injectNewProductRout(ReadyToSellFragment instance, Router newProductRout) {
    // This is a direct assignment, so newProductRout in ReadyToSellFragment cannot be private.
    instance.newProductRout = newProductRout;
  }
}
