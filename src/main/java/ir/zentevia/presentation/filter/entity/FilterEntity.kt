/*
 * Holds the state of a product search filter as a parcelable value, so it can be passed between
 * Android components. It is filled either from the parameters of a query string or from a typed
 * search phrase. Attribute values are added or removed through FilterUtility, which edits the
 * shared attributes map in place. clear resets most criteria but leaves the sort order, the
 * category codes and isRelated untouched.
 */
package ir.zentevia.presentation.filter.entity

import android.net.Uri
import android.os.Parcelable
import ir.zentevia.domain.filter.entity.FilterModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel only from constructor properties. itemConditions has four slots,
 * which clear zeroes.
 */
@Parcelize
data class FilterEntity(var catCodes: ArrayList<Long> = ArrayList(),
                        var searchPhrase: String = "",
                        var includeDescription: Boolean = false,
                        var sellerName: String = "",
                        var minPrice: Int = 0,
                        var maxPrice: Int = 0,
                        var isFreeShipping: Boolean = false,
                        var hasDiscount: Boolean = false,
                        var isCitizen: Boolean = false,
                        var categoryType: Int = FilterEntity.CATEGORY_TYPE_ALL,
                        var attributes: HashMap<String, Set<Long>> = HashMap(),
                        var itemConditions: IntArray = IntArray(4),
                        var priceType: Int = FilterEntity.ITEM_PRICE_TYPE_BOTH,
                        var sort: Int = FilterEntity.SORT_BEST_MATCH,
                        var isRelated: Boolean = false) : Parcelable {

    /**
     * Id of the property whose values the filter screen shows; not part of the query or the parcel.
     */
    var currentProperty: Long = 0

    fun getCurrentPropertyId(): Long = currentProperty

    /**
     * searchPhrase is wiped only when category codes are present. A pure text search therefore
     * keeps its phrase after a reset.
     */
    fun clear() {
        sellerName = ""
        minPrice = 0
        maxPrice = 0
        isFreeShipping = false
        hasDiscount = false
        includeDescription = false
        if (catCodes.size > 0) searchPhrase = ""

        isCitizen = false
        categoryType = FilterEntity.CATEGORY_TYPE_ALL
        attributes.clear()
        priceType = FilterEntity.ITEM_PRICE_TYPE_BOTH
        // Zeroes the existing array in place instead of allocating a new one, so every holder of
        // the array sees the reset.
        for (i in 0 until itemConditions.size) itemConditions[i] = 0
    }


    /**
     * Each parameter overwrites its field only when present and non-empty; absent ones keep their
     * current values. Numeric parameters throw NumberFormatException if they are not numbers.
     */
    fun populateFromQueryString(queryString: String) {
        val uri = Uri.parse(queryString)
        val cats = uri.getQueryParameter("cats")
        if (!cats.isNullOrEmpty()) {
            val regex = Regex(",")
            // For "cats=12,34," the split gives "12", "34" and "". dropLastWhile removes the
            // trailing empty entry, so the codes 12 and 34 are appended. Existing codes are kept,
            // so parsing twice duplicates them.
            val codes = regex.split(cats).dropLastWhile { t -> t.isEmpty() }.toTypedArray()
            codes.forEach { code ->
                catCodes.add(code.toLong())
            }
        }
        val searchPhraseV = uri.getQueryParameter("searchPhrase")
        if (!searchPhraseV.isNullOrEmpty()) searchPhrase = searchPhraseV
        val includeDescriptionV = uri.getQueryParameter("includeDescription")
        // Only the exact text "true" gives true; any other non-empty value, such as "1", gives
        // false.
        if (!includeDescriptionV.isNullOrEmpty()) includeDescription = (includeDescriptionV == "true")
        // Unlike the other fields, attributes is always replaced by a new map, even when the query
        // has no attribute parameters.
        attributes = FilterUtility.createAttributesFromUri(uri)
        val freeShippingV = uri.getQueryParameter("shippingFree")
        if (!freeShippingV.isNullOrEmpty()) isFreeShipping = (freeShippingV == "true")

        val hasDiscountV = uri.getQueryParameter("discount")
        if (!hasDiscountV.isNullOrEmpty()) hasDiscount = (hasDiscountV == "true")

        val categoryTypeV = uri.getQueryParameter("categoryType")
        if (!categoryTypeV.isNullOrEmpty()) categoryType = categoryTypeV.toInt()

        val minPriceV = uri.getQueryParameter("priceFrom")
        if (!minPriceV.isNullOrEmpty()) minPrice = minPriceV.toInt()

        val maxPriceV = uri.getQueryParameter("priceTo")
        if (!maxPriceV.isNullOrEmpty()) maxPrice = maxPriceV.toInt()

        val sortV = uri.getQueryParameter("order")
        if (!sortV.isNullOrEmpty()) sort = sortV.toInt()

        val sellerNameV = uri.getQueryParameter("seller")
        if (!sellerNameV.isNullOrEmpty()) sellerName = sellerNameV

        val priceTypeV = uri.getQueryParameter("itemPriceType")
        if (!priceTypeV.isNullOrEmpty()) priceType = priceTypeV.toInt()
    }

    fun populateFromSearchPhrase(searchPhrase: String, includeDescription: Boolean) {
        this.searchPhrase = searchPhrase
        this.includeDescription = includeDescription
    }

    /**
     * The type argument is passed on to FilterUtility unchanged, and the map is mutated there.
     */
    fun addAttributeValue(attributeValue: FilterModel.ProductListFilterValue, type: Int) {
        FilterUtility.addValueToTheAttribute(attributes, attributeValue, type)
    }

    fun removeAttributeValue(value: FilterModel.ProductListFilterValue) {
        FilterUtility.removeValueFromAttribute(attributes, value)
    }

    /**
     * categoryType and priceType both default to 2, the value that selects all categories and both
     * price types.
     */
    companion object {
        const val CATEGORY_TYPE_PHYSICAL = 0

        const val CATEGORY_TYPE_VIRTUAL = 1

        const val CATEGORY_TYPE_ALL = 2

        const val MIN_PRICE = 5000

        const val MAX_PRICE = 50000000

        const val SORT_THE_NEWEST_PRODUCTS = 1

        const val SORT_SELLER_FEEDBACK = 2

        const val SORT_CHIPPER = 3

        const val SORT_THE_MOST_EXPENSIVE = 4

        const val SORT_IS_FINISHING = 5

        const val SORT_BEST_MATCH = 9

        const val SORT_BEST_RESULT = 10

        const val ITEM_CONDITION_NEW_UNUSED = 2

        const val ITEM_CONDITION_NEW_USED = 3

        const val ITEM_CONDITION_SECOND_HAND = 4

        const val ITEM_CONDITION_DAMAGED = 5

        const val ITEM_PRICE_TYPE_AUCTION = 0

        const val ITEM_PRICE_TYPE_NORMAL = 1

        const val ITEM_PRICE_TYPE_BOTH = 2


    }
}
