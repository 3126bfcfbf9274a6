/*
 * Adds the splash activity's injector to ActivityComponent; Hilt calls this entry point to inject
 * that activity's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ir.zentevia.app.splash.SplashActivity_GeneratedInjector"
)
public class _ir_zentevia_app_splash_SplashActivity_GeneratedInjector {
}
