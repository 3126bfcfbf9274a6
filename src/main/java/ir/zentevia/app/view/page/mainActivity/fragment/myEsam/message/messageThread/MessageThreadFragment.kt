/*
 * Shows one message thread and lets the user reply to it or remove it. onCreate reads the message
 * id and title from the arguments and builds a MessageThreadVM; onCreateView wires the views and
 * requests the thread. Each thread response fills the list adapter and sets the reply bar, the
 * show-to-all checkbox and the product menu item. A reply sends the text plus every pending image,
 * encoded as base64, and a successful reply clears the input and reloads the thread. Removal
 * reports the id to the target fragment and pops this screen, while the pending images flow from
 * viewModel.uploadImages into imageAdapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.MyEsamMessageRemoveBody
import ir.zentevia.app.model.body.ReplyMessageBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.MessageThreadRepo
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.ARG_MESSAGE_ID
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.MessagePhotoPreviewFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductImagesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment
import ir.zentevia.app.viewModel.MessageThreadVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsCheckBox
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class MessageThreadFragment : MainActivityBaseFragment() {

    private lateinit var edtMessage: EsEditText
    lateinit var viewModel: MessageThreadVM

    /**
     * Stays 0 when the arguments carry no ARG_MESSAGE_ID, and that 0 is then sent in every load,
     * reply and removal.
     */
    private var messageId: Long = 0

    private lateinit var adapter: MessageThreadAdapter
    val imageAdapter = MessageUploadImageAdapter()

    private lateinit var chkShowToAll: EsCheckBox
    /**
     * Taken from the first thread item's relatedIdItem; while it is 0, onPrepareOptionsMenu hides
     * the showProduct item.
     */
    var productId: Long = 0
    private var toolbarTitle: String = ""

    override fun observeObservers() {

        val rootView = rootView

        viewModel.messageThread.observeResponse(
            this,
            loading = {
                if (viewModel.isFreshPage)
                    showLoading(ResponseLoading.OPAQUE)
                else
                    showLoading(ResponseLoading.DIALOG)
            },
            onSuccess = {
                viewModel.isFreshPage = false
                it.data!!.apply {
                    // Only the first item of the response sets the reply bar, checkbox and
                    // productId. An empty list leaves them unchanged but still refreshes the menu
                    // and empties the adapter.
                    if (this.isNotEmpty()) {
                        val item = this[0]
                        // The reply bar is shown only for a nonzero sender whose type is 3, 7, 12
                        // or 19. For example, senderId 42 with type 7 shows it, while senderId 0
                        // hides it whatever the type.
                        if (item.senderId != 0.toLong() && (item.internalMessageTypeId == 3 || item.internalMessageTypeId == 7 || item.internalMessageTypeId == 12 || item.internalMessageTypeId == 19))
                            rootView.findViewById<LinearLayout>(R.id.lneMessage).visibility = View.VISIBLE
                        else
                            rootView.findViewById<LinearLayout>(R.id.lneMessage).visibility = View.GONE

                        // For type 3, a thread already visible to all shows the note and hides the
                        // checkbox; otherwise the checkbox is shown only when the current user is
                        // not the sender. No branch hides these views again, so they keep their
                        // layout or earlier state.
                        if (item.internalMessageTypeId == 3){
                            if (item.visibleToAll){
                                rootView.findViewById<EsTextView>(R.id.txtNote).visibility = View.VISIBLE
                                rootView.findViewById<EsCheckBox>(R.id.chkShowToAll).visibility = View.GONE
                            }else if (userId != item.senderId){
                                rootView.findViewById<EsCheckBox>(R.id.chkShowToAll).visibility = View.VISIBLE
                            }
                        }

                        productId = item.relatedIdItem
                    }

                    // Makes onPrepareOptionsMenu run again, so the product item's visibility
                    // follows the new productId.
                    activity?.invalidateOptionsMenu()
                    adapter.swapData(this.toList())


                }
            })

        // After a successful reply, the input and pending images are cleared before the thread is
        // fetched again, so the new message appears in the list.
        viewModel.reply.observeResponse(
            this,
            ResponseLoading.DIALOG,
            onSuccess = {
                edtMessage.setText("")
                showToast(R.string.message_sent_successfully)
                viewModel.removeAllImagesFromUpload()
                viewModel.messageThread(messageId)
            }
        )

        viewModel.removeMessage.observeResponse(
            this,
            ResponseLoading.DIALOG,
            onSuccess = {
                showToast(R.string.message_removed)

                val intent = Intent()
                intent.putExtra("id", messageId)
                // 5000: request code the message list uses for this thread
                targetFragment?.onActivityResult(5000, Activity.RESULT_OK, intent)
                this.pop()
            }
        )

        // A plain observe with no loading state; every change to the pending image paths is
        // redrawn in the upload strip.
        viewModel.uploadImages.observe(this, Observer {
            imageAdapter.swapData(it)
        })
    }

    override val layout: Int get() = R.layout.fragment_message_thread

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: result of the photo preview, asking to drop the previewed image
        if (resultCode == Activity.RESULT_OK && requestCode == 1000){
            // A missing "position" extra falls back to index 0. This code expects data to be
            // non-null whenever the preview returns RESULT_OK.
            val pos = data!!.getIntExtra("position", 0)
            viewModel.removeImageFromUpload(pos)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            messageId = getLong(ARG_MESSAGE_ID, 0)
            toolbarTitle = if (this.containsKey("title"))
                // The title loses a fixed prefix; if the "title" key exists with a null value, the
                // received-message string is used instead.
                getString("title", getString(R.string.received_message)).replace("پاسخ: ", "")
            else
                getString(R.string.received_message)
        }

        // Created in onCreate, before onCreateView and observeObservers use it. It is scoped to
        // this fragment, and its repository is built with the current access token.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(MessageThreadVM::class.java, MessageThreadRepo(accessToken)))[MessageThreadVM::class.java]
    }

    override var addSwipeRefresh: Boolean = true

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        setTitle(toolbarTitle)

        edtMessage = rootView.findViewById(R.id.edtMessage)
        chkShowToAll = rootView.findViewById(R.id.chkShowToAll)
        rootView.findViewById<MyEsamDescriptionView>(R.id.desc).setFragmentManager(parentFragmentManager)

        adapter = MessageThreadAdapter(userId)
        rootView.findViewById<RecyclerView>(R.id.rclMessageThread).adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.rclImages).adapter = imageAdapter
        imageAdapter.setOnItemClickListener { pos, item ->
            push(MessagePhotoPreviewFragment.newInstance(pos, item), requestCode = 1000)
        }
        rootView.findViewById<ImageButton>(R.id.btnImage).setOnClickListener(ImageClickListener(this))

        rootView.findViewById<ImageButton>(R.id.btnSend).setOnClickListener {
            // An empty text blocks sending, even when images are attached.
            if (edtMessage.text.isNullOrEmpty())
                showToast(R.string.err_message_desc)
            else {
                val body = ReplyMessageBody(true, messageId, edtMessage.stringText, chkShowToAll.isChecked)
                val uploadedImages = arrayListOf<MessageUploadImageBody>()
                viewModel.uploadImages.value?.forEach {
                    val splitPath = it.split("/")
                    // The upload name is the last segment after '/'. For example,
                    // "/sdcard/Pictures/a.jpg" gives "a.jpg", and a path with no '/' is used
                    // whole.
                    val name = splitPath[splitPath.size - 1]
                    // Each image is decoded from its path and re-encoded to base64 on the click
                    // thread before the request is made.
                    uploadedImages.add(MessageUploadImageBody(name, ImageUtility.convertBitmapToBase64(ImageUtility.createBitmapFromPath(context!!, it))))
                }
                viewModel.reply(body, uploadedImages)
            }
        }

        // Clicking an image inside a message opens the full image pager at that position, with a
        // copy of the message's image list.
        adapter.onImageClickListener = { pos, items ->
            push(ProductImagesFragment.newInstance(ArrayList(items), pos))
        }

        adapter.onAvatarClick = { userId, userName ->
            push(SellerInfoFragment.newInstance(userId, userName))
        }

        // First load of the thread; its response comes through the observers registered in
        // observeObservers.
        viewModel.messageThread(messageId)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.remove -> {
                val dialog = ConfirmDialog.newInstance(getString(R.string.remove_message), getString(R.string.question_remove_message))
                dialog.setOnYesClick { _, dialog ->
                    viewModel.removeMessage(MyEsamMessageRemoveBody(false, messageId), -100)
                    dialog.dismiss()
                }

                dialog.show(this)
            }
            R.id.showProduct -> {
                push(ProductItemDetailFragment.newInstance(productId))
            }
        }

        // Calls super even after handling remove or showProduct, so the base class still sees
        // every selection.
        return super.onOptionsItemSelected(item)
    }

    override val loginToolbarMenu: Int?
        get() = R.menu.message_thread_menu


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The showProduct item uses a custom action view, and clicks on an action view do not
        // reach onOptionsItemSelected, so the same navigation is attached to it directly.
        menu.findItem(R.id.showProduct)?.apply {
            (actionView as FrameLayout).setOnClickListener {
                push(ProductItemDetailFragment.newInstance(productId))
            }
        }

        super.onPrepareOptionsMenu(menu)
        if (menu.findItem(R.id.showProduct) != null) {
            val product = menu.findItem(R.id.showProduct)
            // The item is shown only once a thread response has set a nonzero productId.
            product.isVisible = productId != 0.toLong()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Setting the flag back makes the reload show the opaque loader, just as on the first
        // load.
        viewModel.isFreshPage = true
        viewModel.messageThread(messageId)
    }

    override fun removeBottomNavigation(): Boolean = true

    companion object {

        /**
         * Puts the id under ARG_MESSAGE_ID and the title under "title", the keys onCreate reads.
         */
        fun newInstance(messageId: Long, toolbarTitle: String): MessageThreadFragment {

            val args = Bundle()
            args.putLong(ARG_MESSAGE_ID, messageId)
            args.putString("title", toolbarTitle)
            val fragment = MessageThreadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
