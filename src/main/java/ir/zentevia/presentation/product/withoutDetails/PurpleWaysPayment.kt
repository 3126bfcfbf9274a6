/*
 * Wraps the Int id of a purchase-payment item in a value type.
 */
package ir.zentevia.presentation.product.withoutDetails

/**
 * The purchase-payment item a resell's attribute answers belong to (written from its callers:
 * find(purPayId) in SubmitResellProductDetailsFragment, purPay.id in ProductWithoutDetailsViewModel).
 */
data class PurpleWaysPayment(val id: Int) {
    companion object {
        /**
         * Builds a new instance on each call without any lookup. Because it is a data class, two
         * instances with the same id are equal.
         */
        fun find(id: Int) = PurpleWaysPayment(id)
    }
}
