/*
 * Supplies the Router qualified with BarcodeRout by calling RouteModule.barcodeActivityRoute and
 * rejecting a null result; the module is the only dependency.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.route.Router;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("ir.zentevia.core.route.BarcodeRout")
@DaggerGenerated
public final class RouteModule_BarcodeActivityRouteFactory implements Factory<Router> {
  public final RouteModule module;

  public RouteModule_BarcodeActivityRouteFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return barcodeActivityRoute(module);
  }

  public static Router barcodeActivityRoute(RouteModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.barcodeActivityRoute());
  }

  public static RouteModule_BarcodeActivityRouteFactory create(RouteModule module) {
    return new RouteModule_BarcodeActivityRouteFactory(module);
  }
}
