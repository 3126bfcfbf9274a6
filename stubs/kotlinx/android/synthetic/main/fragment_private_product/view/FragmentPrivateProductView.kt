// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_private_product.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_private_product.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.rclPrivateProduct: RecyclerView
    get() = findViewById(R.id.rclPrivateProduct)
