/*
 * Shows one inbox message thread and lets the user reply to it with text and picked images, or
 * remove it. The arguments from newInstance are read in onCreate, which starts loading the thread
 * through the activity-scoped InboxViewModel. The observers in observeObservers react to the view
 * model's message list, reply, removal and upload-image results. The first loaded message decides
 * whether the remove button and the show-to-all checkbox appear and sets relatedItemId, which the
 * product menu item reads after invalidateOptionsMenu. A successful reply clears the input and the
 * queued images, then reloads the thread.
 */
package ir.zentevia.presentation.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.constants.REQUEST_CODE_DEFAULT
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import ir.zentevia.presentation.image.PhotoPreviewFragment
import ir.zentevia.presentation.image.ProductImagesFragment
import ir.zentevia.presentation.inbox.adapter.MessageThreadAdapter
import ir.zentevia.presentation.inbox.adapter.MessageUploadImageAdapter
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.profile.info.InfoProfileFragment
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class MessageThreadFragment : MainFragment() {

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so the
     * queued upload images and isFreshPage live as long as the activity.
     */
    private val viewModel: InboxViewModel by activityViewModels()
    private lateinit var adapter: MessageThreadAdapter
    private lateinit var messageEditText: EsEditText
    private lateinit var showToAllCheckBox: EsCheckBox
    /**
     * Zero means the thread has no related product, and the showProduct menu item is then hidden.
     */
    private var relatedItemId: Long = 0
    private var messageId: Long = 0
    private var title: String = ""
    /**
     * Stays true unless the arguments pass false; only false makes the first successful load lower
     * the unread badge.
     */
    private var isRead: Boolean = true
    private val uploadImageAdapter = MessageUploadImageAdapter()

    override val layout: Int get() = R.layout.fragment_message_thread

    override var addSwipeRefresh: Boolean = true
    override val removeBottomNavigation: Boolean = true
    override val loginToolbarMenu: Int = R.menu.message_thread_menu

    override fun observeObservers() {
        // A pull-to-refresh sets isFreshPage, which shows the normal loader; other loads, such as
        // the reload after a reply, show a dialog loader.
        viewModel.listMessages.observeResult(
            this,
            onLoading = {
                if (viewModel.isFreshPage) showLoading(LoadingType.NORMAL)
                else showLoading(LoadingType.DIALOG)
            },
            onSuccess = { messages ->
                if (!isRead) {
                    // Runs on the first successful load while isRead is false; isRead is then set
                    // to true, so a refresh or a reload after a reply leaves the unread badge
                    // alone.
                    var unreadCount = getAnnouncementCount(AnnouncementType.UNREAD_MESSAGE)
                    // The decrement and store are wrapped together, so a failure leaves the badge
                    // unchanged; a count of 3 becomes 2.
                    tryCatch {
                        unreadCount--
                        setAnnouncementCount(AnnouncementType.UNREAD_MESSAGE, unreadCount)
                    }
                    isRead = true
                }
                viewModel.isFreshPage = false
                if (messages.isNotEmpty()) {
                    // Only the first message is read to set the remove button, the checkbox and
                    // relatedItemId.
                    val firstItem = messages[0]
                    // show or hide remove button
                    if (firstItem.senderId != 0L && (
                            firstItem.internalMessageTypeId == 3 ||
                                firstItem.internalMessageTypeId == 7 ||
                                firstItem.internalMessageTypeId == 12 ||
                                firstItem.internalMessageTypeId == 19
                            )
                    ) tryCatch {
                        // Hidden when the first message has a nonzero sender and type 3, 7, 12 or
                        // 19; a sender of 0 with type 3 keeps it visible.
                        view?.findViewById<View>(R.id.remove)?.visibility = View.GONE
                    } else tryCatch {
                        view?.findViewById<View>(R.id.remove)?.visibility = View.VISIBLE
                    }
                    // show or hide CheckBox
                    if (firstItem.internalMessageTypeId == 3) {
                        if (firstItem.visibleToAll) {
                            tryCatch { showToAllCheckBox.visibility = View.VISIBLE }
                            tryCatch { showToAllCheckBox.isChecked = true }
                        } else {
                            if (userId != firstItem.senderId) {
                                tryCatch { showToAllCheckBox.visibility = View.VISIBLE }
                            }
                        }
                    }

                    // Read by both showProduct handlers; the menu is invalidated below so its
                    // visibility is recomputed.
                    relatedItemId = firstItem.relatedIdItem

                    // swap data in adapter
                    adapter.swapData(messages)
                }
                activity?.invalidateOptionsMenu()
            }
        )

        // After a successful send the text and queued images are cleared before the reload, so a
        // second tap cannot resend them.
        viewModel.replyMessage.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess = {
                messageEditText.setText("")
                this.showToast(R.string.message_sent_successfully)
                viewModel.removeAllImagesFromUpload()
                viewModel.getListMessages(messageId)
            }
        )

        // Reports the removed id under request code 5000 and the "id" extra to the target
        // fragment, then leaves this screen.
        viewModel.removeMessage.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess = {
                this.showToast(R.string.message_removed)

                val resultIntent = Intent()
                resultIntent.putExtra("id", messageId)
                targetFragment?.onActivityResult(5000, Activity.RESULT_OK, resultIntent)
                pop()
            }
        )

        // The upload list is observed directly, with no loading or error states.
        viewModel.uploadImages.observe(this) {
            uploadImageAdapter.swapData(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_DEFAULT -> {
                    // The preview fragment returns the index of the image to drop; data is assumed
                    // present on RESULT_OK, and a missing index removes position 0.
                    val position = data!!.getIntExtra("position", 0)
                    viewModel.removeImageFromUpload(position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isRead = it.getBoolean("isReadMessage", true)
            messageId = it.getLong("id_message", 0)
            title = if (it.containsKey("title")) {
                // The fixed reply prefix is removed from every part of the title; without a title
                // key the received_message text is used.
                it.getString("title", getString(R.string.received_message)).replace("پاسخ: ", "")
            } else {
                getString(R.string.received_message)
            }
        }
        // Without arguments messageId stays 0 and that id is requested.
        viewModel.getListMessages(messageId)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        titleString = title
        messageEditText = rootView.findViewById(R.id.edtMessage)
        showToAllCheckBox = rootView.findViewById(R.id.chkShowToAll)

        val descriptionItemView = rootView.findViewById<DescriptionItemView>(R.id.desc)
        descriptionItemView.fragmentManager = parentFragmentManager

        adapter = MessageThreadAdapter(userId)
        // stackFromEnd fills the list from the bottom, so its last items stay in view.
        val layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        rootView.findViewById<RecyclerView>(R.id.rclMessageThread).layoutManager = layoutManager
        rootView.findViewById<RecyclerView>(R.id.rclMessageThread).adapter = adapter

        rootView.findViewById<RecyclerView>(R.id.rclImages).adapter = uploadImageAdapter
        // Tapping a queued image opens a preview under REQUEST_CODE_DEFAULT; its result is handled
        // in onActivityResult, which removes that image.
        uploadImageAdapter.setOnItemClickListener { position, uri ->
            push(
                fragment = PhotoPreviewFragment.newInstance(position, uri),
                requestCode = REQUEST_CODE_DEFAULT
            )
        }

        rootView.findViewById<ImageButton>(R.id.btnImage).setOnClickListener {
            pickImage()
        }

        rootView.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {
            // Each queued image is converted with uploadImageBody; when the upload list has no
            // value the images field is null.
            viewModel.replyMessage(InboxModel.BodyReply(
                false, messageId,
                messageEditText.text.toString(),
                showToAllCheckBox.isChecked, viewModel.uploadImages.value?.map { uploadImageBody(requireContext(), it) }
            ))
        }

        adapter.onImageClickListener = { position, urls ->
            push(ProductImagesFragment.newInstance(ArrayList(urls), position))
        }

        // The userId parameter shadows the fragment's own userId inside this lambda.
        adapter.onAvatarClick = { userId, username ->
            push(InfoProfileFragment.newInstance(userId, username, true))
        }
    }

    /**
     * Each picked image goes to the view model, whose uploadImages change refills
     * uploadImageAdapter through the observer.
     */
    private fun pickImage() =
        ImagePickerBottomSheet.newInstance().apply { listener = { viewModel.addImageForUpload(it) } }.show(this)

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item uses a custom action view, so its clicks arrive here and not through
        // onOptionsItemSelected.
        menu.findItem(R.id.showProduct)?.let { item ->
            (item.actionView as FrameLayout).setOnClickListener {
                push(ProductDetailsFragment.newInstance(relatedItemId))
            }
        }
        super.onPrepareOptionsMenu(menu)
        if (menu.findItem(R.id.showProduct) != null) {
            // Shown only while relatedItemId is nonzero; this runs again after each load calls
            // invalidateOptionsMenu.
            menu.findItem(R.id.showProduct).isVisible = relatedItemId != 0L
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.showProduct -> {
                push(ProductDetailsFragment.newInstance(relatedItemId))
            }
            R.id.remove -> {
                // Asks for confirmation first; the positive button sends a removal for just this
                // thread's id, and the removeMessage observer handles the outcome.
                AlertDialog.Builder()
                    .setTitle(getString(R.string.remove_message))
                    .setMessage(getString(R.string.question_remove_message))
                    .setPositiveButton { _, dialog ->
                        viewModel.removeMessage(
                            InboxModel.BodyRemoveMsg(
                                false,
                                listOf(messageId)
                            )
                        ); dialog.dismiss()
                    }
                    .build()
                    .show(this)
            }
        }
        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Set before reloading so the observer shows the normal loader instead of the dialog.
        viewModel.isFreshPage = true
        viewModel.getListMessages(messageId)
    }

    companion object {

        /**
         * The bundle keys must match those read in onCreate; isRead defaults to true, which leaves
         * the unread badge alone.
         */
        fun newInstance(messageId: Long, toolbarTitle: String, isRead: Boolean = true): MessageThreadFragment {
            return MessageThreadFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("isReadMessage", isRead)
                bundle.putLong("id_message", messageId)
                bundle.putString("title", toolbarTitle)
                arguments = bundle
            }
        }
    }
}
