/*
 * Hides a FloatingActionButton while nested content scrolls down and shows it again on scrolling
 * up. Every nested scroll is accepted, so onNestedScroll receives each step, and the sign of the
 * consumed vertical distance picks the action. The hide listener leaves the button INVISIBLE. Any
 * RecyclerView sibling is also declared a layout dependency.
 */
package ir.zentevia.app.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FABButtonBehavior : FloatingActionButton.Behavior {
    constructor() : super() {

    }

    /**
     * The (Context, AttributeSet) form lets the behavior be created from a layout_behavior
     * attribute in XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = true // accept every nested scroll so onNestedScroll is called

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean {
        // Declaring the RecyclerView a dependency makes the coordinator lay out this button after
        // it.
        if (dependency is RecyclerView) {
            return true
        } else {
            return false
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        Log.d("VISIBILITY", "onNestedScroll")
        // Only consumed distance counts. A dyConsumed of 12 on a visible button hides it, -8 on a
        // hidden one shows it, and 0, as in a pure overscroll, does nothing. The visibility checks
        // skip hiding a button that is not VISIBLE and showing one that already is.
        if (dyConsumed > 0 && child.visibility == View.VISIBLE) {
            child.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onHidden(fab: FloatingActionButton) {
                    // INVISIBLE rather than GONE, so the coordinator still sends nested scrolls.
                    fab.visibility = View.INVISIBLE
                }
            })
            Log.d("VISIBILITY", "VISIBLE")
        } else if (dyConsumed < 0 && child.visibility != View.VISIBLE) {
            child.show()
            Log.d("VISIBILITY", "NOT _ VISIBLE")
        }
    }
}
