/*
 * Maintains a filter selection, a map from attribute name to a set of value ids, and converts it
 * to and from the text of the attributesString query parameter. The add and remove methods edit
 * the caller's map in place. They store a new set each time rather than changing the old one.
 */
package ir.zentevia.app.utility

import android.net.Uri
import ir.zentevia.app.model.response.FilterAttributeValueResponse

class FilterAttributeUtility {
    companion object {

        fun addValueToTheAttribute(
            attrs: HashMap<String, Set<Long>>,
            value: FilterAttributeValueResponse,
            filerMode: Int
        ) {
            // Mode 1 keeps only this new id; other modes add it to a copy of the stored set, e.g.
            // {3} plus 7 gives {3, 7}.
            var values: MutableSet<Long> = mutableSetOf(value.id)
            // Mode 1 allows a single choice, so the new value replaces the existing ones
            if (attrs.containsKey(value.attributeName) && filerMode != 1) {
                attrs[value.attributeName]?.let {
                    values = it.toMutableSet()
                    values.add(value.id)
                }
            }
            attrs[value.attributeName] = values
        }

        fun removeValueFromAttribute(
            attrs: HashMap<String, Set<Long>>,
            value: FilterAttributeValueResponse
        ) {
            if (attrs.containsKey(value.attributeName)) {
                // A set with several ids loses just this id, while a set of one is removed
                // together with its key, so the map holds no empty set after this call.
                if (attrs[value.attributeName]!!.size > 1) {
                    val values = attrs[value.attributeName]!!.toMutableSet()
                    values.remove(value.id)
                    attrs.put(value.attributeName, values)
                } else {
                    attrs.remove(value.attributeName)
                }
            }
        }

        fun createQueryFromAttributes(attrs: HashMap<String, Set<Long>>): String {
            val sb = StringBuilder()
            if (!attrs.isNullOrEmpty()) {
                // Writes color {3, 7} and size {1} as "color:3,7|size:1", skipping empty sets;
                // attribute order follows HashMap iteration, and the check after the loop drops
                // the final |.
                for (key in attrs.keys) {
                    if (!attrs[key].isNullOrEmpty()) {
                        sb.append(key).append(":")
                        for (value in attrs[key]!!) {
                            sb.append(value).append(",")
                        }
                        sb.deleteCharAt(sb.length - 1).append("|")
                    }
                }
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            return sb.toString()
        }

        fun createAttributesFromUri(uri: Uri): HashMap<String, Set<Long>> {
            val attrs = HashMap<String, Set<Long>>()
            val attStr = uri.getQueryParameter(ProductListQueryBuilder.QUERY_ATTRIBUTES_STRING)
            // Format: name:id,id|name:id
            attStr?.split("|")?.forEach {
                if (it.isNotEmpty()) {
                    val key = it.split(":")[0]
                    // Ids that fail toLong map to the Int.MIN_VALUE marker and are then filtered
                    // out, so "a:1,x,2" yields a -> {1, 2}.
                    attrs[key] = it.split(":")[1].split(",").map {
                        try {
                            it.toLong()
                        } catch (e: NumberFormatException) {
                            Int.MIN_VALUE.toLong()
                        }
                    }
                        .filter { it != Int.MIN_VALUE.toLong() }
                        .toSet()
                }
            }
            return attrs
        }
    }
}
