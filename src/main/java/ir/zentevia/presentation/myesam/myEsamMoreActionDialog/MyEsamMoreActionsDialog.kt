/*
 * Shows a list of actions in a dialog with a title. `newInstance` puts the title and actions into
 * the arguments, `onCreate` reads them back, and `onCreateView` binds them to the adapter.
 * `setClickListener` has to be called before the view is created. The listener is only attached in
 * `onCreateView`. A tap passes the position and item to the listener and then closes the dialog.
 */
package ir.zentevia.presentation.myesam.myEsamMoreActionDialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.dialog.BaseDialog

class MyEsamMoreActionsDialog :BaseDialog(R.layout.dialog_my_esam_more_actions) {
    lateinit var rclActions:RecyclerView
    private var clickListener: ((Int, MyEsamProductActionModel)->Unit)? = null
    private val adapter = MyEsamMoreActionAdapter()
    private var actions:ArrayList<MyEsamProductActionModel> = arrayListOf()
    private var title:String = ""
    companion object{
        fun newInstance(title: String,actions:List<MyEsamProductActionModel>,itemPositionInList:Int): MyEsamMoreActionsDialog {
            val bundle = Bundle().apply {
                putString("title", title)
                putInt("position", itemPositionInList)
                // The list is copied into an `ArrayList` because `putParcelableArrayList` only
                // takes that type.
                putParcelableArrayList("action",  ArrayList<MyEsamProductActionModel>(actions))
            }
            return MyEsamMoreActionsDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // `!!` throws if the arguments have no "action" list, so the dialog has to be built
            // with `newInstance`.
            actions = it.getParcelableArrayList<MyEsamProductActionModel>("action")!!
            title = it.getString("title", "")
        }

    }

    /**
     * This only has an effect if it is called before `onCreateView` runs.
     */
    fun setClickListener(itemClickListener: (Int, MyEsamProductActionModel)->Unit) {
        clickListener = itemClickListener
    }

    override val actionType: BaseDialogAction = BaseDialogAction.HIDE

    /**
     * Gives the title read from the arguments. It is an empty string if none was stored.
     */
    override val titleString: String get() = title

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rclActions=rootView.findViewById(R.id.rclActions)
        rclActions.adapter = adapter
        adapter.swapData(items = actions)
        // If no listener is set at this point, the rows get no click handler.
        clickListener?.let {
            adapter.setOnItemClickListener { pos, item ->
                it(pos,item)
                dismiss()
            }
        }
    }
}
