// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_track_support.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_track_support.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

val View.btnSubmitNewRequest: EsButton
    get() = findViewById(R.id.btnSubmitNewRequest)

val View.rclTrackSupport: RecyclerView
    get() = findViewById(R.id.rclTrackSupport)

val View.txtError: EsTextView
    get() = findViewById(R.id.txtError)
