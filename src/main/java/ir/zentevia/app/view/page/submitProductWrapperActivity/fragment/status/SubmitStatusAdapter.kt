/*
 * Shows each ProductStatusResponse as one RecyclerView row that holds its title text. Row setup is
 * split across the overrides: getLayout supplies the submit_status_item view, onCreateViewHolder
 * wraps it in ViewHolder, and onBindViewHolder writes the item's title into txtStatus.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.status

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductStatusResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitStatusAdapter : SimpleAdapter<ProductStatusResponse>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_status_item, parent)
    }

    /**
     * The cast is valid because onCreateViewHolder returns this adapter's ViewHolder for every
     * view type.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductStatusResponse,
        index: Int,
    ) {
        (holder as ViewHolder).txtStatus.text = dataSet.title
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return SubmitStatusAdapter.ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtStatus = itemView.findViewById<EsTextView>(R.id.txtStatus)

    }

}
