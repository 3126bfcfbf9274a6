/*
 * Marker class whose AggregatedDeps annotation adds UnSuccessfulSellFragment_GeneratedInjector to
 * FragmentComponent as an entry point, the interface through which that component injects the
 * fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment_GeneratedInjector"
)
public class _ir_zentevia_presentation_product_unsuccessfulSell_UnSuccessfulSellFragment_GeneratedInjector {
}
