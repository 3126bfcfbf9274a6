/*
 * Converts the action entity's HTML description to text and shows the description section only
 * when something is left after trimming surrounding whitespace.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseEntity

class DescriptionBinder(private val entity: ProductDetailBaseEntity, private val holder: RecyclerView.ViewHolder) : (() -> Unit) {
    override fun invoke() {
        // Legacy mode parses the markup. A description holding only blank markup, such as "<p>
        // </p>", trims to empty and hides the section.
        val desc = HtmlCompat.fromHtml((entity as ProductDetailActionEntity).description, HtmlCompat.FROM_HTML_MODE_LEGACY).trimStart().trimEnd()
        if (desc.toString().isNotEmpty()) {
            (holder as ProductItemDetailAdapter.ActionViewHolder).lneDesc.visibility = View.VISIBLE
            // Calling toString drops any spans the HTML produced, so only plain text is shown.
            holder.txtDesc.setText(desc.toString())
        } else {
            (holder as ProductItemDetailAdapter.ActionViewHolder).lneDesc.visibility = View.GONE
        }
    }
}
