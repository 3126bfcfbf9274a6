/*
 * Adds the application class's injector entry point to SingletonComponent, so Hilt can inject the
 * root class's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "ir.zentevia.app.App_GeneratedInjector"
)
public class _ir_zentevia_app_App_GeneratedInjector {
}
