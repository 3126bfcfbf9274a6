/*
 * Binds address records to list rows, showing postal code, address, city and province, plus a
 * radio button that follows the shipping flag in basket mode and the billing flag otherwise. Each
 * row's overflow icon opens a bottom-sheet menu with two actions. The chosen action is forwarded,
 * with the row position and item, to the one listener set through setActionListener.
 * changeDefaultAddress and updateAddress change the held items in place and then notify the list
 * so the affected rows redraw.
 */
package ir.zentevia.presentation.user.address

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsRadioButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class AddressAdapter(
    val fragment: Fragment? = null,
    val isBasket: Boolean
) : SimpleAdapter<AddressModel.Item>() {

    /**
     * Holds at most one receiver, so a later setActionListener call replaces the earlier one;
     * while none is set, menu choices are dropped.
     */
    private var actionListener: ((Int, MyEsamProductActionModel, AddressModel.Item) -> Unit)? = null

    fun setActionListener(actionListener: (Int, MyEsamProductActionModel, AddressModel.Item) -> Unit) {
        this.actionListener = actionListener
    }

    /**
     * Looks up the row's views once per holder, so rebinding does not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbSelect: EsRadioButton = itemView.findViewById(R.id.rbSelect)
        val lblAddress: MyEsamTextLabelView = itemView.findViewById(R.id.lblAddress)
        val txtAddress: EsTextView = itemView.findViewById(R.id.txtAddress)
        val lblPostalCode: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostalCode)
        val lblProvince: MyEsamTextLabelView = itemView.findViewById(R.id.lblProvince)
        val lblCity: MyEsamTextLabelView = itemView.findViewById(R.id.lblCity)
        val imgMore: EsImageView = itemView.findViewById(R.id.imgMore)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AddressModel.Item,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only builds this ViewHolder type.
        with(holder as ViewHolder) {
            // Falls back to a fixed placeholder text when the postal code is null or empty.
            lblPostalCode.value =
                if (dataSet.postalCode.isNotNullOrEmpty()) dataSet.postalCode else "\u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647"
            lblAddress.value = dataSet.address
            txtAddress.text = dataSet.address
            lblCity.value = dataSet.cityName
            lblProvince.value = dataSet.provinceName

            // isBasket picks the flag that drives the radio button: an item with isShippingAddress
            // true and isBillingAddress false shows as checked in basket mode and unchecked
            // otherwise.
            if (isBasket)
                rbSelect.isChecked = dataSet.isShippingAddress
            else
                rbSelect.isChecked = dataSet.isBillingAddress
            imgMore.setOnClickListener {
                // The action ids 103 and 121 are the values the fragment's action listener
                // switches on, so changing them here means changing them there too.
                val clicks = ArrayList<MyEsamProductActionModel>()
                clicks.add(MyEsamProductActionModel(103, null, R.drawable.ic_delete, "حذف آدرس"))
                clicks.add(MyEsamProductActionModel(121, null, R.drawable.ic_edit, "ویرایش آدرس"))

                MyEsamBottomSheetMenu.newInstance(clicks)
                    .setListener {
                        // Passes on the tapped action together with the position and item this row
                        // was bound with.
                        actionListener?.invoke(position, it, dataSet)
                    }.show(fragment!!)
            }
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.address_item, parent)
    }

    /**
     * Clears the billing flag on every item and then sets it only at position, so exactly one item
     * is billing afterwards; a position outside items throws. All rows are redrawn because any
     * row's radio button may have changed.
     */
    fun changeDefaultAddress(position: Int) {
        items.forEach { it.isBillingAddress = false }
        items[position].isBillingAddress = true
        notifyDataSetChanged()
    }

    /**
     * Overwrites the four edited fields on the stored item and redraws only that row.
     */
    fun updateAddress(postalCode: String, address: String, lat: Double, lng: Double, position: Int) {
        items[position].apply {
            this.postalCode = postalCode
            this.address = address
            this.lat = lat
            this.lng = lng
        }
        notifyItemChanged(position)
    }

}
