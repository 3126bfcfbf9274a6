/*
 * Same flow for OldNotifyResponse sets: counts the selected entries for the parent fragment's
 * multi-select toolbar, then submits the set to the OldNotifyAdapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import ir.zentevia.app.model.response.OldNotifyResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.notify.OldNotifyAdapter

internal class NotifyFragmentObserveObserversInlinedLetLambda2(
    private val adapter: OldNotifyAdapter,
    private val notifyFragment: NotifyFragment
) : (Set<OldNotifyResponse>?) -> Unit {
    override fun invoke(it: Set<OldNotifyResponse>?) {
        it?.let {
            (it.let {
                // Every element counts if selected. For example, five entries with one selected
                // report 1, and an empty set reports 0.
                var count = 0
                if (it.isNotEmpty()) it.forEach { item ->
                    if (item.isSelected) count++
                }
                (notifyFragment.parentFragment as BaseFragment).updateMultiSelectToolbarCount(
                    count
                )
            })
        }
        // Also reached with null, where no toolbar update happens.
        adapter.submitList(it)
    }
}
