// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_sell_request_discount.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_sell_request_discount.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.descView.DescriptionItemView

val View.desc: DescriptionItemView
    get() = findViewById(R.id.desc)

val View.rclSellRequestDiscount: RecyclerView
    get() = findViewById(R.id.rclSellRequestDiscount)
