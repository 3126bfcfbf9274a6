/*
 * Marker class whose AggregatedDeps annotation adds SubmitCategoryFragment_GeneratedInjector to
 * FragmentComponent as an entry point for injecting the fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.submit.fragment.category.SubmitCategoryFragment_GeneratedInjector"
)
public class _ir_zentevia_submit_fragment_category_SubmitCategoryFragment_GeneratedInjector {
}
