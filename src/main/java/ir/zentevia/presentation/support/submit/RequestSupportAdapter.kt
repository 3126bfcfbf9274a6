/*
 * Shows support products as groups, each a title row above a nested list of that group's items.
 * The nested list is hidden or shown according to the group's isExpanded flag. Each bind creates a
 * new SupportProductItemAdapter for the group's items and passes it userId. Selection is read back
 * from the Item objects, not from the nested adapters.
 */
package ir.zentevia.presentation.support.submit

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

import unnamed.ItemClickListener

class RequestSupportAdapter(val userId: Long) :
    SimpleAdapter<SupportProductEntity>() {


    /**
     * Walks groups in order and the items of each group in order, so the result keeps display
     * order; it is empty when no item in any group is selected.
     */
    fun getSelectedItems(): List<SupportProductEntity.Item> {
        val list: ArrayList<SupportProductEntity.Item> = arrayListOf()
        items.forEach { supportProductEntity ->
            supportProductEntity.items.forEach {
                if (it.isSelected)
                    list.add(it)
            }
        }

        return list
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SupportProductEntity,
        viewType: Int
    ) {
        holder as ViewHolder

        holder.txtTitle.text = dataSet.title
        // A fresh nested adapter is built on every bind, so no nested adapter outlives its row and
        // selection must live in the items themselves.
        val adapter = SupportProductItemAdapter(userId)
        holder.rclItems.adapter = adapter
        adapter.swapData(dataSet.items)
        // Lets the inner list scroll together with the outer list instead of claiming the scroll
        // gesture.
        holder.rclItems.isNestedScrollingEnabled = false
        holder.lneItems.visibility = if (dataSet.isExpanded.not()) View.GONE else View.VISIBLE

        // The title click is handed to ItemClickListener with the group, this adapter, the bound
        // position and the code 2.
        holder.lneTitle.setOnClickListener(ItemClickListener(dataSet, this, position, 2))
    }

    override fun onCreateViewHolder(
        rootView: View,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.support_product_title_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneTitle: LinearLayout = itemView.findViewById(R.id.lneTitle)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val rclItems: RecyclerView = itemView.findViewById(R.id.rclItems)
        val lneItems: LinearLayout = itemView.findViewById(R.id.lneItems)
    }
}
