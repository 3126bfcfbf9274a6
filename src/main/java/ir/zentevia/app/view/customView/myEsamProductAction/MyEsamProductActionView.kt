package ir.zentevia.app.view.customView.myEsamProductAction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

class MyEsamProductActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val adapter: MyEsamProductActionAdapter


    /**
     * Assigning replaces the whole list; a mutable copy is handed to the adapter so later changes
     * to the caller's list don't reach it.
     */
    @set:JvmName("assignData")
    var data: List<MyEsamProductActionModel> = mutableListOf() // Initialize with non-null value

        set(value) {
            field = value
            adapter.swapData(value.toMutableList())

        }


    init {
        // Inflated with attachToRoot, so the returned view is this FrameLayout and findViewById
        // searches its children.
        LayoutInflater.from(context).inflate(R.layout.my_esam_product_action_view, this, true).run {
            val rclAction = findViewById<RecyclerView>(R.id.rclAction)
            adapter = MyEsamProductActionAdapter()

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            rclAction.adapter = adapter
            rclAction.layoutManager = layoutManager
        }
    }

    /**
     * Registers on the adapter directly; the adapter exists from init, so this may be called at
     * any time.
     */
    // The screens call the setter in both forms (property and function).
    fun setData(list: List<MyEsamProductActionModel>) { data = list }

    fun setOnClickListener(clickListener: (index: Int, data: MyEsamProductActionModel) -> Unit) {
        adapter.setOnItemClickListener(clickListener)
    }
}
