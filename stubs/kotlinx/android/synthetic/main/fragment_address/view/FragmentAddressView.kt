// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_address.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_address.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.zentevia.app.R

val View.fbNewAddress: FloatingActionButton
    get() = findViewById(R.id.fbNewAddress)

val View.rclAddress: RecyclerView
    get() = findViewById(R.id.rclAddress)
