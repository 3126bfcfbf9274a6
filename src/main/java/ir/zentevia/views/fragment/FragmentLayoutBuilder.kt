/*
 * Builds in code the view tree for a fragment screen: a root FrameLayout holding a
 * CoordinatorLayout with an optional app bar and toolbar, and a content frame, optionally inside a
 * SwipeRefreshLayout, into which the caller's layout is inflated. Login, loading and error
 * overlays cover the whole root and start hidden. Callers chain the setters, each returning the
 * builder, then call build after layoutRes is set. The host reaches the overlays and controls
 * afterwards only through the fixed view ids assigned here.
 */
package ir.zentevia.views.fragment

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.ColorInt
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
 * Options have public getters and private setters, so only the fluent methods below change them.
 */
class FragmentLayoutBuilder(val context: Context) {

    /**
     * Required: build throws IllegalArgumentException while this is null.
     */
    var layoutRes: Int? = null
        private set
    var useDefaultToolbar = false
        private set

    var toolbarBgColor: Int? = null
        private set
    /**
     * Layout inflated in a strip 40.toPx() high under the toolbar; it is read only when the
     * default toolbar is enabled.
     */
    var stickToToolbarLayout: Int? = null
        private set

    /**
     * True gives the toolbar scroll, enter-always and snap flags so it slides away with content;
     * false pins it.
     */
    private var hideByScrolling = false
    /**
     * When true, a hidden full-size emptyState view is added inside the content frame, above the
     * inflated layout.
     */
    var useDefaultEmptyState = true
        private set
    /**
     * When true, the content frame is wrapped in a SwipeRefreshLayout with id swipeRefresh.
     */
    private var addSwipeRefresh: Boolean = true

    /**
     * A new tree is created on each call. Children added to rootLayout later draw above earlier
     * ones, so the stacking order is coordinator, login, loading, then error on top.
     */
    fun build(): View {
        if (layoutRes == null)
            throw IllegalArgumentException("layoutResource can not be null")



        //add root view
        val rootLayout = FrameLayout(context)
              .apply {
                  setBackgroundColor(
                      ContextCompat.getColor(
                          context, R.color.colorWindowBackground
                      )
                  )
                  layoutParams = CoordinatorLayout.LayoutParams(
                      CoordinatorLayout.LayoutParams.MATCH_PARENT,
                      CoordinatorLayout.LayoutParams.MATCH_PARENT
                  )
              }

        //add coordinator layout to root layout
        val coordinatorLayout = CoordinatorLayout(context)
              .apply {
                  layoutParams =
                      CoordinatorLayout.LayoutParams(
                          CoordinatorLayout.LayoutParams.MATCH_PARENT,
                          CoordinatorLayout.LayoutParams.MATCH_PARENT
                      )
              }
        // Toolbar and content share this coordinator so AppBarLayout's scrolling behavior can link
        // them.
        rootLayout.addView(coordinatorLayout)

        //add AppBarLayout to coordinatorLayout
        if (useDefaultToolbar) {

            // The ids set here let the host find the app bar and toolbar after build.
            val appBarLayout = AppBarLayout(context)
                  .apply {
                      id = R.id.appBar
                      layoutParams = AppBarLayout.LayoutParams(
                          AppBarLayout.LayoutParams.MATCH_PARENT,
                          AppBarLayout.LayoutParams.WRAP_CONTENT
                      )

                  }

            val toolbar = CToolbar(context)
                  .apply {
                      id = R.id.toolbar
                      layoutParams = Toolbar.LayoutParams(
                          Toolbar.LayoutParams.MATCH_PARENT,
                          Toolbar.LayoutParams.WRAP_CONTENT
                      )
                  }

            // A ViewStub is created only when a stick-to-toolbar layout was set; it is swapped for
            // its inflated layout below.
            val stickToToolbar = stickToToolbarLayout?.let { viewStub ->

                ViewStub(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        40.toPx()
                    )
                    layoutResource = viewStub
                }

            }

            // addView returns Unit, so this apply block only orders the stub work after the
            // toolbar is added. The stub must have a parent before inflate(), and it lands below
            // the toolbar in the app bar's vertical stack.
            appBarLayout.addView(toolbar)
                  .apply {
                      stickToToolbar?.let {
                          appBarLayout.addView(it)
                          it.inflate()
                      }


                  }

            coordinatorLayout.addView(appBarLayout)

            // The casts rely on addView having already converted the Toolbar params into
            // AppBarLayout.LayoutParams, so the flags must be set after the toolbar is added.
            if (hideByScrolling)
                (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                }
            else
                (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
                    // NO_SCROLL keeps the toolbar fixed while content scrolls beneath it.
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }

        }


