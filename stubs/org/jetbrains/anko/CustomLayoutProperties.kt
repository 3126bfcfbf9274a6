// Replaces Anko org.jetbrains.anko.matchParent/wrapContent (not served).
package org.jetbrains.anko

import android.view.ViewGroup

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
