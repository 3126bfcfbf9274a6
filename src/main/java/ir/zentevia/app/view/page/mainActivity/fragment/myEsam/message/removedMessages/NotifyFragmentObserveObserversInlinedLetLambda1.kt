/*
 * Takes each emitted item set, counts the selected NewNotifyResponse entries, and reports that
 * count to the parent fragment's multi-select toolbar. It then submits the set to the
 * NotifyAdapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import ir.zentevia.app.model.IMultiTypeList
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.notify.NotifyAdapter

internal class NotifyFragmentObserveObserversInlinedLetLambda1(
    private val adapter: NotifyAdapter,
    private val notifyFragment: NotifyFragment
) : (Set<IMultiTypeList>?) -> Unit {
    override fun invoke(it: Set<IMultiTypeList>?) {
        it?.let {
            (it.filterIsInstance<NewNotifyResponse>().let {
                // Other item types are ignored. For example, three NewNotifyResponse items with
                // two selected give 2. The parent must be a BaseFragment, or the cast throws.
                var count = 0
                if (it.isNotEmpty()) it.forEach { item ->
                    if (item.isSelected) count++
                }
                (notifyFragment.parentFragment as BaseFragment).updateMultiSelectToolbarCount(
                    count
                )
            })
        }
        // Runs even for null, which skips the toolbar update.
        adapter.submitList(it)
    }
}
