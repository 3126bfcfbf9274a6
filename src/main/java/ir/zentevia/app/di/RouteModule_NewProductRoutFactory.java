/*
 * Supplies the Router qualified with NewProductRout through RouteModule.newProductRout, with no
 * other dependencies and a null check on the result.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.route.Router;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("ir.zentevia.core.route.NewProductRout")
@DaggerGenerated
public final class RouteModule_NewProductRoutFactory implements Factory<Router> {
  public final RouteModule module;

  public RouteModule_NewProductRoutFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return newProductRout(module);
  }

  public static RouteModule_NewProductRoutFactory create(RouteModule module) {
    return new RouteModule_NewProductRoutFactory(module);
  }

  public static Router newProductRout(RouteModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.newProductRout());
  }
}
