/*
 * Chooses the seller badge on an action row. A partner seller gets the partner icon. Otherwise a
 * non-empty partnerClassName picks one of four tier icons, and with neither the badge is hidden.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseEntity
import java.util.Locale

class SellerBadgeBinder(private val holder: RecyclerView.ViewHolder, private val entity: ProductDetailBaseEntity) : (() -> Unit) {
    override fun invoke() {
        (holder as ProductItemDetailAdapter.ActionViewHolder).imgLabelSellerProfile.visibility = View.VISIBLE
        // isPartner takes precedence, so a partner with a class name still gets the partner icon.
        if ((entity as ProductDetailActionEntity).isPartner) {
            holder.imgLabelSellerProfile.setImageFromDrawable(R.drawable.ic_seller_partner)
        } else if (entity.partnerClassName.isNotNullOrEmpty()) {
            // Lowercasing with Locale.US makes "Gold" and "GOLD" match without depending on the
            // device locale.
            when (entity.partnerClassName.lowercase(Locale.US)) {
                "bronze" -> {
                    holder.imgLabelSellerProfile.setImageFromDrawable(R.drawable.ic_seller_power_bronze)
                }

                "silver" -> {
                    holder.imgLabelSellerProfile.setImageFromDrawable(R.drawable.ic_seller_power_silver)
                }

                "gold" -> {
                    holder.imgLabelSellerProfile.setImageFromDrawable(R.drawable.ic_seller_power_gold)
                }

                "platinum" -> {
                    holder.imgLabelSellerProfile.setImageFromDrawable(R.drawable.ic_seller_power_platinum)
                }
            }
        } else {
            holder.imgLabelSellerProfile.visibility = View.GONE
        }
    }

}
