/*
 * Adds the main activity's injector to ActivityComponent, so Hilt can inject that activity's
 * fields when it is created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ir.zentevia.presentation.MainActivity_GeneratedInjector"
)
public class _ir_zentevia_presentation_MainActivity_GeneratedInjector {
}
