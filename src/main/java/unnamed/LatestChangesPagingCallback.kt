/*
 * Forwards each set of release notes from the paging stream to the fragment's adapter.
 */
package unnamed

import ir.zentevia.presentation.navigation.latestChanges.LatestChangesFragment
import ir.zentevia.presentation.navigation.latestChanges.entity.LatestChangeEntity

/** LatestChangesFragment's paging result: each loaded set of release notes goes to the list. */
class LatestChangesPagingCallback(private val fragment: LatestChangesFragment) : (Set<LatestChangeEntity>) -> Unit {
    override fun invoke(list: Set<LatestChangeEntity>) {
        // fragment.adapter is read at call time, so the adapter must exist before the first result
        // arrives.
        fragment.adapter.submitList(list)
    }
}
