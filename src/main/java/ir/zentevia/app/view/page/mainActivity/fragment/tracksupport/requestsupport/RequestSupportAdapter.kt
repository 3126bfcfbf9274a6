/*
 * Shows support products as collapsible groups, where each row is a SupportProductWrapper with a
 * title header and a nested list of its items bound through SupportProductItemAdapter. Tapping a
 * header flips the group's isExpanded flag and rebinds that row. getSelectedItems gathers the
 * checked items across every group for the send action.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.requestsupport

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SupportProductResponse
import ir.zentevia.app.model.wrapper.SupportProductWrapper
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class RequestSupportAdapter(val userId: Long) :
        SimpleAdapter<SupportProductWrapper>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.support_product_title_item, parent)
    }

    /**
     * Walks every group, collapsed or not, and returns each item whose isSelected flag is set, in
     * order; returns an empty list when nothing is checked or there are no groups.
     */
    fun getSelectedItems(): MutableList<SupportProductResponse.Item> {
        val list = mutableListOf<SupportProductResponse.Item>()
        items.forEach { item ->
            item.items.forEach {
                if (it.isSelected)
                    list.add(it)
            }
        }
        return list
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            dataSet: SupportProductWrapper,
            index: Int
    ) {
        (holder as ViewHolder).apply {
            txtTitle.text = dataSet.title
            // A new nested adapter is built on each bind and given userId, which it uses to choose
            // between the buyer and seller label.
            rclItems.adapter = SupportProductItemAdapter(userId).apply { swapData(dataSet.items) }
            rclItems.isNestedScrollingEnabled = false

            // Visibility comes only from isExpanded, so a recycled row shows the right state; the
            // click below flips the flag and notifyItemChanged rebinds this row to apply it.
            lneItems.visibility = if (!dataSet.isExpanded) View.GONE else View.VISIBLE
            lneTitle.setOnClickListener {
                dataSet.isExpanded = !dataSet.isExpanded
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneTitle = itemView.findViewById<LinearLayout>(R.id.lneTitle)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)

        val rclItems = itemView.findViewById<RecyclerView>(R.id.rclItems)
        val lneItems = itemView.findViewById<LinearLayout>(R.id.lneItems)
    }
}
