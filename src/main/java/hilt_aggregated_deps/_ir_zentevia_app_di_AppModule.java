/*
 * Installs the listed AppModule into SingletonComponent, so its bindings exist for the whole
 * application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "ir.zentevia.app.di.AppModule"
)
public class _ir_zentevia_app_di_AppModule {
}
