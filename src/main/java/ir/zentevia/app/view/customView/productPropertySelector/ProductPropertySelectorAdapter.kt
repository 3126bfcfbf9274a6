/*
 * Binds each property option as a card whose shadow is blue when it matches the active price and
 * gray otherwise. The type passed in decides whether a match means the same colorId or the same
 * sizeId. For the color type it also shows a drawn swatch, with a tick on the active one.
 * activePrice must be set before any binding, as the view does in setData before swapping data.
 */
package ir.zentevia.app.view.customView.productPropertySelector

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.setShadow
import ir.zentevia.app.view.customView.circleView.CircleView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ProductPropertySelectorAdapter(private val type: Int) :
    SimpleAdapter<ProductPropertySelectorModel>() {

    lateinit var activePrice: ProductItemDetailResponse.Price

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_property_selector_view_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductPropertySelectorModel,
        index: Int
    ) {
        (holder as ViewHolder).apply {
            // Holders are reused, so the swatch is hidden first and shown again only for the color
            // type.
            frmColor.visibility = View.GONE
            txtTitle.text = dataSet.title
            // Example: with activePrice colorId 4 and sizeId 9, a color item with colorId 4 is
            // active, while for the size type only sizeId 9 counts.
            val isActive = if (type == ProductPropertySelectorView.TYPE_COLOR) {
                dataSet.colorId == activePrice.colorId
            } else dataSet.sizeId == activePrice.sizeId
            container.setShadow(
                if (isActive) R.color.blue else R.color.gray,
                R.dimen._5dp,
                R.dimen._1dp,
                17,
                R.color.white
            )
            if (type == ProductPropertySelectorView.TYPE_COLOR) {
                frmColor.visibility = View.VISIBLE
                imgTick.visibility = if (isActive) View.VISIBLE else View.GONE
                try {
                    // If drawing the hex code throws IllegalArgumentException, a white swatch is
                    // drawn instead.
                    clColor.draw("#" + dataSet.colorCode)
                } catch (e: IllegalArgumentException) {
                    clColor.draw("#ffffff")
                }
            }
        }
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val frmColor: FrameLayout = itemView.findViewById(R.id.frmColor)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val clColor: CircleView = itemView.findViewById(R.id.clColor)
        val imgTick: EsImageView = itemView.findViewById(R.id.imgTick)
    }
}
