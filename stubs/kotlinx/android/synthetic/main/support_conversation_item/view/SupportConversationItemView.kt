// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/support_conversation_item.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.support_conversation_item.view

import android.view.View
import androidx.cardview.widget.CardView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

val View.container: CardView
    get() = findViewById(R.id.container)

val View.imgAvatar: EsImageView
    get() = findViewById(R.id.imgAvatar)

val View.txtContent: EsTextView
    get() = findViewById(R.id.txtContent)

val View.txtDate: EsTextView
    get() = findViewById(R.id.txtDate)
