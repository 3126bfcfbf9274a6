/*
 * Shows a list of strings as radio items with one preselected and reports taps to a parent
 * fragment that implements IListDialog. newInstance writes the items, title, message, active index
 * and tag into arguments. onCreate copies them into fields, and onCreateView builds the message
 * and adapter from those fields. The dialog does not close itself on a tap, because the listener
 * receives the dialog and the tag and decides what to do.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

import java.util.ArrayList

class ListDialog : BaseDialog() {


    /**
     * Stays null unless a non-empty message was passed, and only then is txtMessage shown.
     */
    var message: String? = null
    val items: MutableList<String> = ArrayList()

    /**
     * Defaults to 0, so the first item is checked when no active index is given.
     */
    var indexOfActiveItem : Int = 0
    /**
     * Passed back with each click so one parent can tell several list dialogs apart.
     */
    var dialogTag : String = ""

    var onItemClickListener: IListDialog? = null

    interface IListDialog {
        fun onListDialogItemClick(position: Int, item: String, dialog: ListDialog, dialogTag:String)
    }

    companion object {
        fun newInstance(
            items: ArrayList<String>,
            title: String? = null,
            message: String? = null,
            activeIndex: Int = 0,
            dialogTag: String = "",
        ): ListDialog {
            return ListDialog().apply {
                arguments = Bundle().apply {
                    // Required, because onCreate reads "data" with `!!`.
                    putStringArrayList("data", items)
                    // Empty title or message is never stored. The title getter then falls back to
                    // the base title, and message stays null, which keeps txtMessage hidden.
                    if(!title.isNullOrEmpty()) putString("title", title)
                    if(!message.isNullOrEmpty()) putString("postPrice", message)
                    putString("tag", dialogTag)
                    putInt("index", activeIndex)
                }
            }
        }
    }

    override val title: String get() {
        if (arguments != null && requireArguments().containsKey("title")) {
            val title = requireArguments().getString("title")
            if (title?.isNotEmpty() == true) {
                return requireArguments().getString("title")!!
            }
        }
        // Used when no title was passed or it was empty.
        return super.title
    }

    override val layout: Int get() {
        return R.layout.dialog_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentFragmentArg = parentFragment
        // Only the parent fragment can be the listener, so a value assigned before onCreate is
        // replaced, with null if the parent does not implement IListDialog.
        onItemClickListener = if (parentFragmentArg is IListDialog) {
            parentFragmentArg
        } else {
            null
        }
        if (arguments != null) {
            // Retrieve arguments
            val argumentItems = requireArguments().getStringArrayList("data")!!
            items.addAll(argumentItems)

            if (requireArguments().containsKey("postPrice")) {
                val messageArg = requireArguments().getString("postPrice")
                if (messageArg?.isNotEmpty() == true) {
                    message = requireArguments().getString("postPrice")
                }
            }
            // getInt returns 0 when the key is missing.
            indexOfActiveItem = requireArguments().getInt("index")

            dialogTag = requireArguments().getString("tag", "")
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialogAction.HIDE

        message?.let {
            view.findViewById<EsTextView>(R.id.txtMessage).visibility = View.VISIBLE
            view.findViewById<EsTextView>(R.id.txtMessage).text = it
        }
        // Initialize and set up the RecyclerView with ListDialogAdapter
        val adapter = ListDialogAdapter(indexOfActiveItem)
        view.findViewById<RecyclerView>(R.id.rclItems).adapter = adapter
        // The items are given to the adapter after it is attached to the RecyclerView.
        adapter.swapData(items)

        // Set up item click listener on the adapter
        adapter.setOnItemClickListener { position, item ->
            adapter.setIndexOfActiveItm(position)
            // setIndexOfActiveItm above refreshes both the old and new rows, so the check moves
            // before the parent is told.
            onItemClickListener?.onListDialogItemClick(position, item, this, dialogTag)

        }

    }
}
