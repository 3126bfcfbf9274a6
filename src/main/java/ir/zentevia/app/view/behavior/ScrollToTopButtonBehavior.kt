/*
 * Shows a ScrollToTopView only after a RecyclerView has been scrolled well down, and hides it
 * while scrolling down. Views of type t are the layout dependencies. onDependentViewChanged
 * attaches one scroll listener per RecyclerView, and that listener sets the child's visibility on
 * every scroll step.
 */
package ir.zentevia.app.view.behavior

import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.h.t
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.view.customView.scrollToTop.ScrollToTopView

class ScrollToTopButtonBehavior : CoordinatorLayout.Behavior<ScrollToTopView>() {

    /**
     * Holds strong references to each RecyclerView seen, for as long as this behavior exists.
     */
    private val scrollTargets = mutableSetOf<RecyclerView>()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ScrollToTopView, dependency: View): Boolean {
        return dependency is t
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ScrollToTopView, dependency: View): Boolean {

        if(dependency is RecyclerView && scrollTargets.add(dependency)) {

            // A listener is added only the first time onDependentViewChanged is called for a
            // given RecyclerView.
            dependency.addOnScrollListener(object: RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (dy > 0) {
                        child.visibility = View.INVISIBLE
                    } else {

                        // An offset of 250 px hides the button and 400 px shows it; a dy of 0 also
                        // lands in this branch.
                        if (dependency.computeVerticalScrollOffset() <= 300) {
                            Log.d("SCROLL_VIEW_VISIBLE", "INVISIBLE")
                            child.visibility = View.INVISIBLE
                        } else {
                            Log.d("SCROLL_VIEW_VISIBLE", "VISIBLE")
                            child.visibility = View.VISIBLE
                        }

                        Log.d("SCROLL_VIEW",
                            "y: ${dependency.y} | scrollY: ${dependency.scaleY} | computeVerticalScrollOffset: ${dependency.computeVerticalScrollOffset()}")
                    }
                }
            })
        }

        // false tells the coordinator that this behavior changed neither the child's size nor its
        // position.
        return false
    }

}
