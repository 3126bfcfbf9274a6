/*
 * Shows a list of addresses in a RecyclerView, one row per AddressResponse, and keeps the rows in
 * step with edits made in place. Binding fills each row's labels and radio button from its item.
 * Tapping a row's more icon opens an action dialog, and the chosen action is passed, together with
 * the bound position and item, to the listener set by setActionListener. changeDefaultAddress and
 * updateAddress change the held items directly and then notify the list so the affected rows
 * rebind.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.AddressResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.esamviewslibrary.EsRadioButton
import ir.zentevia.views.customviews.EsTextView

/**
 * fragment hosts the action dialog; when it is null the more icon builds the dialog but never
 * shows it, so no action ever reaches the listener.
 */
class AddressAdapter(val fragment: Fragment? = null) : SimpleAdapter<AddressResponse>() {

    /**
     * Null until setActionListener is called; the safe call in the dialog callback turns dialog
     * choices into a no-op before then.
     */
    private var _actionListener: ((position: Int, action: MyEsamProductActionModel, item: AddressResponse) -> Unit)? =
        null

    fun setActionListener(actionListener: (position: Int, action: MyEsamProductActionModel, item: AddressResponse) -> Unit) {
        _actionListener = actionListener
    }

    /**
     * Keeps exactly one item flagged as billing address by clearing every flag first and then
     * setting the one at position. A position outside items throws. notifyDataSetChanged is used
     * because the previously flagged row can be anywhere in the list.
     */
    fun changeDefaultAddress(position: Int) {
        items.forEach { it.isBillingAddress = false }
        items[position].isBillingAddress = true
        notifyDataSetChanged()
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.address_item, parent)
    }

    /**
     * Overwrites the fields of the existing item rather than replacing it, so only that row is
     * rebound through notifyItemChanged; position must index items.
     */
    fun updateAddress(
        postalCode: String,
        address: String,
        lat: Double,
        lng: Double,
        position: Int
    ) {
        val item = items[position]
        item.postalCode = postalCode
        item.address = address
        item.lat = lat
        item.lng = lng
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AddressResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        with(holder as ViewHolder) {
            // A null or empty postal code shows a fixed placeholder text instead of a blank value.
            lblPostalCode.setValue(
                if (dataSet.postalCode.isNotNullOrEmpty())
                    dataSet.postalCode
                else
                    "وارد نشده"
            )
            lblAddress.setValue(dataSet.address)
            txtAddress.text = dataSet.address
            lblCity.setValue(dataSet.cityName)
            lblProvince.setValue(dataSet.provinceName)
            // The radio button only mirrors isBillingAddress; no listener is set on it here.
            rbSelect.isChecked = dataSet.isBillingAddress
            imgMore.setOnClickListener {
                // action ids: 121 edits the address, 103 removes it
                val list = arrayListOf<MyEsamProductActionModel>()
                list.add(MyEsamProductActionModel(121, R.string.edit_address, 0))
                // The billing address gets only the edit action, so it cannot be removed from this
                // menu.
                if (!dataSet.isBillingAddress) {
                    list.add(
                        MyEsamProductActionModel(
                            103,
                            R.string.remove_address,
                            0
                        )
                    )
                }

                // The dialog's own pos is ignored; the listener receives the position and item
                // captured when this row was bound.
                MyEsamMoreActionsDialog.newInstance(
                    dataSet.address,
                    list,
                    position
                ).also { dialog ->
                    dialog.setClickListener { pos, action ->
                        _actionListener?.invoke(
                            position,
                            action,
                            dataSet
                        )
                    }
                }.let { dialog -> if (fragment != null) dialog.show(fragment) }
            }
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbSelect: EsRadioButton = itemView.findViewById(R.id.rbSelect)
        val lblAddress: MyEsamTextLabelView = itemView.findViewById(R.id.lblAddress)
        val txtAddress: EsTextView = itemView.findViewById(R.id.txtAddress)
        val lblPostalCode: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostalCode)
        val lblProvince: MyEsamTextLabelView = itemView.findViewById(R.id.lblProvince)
        val lblCity: MyEsamTextLabelView = itemView.findViewById(R.id.lblCity)
        val imgMore: EsImageView = itemView.findViewById(R.id.imgMore)
    }
}
