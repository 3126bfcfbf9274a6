/*
 * Turns a radio-button choice into the edited filter's category type and applies that filter again
 * right away.
 */
package unnamed

import android.widget.RadioGroup
import ir.zentevia.presentation.R
import ir.zentevia.presentation.filter.FilterValueFragment
import ir.zentevia.presentation.filter.entity.FilterEntity

/**
 * Lost lambda of FilterValueFragment: the category-type radio group (physical / virtual / all)
 * writes its choice into the filter being edited and republishes it.
 */
class CategoryTypeListener(private val fragment: FilterValueFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than the two named buttons maps to the all-types value, including -1, which
        // RadioGroup reports when the group is cleared.
        fragment.filterModel.categoryType = when (checkedId) {
            R.id.rdPhysical -> FilterEntity.CATEGORY_TYPE_PHYSICAL
            R.id.rdVirtual -> FilterEntity.CATEGORY_TYPE_VIRTUAL
            else -> FilterEntity.CATEGORY_TYPE_ALL
        }
        fragment.applyFilter(fragment.filterModel)
    }
}
