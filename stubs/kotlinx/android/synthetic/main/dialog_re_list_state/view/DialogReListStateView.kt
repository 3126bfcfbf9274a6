// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/dialog_re_list_state.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.dialog_re_list_state.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

val View.rclReListState: RecyclerView
    get() = findViewById(R.id.rclReListState)
