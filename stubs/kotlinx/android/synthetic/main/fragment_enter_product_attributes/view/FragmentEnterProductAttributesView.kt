// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_enter_product_attributes.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_enter_product_attributes.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton

val View.btnSubmit: EsButton
    get() = findViewById(R.id.btnSubmit)

val View.rclAttribute: RecyclerView
    get() = findViewById(R.id.rclAttribute)
