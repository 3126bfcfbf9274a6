/*
 * Tells the paging list which discount-request rows are the same entry, matched by id, and whether
 * a row's contents changed, judged by the model's equals.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount

import ir.zentevia.app.model.response.myEsam.SellRequestDiscountResponse2

class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<SellRequestDiscountResponse2>() {

    override fun areContentsTheSame(oldItem: SellRequestDiscountResponse2, newItem: SellRequestDiscountResponse2): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: SellRequestDiscountResponse2, newItem: SellRequestDiscountResponse2): Boolean = oldItem.id == newItem.id

}
