/*
 * Shows the checkout's banks as rows with a logo, a title and a radio button, checking the row
 * whose id matches selectedId. submitList hands the list to ListAdapter's diffing and then picks
 * the first bank as selected. Row taps go to the onClickItem callback and leave the selection as
 * it is.
 */
package ir.zentevia.presentation.basket.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsRadioButton
import ir.zentevia.views.customviews.EsTextView
import unnamed.BankDiffCallback

class BankCheckoutAdapter(
    private val context: Context,
    private val onClickItem: (BasketEntity.Bank) -> Unit
) :
    ListAdapter<BasketEntity.Bank, BankCheckoutAdapter.ViewHolder>(BankDiffCallback()) {
    /**
     * Id of the checked bank; stays -1 until a non-empty list is submitted.
     */
    private var selectedId = -1L

    override fun submitList(list: List<BasketEntity.Bank>?) {
        super.submitList(list)
        // Select the first bank by default; a null or empty list is ignored
        tryCatch {
            // Every submit resets the choice: submitting banks with ids 7 then 3 sets selectedId
            // to 7.
            selectedId = list!!.first().id
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: EsImageView = itemView.findViewById(R.id.imgItemBankCheckout)
        private val titleView: EsTextView = itemView.findViewById(R.id.txtItemBankCheckout)
        private val radioButton: EsRadioButton = itemView.findViewById(R.id.rbItemBankCheckout)

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: BasketEntity.Bank) {
            // The check state is computed only when a row is bound, so changing selectedId shows
            // only on rows bound again.
            radioButton.isChecked = selectedId == item.id
            imageView.setImageFromUrl(item.logo)
            titleView.text = item.title

            itemView.setOnClickListener { onClickItem.invoke(item) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent
        // still supplies the layout params.
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_checkout_bank, parent, false)
        )
    }

}
