/*
 * Shows folders as a list of titled rows, each with a more button that opens an action dialog
 * offering rename and remove. The row's position, the chosen action and the folder go to the
 * listener set through setActionListener, so the caller carries out the action and can then call
 * renameFolder to update the title in place. The dialog is shown only when a fragment was passed
 * in; with none, tapping the button shows nothing.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.app.model.response.FolderResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class FolderAdapter(
    val fragment: Fragment? = null,
    private val isEditable: Boolean = true
) : SimpleAdapter<FolderResponse>() {

    /**
     * Null until setActionListener is called, so dialog choices made before that are dropped.
     */
    private var _actionListener: ((Int, MyEsamProductActionModel, FolderResponse) -> Unit)? = null

    fun setActionListener(actionListener: (position: Int, action: MyEsamProductActionModel, FolderResponse) -> Unit) {
        this._actionListener = actionListener
    }


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.folder_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        parentPos: Int,
        dataSet: FolderResponse,
        pos: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title

        // The flag is fixed for the adapter's life, so hiding without a matching branch that shows
        // the button is enough for recycled rows.
        if (!isEditable)
            viewHolder.imgMore.visibility = View.GONE

        viewHolder.imgMore.setOnClickListener {
            val items = java.util.ArrayList<MyEsamProductActionModel>()
            // 136: rename folder action, 103: remove action
            items.add(MyEsamProductActionModel(MyEsamProductActionModel.RENAME, R.string.rename_folder, 0))
            items.add(MyEsamProductActionModel(MyEsamProductActionModel.REMOVE, R.string.remove, 0))
            val dialog = MyEsamMoreActionsDialog.newInstance(dataSet.title, items, parentPos)
            // The listener gets parentPos captured at bind time, not a position coming back from
            // the dialog.
            dialog.setClickListener { _, item ->
                _actionListener?.invoke(parentPos, item, dataSet)
            }
            fragment?.let {
                dialog.show(it)
            }
        }
    }

    /**
     * Writes the new title into the backing item and rebinds only that row; position must be a
     * valid index into items.
     */
    fun renameFolder(folderName: String, position: Int){
        items[position].title = folderName
        notifyItemChanged(position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val imgMore = itemView.findViewById<EsImageView>(R.id.imgMore)
    }
}
