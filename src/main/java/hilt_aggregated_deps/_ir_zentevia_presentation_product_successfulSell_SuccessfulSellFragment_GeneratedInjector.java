/*
 * Marker class whose AggregatedDeps annotation adds SuccessfulSellFragment_GeneratedInjector to
 * FragmentComponent as an entry point, through which that component injects the fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment_GeneratedInjector"
)
public class _ir_zentevia_presentation_product_successfulSell_SuccessfulSellFragment_GeneratedInjector {
}
