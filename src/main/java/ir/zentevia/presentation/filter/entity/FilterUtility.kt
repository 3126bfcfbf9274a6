/*
 * Keeps product-list attribute filters as a map from attribute name to a set of value ids, and
 * converts that map to and from the "attributesString" query text, written as name:1,2|other:3.
 * The add and remove helpers change the caller's map in place. They swap in a new set rather than
 * editing the stored one.
 */
package ir.zentevia.presentation.filter.entity

import android.net.Uri
import ir.zentevia.domain.filter.entity.FilterModel

class FilterUtility {

    companion object {
        fun addValueToTheAttribute(
            attrs: HashMap<String, Set<Long>>,
            value: FilterModel.ProductListFilterValue,
            type: Int
        ) {
            var newVal = mutableSetOf(value.id)
            // When type is 1, the existing ids are dropped. For example, {color:[3]} plus id 5
            // becomes {color:[5]}, while any other type gives {color:[3,5]}.
            if (attrs.containsKey(value.attributeName) && type != 1) {
                attrs[value.attributeName]?.let {
                    newVal = it.toMutableSet()
                    newVal.add(value.id)
                }
            }
            attrs[value.attributeName] = newVal
        }

        fun createAttributesFromUri(uri: Uri): HashMap<String, Set<Long>> {
            val attributesQuery = uri.getQueryParameter("attributesString")
            val attributes = HashMap<String, Set<Long>>()
            if (attributesQuery != null) {
                for (attribute in attributesQuery.split("|")) {
                    // Segments without a colon are skipped. Text after a second colon is ignored,
                    // since only parts 0 and 1 are read.
                    if (attribute.isEmpty() || !attribute.contains(":"))
                        continue
                    val attributeName = attribute.split(":")[0]
                    // Values that are not numbers are marked with Integer.MIN_VALUE and dropped below
                    val attributeValues =
                        attribute.split(":")[1].split(",").map {
                            try {
                                it.toLong()
                            } catch (e: NumberFormatException) {
                                Integer.MIN_VALUE.toLong()
                            }
                        }
                    // For example, size:x,4 stores size → {4}, while size:x stores size with an
                    // empty set.
                    if (attributeValues.isNotEmpty())
                        attributes[attributeName] =
                            attributeValues.filterNot { it == Integer.MIN_VALUE.toLong() }.toSet()
                }
            }
            return attributes
        }

        fun createQueryFromAttributes(attrs: HashMap<String, Set<Long>>): String {
            val queryBuilder = StringBuilder()
            if (attrs.isNotEmpty()) {
                for ((key, value) in attrs) {
                    if (value.isNotEmpty()) {
                        queryBuilder.append(key).append(":")
                        for (attr in value)
                            queryBuilder.append(attr).append(",")
                        // Turns the trailing comma into the pipe separator, so {a:[1,2]} appends
                        // "a:1,2|".
                        queryBuilder.deleteCharAt(queryBuilder.length - 1).append("|")
                    }
                }
            }
            // Drops the final pipe. A map that is empty, or holds only empty sets, yields "".
            if (queryBuilder.isNotEmpty())
                queryBuilder.deleteCharAt(queryBuilder.length - 1)
            return queryBuilder.toString()
        }

        fun removeValueFromAttribute(
            attrs: HashMap<String, Set<Long>>,
            value: FilterModel.ProductListFilterValue,
        ) {
            if (attrs.containsKey(value.attributeName)) {
                // A set of size one or less is removed along with its name, without checking
                // whether it holds value.id.
                if (attrs[value.attributeName]!!.size > 1) {
                    val newSet = attrs[value.attributeName]!!.toMutableSet()
                    newSet.remove(value.id)
                    attrs[value.attributeName] = newSet
                } else {
                    attrs.remove(value.attributeName)
                }
            }
        }
    }
}
