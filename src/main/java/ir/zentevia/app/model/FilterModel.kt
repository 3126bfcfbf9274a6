/*
 * Holds a product search filter: category codes, search phrase, seller, price range, flags,
 * attribute values, item conditions, price type and sort order. Fields are filled from a typed
 * phrase or from a URI query string, and clear() resets most of them. The attribute map is edited
 * through FilterAttributeUtility. The model travels between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order and encoding, or
 * fields will be read into the wrong slots.
 */
package ir.zentevia.app.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.utility.FilterAttributeUtility

/**
 * The default of 2 for categoryType and for priceType equals CATEGORY_TYPE_ALL and
 * ITEM_PRICE_TYPE_BOTH, the same values clear() restores.
 */
data class FilterModel(

    val catCodes: ArrayList<Long> = arrayListOf(),
    var searchPhrase: String = "",
    var includeDescription: Boolean = false,
    var sellerName: String = "",
    var minPrice: Int = 0,
    var maxPrice: Int = 0,
    var isFreeShipping: Boolean = false,
    var hasDiscount: Boolean = false,
    var isCitizen: Boolean = false,
    var categoryType: Int = 2,
    var attributes: HashMap<String, Set<Long>> = hashMapOf(),
    var itemConditions: IntArray = intArrayOf(0, 0, 0, 0),
    var priceType: Int = 2,
    var sort: Int = SORT_BEST_MATCH
) : Parcelable {

    fun addAttributeValue(attributeValue: FilterAttributeValueResponse, attributeCode: Int) {
        FilterAttributeUtility.addValueToTheAttribute(attributes, attributeValue, attributeCode)
    }

    fun removeAttributeValue(attributeValue: FilterAttributeValueResponse) {
        FilterAttributeUtility.removeValueFromAttribute(attributes, attributeValue)
    }

    /**
     * Returns the filter to its defaults except catCodes and sort, which are left as they are.
     */
    fun clear() {
        sellerName = ""
        minPrice = 0
        maxPrice = 0
        isFreeShipping = false
        hasDiscount = false
        includeDescription = false
        // The phrase is wiped only while category codes are present, so with an empty catCodes
        // list the typed phrase survives a clear.
        if (catCodes.size > 0)
            searchPhrase = ""
        isCitizen = false
        categoryType = CATEGORY_TYPE_ALL
        attributes.clear()
        priceType = ITEM_PRICE_TYPE_BOTH
        // The array is zeroed in place rather than replaced, so any holder of the same array sees
        // the reset.
        for (index in itemConditions.indices) {
            itemConditions[index] = 0
        }
    }

    fun populateFromSearchPhrase(phrase: String, searchInDesc: Boolean) {
        searchPhrase = phrase
        includeDescription = searchInDesc
    }

    /**
     * Only parameters that are present and non-empty override fields, except attributes, which is
     * always replaced. Category codes are appended to the existing list, so repeated calls can add
     * duplicates. A non-numeric value for any numeric parameter makes toLong or toInt throw
     * NumberFormatException.
     */
    fun populateFromQueryString(queryString: String) {
        val uri = Uri.parse(queryString)
        val catsUri = uri.getQueryParameter("cats")
        if (!catsUri.isNullOrEmpty()) {
            // For example, cats=12,34, splits into "12", "34" and "", and dropLastWhile removes
            // the trailing empty piece, so 12 and 34 are added.
            val codes = catsUri.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (code in codes)
                catCodes.add(code.toLong())
        }
        val searchUri = uri.getQueryParameter("searchPhrase")
        if (!searchUri.isNullOrEmpty())
            searchPhrase = searchUri
        val searchDescUri = uri.getQueryParameter("includeDescription")
        if (!searchDescUri.isNullOrEmpty()) {
            // Only the exact text "true" sets the flag; any other non-empty value, such as "1",
            // sets it to false.
            includeDescription = searchDescUri == "true"
        }
        // Replaces the whole map even when the URI carries no attribute parameters.
        attributes = FilterAttributeUtility.createAttributesFromUri(uri)
        val freeShippingUri = uri.getQueryParameter("shippingFree")
        if (!freeShippingUri.isNullOrEmpty()) {
            isFreeShipping = freeShippingUri == "true"
        }
        if (!uri.getQueryParameter("discount").isNullOrEmpty()) {
            hasDiscount = uri.getQueryParameter("discount") == "true"
        }
        if (!uri.getQueryParameter("categoryType").isNullOrEmpty()) {
            categoryType = uri.getQueryParameter("categoryType")!!.toInt()
        }
        if (!uri.getQueryParameter("priceFrom").isNullOrEmpty()) {
            minPrice = uri.getQueryParameter("priceFrom")!!.toInt()
        }
        if (!uri.getQueryParameter("priceTo").isNullOrEmpty()) {
            maxPrice = uri.getQueryParameter("priceTo")!!.toInt()
        }
        if (!uri.getQueryParameter("order").isNullOrEmpty()) {
            sort = uri.getQueryParameter("order")!!.toInt()
        }
        if (!uri.getQueryParameter("seller").isNullOrEmpty()) {
            sellerName = uri.getQueryParameter("seller")!!
        }
        if (!uri.getQueryParameter("itemPriceType").isNullOrEmpty()) {
            priceType = uri.getQueryParameter("itemPriceType")!!.toInt()
        }
    }

    class Creator : Parcelable.Creator<FilterModel> {

        /**
         * Reads fields in exactly the order writeToParcel writes them, with booleans decoded from
         * 1/0 ints.
         */
        override fun createFromParcel(parcel: Parcel): FilterModel {
            val catCodesSize = parcel.readInt()
            val catCodes = ArrayList<Long>(catCodesSize)
            for (i in 0 until catCodesSize) {
                catCodes.add(parcel.readLong())
            }
            // The cast throws if the parcel holds a null string; writeToParcel always writes the
            // non-null property values.
            val searchPhrase = parcel.readString() as String
            val includeDescription = parcel.readInt() != 0
            val sellerName = parcel.readString() as String
            val minPrice = parcel.readInt()
            val maxPrice = parcel.readInt()
            val isFreeShipping = parcel.readInt() != 0
            val hasDiscount = parcel.readInt() != 0
            val isCitizen = parcel.readInt() != 0
            val categoryType = parcel.readInt()
            // Each attribute entry is read as its key, a value count, then that many longs.
            val attributesSize = parcel.readInt()
            val attributes = HashMap<String, Set<Long>>(attributesSize)
            for (i in 0 until attributesSize) {
                val key = parcel.readString() as String
                val listSize = parcel.readInt()
                val valuesList = mutableSetOf<Long>()
                for (j in 0 until listSize) {
                    valuesList.add(parcel.readLong())
                }
                attributes[key] = valuesList
            }
            // Kotlin evaluates arguments left to right, so createIntArray, priceType and sort are
            // read in the order they were written.
            return FilterModel(
                catCodes,
                searchPhrase,
                includeDescription,
                sellerName,
                minPrice,
                maxPrice,
                isFreeShipping,
                hasDiscount,
                isCitizen,
                categoryType,
                attributes,
                parcel.createIntArray(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        const val ITEM_PRICE_TYPE_AUCTION = 0
        const val ITEM_PRICE_TYPE_NORMAL = 1
        const val ITEM_PRICE_TYPE_BOTH = 2
        const val ITEM_CONDITION_NEW_UNUSED = 2
        const val ITEM_CONDITION_NEW_USED = 3
        const val ITEM_CONDITION_SECOND_HAND = 4
        const val ITEM_CONDITION_DAMAGED = 5
        const val CATEGORY_TYPE_PHYSICAL = 0
        const val CATEGORY_TYPE_VIRTUAL = 1
        const val CATEGORY_TYPE_ALL = 2
        const val MIN_PRICE = 2000
        const val MAX_PRICE = 50000000
        const val SORT_BEST_MATCH = 0
        const val SORT_THE_NEWEST_PRODUCTS = 1
        const val SORT_CHIPPER = 3
        const val SORT_THE_MOST_EXPENSIVE = 4
        const val SORT_IS_FINISHING = 5

        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = Creator()
    }

    override fun describeContents() = 0

    /**
     * The write order here is the contract for Creator.createFromParcel; a field added or moved
     * must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(catCodes.size)
        for (item in catCodes) {
            parcel.writeLong(item)
        }
        parcel.writeString(searchPhrase)
        parcel.writeInt(if (includeDescription) 1 else 0)
        parcel.writeString(sellerName)
        parcel.writeInt(minPrice)
        parcel.writeInt(maxPrice)
        parcel.writeInt(if (isFreeShipping) 1 else 0)
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeInt(if (isCitizen) 1 else 0)
        parcel.writeInt(categoryType)
        parcel.writeInt(attributes.size)
        for ((key, value) in attributes) {
            parcel.writeString(key)
            parcel.writeInt(value.size)
            for (item in value) {
                parcel.writeLong(item)
            }
        }
        // writeIntArray stores the length before the elements, which is what createIntArray
        // expects.
        parcel.writeIntArray(itemConditions)
        parcel.writeInt(priceType)
        parcel.writeInt(sort)
    }

}
