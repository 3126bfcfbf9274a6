/*
 * Presents a single-choice list of strings in a dialog, set up through its Builder. The Builder
 * puts the items, title, message, tag and active index into a Bundle that becomes the dialog's
 * arguments. The selection callback travels only in the Builder and is copied into the dialog by
 * init. onCreate reads the Bundle back, and onCreateView feeds the items to ListDialogAdapter and
 * forwards taps to the callback.
 */
package ir.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class ListDialog private constructor(
    builder: Builder
) : BaseDialog(R.layout.dialog_list) {

    /**
     * Builds from an empty Builder, which carries no selection callback, so an instance made this
     * way ignores selections.
     */
    constructor() : this(Builder())

    private var title: String? = null
    private var message: String? = null
    private var activeIndex: Int = 0
    private val items = arrayListOf<String>()
    private var dialogTag: String = ""
    private var onSelectItemListener: ((position: Int, item: String, dialog: ListDialog, dialogTag: String) -> Unit)?
    override val titleString: String
        get() = title ?: ""
    override val actionType: BaseDialogAction
        get() = BaseDialogAction.HIDE

    init {
        onSelectItemListener = builder.onSelectItemListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Title and message are kept only when present and non-empty. Otherwise title stays
            // null, titleString yields an empty string and the message view stays hidden.
            if ((it.containsKey("title")) && (!it.getString("title").isNullOrEmpty())) {
                title = it.getString("title")!!
            }
            if ((it.containsKey("postPrice")) && (!it.getString("postPrice").isNullOrEmpty())) {
                message = it.getString("postPrice")
            }
            // Expects a "data" list, which the Builder's init always writes, even when empty. An
            // index absent from the Bundle reads as 0.
            items.addAll(it.getStringArrayList("data")!!)
            activeIndex = it.getInt("index")
            dialogTag = it.getString("tag", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        if (message != null) {
            rootView.findViewById<EsTextView>(R.id.txtMessage).visibility = View.VISIBLE
            rootView.findViewById<EsTextView>(R.id.txtMessage).text = message
        }
        val adapter = ListDialogAdapter(activeIndex)
        rootView.findViewById<RecyclerView>(R.id.rclItems).adapter = adapter
        adapter.swapData(items)
        adapter.setOnItemClickListener { position: Int, item: String ->
            adapter.setIndexOfActiveItm(position)
            onSelectItemListener?.invoke(position, item, this, dialogTag)
        }
    }

    class Builder constructor(vararg items: String) {
        private val arguments: Bundle = Bundle()
        private var selectItemListener: ((position: Int, item: String, dialog: ListDialog, dialogTag: String) -> Unit)? =
            null
        val onSelectItemListener: ((position: Int, item: String, dialog: ListDialog, dialogTag: String) -> Unit)?
            get() = selectItemListener

        init {
            arguments.putStringArrayList("data", items.toCollection(arrayListOf()))
        }

        /**
         * Build the dialog
         */
        fun build(): ListDialog = ListDialog(this).apply {
            // The setters below write the keys that onCreate reads: title, postPrice, data, index
            // and tag.
            this.arguments = this@Builder.arguments
        }

        /**
         * [Optional] Set the dialog instance tag
         */
        fun setDialogTag(dialogTag: String): Builder = apply {
            arguments.putString("tag", dialogTag)
        }

        /**
         * [Optional] Set the index of the active item
         */
        fun setIndexOfActiveItem(indexOfActiveItem: Int): Builder = apply {
            arguments.putInt("index", indexOfActiveItem)
        }

        /**
         * [Optional] Set the message
         */
        fun setMessage(message: String): Builder = apply {
            // The message is stored under "postPrice", the same key onCreate reads into message.
            arguments.putString("postPrice", message)
        }

        /**
         * [Optional] Set a callback for selecting the item
         */
        fun setOnSelectItemListener(
            onSelectItemListener: (position: Int, item: String, dialog: ListDialog, dialogTag: String) -> Unit
        ): Builder = apply {
            selectItemListener = onSelectItemListener
        }

        /**
         * [Optional] Set the dialog title
         */
        fun setTitle(title: String) = apply {
            arguments.putString("title", title)
        }
    }
}
