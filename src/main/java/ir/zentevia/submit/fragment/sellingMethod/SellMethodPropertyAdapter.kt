/*
 * Shows each selling property, such as color, guaranty or size, as a title with a spinner of its
 * choices. The user's choice is written back into the entity's selectedItemPosition.
 * getSavePriceBody later reads those positions to build the save-price request, so the entities
 * hold the only record of what was picked.
 */
package ir.zentevia.submit.fragment.sellingMethod

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.SellMethodPropertyEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity

class SellMethodPropertyAdapter : SimpleAdapter<SellMethodPropertyEntity>() {

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.sell_method_property_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SellMethodPropertyEntity,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            tlTitle.setTitle(dataSet.title)
            // The spinner entries are built in list order, each with position equal to its index
            // in dataSet.items. A spinner position therefore maps straight back to an index in
            // items.
            val spinnerAdapter = SimpleSpinnerAdapter(context, ArrayList<SimpleSpinnerEntity>().apply {
                dataSet.items.forEachIndexed { index, item ->
                    this.add(
                        SimpleSpinnerEntity(
                            position = index,
                            id = item.id,
                            title = item.title
                        )
                    )
                }
            })

            spnValue.adapter = spinnerAdapter
            // Restores the saved choice, so a recycled row shows this entity's selection and not
            // the one left by the view's earlier entity.
            spnValue.setSelection(dataSet.selectedItemPosition)

            spnValue.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only the index is stored. The matching id is looked up from items when the
                    // body is built.
                    dataSet.selectedItemPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tlTitle: EsTitleLayout = itemView.findViewById(R.id.tlTitle)
        val spnValue: EsSpinner = itemView.findViewById(R.id.spnValue)
    }

    /**
     * Each property type gives the id of its selected item. A type with no entity stays at -1, and
     * a later entity of the same type overwrites an earlier one. For example, a color entity with
     * item ids [5, 9] and position 1 gives colorId 9, and with no size entity sizeId stays -1.
     * selectedItemPosition must be a valid index into items, or the lookup throws.
     */
    fun getSavePriceBody(draftId: Long, countOfItem: Int, price: Int): SubmitProductModel.BodySavePrice {

        var colorId = -1L
        var guarantyId = -1L
        var sizeId = -1L

        for (item in items) {
            if (item.type == SellMethodPropertyEntity.Type.TYPE_COLOR)
                colorId = item.items[item.selectedItemPosition].id
            if (item.type == SellMethodPropertyEntity.Type.TYPE_GUARANTY)
                guarantyId = item.items[item.selectedItemPosition].id
            if (item.type == SellMethodPropertyEntity.Type.TYPE_SIZE)
                sizeId = item.items[item.selectedItemPosition].id
        }

        // The built body always sends setDefault as true.
        return SubmitProductModel.BodySavePrice(
            draftId = draftId,
            count = countOfItem,
            price = price,
            colorId = colorId,
            guarantyId = guarantyId,
            sizeId = sizeId,
            setDefault = true
        )


    }
}
