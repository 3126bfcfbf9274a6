/*
 * Supplies the Router qualified with StartupRout by calling RouteModule.startupRout and rejecting
 * a null result.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.route.Router;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("ir.zentevia.core.route.StartupRout")
@DaggerGenerated
public final class RouteModule_StartupRoutFactory implements Factory<Router> {
  public final RouteModule module;

  public RouteModule_StartupRoutFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return startupRout(module);
  }

  public static RouteModule_StartupRoutFactory create(RouteModule module) {
    return new RouteModule_StartupRoutFactory(module);
  }

  public static Router startupRout(RouteModule instance) {
    // Each call reaches the module again; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.startupRout());
  }
}
