/*
 * Installs the splash ViewModel's KeyModule in ActivityRetainedComponent, the counterpart of its
 * BindsModule that is installed in ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ir.zentevia.app.splash.SplashViewModel_HiltModules.KeyModule"
)
public class _ir_zentevia_app_splash_SplashViewModel_HiltModules_KeyModule {
}
