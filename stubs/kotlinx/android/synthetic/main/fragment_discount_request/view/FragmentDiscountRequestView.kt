// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_discount_request.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_discount_request.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.descView.DescriptionItemView

val View.desc: DescriptionItemView
    get() = findViewById(R.id.desc)

val View.rclDiscountRequest: RecyclerView
    get() = findViewById(R.id.rclDiscountRequest)
