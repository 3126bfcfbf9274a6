// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/notify_item.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.notify_item.view

import android.view.View
import android.widget.FrameLayout
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

val View.btnRemove: EsButton
    get() = findViewById(R.id.btnRemove)

val View.imgAvatar: EsImageView
    get() = findViewById(R.id.imgAvatar)

val View.selectedItemBG: FrameLayout
    get() = findViewById(R.id.selectedItemBG)

val View.txtContent: EsTextView
    get() = findViewById(R.id.txtContent)

val View.txtDate: EsTextView
    get() = findViewById(R.id.txtDate)
