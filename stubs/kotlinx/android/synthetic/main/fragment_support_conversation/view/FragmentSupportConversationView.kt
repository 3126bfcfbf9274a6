// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_support_conversation.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_support_conversation.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView

val View.btnSend: ImageButton
    get() = findViewById(R.id.btnSend)

val View.btnSubmitRate: EsButton
    get() = findViewById(R.id.btnSubmitRate)

val View.containerRating: LinearLayout
    get() = findViewById(R.id.containerRating)

val View.crdComment: CardView
    get() = findViewById(R.id.crdComment)

val View.edtComment: EsEditText
    get() = findViewById(R.id.edtComment)

val View.rclSupportConversation: RecyclerView
    get() = findViewById(R.id.rclSupportConversation)

val View.rtRate: RatingBar
    get() = findViewById(R.id.rtRate)

val View.txtDesc: EsTextView
    get() = findViewById(R.id.txtDesc)

val View.txtProductId: EsTextView
    get() = findViewById(R.id.txtProductId)
