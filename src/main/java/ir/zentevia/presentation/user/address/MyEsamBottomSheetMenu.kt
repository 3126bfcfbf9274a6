/*
 * A bottom sheet whose rows come from its arguments: newInstance stores the actions, onCreateView
 * adds one text row per action, and setListener gives the callback that a tap runs.
 */
package ir.zentevia.presentation.user.address

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel

/**
 * Declared nowhere in the first commit; written from its one caller (AddressAdapter's "more"
 * button): a bottom sheet listing the given actions, one row each; a tap hands the action to the
 * listener and closes the sheet.
 */
class MyEsamBottomSheetMenu : BaseBottomSheet() {

    /**
     * A plain field that is not saved in arguments, so after the sheet is recreated it is null and
     * a tap only closes the sheet.
     */
    private var listener: ((MyEsamProductActionModel) -> Unit)? = null

    companion object {
        fun newInstance(actions: ArrayList<MyEsamProductActionModel>) = MyEsamBottomSheetMenu().apply {
            // The key "data" here must match the one onCreateView reads.
            arguments = Bundle().apply { putParcelableArrayList("data", actions) }
        }
    }

    fun setListener(listener: (MyEsamProductActionModel) -> Unit): MyEsamBottomSheetMenu {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.bottom_sheet_my_esam_menu

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val lneActions = rootView.findViewById<LinearLayout>(R.id.lneActions)
        arguments?.getParcelableArrayList<MyEsamProductActionModel>("data")?.forEach { action ->
            lneActions.addView(EsTextView(requireContext()).apply {
                // A string resource id in title wins; stringTitle is used only when title is null.
                text = action.title?.let { getString(it) } ?: action.stringTitle
                setCompoundDrawablesWithIntrinsicBounds(0, 0, action.icon, 0)
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    // The sheet is dismissed before the callback runs.
                    dismiss()
                    listener?.invoke(action)
                }
            })
        }
    }
}
