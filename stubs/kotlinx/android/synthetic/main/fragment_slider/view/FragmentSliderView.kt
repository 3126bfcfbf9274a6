// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_slider.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_slider.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.divider: View
    get() = findViewById(R.id.divider)

val View.lneExcludedCats: LinearLayout
    get() = findViewById(R.id.lneExcludedCats)

val View.lneFilter: LinearLayout
    get() = findViewById(R.id.lneFilter)

val View.rclProduct: RecyclerView
    get() = findViewById(R.id.rclProduct)
