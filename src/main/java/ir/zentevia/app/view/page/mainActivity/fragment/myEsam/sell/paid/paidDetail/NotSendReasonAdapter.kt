/*
 * Lists not-send reasons as radio buttons and keeps the chosen reason id in selectedItemId. Each
 * bind checks a button only if its reason id equals selectedItemId, and a click stores that id and
 * rebinds every row, so only rows with that id stay checked. NotSendDialog reads selectedItemId
 * when the user submits.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.NotSendResasonRespons
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsRadioButton

class NotSendReasonAdapter :
    SimpleAdapter<NotSendResasonRespons>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.not_send_reason_item, parent)
    }

    // -100 means no reason has been selected yet
    var selectedItemId = -100

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: NotSendResasonRespons,
        type: Int
    ) {
        (holder as ViewHolder).apply {
            rbItem.text = dataSet.title
            // Example: with reasons 3 and 7 and selectedItemId 7, only the row for 7 is checked.
            rbItem.isChecked = dataSet.id == selectedItemId
            rbItem.setOnClickListener {
                selectedItemId = dataSet.id
                // A full refresh is needed because the previously checked row must be rebound to
                // clear its check.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbItem = itemView.findViewById<EsRadioButton>(R.id.rbItem)
    }
}
