// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_dispute_movie.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_dispute_movie.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton

val View.btnSendNewMovie: EsButton
    get() = findViewById(R.id.btnSendNewMovie)

val View.rclDisputeMovie: RecyclerView
    get() = findViewById(R.id.rclDisputeMovie)
