// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/bottom_sheet_product_guaranty.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.bottom_sheet_product_guaranty.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.rclGuaranty: RecyclerView
    get() = findViewById(R.id.rclGuaranty)
