/*
 * Turns a FilterModel plus paging values into a map of query parameter names to string values for
 * a product list request. build reads each filter field and adds a key only when that field
 * differs from its neutral value, so with no filter set the map holds just page and pageSize.
 * Attribute selections are serialised through FilterAttributeUtility, and updateFilterQueryPage
 * later changes only the page in an existing map.
 */
package ir.zentevia.app.utility

import android.text.TextUtils
import ir.zentevia.app.model.FilterModel
import ir.zentevia.app.utility.extension.convertToEnglishDigits

class ProductListQueryBuilder {
    companion object {
        /**
         * These constants are the query parameter keys; QUERY_ATTRIBUTES_STRING is also the key
         * FilterAttributeUtility reads back from a Uri.
         */
        const val QUERY_CATS: String = "cats"
        const val QUERY_SEARCH_PHRASE: String = "searchPhrase"
        const val QUERY_INCLUDE_DESCRIPTION: String = "includeDescription"
        const val QUERY_ATTRIBUTES_STRING: String = "attributesString"
        const val QUERY_ATTRIBUTES: String = "allAttributes"
        const val QUERY_CITIZEN: String = "citizen"
        const val QUERY_ITEM_CONDITION: String = "itemCondition"
        const val QUERY_FREE_SHIPPING: String = "shippingFree"
        const val QUERY_DISCOUNT: String = "discount"
        const val QUERY_ITEM_PRICE_TYPE: String = "itemPriceType"
        const val QUERY_CATEGORY_TYPE: String = "categoryType"
        const val QUERY_SELLER: String = "seller"
        const val QUERY_FROM_PRICE: String = "priceFrom"
        const val QUERY_TO_PRICE: String = "priceTo"
        const val QUERY_SORT: String = "order"
        const val QUERY_PAGE_SIZE: String = "pageSize"
        const val QUERY_PAGE: String = "page"
        const val QUERY_USERNAME: String = "username"

        //<editor-fold desc="Build Query String for filter model">
        fun build(
            filterModel: FilterModel,
            pageSize: Int = 50,
            pageNumber: Int,
            username: String? = null
        ): HashMap<String, String> {
            // A new map is made on each call; page and pageSize are always set, every other key
            // only when its filter is active.
            val queries = HashMap<String, String>()

            queries[QUERY_PAGE_SIZE] = pageSize.toString()
            queries[QUERY_PAGE] = pageNumber.toString()

            // cats codes
            val cats = filterModel.catCodes
            if (cats.size > 0) {
                val stringBuilder = StringBuilder()
                // Joins the codes with commas and no trailing one, e.g. [12, 40] gives "12,40".
                cats.forEachIndexed { index: Int, i: Long ->
                    stringBuilder.append(i)
                    if (index < cats.size - 1)
                        stringBuilder.append(",")
                }
                queries[QUERY_CATS] = stringBuilder.toString()
            }

            // add searchParam to queries
            if (filterModel.searchPhrase.isNotEmpty()) {
                queries[QUERY_SEARCH_PHRASE] = filterModel.searchPhrase.convertToEnglishDigits()
                // includeDescription is sent only together with a non-empty search phrase, as
                // "true" or "false".
                queries[QUERY_INCLUDE_DESCRIPTION] =
                    if (filterModel.includeDescription) "true" else "false"
            }

            // add attributes query to queries
            val attrs: String = FilterAttributeUtility.createQueryFromAttributes(filterModel.attributes)
            if (attrs.isNotEmpty()) {
                queries[QUERY_ATTRIBUTES_STRING] = attrs
            }

            // add citizen query to queries
            if (filterModel.isCitizen) {
                queries[QUERY_CITIZEN] = "true"
            }

            // add item condition query to queries
            val itemConditions = filterModel.itemConditions
            val conditions = StringBuilder()
            var needQueryItemCondition = false
            for (i in itemConditions.indices) {
                // Zero entries are skipped, and a comma goes before a value only once something
                // has been appended, so [0, 3, 5] gives "3,5" and an all-zero list adds no key.
                if (itemConditions[i] != 0) {
                    conditions.append(if (i != 0 && !TextUtils.isEmpty(conditions)) "," else "")
                        .append(itemConditions[i])
                    needQueryItemCondition = true
                }
            }
            if (needQueryItemCondition)
                queries[QUERY_ITEM_CONDITION] = conditions.toString()

            // set shipping Condition
            if (filterModel.isFreeShipping)
                queries[QUERY_FREE_SHIPPING] = "true"

            // add discount to query
            if (filterModel.hasDiscount)
                queries[QUERY_DISCOUNT] = "true"

            // add item price type
            if (filterModel.priceType != 2)
                // A price type or category type of 2 is left out of the query; any other value is
                // sent as its number.
                queries[QUERY_ITEM_PRICE_TYPE] = filterModel.priceType.toString()

            // category condition
            if (filterModel.categoryType != 2)
                queries[QUERY_CATEGORY_TYPE] = filterModel.categoryType.toString()

            // seller name
            if (filterModel.sellerName.isNotEmpty())
                queries[QUERY_SELLER] = filterModel.sellerName

            // query price range
            if (filterModel.minPrice != 0 || filterModel.maxPrice != 0) {
                // Setting either bound sends both, the unset one filled from the fixed defaults
                // 2000 and 50000000; e.g. min 0 and max 100000 give priceFrom "2000" and priceTo
                // "100000".
                queries[QUERY_FROM_PRICE] =
                    if (filterModel.minPrice == 0) (2000).toString() else filterModel.minPrice
                        .toString()
                queries[QUERY_TO_PRICE] =
                    if (filterModel.maxPrice == 0) (50000000).toString() else filterModel.maxPrice
                        .toString()
            }

            // sort
            if (filterModel.sort != 0)
                // A sort of 0 sends no order key.
                queries[QUERY_SORT] = filterModel.sort.toString()

            if (!username.isNullOrEmpty())
                queries[QUERY_USERNAME] = username
            return queries
        }
        //</editor-fold>

        fun updateFilterQueryPage(
            query: HashMap<String, String>,
            page: Int
        ): HashMap<String, String> {
            // Mutates the given map in place and returns that same map, keeping all other filter
            // keys.
            query[ProductListQueryBuilder.QUERY_PAGE] = page.toString()
            return query
        }
    }
}
