/*
 * Adds the authentication activity's injector to ActivityComponent, letting Hilt inject that
 * activity when it is created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ir.zentevia.authentication.AuthenticationActivity_GeneratedInjector"
)
public class _ir_zentevia_authentication_AuthenticationActivity_GeneratedInjector {
}
