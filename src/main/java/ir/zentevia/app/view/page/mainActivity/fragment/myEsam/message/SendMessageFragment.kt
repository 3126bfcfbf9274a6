/*
 * Composes and sends a message with optional image attachments, optionally prefilled as an inquiry
 * about a product. newInstance packs the receiver username into the arguments, plus the product
 * name and id when both are given; onCreate reads them back and builds the view model, and
 * onCreateView binds the fields and prefills the text. Picked image paths are kept in the view
 * model's uploadImages list, and an observer copies that list into the adapter. A preview screen
 * that returns request code 1000 removes one image by position. On send, the inputs are checked,
 * each image path becomes a base64 body, and success shows a toast and pops this screen.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.body.MessageUploadImageBody
import ir.zentevia.app.model.body.SendMessageBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.SendMessageRepo
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.makeScrollable
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ImagePickerBottomSheet
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread.MessageUploadImageAdapter
import ir.zentevia.app.viewModel.SendMessageVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText

class SendMessageFragment : MainActivityBaseFragment() {

    override var titleRes: Int? = R.string.send_message
    private var receiverUsername = ""
    private var productName = ""
    private var productId: Long = 0
    private val imageAdapter = MessageUploadImageAdapter()

    companion object {
        fun newInstance(
            username: String? = null,
            productName: String? = null,
            productId: Long? = null
        ): SendMessageFragment {
            val fragment = SendMessageFragment()
            val args = Bundle()
            args.putString("username", username)
            // The product name and id are stored together or not at all, so the containsKey check
            // in onCreate finds both keys or neither.
            if (!productName.isNullOrEmpty() && productId != null) {
                args.putString("product_name", productName)
                args.putLong("product_id", productId)
            }
            fragment.arguments = args
            return fragment
        }


    }


    private lateinit var viewModel: SendMessageVM

    lateinit var edtUsername: EsEditText
    lateinit var edtSubject: EsEditText
    lateinit var edtMessage: EsEditText
    lateinit var btnSend: ImageButton

    override val layout: Int get() = R.layout.fragment_send_message

    override fun removeBottomNavigation(): Boolean = true


    /**
     * Only the first blank field is reported, in the order username, subject, message, and nothing
     * is sent while any of them is blank.
     */
    private fun sendMessage() {
        val username = edtUsername.getStringText()
        val subject = edtSubject.getStringText()
        val message = edtMessage.getStringText()

        // Validate the inputs
        if (username.isBlank()) {
            showToast(R.string.err_receiver_username)
            return
        } else if (subject.isBlank()) {
            showToast(R.string.err_message_subject)
            return
        } else if (message.isBlank()) {
            showToast(R.string.err_message_desc)
            return
        }


        val imageList = mutableListOf<MessageUploadImageBody>()
        viewModel.uploadImages.value?.forEach {
            // The image name is the text after the last slash: "/a/b/c.jpg" gives "c.jpg", and a
            // path with no slash gives the whole string.
            val imageName = it.split("/").last()
            // context!! throws if the fragment is not attached when the user sends.
            val bitmap = ImageUtility.createBitmapFromPath(context = context!!, imagePath = it)
            val imageString = ImageUtility.convertBitmapToBase64(bitmap)
            imageList.add(MessageUploadImageBody(imageName, imageString))
        }


        // The body holds only text, so the images go to the view model as a separate list.
        val body = SendMessageBody(
            username = username,
            title = subject,
            message = message
        )
        viewModel.sendMessage(body, imageList)
    }

    override fun observeObservers() {
        super.observeObservers()
        viewModel.apply {
            // While the request runs, a loading dialog is shown. On success, the user sees a toast
            // and this screen is popped.
            sendMessage.observeResponse(this@SendMessageFragment, showDialog = ResponseLoading.DIALOG) {
                showToast(R.string.message_sent_successfully)
                pop()
            }
            // Each change to uploadImages replaces the adapter's data, so removals made through
            // the view model show up in the list.
            uploadImages.observe(this@SendMessageFragment, Observer {
                imageAdapter.swapData(it)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1000 matches the request code passed to push for the photo preview. If no
        // "position" extra is returned, the first image is removed.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val deletePos = data!!.getIntExtra("position", 0)
            viewModel.removeImageFromUpload(deletePos)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing username leaves the receiver field empty.
            receiverUsername = it.getString("username", "")
            if (it.containsKey("product_name")) {
                productName = it.getString("product_name", "")
                productId = it.getLong("product_id", 0)
            }
        }
        val vmFactory = BulkVMFactory(
            clazz = SendMessageVM::class.java,
            repo = SendMessageRepo(getAccessToken())
        )
        viewModel = ViewModelProvider(this, vmFactory).get(SendMessageVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)
        edtSubject = rootView.findViewById(R.id.edtSubject)
        edtMessage = rootView.findViewById(R.id.edtMessage)
        btnSend = rootView.findViewById(R.id.btnSend)

        edtSubject.makeScrollable()
        edtMessage.makeScrollable()

        edtUsername.setText(receiverUsername)
        // The second message argument is the product id. The third is the name with spaces turned
        // into hyphens, so "Red Shoe" becomes "Red-Shoe".
        if (productName.isNotBlank()) {
            edtSubject.setText(
                String.format(
                    getString(R.string.product_inquery_subject),
                    productName
                )
            )
            edtMessage.setText(
                String.format(
                    getString(R.string.product_inquery_message),
                    productName,
                    productId,
                    productName.replace(" ".toRegex(), "-")
                )
            )
        }
        rootView.findViewById<RecyclerView>(R.id.rclImages).apply {
            adapter = imageAdapter
        }

        imageAdapter.setOnItemClickListener { position, uri ->
            push(MessagePhotoPreviewFragment.newInstance(position,uri), requestCode = 1000)
        }

        rootView.findViewById<ImageButton>(R.id.btnImage).setOnClickListener {
            val imagePicker: ImagePickerBottomSheet = ImagePickerBottomSheet.newInstance()
            // The count is checked before the picker opens, so the picker cannot be opened once
            // three or more images are listed.
            if(imageAdapter.items.size >= 3){
                showToast(R.string.err_max_image_is_three)
                return@setOnClickListener
            }
            imagePicker.setListener { path ->
                viewModel.addImageForUpload(path)
                imageAdapter.addImage(path)
            }
            imagePicker.show(this)
        }

        btnSend.setOnClickListener {
            // The keyboard is hidden before validation, so any error toast is not covered by it.
            hideKeyboard()
            sendMessage()
        }
    }
}
