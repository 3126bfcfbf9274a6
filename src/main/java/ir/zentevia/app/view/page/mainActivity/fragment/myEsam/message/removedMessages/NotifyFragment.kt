/*
 * Shows one paged list of notifications, either the new or the old kind, chosen by a boolean
 * argument, and lets the user open, mark as read, select and remove items. onCreate reads the flag
 * and builds the view model. onCreateView builds only the matching adapter, so the other stays
 * null and every null-safe call on it does nothing. observeObservers connects view-model data to
 * that adapter and to the parent's multi-select toolbar, and the parent must be castable to
 * BaseFragment or NotifyWrapperFragment. In this file, removal goes through a confirm dialog, and
 * the view model's result then prunes the shown list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.model.response.NotifyActionResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.NotifyRepo
import ir.zentevia.app.utility.DestinationUtility
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.fragment.notify.NotifyWrapperFragment
import ir.zentevia.app.viewModel.NotifyVM
import ir.zentevia.app.viewModelFactory.NotifyVMFactory

class NotifyFragment : BaseFragment() {

    private var newNotifyAdapter: ir.zentevia.app.view.page.mainActivity.fragment.notify.NotifyAdapter? = null
    private var oldNotifyAdapter: ir.zentevia.app.view.page.mainActivity.fragment.notify.OldNotifyAdapter? = null
    private lateinit var viewModel: NotifyVM
    /**
     * Defaults to true and is overwritten from the arguments in onCreate, before the view model is
     * built.
     */
    private var isNew: Boolean = true
    override var keepReferenceOfView: Boolean = false
    override var useDefaultToolbar: Boolean = false
    override var addSwipeRefresh: Boolean = true

    companion object {
        /**
         * The flag is stored under "condition", the same key onCreate reads back, so it travels
         * with the fragment arguments.
         */
        fun newInstance(isNew: Boolean): NotifyFragment {

            val fragment = NotifyFragment()
            val bundle = Bundle()
            bundle.putBoolean("condition", isNew)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun observeObservers() {
        super.observeObservers()

        // Multi-select state lives in the view model, so a rebuilt view gets the same toolbar and
        // adapter mode.
        viewModel.isMultiSelectActive().observe(viewLifecycleOwner) {
            if (it) {
                (parentFragment as BaseFragment).activateMultiSelectToolbar("")
                newNotifyAdapter?.setMultiSelectActive(true)
                oldNotifyAdapter?.setMultiSelectActive(true)
            } else {
                (parentFragment as BaseFragment).deactivateMultiSelectToolbar()
                newNotifyAdapter?.setMultiSelectActive(false)
                oldNotifyAdapter?.setMultiSelectActive(false)
            }
        }


        // If this runs before the adapter exists, no paging is observed for this list.
        newNotifyAdapter?.let {

            viewModel.getNewNotify().observeAsPaging(
                this,
                it,
                viewModel.getNetworkState()
            ) { set ->

                if (viewModel.getIdOfSelectedNewNotifyItems().isNotEmpty()) {

                    // When a page arrives while selected ids remain, multi-select mode is switched
                    // back on.
                    viewModel.setActiveMultiSelectMode()
                }

            }
        }



        oldNotifyAdapter?.let {

            viewModel.getOldNotify().observeAsPaging(
                this,
                it,
                viewModel.getNetworkState()
            ) { set ->

                if (viewModel.getIdOfSelectedOldNotifyItems().isNotEmpty()) {

                    viewModel.setActiveMultiSelectMode()
                }

            }

        }


        // The dialog loading mode covers the removal request; the success block receives the list
        // of removed ids.
        viewModel.getRemoveNotifications().observeResponse(
            this,
            ResponseLoading.DIALOG
        ) {

            showToast(R.string.notification_removed)

            // Entries equal to -100 are dropped; if none remain, the shown list is left unchanged
            // but the toast still appears.
            val ids = it.filter { item -> item != -100L }

            if (ids.isNotEmpty()) {
                // Only the list matching isNew is pruned, because only that list is shown.
                if (isNew) {
                    viewModel.removeNewNotifyFromList(*ids.toLongArray())
                } else {
                    viewModel.removeOldNotifyFromList(*ids.toLongArray())
                }
            }

            (parentFragment as BaseFragment).deactivateMultiSelectToolbar()

        }


        // Loading and error are ignored; on success the item at the returned position is marked as
        // read in the list.
        viewModel.getUpdateNotifyToRead().observeResponse(
            this,
            onLoading = { },
            onError = { }
        ) {

            viewModel.updateItemToRead(it)
        }



    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // If the key is missing, isNew keeps its default of true.
            isNew = it.getBoolean("condition", true)

        }

        val viewModelFactory =
            NotifyVMFactory(
                NotifyRepo(
                    getAccessToken(this)
                ), isNew, this, savedInstanceState
            )

        // The view model is scoped to this fragment, so a new-list instance and an old-list
        // instance each get their own.
        viewModel = ViewModelProvider(this, viewModelFactory)[NotifyVM::class.java]

    }


    override val layout: Int
        get() = R.layout.fragment_notify


    /**
     * Only one adapter is created, so the other adapter field stays null for this fragment's
     * lifetime.
     */
    override fun onCreateView(view: View, savedInstanceState: Bundle?) {

        if (isNew) {

            createNewNotifyAdapter()

        } else {

            createOldNotifyAdapter()
        }

    }

    private fun createNewNotifyAdapter() {


        newNotifyAdapter =
            ir.zentevia.app.view.page.mainActivity.fragment.notify.NotifyAdapter {
                // The adapter's callback forwards its argument to newNotify; onRefresh calls the
                // same method with 1 and true.
                viewModel.newNotify(it)
            }

        rootView.findViewById<RecyclerView>(R.id.rclNotify).adapter = newNotifyAdapter

        newNotifyAdapter?.setOnItemClickListener { position, notifyResponse ->
            when (notifyResponse.type) {

                // Type 1000 items are cast to NotifyActionResponse, and their target becomes a
                // class name. A name containing "fragment" is pushed onto the wrapper; any other
                // name is started as an activity. Only ClassNotFoundException is caught and shown
                // as a toast.
                1000 -> {

                    try {

                        val destinationString =
                            DestinationUtility.convertOldTargetToNewOne((notifyResponse as NotifyActionResponse).target)

                        if (destinationString.contains("fragment")) {

                            (parentFragment as NotifyWrapperFragment).push(
                                Class.forName(destinationString).newInstance() as Fragment
                            )
                        } else {
                            val destinationIntent =
                                Intent(context!!, Class.forName(destinationString))

                            startActivity(destinationIntent)

                        }
                    } catch (e: ClassNotFoundException) {

                        showToast(R.string.this_version_does_not_have_this_feature)

                    }

                }

                else -> {

                    (notifyResponse as NewNotifyResponse)

                    // The read request is sent only for unread items, but the notification opens
                    // either way; a null target throws at the !! below.
                    if (!notifyResponse.isRead)
                        viewModel.updateNotifyToRead(notifyResponse.id, position)

                    (parentFragment as NotifyWrapperFragment).openNotify(
                        notifyResponse.target!!,
                        notifyResponse.productId,
                        notifyResponse.purPayItemId,
                        notifyResponse.messageId,
                        notifyResponse.userId
                    )

                }
            }
        }

        // Selection is tracked by adapter position inside the view model.
        newNotifyAdapter?.setOnItemSelectListener { position, _ ->

            viewModel.selectNewNotifyItem(position)
        }

        newNotifyAdapter?.setOnRemoveClickListener { _, t ->

            showConfirmDialog(t.id)
        }


    }

    /**
     * With one id the singular question is shown; for example, three ids from the toolbar select
     * remove_notifications_question.
     */
    private fun showConfirmDialog(vararg id: Long) {


        val title = getString(R.string.remove_notification)

        val question = getString(
            if (id.size == 1)
                R.string.remove_notification_question
            else R.string.remove_notifications_question
        )

        val dialog = ConfirmDialog.newInstance(title, question)

        // The remove request is sent only on confirmation; closing the dialog any other way does
        // nothing.
        dialog.setOnYesClick { _, confirmDialog ->

            viewModel.removeNotifications(*id)
            confirmDialog.dismiss()

        }

        dialog.show(this)

    }

    private fun createOldNotifyAdapter() {


        oldNotifyAdapter =
            ir.zentevia.app.view.page.mainActivity.fragment.notify.OldNotifyAdapter {
                viewModel.oldNotify(it)
            }

        rootView.findViewById<RecyclerView>(R.id.rclNotify).adapter = oldNotifyAdapter

        oldNotifyAdapter?.setOnItemClickListener { position, oldNotifyResponse ->

            if (!oldNotifyResponse.isRead)
                // Mirrors the new-list click path, without the type 1000 branch.
                viewModel.updateNotifyToRead(oldNotifyResponse.id, position)

            (parentFragment as NotifyWrapperFragment).openNotify(
                oldNotifyResponse.target!!,
                oldNotifyResponse.productId,
                oldNotifyResponse.purPayItemId,
                oldNotifyResponse.messageId,
                oldNotifyResponse.userId
            )

        }

        oldNotifyAdapter?.setOnRemoveClickListener { _, oldNotifyResponse ->

            showConfirmDialog(oldNotifyResponse.id)

        }

        oldNotifyAdapter?.setOnItemSelectListener { position, _ ->

            viewModel.selectOldNotifyItem(position)

        }


    }

    /**
     * Both adapters are updated, but only the shown one exists. On deactivation, only the shown
     * list's selection is cleared.
     */
    fun changeMultiSelectMode(isActive: Boolean) {


        newNotifyAdapter?.setMultiSelectActive(isActive)
        oldNotifyAdapter?.setMultiSelectActive(isActive)


        if (!isActive) {
            if (isNew) {

                viewModel.removeNewNotifySelectedItems()

            } else {

                viewModel.removeOldNotifySelectedItems()

            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Saves the parent toolbar state into the view model, so the multi-select observer
        // restores the mode when the view is rebuilt.
        viewModel.setMultiSelectActive((parentFragment as NotifyWrapperFragment).isMultiSelectToolbarActive())
    }

    /**
     * An empty selection shows a toast; otherwise every selected id goes into one confirm dialog
     * and one removal request.
     */
    fun onMultiSelectToolbarAcceptClick() {


        if (isNew) {
            if (viewModel.getIdOfSelectedNewNotifyItems().isEmpty()) {
                showToast(R.string.nothing_selected)
            } else {
                showConfirmDialog(*viewModel.getIdOfSelectedNewNotifyItems().toLongArray())

            }

        } else {
            if (viewModel.getIdOfSelectedOldNotifyItems().isEmpty()) {
                showToast(R.string.nothing_selected)
            } else {

                showConfirmDialog(*viewModel.getIdOfSelectedOldNotifyItems().toLongArray())
            }

        }


    }

    override fun onRefresh() {
        super.onRefresh()

        if (isNew) {

            // Reloads the shown list from page 1, passing true as the second argument.
            viewModel.newNotify(1, true)

        } else {

            viewModel.oldNotify(1, true)

        }

    }

}
