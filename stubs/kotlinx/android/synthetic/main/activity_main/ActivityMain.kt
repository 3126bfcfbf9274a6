// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/activity_main.xml (on Activity); only the accessors the code uses.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

/**
 * Looks the view up on every read, whereas the plugin's Activity accessor cached found views.
 */
val Activity.txtVersion: EsTextView
    get() = findViewById(R.id.txtVersion)
