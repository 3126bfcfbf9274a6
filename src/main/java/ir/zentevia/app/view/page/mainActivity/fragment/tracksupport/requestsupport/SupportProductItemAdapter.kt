/*
 * Binds the items of one support product group: thumbnail, name, item number, a check mark tinted
 * by selection, and a buyer or seller name chosen by comparing the current user with the item's
 * seller. Tapping a row flips the isSelected flag on that Item object and refreshes the whole list
 * so the tint follows the flag.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.requestsupport

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SupportProductResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SupportProductItemAdapter(private val userId: Long) :
        SimpleAdapter<SupportProductResponse.Item>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.support_product_item, parent)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            dataSet: SupportProductResponse.Item,
            index: Int
    ) {
        (holder as ViewHolder).apply {
            imgProduct.setImageFromUrl(dataSet.itemSmallThumbUrl)
            txtTitle.text = dataSet.itemName

            // Selection shows only through the tint, green2 when selected and gray otherwise,
            // recomputed on every bind.
            imgCheck.setColorFilter(
                    if (dataSet.isSelected)
                        ContextCompat.getColor(getContext(), R.color.green2)
                    else
                        ContextCompat.getColor(getContext(), R.color.gray)
            )

            lblProductNumber.setValue(dataSet.idItem.toString())

            lblUsername.run {
                // isBuyer is true when the current user is this item's seller; the label then
                // shows the buyer title with purchaserUserName, otherwise the seller title with
                // sellerUserName. For example, userId 5 with idSeller 5 shows the purchaser's
                // name.
                val isBuyer = userId == dataSet.idSeller
                setTitle(
                        if (isBuyer)
                            context.getString(R.string.buyer_label)
                        else
                            context.getString(R.string.seller_label)
                )

                setValue(
                        if (isBuyer)
                            dataSet.purchaserUserName
                        else
                            dataSet.sellerUserName
                )
            }

            // The listener captures dataSet, so the stored position is not needed;
            // notifyDataSetChanged rebinds every row, and the changed flag is then read by the
            // tint code above.
            holder.itemView.setOnClickListener {
                dataSet.isSelected = !dataSet.isSelected
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCheck = itemView.findViewById<EsImageView>(R.id.imgCheck)
        val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val lblProductNumber = itemView.findViewById<MyEsamTextLabelView>(R.id.lblProductNumber)
        val lblUsername = itemView.findViewById<MyEsamTextLabelView>(R.id.lblUsername)
    }
}
