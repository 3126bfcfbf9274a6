/*
 * Shows product variants as selectable chips, outlining the one that matches activePrice in blue
 * and the rest in gray. A type of 0 compares by colorId and also draws a colour swatch with a tick
 * on the match. Any other type compares by sizeId and shows only the title. activePrice is
 * lateinit and must be assigned before the first bind, or it throws
 * UninitializedPropertyAccessException.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.presentation.product.details.views.CircleView
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.setShadow

class ProductPropertySelectorAdapter(private val type: Int) :
    SimpleAdapter<ProductPropertySelectorEntity>() {

    lateinit var activePrice: ProductDetailsEntity.Price

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_property_selector_view_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, dataSet: ProductPropertySelectorEntity, viewType: Int
    ) {
        (holder as ViewHolder).apply {
            // The swatch frame is hidden first and only the type 0 branch shows it again, so its
            // state never carries over from an earlier bind.
            frmColor.visibility = View.GONE
            txtTitle.text = dataSet.title
            // Example: with type 0, an item with colorId 7 and an activePrice.colorId of 7 gives
            // true, so the item gets a blue shadow and a visible tick.
            val isActivePrice =
                if (type == 0) dataSet.colorId == activePrice.colorId
                else dataSet.sizeId == activePrice.sizeId

            container.setShadow(
                if (isActivePrice) R.color.blue else R.color.gray, R.dimen._5dp, R.dimen._1dp, Gravity.CENTER, R.color.white
            )

            if (type == 0) {
                frmColor.visibility = View.VISIBLE
                imgTick.visibility = if (isActivePrice) View.VISIBLE else View.GONE
                // colorCode is stored without the leading '#'. A code that draw rejects with
                // IllegalArgumentException falls back to white instead of failing the bind.
                try {
                    clColor.draw("#${dataSet.colorCode}")
                } catch (e: IllegalArgumentException) {
                    clColor.draw("#ffffff")
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val frmColor: FrameLayout = itemView.findViewById(R.id.frmColor)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val clColor: CircleView = itemView.findViewById(R.id.clColor)
        val imgTick: EsImageView = itemView.findViewById(R.id.imgTick)
    }

}
