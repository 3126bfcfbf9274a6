/*
 * Records on the fragment's view model whether the app bar is fully open, each time its offset
 * changes.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import ir.zentevia.presentation.searchResult.SearchResultFragment

/**
 * Lost lambda of SearchResultFragment: remembers whether the app bar is fully expanded, so the page
 * reopens the same way.
 */
class AppBarOffsetListener(private val fragment: SearchResultFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 only when fully expanded and negative offsets while collapsing,
        // so any partial collapse stores false.
        fragment.viewModel.isAppBarExpanded = verticalOffset == 0
    }
}
