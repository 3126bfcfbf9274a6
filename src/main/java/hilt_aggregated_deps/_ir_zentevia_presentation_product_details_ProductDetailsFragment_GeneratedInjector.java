/*
 * Marker class whose AggregatedDeps annotation adds ProductDetailsFragment_GeneratedInjector to
 * FragmentComponent as an entry point, the interface through which that component injects the
 * fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.presentation.product.details.ProductDetailsFragment_GeneratedInjector"
)
public class _ir_zentevia_presentation_product_details_ProductDetailsFragment_GeneratedInjector {
}
