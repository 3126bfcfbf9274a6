/*
 * Marker class whose AggregatedDeps annotation adds CreateNewProductFragment_GeneratedInjector to
 * FragmentComponent as an entry point, through which the fragment is injected.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment_GeneratedInjector"
)
public class _ir_zentevia_submit_fragment_createProduct_CreateNewProductFragment_GeneratedInjector {
}
