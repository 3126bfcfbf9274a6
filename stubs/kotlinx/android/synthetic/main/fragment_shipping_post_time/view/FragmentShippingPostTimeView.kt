// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_shipping_post_time.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_shipping_post_time.view

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

val View.btnSubmit: EsButton
    get() = findViewById(R.id.btnSubmit)

val View.containerHistory: LinearLayout
    get() = findViewById(R.id.containerHistory)

val View.recyclerShippingPost: RecyclerView
    get() = findViewById(R.id.recyclerShippingPost)

val View.spnShippingPost: Spinner
    get() = findViewById(R.id.spnShippingPost)

val View.txtShippingPostDate: EsTextView
    get() = findViewById(R.id.txtShippingPostDate)
