/*
 * Binds menu rows, each built from a MyEsamModel holding a title string resource, an icon drawable
 * resource and a count. The count appears in an EsCounter badge only when positive, and the badge
 * pulses once with a short scale animation when the model's animateCounter flag asks for it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.scale
import ir.zentevia.esamviewslibrary.EsCounter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class MyEsamAdapter : SimpleAdapter<MyEsamModel>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle = view.findViewById<EsTextView>(R.id.txtTitle)!!
        val counter = view.findViewById<EsCounter>(R.id.counter)!!
        val imgIcon = view.findViewById<EsImageView>(R.id.imgIcon)!!
    }

    override fun getLayout(parent: ViewGroup, position: Int): View {
        return createItemView(R.layout.my_esam_item, parent)
    }

    fun updteNotifyCount() {
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: MyEsamModel,
        index: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.counter.setValue(dataSet.count)
        // Zero or negative counts hide the badge; its value is still set first, so it is current
        // when it shows again.
        if (dataSet.count > 0) {
            viewHolder.counter.isVisible = true
            if (dataSet.animateCounter) {
                viewHolder.counter.scale(
                    1.0f,
                    1.2f,
                    1.0f,
                    1.2f,
                    repeatMode = Animation.RESTART,
                    duration = 100
                )
                // Clearing the flag makes the pulse one-shot: later rebinds of the same model,
                // such as while scrolling, skip the animation until the flag is set again.
                dataSet.animateCounter = false
            }
        } else {
            viewHolder.counter.isVisible = false
        }
        viewHolder.txtTitle.text = context.getString(dataSet.title)
        // An icon value of 0 is treated as no resource, so ContextCompat.getDrawable is never
        // called with it.
        if (dataSet.icon != 0)
            viewHolder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, dataSet.icon))
    }

}
