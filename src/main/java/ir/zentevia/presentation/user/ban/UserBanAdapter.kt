/*
 * Shows each ban reason as a row with its description, required action, price and price with VAT.
 * The Pay button's taps pass the reason id to one listener set by the host. Rows are inflated from
 * one layout and filled through SimpleAdapter's create and bind hooks.
 */
package ir.zentevia.presentation.user.ban

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

class UserBanAdapter : SimpleAdapter<UserModel.ItemReasonBan>() {

    /**
     * Stays null until setPayListener is called, so taps before that do nothing.
     */
    private var payListener: ((Long) -> Unit)? = null

    fun setPayListener(listener: (Long) -> Unit) {
        payListener = listener
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.user_penalty_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: UserModel.ItemReasonBan,
        viewType: Int
    ) {
        val vh = holder as ViewHolder
        vh.txtDesc.text = dataSet.description
        vh.txtNecessaryaction.text = dataSet.necessaryaction
        vh.txtPrice.text = dataSet.price.toString()
        // The prefix is added after every text assignment because each bind replaces the text.
        vh.txtPrice.addPrefix(R.string.toman)
        vh.txtPricevat.text = dataSet.pricevat.toString()
        vh.txtPricevat.addPrefix(R.string.toman)
        // A fresh listener is set on every bind, so a recycled row always pays for the item it
        // currently shows.
        vh.btnPay.setOnClickListener {
            payListener?.invoke(dataSet.id)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtNecessaryaction: EsTextView = itemView.findViewById(R.id.txtNecessaryaction)
        val txtPricevat: EsTextView = itemView.findViewById(R.id.txtPricevat)
        val btnPay: EsButton = itemView.findViewById(R.id.btnPay)
    }

}
