/*
 * Adds the password confirmation fragment's injector to FragmentComponent; Hilt uses it to inject
 * the fragment's dependencies when it attaches.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.authentication.fragments.ConfirmPasswordFragment_GeneratedInjector"
)
public class _ir_zentevia_authentication_fragments_ConfirmPasswordFragment_GeneratedInjector {
}
