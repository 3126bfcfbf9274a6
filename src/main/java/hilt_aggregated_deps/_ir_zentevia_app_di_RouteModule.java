/*
 * Installs RouteModule into ActivityComponent, so its bindings are available to activities and the
 * fragments they host.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "ir.zentevia.app.di.RouteModule"
)
public class _ir_zentevia_app_di_RouteModule {
}
