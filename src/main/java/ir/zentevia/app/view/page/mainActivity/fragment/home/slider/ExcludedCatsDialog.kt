/*
 * Dialog that lists excluded categories and lets the user remove one. newInstance stores the list
 * in the arguments under "data". onCreate reads it back and takes the parent fragment as the
 * callback, and onCreateView fills the adapter. A remove tap reports the category id to the parent
 * and then closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.ExcludeCatModel
import ir.zentevia.app.view.BaseDialog

import java.util.ArrayList

class ExcludedCatsDialog : BaseDialog() {
    private lateinit var listener: IExcludedCatsDialog
    private lateinit var items: ArrayList<ExcludeCatModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only set when arguments exist, yet onCreateView reads items, so the dialog must be
            // built through newInstance.
            items = it.getParcelableArrayList<ExcludeCatModel>("data")!!
        }

        // The parent fragment must implement IExcludedCatsDialog, or this cast throws when the
        // dialog is created.
        listener = parentFragment as IExcludedCatsDialog
    }

    override val layout: Int get() {
        return R.layout.dialog_excluded_cats
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialog.BaseDialogAction.HIDE
        val adapter = ExcludedCatsAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclCats).adapter = adapter
        adapter.swapData(items)
        adapter.onRemoveClickListener = {
            listener.onRemoveExcludedCat(it)
            dismiss()
        }
    }

    override fun showTitle(): Boolean {
        return false
    }

    interface IExcludedCatsDialog {
        fun onRemoveExcludedCat(catId: Long)
    }

    companion object {
        fun newInstance(cats: ArrayList<ExcludeCatModel>): ExcludedCatsDialog {
            val fragment = ExcludedCatsDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", cats)
            fragment.arguments = bundle
            return fragment
        }
    }
}
