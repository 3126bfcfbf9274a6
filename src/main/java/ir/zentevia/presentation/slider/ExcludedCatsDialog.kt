/*
 * Lists excluded categories in a dialog and passes a removal on to the parent fragment.
 * newInstance stores the list in the arguments under "data". onCreate reads the list back and
 * casts the parent fragment to IExcludedCatsDialog. onCreateView then fills an ExcludedCatsAdapter
 * and wires its remove callback. onCreate has to run before onCreateView, because both lateinit
 * fields are read there.
 */
package ir.zentevia.presentation.slider

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity
import ir.zentevia.views.dialog.BaseDialog

class ExcludedCatsDialog : BaseDialog(R.layout.dialog_excluded_cats) {

    override val actionType: BaseDialogAction = BaseDialogAction.HIDE
    override val showTitle: Boolean
        get() = false

    private lateinit var items: ArrayList<ExcludeCatEntity>
    private lateinit var listener: IExcludedCatsDialog

    interface IExcludedCatsDialog {
        fun onRemoveExcludedCat(catId: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist without a "data" list. If arguments are null, items
            // stays uninitialized and reading it in onCreateView throws.
            items = it.getParcelableArrayList("data")!!
        }
        // Throws if the parent fragment is null or does not implement IExcludedCatsDialog.
        listener = parentFragment as IExcludedCatsDialog
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        val adapter = ExcludedCatsAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclCats).adapter = adapter
        adapter.swapData(items)
        adapter.apply {
            // After notifying the parent, the dialog dismisses itself, so each opening handles at
            // most one removal through this callback.
            onRemoveClickListener = { categoryId ->
                listener.onRemoveExcludedCat(categoryId)
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(cats: java.util.ArrayList<ExcludeCatEntity>): ExcludedCatsDialog {
            return ExcludedCatsDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", cats)
                }
            }
        }
    }
}
