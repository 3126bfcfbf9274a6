/*
 * Maps the checked radio button to a price-type constant on the fragment's filter model, then
 * applies that same model, so every change takes effect at once.
 */
package unnamed

import android.widget.RadioGroup
import ir.zentevia.presentation.R
import ir.zentevia.presentation.filter.FilterValueFragment
import ir.zentevia.presentation.filter.entity.FilterEntity

/**
 * Lost lambda of FilterValueFragment: the price-type radio group (auction / fixed price / both)
 * writes its choice into the filter being edited and republishes it.
 */
class PriceTypeListener(private val fragment: FilterValueFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than rdAuction or rdNormal selects both types, including -1, which
        // RadioGroup reports when the check is cleared.
        fragment.filterModel.priceType = when (checkedId) {
            R.id.rdAuction -> FilterEntity.ITEM_PRICE_TYPE_AUCTION
            R.id.rdNormal -> FilterEntity.ITEM_PRICE_TYPE_NORMAL
            else -> FilterEntity.ITEM_PRICE_TYPE_BOTH
        }
        // The model is changed in place before this call, so applyFilter receives the new
        // priceType.
        fragment.applyFilter(fragment.filterModel)
    }
}
