// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/dialog_coupon.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.dialog_coupon.view

import android.view.View
import cn.iwgang.countdownview.CountdownView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

val View.timer: CountdownView
    get() = findViewById(R.id.timer)

val View.txtDesc: EsTextView
    get() = findViewById(R.id.txtDesc)
