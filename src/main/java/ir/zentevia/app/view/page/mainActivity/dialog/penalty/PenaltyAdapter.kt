/*
 * Shows penalties as rows with a description, a price and a pay button, and gives SimpleAdapter
 * the row layout, the holder and the per-item binding. Pressing pay passes that row's item id to a
 * callback set from outside.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.penalty

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.PenaltyResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class PenaltyAdapter : SimpleAdapter<PenaltyResponse>() {
    /**
     * Stays null until setPayListener is called, so a pay tap before then does nothing.
     */
    private var listener : ((Long) -> Unit)? = null
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.user_penalty_item, parent)
    }

    fun setPayListener(listener: (id : Long) -> Unit){
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PenaltyResponse,
        type: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        with(holder as ViewHolder){
            this.txtDesc.text = dataSet.description
            this.txtPrice.text = dataSet.price.toString()
            this.txtPrice.f(R.string.toman)

            // The click closes over the item bound at this moment, so a recycled row pays for
            // whatever item it was last bound to.
            this.btnPay.setOnClickListener {
                listener?.invoke(dataSet.id)
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val txtDesc: EsTextView  = itemView.findViewById(R.id.txtDesc)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val btnPay: EsButton     = itemView.findViewById(R.id.btnPay)
    }
}
