/*
 * Each element is cast to SellMethodPricesResponse, so sorting any other type throws
 * ClassCastException.
 */
package ir.zentevia.app.viewModel.submitProduct

import ir.zentevia.app.model.response.SellMethodPricesResponse

// Orders prices by setDefault, descending
class SubmitProductVMDefaultPriceFirstComparator<T : Any?> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as SellMethodPricesResponse).setDefault, (a as SellMethodPricesResponse).setDefault)
}
