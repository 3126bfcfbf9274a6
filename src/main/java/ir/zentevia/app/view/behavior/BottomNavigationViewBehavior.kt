/*
 * Behavior for a BottomNavigationView that records the view's height on every layout pass and
 * otherwise leaves layout and nested-scroll decisions to the base CoordinatorLayout.Behavior.
 */
package ir.zentevia.app.view.behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationViewBehavior : CoordinatorLayout.Behavior<BottomNavigationView>() {

    private var height : Int = 0

    override fun onLayoutChild(parent: CoordinatorLayout, child: BottomNavigationView, layoutDirection: Int): Boolean {
        // The coordinator calls this before it lays the child out in this pass, so the value is
        // the size from the previous layout, and 0 on the first.
        height = child.height
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: BottomNavigationView,
                                     directTargetChild: View, target: View,
                                     axes: Int, type: Int): Boolean {
        return super.onStartNestedScroll(
            coordinatorLayout,
            child, directTargetChild, target,
            axes, type
        )
    }
}
