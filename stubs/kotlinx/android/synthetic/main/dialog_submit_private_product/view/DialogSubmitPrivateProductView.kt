// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/dialog_submit_private_product.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.dialog_submit_private_product.view

import android.view.View
import android.widget.LinearLayout
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText

val View.btnClear: EsButton
    get() = findViewById(R.id.btnClear)

val View.edtUsername: EsEditText
    get() = findViewById(R.id.edtUsername)

val View.lneClear: LinearLayout
    get() = findViewById(R.id.lneClear)
