/*
 * Shows one titled spinner for each selectable property and writes the user's choice back into
 * that model's selectedItemPosition. getSavePriceBody later reads those stored positions to build
 * a SavePriceBody. The adapter's items are the shared state: binding writes the selections into
 * them, and building the body reads them back, so the body reflects whatever the spinners last
 * reported.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.SellMethodPropertyModel
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.SavePriceBody
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.esamviewslibrary.EsTitleLayout

class SellMethodPropertyAdapter : SimpleAdapter<SellMethodPropertyModel>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.sell_method_property_item, parent)
    }

    override val showNoResultIfListIsEmpty: Boolean
        get() = false

    fun getSavePriceBody(
        productId: Long,
        discountRate: Int,
        price: Int
    ): SavePriceBody {
        // An id stays -1 when items has no model of that type. For example, with only color and
        // size models the body carries guarantyId -1. If two models share a type, the later one in
        // items wins.
        var colorId: Long = -1
        var guarantyId: Long = -1
        var sizeId: Long = -1
        for (model in items) {
            if (model.type == SellMethodPropertyModel.Type.TYPE_COLOR) {
                // Requires selectedItemPosition to be a valid index into model.items. An empty
                // items list or an out-of-range position throws here.
                colorId = model.items[model.selectedItemPosition].id
            }
            if (model.type == SellMethodPropertyModel.Type.TYPE_GUARANTY) {
                guarantyId = model.items[model.selectedItemPosition].id
            }
            if (model.type == SellMethodPropertyModel.Type.TYPE_SIZE) {
                sizeId = model.items[model.selectedItemPosition].id
            }

        }
        // The argument order must match SavePriceBody: productId, discountRate and price come
        // first, then the color, guaranty and size ids, then the fixed true.
        return SavePriceBody(
            productId,
            discountRate,
            price,
            colorId,
            guarantyId,
            sizeId,
            true
        )
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SellMethodPropertyModel, index: Int
    ) {
        val vH = holder as ViewHolder
        vH.tlTitle.title = dataSet.title
        // Builds the spinner entries from each item's list index, id and title, so spinner
        // position n maps back to dataSet.items[n]. For example, items (7, "Red") and (9, "Blue")
        // become (0, 7, "Red") and (1, 9, "Blue").
        val adapter = context.run {
            val list = ArrayList<SimpleSpinnerModel>()
            dataSet.items.forEachIndexed { index, item -> list.add(SimpleSpinnerModel(index, item.id, item.title)) }
            SimpleSpinnerAdapter(this, list)
        }
        vH.spnValue.adapter = adapter
        vH.spnValue.setSelection(dataSet.selectedItemPosition)
        // The listener writes into the bound model. The spinner adapter is rebuilt on every bind,
        // so the selection shown after recycling is restored from selectedItemPosition.
        vH.spnValue.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                selected: Int,
                id: Long
            ) {
                // Only the position is stored here. The matching id is looked up from items when
                // getSavePriceBody runs.
                dataSet.selectedItemPosition = selected
            }

            // Left empty on purpose, so losing the selection keeps the previously stored
            // selectedItemPosition.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tlTitle: EsTitleLayout = view.findViewById(R.id.tlTitle)
        val spnValue: EsSpinner = view.findViewById(R.id.spnValue)
    }


}
