/*
 * Base paged adapter for product rows: it binds each row's thumbnail, title and inline action bar
 * from getActions, plus a more button that opens a dialog listing getOtherActions. Actions chosen
 * in the bar or the dialog go to the one listener set by setActionListener, along with the row
 * position and data. In multi-select mode the action controls are hidden, and the check mark and
 * backgrounds reflect each item's selection flags. Subclasses override the action lists and may
 * turn off the default detail-page click.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.IMyEsamProductResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

abstract class BaseMyEsamProductPagingAdapter<DataSet : IMyEsamProductResponse>(val fragment: MainActivityBaseFragment, diffUtil: DiffUtil.ItemCallback<DataSet>, onItemClick: ((Int) -> Unit)?) : PagingAdapter<DataSet>(diffUtil, onItemClick) {

    /**
     * Null until setActionListener is called; because of the safe calls, actions tapped before
     * that do nothing.
     */
    private var actionListener: ((Int, MyEsamProductActionModel, DataSet) -> Unit)? = null

    /**
     * When true, every bind registers an item click that pushes the product detail page for the
     * clicked item's id.
     */
    open val addDefaultClickListener: Boolean = true

    /**
     * Both default to empty lists, meaning no inline actions and, outside multi-select, a hidden
     * more button.
     */
    open fun getActions(dataSet: DataSet, index: Int): List<MyEsamProductActionModel> = listOf()
    open fun getOtherActions(dataSet: DataSet, index: Int): List<MyEsamProductActionModel> = listOf()

    fun setActionListener(actionListener: (Int, MyEsamProductActionModel, DataSet) -> Unit) {
        this.actionListener = actionListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DataSet, index: Int) {
        (holder as BaseMyEsamProductViewHolder).apply {
            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName
            action.setData(getActions(dataSet, index))
            // position and dataSet are captured at bind time, so the listener reports the values
            // from this bind.
            action.setOnClickListener { _, item -> actionListener?.invoke(position, item, dataSet) }

            // Computed once per bind, so the dialog contents and the more button's visibility come
            // from the same list.
            val otherActions = getOtherActions(dataSet, index)
            // A new dialog is created on each tap, and its click listener is set right after show
            // with the same position and item as the inline bar.
            imgMore.setOnClickListener { MyEsamMoreActionsDialog.newInstance(dataSet.itemName, otherActions, position).apply { show(fragment); setClickListener { _, item -> actionListener?.invoke(position, item, dataSet) } } }

            // Example: in multi-select mode, a selectable but unselected item shows no grey
            // overlay, no check mark, no more button and no action bar.
            if (isMultiSelectActive()) {
                if (dataSet.isSelectable) notSelectableItemBG.visibility = View.GONE else notSelectableItemBG.visibility = View.VISIBLE
                imgMore.visibility = View.GONE
                action.visibility = View.GONE
                imgCheck.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE
            } else {
                imgCheck.visibility = View.GONE
                notSelectableItemBG.visibility = View.GONE
                // Outside multi-select, the more button appears only if getOtherActions returned
                // at least one action.
                imgMore.visibility = if (otherActions.isEmpty()) View.GONE else View.VISIBLE
                action.visibility = View.VISIBLE
            }
            // Applied in both modes, so a selected item keeps its highlight after multi-select
            // ends until it is unselected.
            selectedItemBG.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE

            if (addDefaultClickListener) setOnItemClickListener { _, item -> fragment.push(ProductItemDetailFragment.newInstance(item.id)) }
        }
    }

    /**
     * Declared open so subclass holders can add views; the cast in onBindViewHolder requires every
     * holder this adapter creates to extend this class and contain these ids.
     */
    open class BaseMyEsamProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgMore: ImageView = itemView.findViewById(R.id.imgMore)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val selectedItemBG: View = itemView.findViewById(R.id.selectedItemBG)
        val notSelectableItemBG: View = itemView.findViewById(R.id.notSelectableItemBG)
        val imgCheck: EsImageView = itemView.findViewById(R.id.imgCheck)
    }
}
