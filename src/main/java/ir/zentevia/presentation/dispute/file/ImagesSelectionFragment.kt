/*
 * Lets the user choose one image for a dispute and upload it. The button opens
 * ImagePickerBottomSheet, and the chosen path is read into a bitmap and encoded as Base64. The
 * encoded image is sent with the dispute id and the file name. DisputeViewModel is scoped to the
 * activity, so the upload result and the reloaded photo list are shared with the other dispute
 * screens. On success this page shows a toast, requests the reload and pops itself.
 */
package ir.zentevia.presentation.dispute.file

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.DisputeViewModel
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

/**
 * Picks an image and sends it to the dispute's files (DisputeFileFragment's "send new image");
 * after the upload it goes back.
 */
class ImagesSelectionFragment : MainFragment() {

    private val viewModel: DisputeViewModel by activityViewModels()
    private var disputeId = 0L

    override var titleRes: Int? = R.string.transmission_images
    override val layout: Int get() = R.layout.fragment_images_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispute id comes from the "id" argument set by newInstance, and is 0 when it is
        // missing.
        disputeId = arguments?.getLong("id") ?: 0L
    }

    override fun observeObservers() {
        super.observeObservers()
        viewModel.sendPic.observeResult(this, LoadingType.DIALOG) {
            showToast(R.string.image_successfully_sent)
            // The shared list of the dispute's photos reloads, so the photos page shows the new one
            viewModel.getListDisputePics(disputeId)
            // The reload is requested before pop, so the shared view model is already fetching the
            // new list when this page leaves.
            pop()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<EsButton>(R.id.btnSendNewImage).setOnClickListener {
            ImagePickerBottomSheet.newInstance().apply {
                // The file name is everything after the last slash: "/a/b/photo.jpg" gives
                // "photo.jpg". With no slash, lastIndexOf returns -1, so substring(0) keeps the
                // whole path.
                listener = { path ->
                    val bitmap = ImageUtility.createBitmapFromPath(this@ImagesSelectionFragment.requireContext(), path)
                    viewModel.sendPic(
                        DisputeModel.BodyPic(disputeId, path.substring(path.lastIndexOf("/") + 1), ImageUtility.convertBitmapToBase64(bitmap))
                    )
                }
            }.show(this)
        }
    }

    companion object {
        fun newInstance(disputeId: Long) = ImagesSelectionFragment().apply { arguments = bundleOf("id" to disputeId) }
    }
}
