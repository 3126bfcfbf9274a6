/*
 * Binds product rows for lists of IMyEsamProductResponse items: each row shows an image, a title,
 * an inline action bar filled by getActions, and a more button that opens MyEsamMoreActionsDialog
 * with getOtherActions. Both routes pass the chosen action, the row position and the item to the
 * one listener set through setActionListener. The inherited isMultiSelectActive flag switches rows
 * into a selection mode that hides the actions and shows check marks, driven by each item's
 * selected flag, which onSelectItem, getSelectItems and removeSelectedItems read or change.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.IMyEsamProductResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

/**
 * onBindViewHolder casts every holder to BaseMyEsamProductViewHolder, so a subclass must create
 * holders of that type or a subtype, or binding throws ClassCastException.
 */
abstract class BaseMyEsamProductSimpleAdapter<DataSet : IMyEsamProductResponse>(val fragment: MainActivityBaseFragment) : SimpleAdapter<DataSet>() {

    /**
     * When true, each bind installs an item click handler that pushes the detail page for the
     * clicked item's id; a subclass overrides this to false to keep its own handler.
     */
    open val addDefaultClickListener: Boolean = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DataSet, index: Int) {
        val viewHolder = holder as BaseMyEsamProductViewHolder
        viewHolder.imgProduct.setImageFromUrl(dataSet.getItemBigThumbUrl())
        viewHolder.txtTitle.text = dataSet.getItemName()
        viewHolder.action.setData(getActions(dataSet, index))
        viewHolder.action.setOnClickListener { _, item ->
            _actionListener?.invoke(position, item, dataSet)
        }
        // Computed once per bind, so the same list decides whether the more button shows and what
        // the dialog offers; outside multi-select an empty list hides the button.
        val otherActions = getOtherActions(dataSet, index)
        viewHolder.imgMore.setOnClickListener {
            MyEsamMoreActionsDialog.newInstance(dataSet.getItemName(), otherActions, position).also {
                it.show(fragment)
                it.setClickListener { _, item ->
                    _actionListener?.invoke(position, item, dataSet)
                }
            }
        }
        // In selection mode, items whose isSelectable is false get a covering background, and
        // actions and the more button are hidden so taps only select.
        if (isMultiSelectActive) {
            if (dataSet.isSelectable()) {
                viewHolder.notSelectableItemBG.isVisible = false
            } else {
                viewHolder.notSelectableItemBG.isVisible = true
            }
            viewHolder.imgMore.isVisible = false
            viewHolder.action.isVisible = false
            viewHolder.imgCheck.isVisible = dataSet.isSelected()
        } else {
            viewHolder.imgCheck.isVisible = false
            viewHolder.notSelectableItemBG.isVisible = false
            viewHolder.imgMore.isVisible = otherActions.isNotEmpty()
            viewHolder.action.isVisible = true

        }
        // Set in both modes, so an item stays highlighted after multi-select ends unless its flag
        // is cleared, as removeSelectedItems does.
        viewHolder.selectedItemBG.isVisible = dataSet.isSelected()

        // by default a click on an item opens its product detail page
        if (addDefaultClickListener)
            onItemClickListener = { _, item ->
                fragment.push(ProductItemDetailFragment.newInstance(item.getId()))
            }
    }

    /**
     * Flips the item's flag, redraws only that row and reports the new total; selecting a third
     * item makes the listener receive 3.
     */
    override fun onSelectItem(position: Int, item: DataSet) {
        super.onSelectItem(position, item)
        item.setSelected(!item.isSelected())
        notifyItemChanged(position)
        itemSelectListener?.invoke(getSelectItems().size)

    }

    private var _actionListener: ((position: Int, action: MyEsamProductActionModel, item: DataSet) -> Unit)? =
        null

    open fun getActions(dataSet: DataSet, position: Int): List<MyEsamProductActionModel> {
        return listOf()
    }

    open fun getOtherActions(
        dataSet: DataSet,
        position: Int
    ): List<MyEsamProductActionModel> {
        return listOf()
    }

    fun setActionListener(actionListener: (position: Int, action: MyEsamProductActionModel, item: DataSet) -> Unit) {
        this._actionListener = actionListener
    }

    open class BaseMyEsamProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val action = view.findViewById<MyEsamProductActionView>(R.id.action)!!
        val imgProduct = view.findViewById<EsImageView>(R.id.imgProduct)!!
        val imgMore = view.findViewById<ImageView>(R.id.imgMore)!!
        val txtTitle = view.findViewById<EsTextView>(R.id.txtTitle)!!
        val selectedItemBG = view.findViewById<View>(R.id.selectedItemBG)!!
        val notSelectableItemBG = view.findViewById<View>(R.id.notSelectableItemBG)!!
        val imgCheck = view.findViewById<EsImageView>(R.id.imgCheck)!!
    }

    fun getSelectItems(): List<DataSet> {
        val output = ArrayList<DataSet>()
        items.forEach {
            if (it.isSelected())
                output.add(it)
        }
        return output
    }

    /**
     * Leaves selection mode and clears every flag, then redraws all rows, since each row's
     * visibility depends on the mode.
     */
    fun removeSelectedItems() {
        isMultiSelectActive = false
        items.forEach {
            it.setSelected(false)
        }
        notifyDataSetChanged()
    }

}
