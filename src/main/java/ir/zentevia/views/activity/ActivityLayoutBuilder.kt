/*
 * Assembles an activity's root view in code through a fluent builder: the setters record options
 * and return the builder, and build() turns them into a view tree in one pass. The root
 * FrameLayout holds a CoordinatorLayout with the app bar and content, then the loading and error
 * overlays, so later children draw over earlier ones. The caller's layout is inflated into the
 * content frame, and the empty state is added after it inside that frame. Every overlay starts
 * GONE; callers find them by id to show them.
 */
package ir.zentevia.views.activity

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.toolbar.CToolbar
import ir.zentevia.views.extensions.toPx

/**
 * Builds an activity's root the way FragmentLayoutBuilder builds a fragment's (written from
 * BaseActivity's calls): an optional toolbar (R.id.toolbar) in an app bar, the content (inside an
 * R.id.swipeRefresh when asked), the empty state (R.id.emptyState), and the loading (R.id.loading)
 * and error (R.id.error, R.id.imageError, R.id.textError, R.id.buttonError) overlays on top.
 */
class ActivityLayoutBuilder(val activity: Activity) {

    /**
     * Stays null until layoutRes() is called, and build() rejects a builder that still has it
     * null.
     */
    var layoutRes: Int? = null
        private set
    /**
     * Only useDefaultToolbar() sets this; while it is false, build() adds no app bar or toolbar.
     */
    var useDefaultToolbar = false
        private set
    var title: String = ""
        private set

    /**
     * Read only when the toolbar is used, where it picks the toolbar's scroll flags.
     */
    private var hideByScrolling = false
    /**
     * When true, build() wraps the content frame in a SwipeRefreshLayout with the id swipeRefresh.
     */
    private var addSwipeRefresh: Boolean = false

    fun build(): View {
        // Checked before any view is created, so a builder without a layout throws
        // IllegalArgumentException and builds nothing.
        if (layoutRes == null)
            throw IllegalArgumentException("layoutResource can not be null")
        val context = activity

        //add root view
        val rootLayout = FrameLayout(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWindowBackground))
        }

        // The CoordinatorLayout lets the content's ScrollingViewBehavior place it below the app
        // bar and drive the toolbar's scroll flags.
        val coordinatorLayout = CoordinatorLayout(context)
        rootLayout.addView(
            coordinatorLayout,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        //add AppBarLayout with the toolbar
        if (useDefaultToolbar) {
            val appBarLayout = AppBarLayout(context).apply { id = R.id.appBar }
            val toolbar = CToolbar(context).apply {
                id = R.id.toolbar
                title = this@ActivityLayoutBuilder.title
            }
            appBarLayout.addView(toolbar, AppBarLayout.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT
            ).apply {
                // With hideByScrolling true, the toolbar scrolls away with the content, comes back
                // on any scroll back, and snaps fully shown or fully hidden. Otherwise it stays
                // fixed.
                scrollFlags = if (hideByScrolling)
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            })
            coordinatorLayout.addView(
                appBarLayout,
                CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        //add the content frame, inside a swipe refresh when asked
        val frameLayout = FrameLayout(context)
        // ScrollingViewBehavior keeps the content under the app bar. The same params go on
        // whichever view is the coordinator's direct child: the swipe refresh or the bare frame.
        val contentParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        ).apply { behavior = AppBarLayout.ScrollingViewBehavior() }
        if (addSwipeRefresh) {
            val swipeRefresh = SwipeRefreshLayout(context).apply { id = R.id.swipeRefresh }
            swipeRefresh.addView(frameLayout)
            coordinatorLayout.addView(swipeRefresh, contentParams)
        } else {
            coordinatorLayout.addView(frameLayout, contentParams)
        }

        // The caller's layout goes in first, so the empty state added next draws above it. The !!
        // cannot fail, because a null layout already threw at the top of build().
        LayoutInflater.from(context).inflate(layoutRes!!, frameLayout, true)

        //add the empty state over the content
        val emptyState = LinearLayout(context).apply {
            id = R.id.emptyState
            visibility = View.GONE
            // Clickable and focusable, so touches on the visible overlay do not reach the views
            // under it.
            isClickable = true
            isFocusable = true
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWindowBackground))
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(EsTextView(context).apply { text = context.getString(R.string.no_result_found) })
        }
        frameLayout.addView(
            emptyState,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        //add the loading overlay
        val loading = FrameLayout(context).apply {
            id = R.id.loading
            visibility = View.GONE
            isClickable = true
            isFocusable = true
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWindowBackground))
        }
        loading.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        // Added to the root after the coordinator, so the loading overlay covers the app bar as
        // well as the content.
        rootLayout.addView(loading, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        //add the error overlay: image, text and a retry button
        val error = LinearLayout(context).apply {
            id = R.id.error
            visibility = View.GONE
            isClickable = true
            isFocusable = true
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorWindowBackground))
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        error.addView(ImageView(context).apply {
            id = R.id.imageError
            setColorFilter(ContextCompat.getColor(context, R.color.error_icon_color))
        }, LinearLayout.LayoutParams(120.toPx(), 120.toPx()).also { it.setMargins(0, 0, 0, 20.toPx()) })
        error.addView(EsTextView(context).apply {
            id = R.id.textError
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#000000"))
        }, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        error.addView(EsButton(context).apply {
            id = R.id.buttonError
            text = "تلاش مجدد"
        }, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).also { it.setMargins(0, 10.toPx(), 0, 0) })
        // Added last, so the error overlay draws above the loading overlay when both are visible.
        rootLayout.addView(error, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        return rootLayout
    }

    /**
     * Turns the toolbar on for good, since nothing on this builder turns it off again. Without a
     * second argument, the toolbar stays fixed while scrolling.
     */
    fun useDefaultToolbar(title: String, hideByScrolling: Boolean = false) =
        apply {
            useDefaultToolbar = true
            this.title = title
            this.hideByScrolling = hideByScrolling
        }

    /**
     * Unlike the toolbar, this can be set back to false.
     */
    fun addSwipeRefresh(addSwipeRefresh: Boolean) =
        apply {
            this.addSwipeRefresh = addSwipeRefresh
        }

    /**
     * Must be called before build(); this layout is inflated into the content frame.
     */
    fun layoutRes(@LayoutRes layoutRes: Int) =
        apply {
            this.layoutRes = layoutRes
        }
}
