/*
 * Negating isMandatory makes mandatory items compare as false, which sorts before true;
 * non-FilterAttributeResponse elements throw ClassCastException.
 */
package ir.zentevia.app.viewModel.submitProduct

import ir.zentevia.app.model.response.FilterAttributeResponse

// Orders mandatory attributes before optional ones
class SubmitProductVMMandatoryFirstComparator<T : Any?> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((!(a as FilterAttributeResponse).isMandatory), (!(b as FilterAttributeResponse).isMandatory))
}
