/*
 * Shows a dialog that lists product actions and reports the one the user taps. newInstance packs
 * the title and action list into the arguments, onCreate unpacks them, and onCreateView fills the
 * RecyclerView through MyEsamMoreActionAdapter. setClickListener must be called before the view is
 * created, because the listener is attached to the adapter only in onCreateView.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.myEsamMoreActionDialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.view.BaseDialog

import java.util.ArrayList

class MyEsamMoreActionsDialog : BaseDialog() {

    lateinit var rclActions: RecyclerView

    private val adapter = MyEsamMoreActionAdapter()
    /**
     * This stays null unless setClickListener is called. While it is null, the rows still show but
     * taps do nothing.
     */
    private var itemClickListener: ((position: Int, item: MyEsamProductActionModel) -> Unit)? = null
    private var actions: List<MyEsamProductActionModel> = arrayListOf()
    private var itemName: String = ""

    override val title: String get() = itemName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the dialog was built without an "action" list; newInstance always
            // supplies one.
            actions = it.getParcelableArrayList<MyEsamProductActionModel>("action")!!
            // A missing title falls back to an empty string, which title then returns.
            itemName = it.getString("title", "")
        }
    }

    override val layout: Int get() {
        return R.layout.dialog_my_esam_more_actions
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(BaseDialogAction.HIDE)

        rclActions = rootView.findViewById(R.id.rclActions)

        rclActions.adapter = adapter
        adapter.swapData(actions)

        // Each tap runs the caller's callback first and then closes the dialog, so the callback
        // gets the tapped position and item before dismissal.
        itemClickListener?.let { adapter.setOnItemClickListener { position, item ->
            it.invoke(position, item)
            dismiss()
        }}
    }

    fun setClickListener(itemClickListener: (position: Int, item: MyEsamProductActionModel) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    companion object {
        fun newInstance(title: String, actions: List<MyEsamProductActionModel>, position: Int): MyEsamMoreActionsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putInt("position", position)
            // The list is copied into an ArrayList because Bundle.putParcelableArrayList accepts
            // only ArrayList.
            args.putParcelableArrayList("action", ArrayList(actions))
            val fragment = MyEsamMoreActionsDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
