package ir.zentevia.app.utility.extension

import android.content.Context

import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.esamviewslibrary.EsSpinner

import java.util.ArrayList

/**
 * The list is days min to max, both included, and a null context gives an empty adapter.
 */
fun EsSpinner.createDayAdapter(context: Context?, min: Int = 1, max: Int): SimpleSpinnerAdapter {
    val s = ArrayList<SimpleSpinnerModel>()
    context?.let {
        for (i in min..max) {
            val simpleSpinnerModel = SimpleSpinnerModel()
            simpleSpinnerModel.setTitle(String.format(context.getString(R.string.num_days), i))
            simpleSpinnerModel.setId(i)
            s.add(simpleSpinnerModel)
        }
    }

    return SimpleSpinnerAdapter(context, s)
}
