// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_inbox.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_inbox.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.rclInbox: RecyclerView
    get() = findViewById(R.id.rclInbox)
