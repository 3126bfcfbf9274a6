/*
 * Turns a FilterEntity and paging values into a flat string map of request query parameters for a
 * product list, and can later rewrite only the page number in a map it already built. build adds
 * pageSize and page every time. Every filter key is added only when its value differs from its
 * neutral setting: empty text or lists, false flags, zero prices, or the entity's BOTH, ALL and
 * BEST_MATCH constants. So an unfiltered request holds just the two paging keys, plus username
 * when one is given.
 */
package ir.zentevia.presentation.product.list.entity

import android.text.TextUtils
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.presentation.filter.entity.FilterUtility
import ir.zentevia.views.extensions.convertToEnglishDigits

class ProductListQueryBuilder {
    companion object {

        /**
         * Writes the page key into the map it is given and returns that same instance, so the
         * caller's map changes too; any other filter keys already in it are kept as they are.
         */
        fun updateFilterQueryPage(
            query: HashMap<String, String>,
            pageNumber: Int
        ): HashMap<String, String> {
            query[QUERY_PAGE] = pageNumber.toString()
            return query
        }

        fun build(
            filterModel: FilterEntity,
            pageSize: Int = 50,
            page: Int,
            username: String? = null
        ): HashMap<String, String> {
            val query = HashMap<String, String>()
            query[QUERY_PAGE_SIZE] = pageSize.toString()
            query[QUERY_PAGE] = page.toString()
            // Category codes are sent as a single comma-joined value; for example, codes [3, 7]
            // become "3,7".
            if (filterModel.catCodes.isNotEmpty()) {
                val cats = filterModel.catCodes.joinToString(",")
                query[QUERY_CATS] = cats
            }
            // includeDescription is sent only along with a non-empty search phrase. Without a
            // phrase, the flag is left out even when it is set.
            if (filterModel.searchPhrase.isNotEmpty()) {
                query[QUERY_SEARCH_PHRASE] = filterModel.searchPhrase.convertToEnglishDigits()
                query[QUERY_INCLUDE_DESCRIPTION] =
                    if (filterModel.includeDescription) "true" else "false"
            }
            // The attribute query is only added when the string built from the attributes is
            // non-empty, so an empty selection sends no attributesString key.
            FilterUtility.createQueryFromAttributes(filterModel.attributes)
                .takeIf { it.isNotEmpty() }?.let {

                    query[QUERY_ATTRIBUTES_STRING] = it.toString()
                }
            if (filterModel.isCitizen)
                query[QUERY_CITIZEN] = "true"
            var hasItemCondition = false
            val itemCondition = StringBuilder()
            // Zero entries are skipped. A comma goes in only when the builder already holds text,
            // so a leading zero leaves no stray comma; for example, [0, 2, 3] yields "2,3". If
            // every entry is zero, the key is left out.
            filterModel.itemConditions.forEachIndexed { index, i ->
                if (i != 0) {
                    itemCondition.append(
                        if (index != 0 && !TextUtils.isEmpty(
                                itemCondition
                            )
                        ) "," else ""
                    )
                        .append(i)
                    hasItemCondition = true
                }
            }
            if (hasItemCondition)
                query[QUERY_ITEM_CONDITION] = itemCondition.toString()

            if (filterModel.isFreeShipping)
                query[QUERY_FREE_SHIPPING] = "true"

            if (filterModel.hasDiscount)
                query[QUERY_DISCOUNT] = "true"

            if (filterModel.priceType != FilterEntity.ITEM_PRICE_TYPE_BOTH)
                query[QUERY_ITEM_PRICE_TYPE] = filterModel.priceType.toString()

            if (filterModel.categoryType != FilterEntity.CATEGORY_TYPE_ALL)
                query[QUERY_CATEGORY_TYPE] = filterModel.categoryType.toString()

            if (filterModel.sellerName.isNotEmpty())
                query[QUERY_SELLER] = filterModel.sellerName

            // If either bound is set, both keys are sent, and the unset bound falls back to a
            // fixed value. For example, min 0 and max 200000 give priceFrom "5000" and priceTo
            // "200000". If both are 0, no price keys are sent.
            if (filterModel.minPrice != 0 || filterModel.maxPrice != 0) {
                query[QUERY_FROM_PRICE] = if (filterModel.minPrice == 0) "5000" else {
                    filterModel.minPrice.toString()
                }
                query[QUERY_TO_PRICE] = if (filterModel.maxPrice == 0) {
                    "50000000"
                } else filterModel.maxPrice.toString()

            }

            if (filterModel.sort != FilterEntity.SORT_BEST_MATCH)
                query[QUERY_SORT] = filterModel.sort.toString()

            if (!username.isNullOrEmpty()) {
                query[QUERY_USERNAME] = username
            }

            return query
        }

        const val QUERY_PAGE_SIZE = "pageSize"
        const val QUERY_CITIZEN = "citizen"
        const val QUERY_INCLUDE_DESCRIPTION = "includeDescription"
        const val QUERY_CATS = "cats"
        const val QUERY_PAGE = "page"
        const val QUERY_SEARCH_PHRASE = "searchPhrase"
        const val QUERY_ATTRIBUTES = "allAttributes"
        const val QUERY_ATTRIBUTES_STRING = "attributesString"
        const val QUERY_ITEM_CONDITION = "itemCondition"
        const val QUERY_FREE_SHIPPING = "shippingFree"
        const val QUERY_DISCOUNT = "discount"
        const val QUERY_CATEGORY_TYPE = "categoryType"
        const val QUERY_ITEM_PRICE_TYPE = "itemPriceType"
        const val QUERY_SELLER = "seller"
        const val QUERY_FROM_PRICE = "priceFrom"
        const val QUERY_TO_PRICE = "priceTo"
        const val QUERY_SORT = "order"
        const val QUERY_USERNAME = "username"
    }
}