        //add FrameLayout to coordinatorLayout
        val frameLayout = FrameLayout(context)
              .apply {
                  layoutParams =
                      FrameLayout.LayoutParams(
                          FrameLayout.LayoutParams.MATCH_PARENT,
                          FrameLayout.LayoutParams.MATCH_PARENT
                      )
              }


        // In both branches the behavior goes on the coordinator's direct child, after addView has
        // converted its params to CoordinatorLayout.LayoutParams; ScrollingViewBehavior places
        // that child below the app bar.
        if (addSwipeRefresh) {

            val swipRefresh: SwipeRefreshLayout = SwipeRefreshLayout(context)
                  .apply {
                      id = R.id.swipeRefresh
                  }

            swipRefresh.addView(frameLayout)
            coordinatorLayout.addView(swipRefresh)
                  .apply {
                      with(swipRefresh.layoutParams as CoordinatorLayout.LayoutParams)
                      {
                          behavior = AppBarLayout.ScrollingViewBehavior()
                      }
                  }

            // The params were changed in place, so a layout pass is requested for the new behavior
            // to apply.
            swipRefresh.requestLayout()

        } else {
            coordinatorLayout.addView(frameLayout)
                  .apply {
                      with(frameLayout.layoutParams as CoordinatorLayout.LayoutParams)
                      {
                          behavior = AppBarLayout.ScrollingViewBehavior()
                      }
                  }

            frameLayout.requestLayout()
        }

