/*
 * Supplies the Router qualified with AuthenticationRoute by calling
 * RouteModule.authenticationActivityRoute, which takes no dependencies, and rejecting a null
 * result.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.route.Router;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("ir.zentevia.core.route.AuthenticationRoute")
@DaggerGenerated
public final class RouteModule_AuthenticationActivityRouteFactory implements Factory<Router> {
  public final RouteModule module;

  public RouteModule_AuthenticationActivityRouteFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return authenticationActivityRoute(module);
  }

  public static Router authenticationActivityRoute(RouteModule instance) {
    // Throws NullPointerException when the module returns null; otherwise the Router is returned
    // as is, with no caching in this class.
    return Preconditions.checkNotNullFromProvides(instance.authenticationActivityRoute());
  }

  public static RouteModule_AuthenticationActivityRouteFactory create(RouteModule module) {
    return new RouteModule_AuthenticationActivityRouteFactory(module);
  }
}
