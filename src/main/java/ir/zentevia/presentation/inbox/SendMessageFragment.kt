/*
 * Lets the user write a message to a receiver, optionally prefilled as a product inquiry, and
 * sends it through the activity-scoped InboxViewModel. newInstance packs the receiver and product
 * into arguments, onCreate copies them into fields, and onCreateView writes those fields into the
 * editors, so the prefill relies on onCreate having run first. Tapping an image thumbnail opens a
 * photo preview under request code 1000, and its result removes that position from the view
 * model's upload list. A successful send shows a toast and pops the screen.
 */
package ir.zentevia.presentation.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.image.PhotoPreviewFragment
import ir.zentevia.presentation.inbox.adapter.MessageUploadImageAdapter
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.extensions.makeScrollable
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.CategoryClickListener
import unnamed.DialogClickListener
import unnamed.HistoryChangeObserver

class SendMessageFragment : MainFragment() {

    /**
     * Scoped to the activity, so the same InboxViewModel instance outlives this fragment and is
     * shared with other fragments of that activity.
     */
    val viewModel: InboxViewModel by activityViewModels()
    lateinit var edtUsername: EsEditText
    lateinit var edtSubject: EsEditText
    lateinit var edtMessage: EsEditText
    lateinit var btnSend: ImageButton
    private var receiverUsername: String = ""
    private var productName: String = ""
    /**
     * Only meaningful when productName is set; the two are stored and read as a pair.
     */
    private var productId = 0L
    private val imageAdapter = MessageUploadImageAdapter()

    override val removeBottomNavigation: Boolean = true
    override val layout: Int
        get() = R.layout.fragment_send_message
    override var titleRes: Int? = R.string.send_message

    override fun observeObservers() {
        super.observeObservers()
        // The success callback toasts and pops this fragment, ending the compose flow.
        viewModel.sendMessage.observeResult(this, LoadingType.DIALOG, success = {
            showToast(R.string.message_sent_successfully)
            pop()
        })
        viewModel.uploadImages.observe(this, HistoryChangeObserver(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo preview returns the position of the image to drop from the upload list
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A missing position extra falls back to 0, which would remove the first image.
            val position = data!!.getIntExtra("position", 0)
            viewModel.removeImageFromUpload(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default also covers a null username, since newInstance may store null under this
            // key.
            receiverUsername = it.getString("username", "")
            // The product id is read only when the name key exists, because newInstance writes the
            // two together or not at all.
            if (it.containsKey("product_name")) {
                productName = it.getString("product_name", "")
                productId = it.getLong("product_id", 0L)
            }
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        edtUsername = rootView.findViewById(R.id.edtUsername)
        edtSubject = rootView.findViewById(R.id.edtSubject)
        edtMessage = rootView.findViewById(R.id.edtMessage)
        btnSend = rootView.findViewById(R.id.btnSend)

        edtSubject.makeScrollable(R.id.edtMessage)
        edtMessage.makeScrollable(R.id.edtMessage)

        edtUsername.setText(receiverUsername)
        // A name of only spaces passes newInstance's isNullOrEmpty check but is not blank-free, so
        // no inquiry text is prefilled, e.g. "  " yields empty subject and message.
        if (productName.isNotBlank()) {
            edtSubject.setText(getString(R.string.product_inquery_subject).format(productName))
            edtMessage.setText(
                getString(R.string.product_inquery_message)
                    .format(productName, productId, " $productName-")
            )
        }
        rootView.findViewById<RecyclerView>(R.id.rclImages).adapter = imageAdapter

        // Request code 1000 must match the check in onActivityResult for the removal to happen.
        imageAdapter.setOnItemClickListener { position, uri ->
            push(PhotoPreviewFragment.newInstance(position, uri),
                requestCode = 1000
            )
        }
        rootView.findViewById<ImageButton>(R.id.btnImage).setOnClickListener(CategoryClickListener(this, 10))
        btnSend.setOnClickListener(DialogClickListener(this, 9))
    }

    companion object {
        fun newInstance(
            receiverUsername: String? = null,
            productName: String? = null,
            productId: Long? = null,
        ): SendMessageFragment {
            val fragment = SendMessageFragment()
            val args = Bundle()
            args.putString("username", receiverUsername)
            // Both values are required, e.g. a name with a null id stores neither, so the fragment
            // opens without product text.
            if (productName.isNullOrEmpty().not() && productId != null) {
                args.putString("product_name", productName)
                args.putLong("product_id", productId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