        //add layout to login view
        val login = LinearLayout(context).apply {
            id = R.id.login
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorWindowBackground
                )
            )
            isFocusable = true
            isClickable = true
            visibility = View.GONE
        }

        val loginInfoTw = EsTextView(login.context)
              .apply {
                  layoutParams = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                  ).also {
                      it.setMargins(20.toPx(), 0, 20.toPx(), 0)
                  }
                  gravity = Gravity.CENTER
                  text = "برای استفاده از این بخش باید وارد حساب کاربری خود شوید."
              }

        val loginButton = EsButton(login.context)
              .apply {
                  layoutParams = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                  ).also {
                      it.setMargins(0, 20.toPx(), 0, 0)
                  }
                  // Only the button gets an id here, so it is the login child the host can find
                  // with findViewById.
                  id = R.id.buttonLogin
                  text = "ورود به حساب"
              }

        login.addView(loginInfoTw)
        login.addView(loginButton)
        // Added after the coordinator, so when visible it covers both the content and the toolbar.
        rootLayout.addView(login)


        // attachToRoot true makes the caller's layout a child of frameLayout; the null case
        // already threw at the start of build.
        LayoutInflater.from(context)
            .inflate(layoutRes!!, frameLayout, true)

        // Added after the inflated layout, so it draws above that layout inside the content frame
        // and also sits inside the swipe-refresh container when one exists.
        if (useDefaultEmptyState) {

            val emptyState = LinearLayout(context)
                  .apply {
                      id = R.id.emptyState

                      visibility = View.GONE
                      isClickable = true
                      isFocusable = true
                      setBackgroundColor(
                          ContextCompat.getColor(
                              context, R.color.colorWindowBackground
                          )
                      )
                      gravity = Gravity.CENTER
                      orientation = LinearLayout.VERTICAL
                  }

            val emptyInfoTw = EsTextView(emptyState.context)
                  .apply {
                      // LinearLayout turns these FrameLayout params into its own on addView,
                      // keeping the wrap-content size.
                      layoutParams = FrameLayout.LayoutParams(
                          FrameLayout.LayoutParams.WRAP_CONTENT,
                          FrameLayout.LayoutParams.WRAP_CONTENT
                      )
                      text = context.getString(R.string.no_result_found)

                  }

            emptyState.addView(emptyInfoTw)
            frameLayout.addView(emptyState)

            // addView gave the view FrameLayout default params, which this cast relies on; they
            // are then set to fill the frame and centre it.
            emptyState.layoutParams = (emptyState.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER

            }
        }


        //add layout to loading container
        val loading = FrameLayout(context)
              .apply {
                  id = R.id.loading
                  visibility = View.INVISIBLE
                  isClickable = true
                  isFocusable = true
                  setBackgroundColor(
                      ContextCompat.getColor(
                          context, R.color.colorWindowBackground
                      )
                  )
              }

        val loadingView = ProgressBar(loading.context)
              .apply {

              }
        // addView with a width and height creates FrameLayout params, so the cast below succeeds
        // and setting gravity in place centres the spinner.
        loading.addView(loadingView, FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)

        (loadingView.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.CENTER
        }


        rootLayout.addView(loading)

        //add layout to error container
        val error = LinearLayout(context)
              .apply {

                  id = R.id.error
                  visibility = View.INVISIBLE

                  isClickable = true
                  isFocusable = true
                  setBackgroundColor(
                      ContextCompat.getColor(
                          context, R.color.colorWindowBackground
                      )
                  )
                  orientation = LinearLayout.VERTICAL
                  gravity = Gravity.CENTER
              }
        val errorImage = ImageView(error.context)
              .apply {
                  id = R.id.imageError
                  // No drawable is set here; the tint applies to whatever image is later put on
                  // imageError.
                  setColorFilter(
                      ContextCompat.getColor(
                          context,
                          R.color.error_icon_color
                      )
                  )
                  layoutParams = LinearLayout.LayoutParams(
                      120.toPx(),
                      120.toPx()
                  ).also {
                      it.setMargins(0, 0, 0, 20.toPx())
                  }

              }

        error.addView(errorImage)

        //add title error
        val errorTitle = EsTextView(error.context)
              .apply {
                  id = R.id.textError

                  text = "دستگاه به اینترنت متصل نمی\u200cباشد"
                  gravity = Gravity.CENTER

                  setTextColor(Color.parseColor("#000000"))

              }
        // Only width and height are passed; LinearLayout builds its own params from them, so the
        // title wraps its text.
        error.addView(errorTitle, FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)


        //add tray again button
        val errorTryAgainButton = EsButton(error.context)
              .apply {
                  // The host finds the retry button through this id.
                  id = R.id.buttonError

                  cornerRadius = 20.toPx()
                  setPadding(20.toPx(), 5.toPx(), 20.toPx(), 5.toPx())
                  text = "تلاش مجدد"
                  layoutParams = LinearLayout.LayoutParams(
                      LinearLayout.LayoutParams.WRAP_CONTENT,
                      LinearLayout.LayoutParams.WRAP_CONTENT
                  ).also {
                      it.setMargins(0, 10.toPx(), 0, 0)
                  }
              }
        error.addView(errorTryAgainButton)


        rootLayout.addView(error)

        // The caller gets only the root FrameLayout, and the view ids above are its way back to
        // the inner views.
        return rootLayout
    }

    /**
     * Turns on the app bar and toolbar, and records whether the toolbar hides on scroll.
     */
    fun useDefaultToolbar(addSwipeRefresh: Boolean = true, hideByScrolling: Boolean = false) =
        apply {
            useDefaultToolbar = true
            this.hideByScrolling = hideByScrolling
        }

    fun useDefaultToolbar(hideByScrolling: Boolean = false) =
        apply {
            useDefaultToolbar = true
            this.hideByScrolling = hideByScrolling
        }

    /**
     * This has an effect only with useDefaultToolbar, since the stub is built inside the toolbar
     * branch of build.
     */
    fun addStickToToolbarLayout(@LayoutRes stickToToolbarLayout: Int) =
        apply {
            this.stickToToolbarLayout = stickToToolbarLayout
        }

    /**
     * The default is true, so pass false to add the content frame straight to the coordinator.
     */
    fun addSwipeRefresh(addSwipeRefresh: Boolean) =
        apply {
            this.addSwipeRefresh = addSwipeRefresh
        }

    /**
     * Must be called before build, or build throws.
     */
    fun layoutRes(@LayoutRes layoutRes: Int) =
        apply {
            this.layoutRes = layoutRes
        }

    fun toolbarBgColor(@ColorInt color: Int) =
        apply {
            toolbarBgColor = color
        }

    /**
     * False leaves the content frame holding only the inflated layout.
     */
    fun useDefaultEmptyState(useDefaultEmptyState: Boolean) =
        apply {
            this.useDefaultEmptyState = useDefaultEmptyState
        }

}
