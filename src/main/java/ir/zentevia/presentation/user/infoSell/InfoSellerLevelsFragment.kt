/*
 * Screen that lists the seller levels. It asks the activity-scoped UserViewModel for the list in
 * onCreate and again in onRefresh, observes listSellerLevels, and hands each result to the adapter
 * that the RecyclerView receives in onCreateView.
 */
package ir.zentevia.presentation.user.infoSell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.extensions.observeResult

class InfoSellerLevelsFragment : MainFragment() {
    override val layout: Int = R.layout.fragment_power_seller_levels
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Created once per fragment, so the same adapter and its data are attached again when the view
     * is recreated.
     */
    private val levelsAdapter = InfoSellerLevelsAdapter()

    override val removeBottomNavigation: Boolean
        get() = true

    override var titleRes: Int? = R.string.sell_info
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val rcl = rootView.findViewById<RecyclerView>(R.id.rclLevels)
        rcl.adapter = levelsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView means a recreated view does not start a new
        // request.
        userViewModel.getListSellerLevels()
    }

    override fun observeObservers() {
        userViewModel.listSellerLevels.observeResult(this) {
            levelsAdapter.swapData(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        userViewModel.getListSellerLevels()
    }
}
