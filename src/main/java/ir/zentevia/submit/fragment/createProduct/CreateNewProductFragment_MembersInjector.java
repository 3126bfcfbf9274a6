/*
 * Fills two Router fields on a CreateNewProductFragment. The authentication router goes through
 * the base fragment's injector, and the NewProductRout-qualified router is assigned directly. The
 * two providers share the Router type, so the qualifier on the second is what keeps Dagger from
 * feeding both from one binding.
 */
package ir.zentevia.submit.fragment.createProduct;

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
public final class CreateNewProductFragment_MembersInjector implements MembersInjector<CreateNewProductFragment> {
  public final Provider<Router> authenticationRouterProvider;

  // Supplies the Router bound under the NewProductRout qualifier.
  public final Provider<Router> newProductRoutProvider;

  public CreateNewProductFragment_MembersInjector(Provider<Router> authenticationRouterProvider,
      Provider<Router> newProductRoutProvider) {
    this.authenticationRouterProvider = authenticationRouterProvider;
    this.newProductRoutProvider = newProductRoutProvider;
  }

  public static MembersInjector<CreateNewProductFragment> create(
      Provider<Router> authenticationRouterProvider, Provider<Router> newProductRoutProvider) {
    return new CreateNewProductFragment_MembersInjector(authenticationRouterProvider, newProductRoutProvider);
  }

  @Override
  public void injectMembers(CreateNewProductFragment instance) {
    // The inherited field is set before the subclass field, with a fresh provider lookup for each
    // on every call.
    BaseFragment_MembersInjector.injectAuthenticationRouter(instance, authenticationRouterProvider.get());
    injectNewProductRout(instance, newProductRoutProvider.get());
  }

  @InjectedFieldSignature("ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment.newProductRout")
  @NewProductRout
  public static void injectNewProductRout(CreateNewProductFragment instance, Router newProductRout) {
    // Direct field assignment, which relies on the field staying reachable from this package and
    // keeping this name.
    instance.newProductRout = newProductRout;
  }
}
