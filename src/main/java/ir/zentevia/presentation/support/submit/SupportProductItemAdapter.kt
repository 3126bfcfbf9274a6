/*
 * Draws one product Item inside a support group. Each row shows a thumbnail, the name, the item
 * id, a check icon and the username of the other party. The check icon is tinted green2 when
 * isSelected is true and gray when it is false. userId is compared with idSeller to pick which
 * party to label and show. Row clicks go to ProductItemClickListener with the item, this adapter
 * and the code 6.
 */
package ir.zentevia.presentation.support.submit

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.support.entity.SupportProductEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

import unnamed.ProductItemClickListener

class SupportProductItemAdapter(private val userId: Long) :
    SimpleAdapter<SupportProductEntity.Item>() {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SupportProductEntity.Item,
        viewType: Int
    ) {
        holder as ViewHolder
        holder.imgProduct.setImageFromUrl(dataSet.itemSmallThumbUrl)
        holder.txtTitle.text = dataSet.itemName
        // Selection is shown only by this tint; the icon itself stays the same for both states.
        holder.imgCheck.setColorFilter(
            if (dataSet.isSelected) ContextCompat.getColor(
                context,
                R.color.green2
            ) else ContextCompat.getColor(context, R.color.gray)
        )
        // The numeric id is shown as its plain decimal string.
        holder.lblProductNumber.setValue(dataSet.idItem.toString())
        // When the current user is the seller, the other party shown is the buyer, and vice versa
        holder.lblUsername.setTitle(
            if (userId == dataSet.idSeller)
                holder.lblUsername.context.getString(R.string.buyer_label)
            else
                holder.lblUsername.context.getString(R.string.seller_label)
        )

        // With userId 42, an item whose idSeller is 42 shows the buyer label with
        // purchaserUserName; one whose idSeller is 7 shows the seller label with sellerUserName.
        holder.lblUsername.setValue(if (userId == dataSet.idSeller) dataSet.purchaserUserName else dataSet.sellerUserName)

        holder.itemView.setOnClickListener(ProductItemClickListener(dataSet, this, 6))
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.support_product_item, parent)
    }

    /**
     * Views are looked up once per holder, so onBindViewHolder only sets their values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCheck: EsImageView = itemView.findViewById(R.id.imgCheck)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val lblProductNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
        val lblUsername: MyEsamTextLabelView = itemView.findViewById(R.id.lblUsername)
    }
}
