package unnamed

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.lazyLoadingAdapter.EsLazyLoadingAdapter2

/**
 * Lost click lambdas picked by their trailing number.
 * 2: MainActivity's drawer register button opens the sign-in screen (it registers new numbers too).
 * 21: a row of EsLazyLoadingAdapter2 reports its item and position to the adapter's action listener.
 */
class CategoryClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> (owner as MainActivity).run {
                startActivity(authenticationRouter.getIntent(this))
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            21 -> (owner as RecyclerView.ViewHolder).run {
                val adapter = bindingAdapter as EsLazyLoadingAdapter2<*>
                val position = bindingAdapterPosition
                if (position != -1) adapter.actionListener?.onAdapterItemClick(adapter.getItem(position), position)
            }
        }
    }
}
