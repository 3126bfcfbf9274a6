// Replaces Anko org.jetbrains.anko view properties (not served): backgroundColor, textColor, padding, verticalPadding (set-only, as in Anko).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

/**
 * A read compiles here and throws at run time; Anko's getters fail to compile.
 */
var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("'backgroundColor' property does not have a getter")
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = throw UnsupportedOperationException("'textColor' property does not have a getter")
    set(value) = setTextColor(value)

var View.padding: Int
    get() = throw UnsupportedOperationException("'padding' property does not have a getter")
    set(value) = setPadding(value, value, value, value)

var View.verticalPadding: Int
    get() = throw UnsupportedOperationException("'verticalPadding' property does not have a getter")
    set(value) = setPadding(paddingLeft, value, paddingRight, value)
