/*
 * Shows the images attached to one dispute in a grid and lets the user upload another while the
 * dispute's status is 0. newInstance stores the dispute id and status in the arguments, onCreate
 * reads them back and builds the view model, and onCreateView wires up the grid, the tap-to-view
 * action and the upload button, then requests the file list. Results arrive through the observers
 * set up in observeObservers. A file list fills the adapter or shows the empty frame, and a
 * finished upload shows a toast and calls onRefresh, which loads the list again.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeFile

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.DisputeSendPhotoBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.DisputeRepo
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ImagePickerBottomSheet
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductImagesFragment
import ir.zentevia.app.viewModel.DisputeVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.utils.ColumnUtils

import java.util.ArrayList

class DisputeFileFragment : MainActivityBaseFragment() {

    override var titleRes: Int? = R.string.transmission_images
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var disputeId: Long = 0
    private var status: Int = 0
    private lateinit var adapter: DisputeFileAdapter
    override var addSwipeRefresh: Boolean = true
    private lateinit var viewModel: DisputeVM

    companion object {
        fun newInstance(disputeId: Long, status: Int): DisputeFileFragment {
            val f = DisputeFileFragment()
            val bundle = Bundle()
            // The keys "id" and "status" must match the ones onCreate reads.
            bundle.putLong("id", disputeId)
            bundle.putInt("status", status)
            f.arguments = bundle
            return f
        }
    }

    override fun observeObservers() {
        // Without a root view there is nothing to update, so no observers are attached.
        val rootView = rootView ?: return

        viewModel.files.observeResponse(this,
            onSuccess = {
                val data = it.data!!
                if (data.isEmpty()) {
                    // For an empty list this returns before swapData, so the adapter keeps
                    // whatever items it held before.
                    rootView.findViewById<FrameLayout>(R.id.frmNoResult).visibility = View.VISIBLE
                    return@observeResponse
                } else
                    rootView.findViewById<FrameLayout>(R.id.frmNoResult).visibility = View.GONE

                adapter.swapData(data.toMutableList())

            })

        // When an upload succeeds, onRefresh fetches the list again so the new image appears in
        // the grid.
        viewModel.sendPhoto
            .observeResponse(
                this,
                ResponseLoading.DIALOG,
                onSuccess = {
                    showToast(R.string.image_successfully_sent)
                    onRefresh()
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With null arguments, disputeId and status keep their default of 0.
        if (arguments != null) {
            disputeId = requireArguments().getLong("id")
            status = requireArguments().getInt("status")
        }

        // The factory builds DisputeVM around a DisputeRepo that holds the current access token.
        // The provider keeps that instance for this fragment.
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(
                DisputeVM::class.java,
                DisputeRepo(getAccessToken())
            )
        )[DisputeVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        adapter = DisputeFileAdapter(disputeId)
        // number of grid columns that fit items 150 wide
        val spanCount = ColumnUtils.calculateColumnCount(150, context!!)

        val manager = GridLayoutManager(context, spanCount)
        rootView.findViewById<RecyclerView>(R.id.rclDisputeFile).layoutManager = manager
        rootView.findViewById<RecyclerView>(R.id.rclDisputeFile).adapter = adapter
        // The viewer gets a list holding only the tapped image's URL, opened at index 0.
        adapter.setOnItemClickListener { pos, item ->
            val list = ArrayList<String>()
            list.add(UrlUtility.getDisputeImage(disputeId, item.fileName))
            push(
                ProductImagesFragment.newInstance(
                    list,
                    0
                )
            )
        }


        // Uploading is offered only while status is 0. Any other status hides the button.
        rootView.findViewById<EsButton>(R.id.btnSendNewImage).visibility =
            if (status == 0) View.VISIBLE else View.GONE

        rootView.findViewById<EsButton>(R.id.btnSendNewImage).setOnClickListener {
            val sheet = ImagePickerBottomSheet.newInstance()
            sheet.setListener{

                // The picked file path is decoded to a bitmap, encoded as Base64 and sent with the
                // file name and dispute id.
                val bmp = ImageUtility.createBitmapFromPath(sheet.context, it)
                // Keeps everything after the last "/": "/storage/a.jpg" gives "a.jpg". A
                // path with no "/" gives lastIndexOf -1, so the whole string is kept.
                val imageName = it.substring(it.lastIndexOf("/") + 1)
                val base64 = ImageUtility.convertBitmapToBase64(bmp)
                val body = DisputeSendPhotoBody(disputeId, imageName, base64)

                viewModel.sendPhoto(body)
            }
            sheet.show(this)
        }

        // First load of the dispute's files. Later reloads go through onRefresh.
        viewModel.files(disputeId)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads using the same disputeId that was read in onCreate.
        viewModel.files(disputeId)
    }

    /**
     * This layout must contain rclDisputeFile, frmNoResult and btnSendNewImage, which the code
     * above looks up.
     */
    override val layout: Int
        get() = R.layout.fragment_dispute_file
}
