/*
 * An activity whose up arrow behaves exactly like the back button, for screens hosted in one
 * activity.
 */
package ir.zentevia.authentication

import androidx.annotation.LayoutRes
import ir.zentevia.views.activity.BaseActivity

/**
 * Base of AuthenticationActivity, declared nowhere in the first commit and written from its one
 * caller: an activity whose views are the destinations of a navigation graph, each fragment with
 * its own toolbar. The up arrow of those toolbars goes back one destination, and from the first
 * one closes the activity.
 */
abstract class MultiViewActivity(@LayoutRes layoutRes: Int) : BaseActivity(layoutRes) {

    /**
     * Going through the back dispatcher lets any registered back callbacks act first. Returning
     * true marks the up event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
