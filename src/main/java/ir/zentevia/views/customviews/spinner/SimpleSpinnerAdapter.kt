/*
 * Adapts a list of SimpleSpinnerEntity values for a spinner, showing each entity's title in a
 * single text view. The collapsed selection and the drop-down rows are inflated from two different
 * layouts, and a recycled view is reused when one is passed in.
 */
package ir.zentevia.views.customviews.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity

class SimpleSpinnerAdapter(context: Context?, val items: ArrayList<SimpleSpinnerEntity>) :
    ArrayAdapter<SimpleSpinnerEntity>(context!!, 0, items) {

    constructor(context: Context?, items: ArrayList<SimpleSpinnerEntity>, defaultItemTitlt: String) : this(
        context,
        items
    ) {
        // Inserts a placeholder entity at the front of the same list that backs the adapter, so it
        // becomes position 0 and every caller item shifts down by one; the caller's list is
        // changed too.
        items.add(0, SimpleSpinnerEntity(0, 0, defaultItemTitlt))
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_spinner_list_item, parent, false)

        val item = getItem(position)
        view!!.findViewById<EsTextView>(R.id.txtTitle).text = item?.title

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false)

        val item = getItem(position)
        view!!.findViewById<EsTextView>(R.id.txtTitle).text = item?.title

        return view
    }

    fun swipeData(items: ArrayList<SimpleSpinnerEntity>) {
    }
}
