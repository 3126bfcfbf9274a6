/*
 * Fills two Router fields on a SubmitCategoryFragment. One is an authentication router set through
 * the base fragment's injector; the other is a router under the NewProductRout qualifier, written
 * directly. Both providers have the same Router type, so only the qualifier tells Dagger which
 * binding feeds the second.
 */
package ir.zentevia.submit.fragment.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zentevia.core.route.NewProductRout;
import ir.zentevia.core.route.Router;
import ir.zentevia.views.fragment.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("ir.zentevia.core.route.NewProductRout")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitCategoryFragment_MembersInjector implements MembersInjector<SubmitCategoryFragment> {
  public final Provider<Router> authenticationRouterProvider;

  // Supplies the Router bound under the NewProductRout qualifier, not the one used for
  // authentication.
  public final Provider<Router> newProductRoutProvider;

  public SubmitCategoryFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRoutProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRoutProvider = newProductRoutProvider;
  }

  public static MembersInjector<SubmitCategoryFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRoutProvider) {
    return new SubmitCategoryFragment_MembersInjector(authenticationRouterProvider, newProductRoutProvider);
  }

  @Override
  public void injectMembers(SubmitCategoryFragment instance) {
    // Sets the base class field first, then the subclass's own field; each provider is asked
    // afresh on every call.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRoutProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.submit.fragment.category.SubmitCategoryFragment.newProductRout")
  @NewProductRout
  public static void injectNewProductRout(SubmitCategoryFragment instance, Router newProductRout) {
    // Writes the field directly, so the field must stay reachable from this package and keep this
    // name.
    instance.newProductRout = newProductRout;
  }
}
