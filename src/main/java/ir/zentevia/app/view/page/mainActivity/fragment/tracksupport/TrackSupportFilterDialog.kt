/*
 * Declares a dialog built on BaseDialog that overrides its view-creation hook and its layout
 * resource id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import ir.zentevia.app.view.BaseDialog

class TrackSupportFilterDialog : BaseDialog() {
    override fun onCreateView(rootView: View, group: ViewGroup?, bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override val layout: Int
        get() = TODO("Not yet implemented")
}
