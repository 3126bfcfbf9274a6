/*
 * Opens a slide's target: a page target is converted, its extras mapped, and it becomes a fragment
 * routed to a tab or the current stack, or else an activity intent; a url target is opened as an
 * address. Other target types do nothing.
 */
package unnamed

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.DestinationUtility
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.inbox.InboxFragment
import ir.zentevia.views.extensions.openURL

/**
 * A slide's destination, opened from MyEsamFragment's slider: a page target opens its fragment on
 * its tab (or its activity), a url target opens the address.
 */
class DestinationAction(
    private val targetType: String,
    private val target: String,
    private val extras: List<HomeModel.ExtraModel>,
    private val fragment: MainFragment,
    private val title: String,
) : () -> Unit {
    override fun invoke() {
        when (targetType) {
            "page" -> {
                val newTarget = DestinationUtility.convertOldTargetToNewOne(target)
                val extrasList = extras.map { DestinationUtility.MapperExtrasItem().map(it) }
                // The match is case-insensitive: any name containing "fragment" is built as a
                // fragment, and everything else as an activity.
                if (newTarget.contains("fragment", true)) {
                    val destination = DestinationUtility.createFragment(newTarget, extrasList)
                    // The title only reaches fragments built with an arguments bundle; a null
                    // bundle drops it.
                    destination.arguments?.putString("title", title)
                    when {
                        // The inbox opens a new InboxFragment on tab index 3 in place of the built
                        // destination.
                        newTarget == InboxFragment::class.java.name -> fragment.mainActivity.jumpToSpecificTab(3, InboxFragment())
                        newTarget.contains("myesam", true) -> fragment.push(destination)
                        else -> fragment.mainActivity.jumpToSpecificTab(0, destination)
                    }
                } else {
                    fragment.startActivity(DestinationUtility.createIntent(fragment.requireActivity(), newTarget, extrasList))
                }
            }
            "url" -> fragment.requireActivity().openURL(target)
        }
    }
}
