// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_paid_detail.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_paid_detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.rclPaidDetail: RecyclerView
    get() = findViewById(R.id.rclPaidDetail)
