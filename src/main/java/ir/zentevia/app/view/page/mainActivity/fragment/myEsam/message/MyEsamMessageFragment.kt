/*
 * Builds the menu for the messages section and opens a destination page for the tapped row. The
 * items getter rebuilds the row list on each read, and the inbox row shows the unread-message
 * count. onItemClick matches the tapped position against the index constants, so those values must
 * follow the order in which items adds rows.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.manageFolder.ManageFolderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.outbox.OutboxFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages.RemovedMessagesFragment
import ir.zentevia.presentation.inbox.SendMessageFragment

class MyEsamMessageFragment : BaseMyEsamPageFragment() {
    override var titleRes: Int? = R.string.messages

    /**
     * The row index constants must match the insertion order in items.
     */
    private var inbox = 0
    private val sendPrivateMessage = 1
    private val sentMessages = 2
    private val removedMessages = 3
    private val manageFolder = 4


    /**
     * A new list is built on each read, so the inbox badge reflects the unread count at that
     * moment.
     */
    override val items: List<MyEsamPageModel> get() {
        val items = ArrayList<MyEsamPageModel>()
        items.add(MyEsamPageModel(R.string.inbox,getNotifyCount(BaseActivity.NotifyType.UNREAD_MESSAGE),false))
        items.add(MyEsamPageModel(R.string.send_private_message,0,false))
        items.add(MyEsamPageModel(R.string.sent_messages,0,false))

        return items
    }


    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        if(position == inbox){
            // The inbox row switches to another main tab instead of pushing a fragment onto this
            // stack.
            mainActivity.jumpToSpecificTab(3, true)
        }else if(position == sendPrivateMessage){
            push(SendMessageFragment.newInstance())
        }else if(position == sentMessages){
            push(OutboxFragment.newInstance())
        }else if(position == removedMessages){
            push(RemovedMessagesFragment.newInstance())
        }else if(position == manageFolder){
            push(ManageFolderFragment())
        }
    }
}
