/*
 * Installs the splash ViewModel's BindsModule in ViewModelComponent; it pairs with the KeyModule
 * that the next file installs in ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ir.zentevia.app.splash.SplashViewModel_HiltModules.BindsModule"
)
public class _ir_zentevia_app_splash_SplashViewModel_HiltModules_BindsModule {
}
