/*
 * Marker class whose AggregatedDeps annotation adds BaseFragment_GeneratedInjector to
 * FragmentComponent as the entry point for injecting the fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "ir.zentevia.views.fragment.BaseFragment_GeneratedInjector"
)
public class _ir_zentevia_views_fragment_BaseFragment_GeneratedInjector {
}
