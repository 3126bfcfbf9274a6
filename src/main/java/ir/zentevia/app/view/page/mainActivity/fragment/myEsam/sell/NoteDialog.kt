/*
 * Handles adding, editing or removing a note tied to an auction or fixed-price item, working
 * through a SellVM view model and reporting back to the parent fragment. newInstance packs the
 * arguments, onCreate reads them and binds the parent as listener, and onCreateView registers the
 * observers before it sends any request. A noteId of zero means add mode, while a non-zero noteId
 * loads the existing text and shows the remove link. The dialog closes itself only after a
 * successful update or removal response, and then passes the stored position to the listener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.UpdateNoteBody
import ir.zentevia.app.repository.SellRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.SellVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView

class NoteDialog : BaseDialog() {
    /**
     * The title is resolved from titleRes on every read, and onCreate may replace titleRes with
     * the ARG_TITLE argument.
     */
    override val title: String get() = getString(titleRes)

    private var titleRes: Int = R.string.add_note

    private lateinit var listener: INoteDialog
    private var noteId = 0L
    private var auctionOrFixPriceId = 0L
    private var position = 0

    private lateinit var viewModel: SellVM

    private lateinit var edtDesc: EsEditText

    override val positiveButtonTitle: Int
        get() = R.string.register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the dialog's parent fragment is null or does not implement
        // INoteDialog.
        listener = parentFragment as INoteDialog

        val repo = SellRepo(getAccessToken())
        val factory = BulkVMFactory(SellVM::class.java, repo)
        viewModel = ViewModelProvider(this, factory)[SellVM::class.java]

        // Any missing key falls back to 0, and a 0 for ARG_ID selects add mode.
        arguments?.apply {
            titleRes = getInt(ARG_TITLE, R.string.add_note)
            noteId = getLong(ARG_ID)
            auctionOrFixPriceId = getLong(ARG_AUCTION_OR_FIX_PRICE_ID)
            position = getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtDesc = rootView.findViewById(R.id.edtDesc)

        // Fills the text field with the loaded note's desc. A response without data leaves the
        // field unchanged.
        viewModel.note.observeResponse(this, true) { response ->
            response.data?.apply {
                rootView.findViewById<EsEditText>(R.id.edtDesc).setText(desc)
            }
        }

        viewModel.updateNote.observeResponse(this, false) {
            // noteId picks the message: 0 shows the added toast, and any other value shows the
            // edited toast.
            if (noteId == 0L) showToast(R.string.note_added)
            else showToast(R.string.note_edited)
            listener.onDialogUpdate(this::class.java.simpleName, position)
            dismiss()
        }

        viewModel.removeNote.observeResponse(this, false) {
            showToast(R.string.note_removed)
            listener.onDeleteNote(position)
            dismiss()
        }

        // The note is fetched and removed by auctionOrFixPriceId, not by noteId. noteId only acts
        // as the switch between add and edit.
        if (noteId != 0L) {
            viewModel.note(auctionOrFixPriceId)
            rootView.findViewById<EsTextView>(R.id.txtRemoveNote).apply {
                visibility = View.VISIBLE
            }
        }
        // The click handler is attached in both modes, but the code only makes the link visible
        // when noteId is non-zero.
        rootView.findViewById<EsTextView>(R.id.txtRemoveNote).setOnClickListener {
            viewModel.removeNote(auctionOrFixPriceId)
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Empty input stops here with an error toast and the dialog stays open. Otherwise the text
        // is sent with auctionOrFixPriceId, and the dialog closes only when the update observer
        // fires.
        if (edtDesc.text.isNullOrEmpty()) {
            showToast(R.string.err_add_note)
        } else {
            viewModel.updateNote(UpdateNoteBody(auctionOrFixPriceId, edtDesc.stringText))
        }
    }

    override val layout: Int
        get() = R.layout.dialog_note

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ID = "id"
        private const val ARG_AUCTION_OR_FIX_PRICE_ID = "arg_auction_or_fix_price_id"
        private const val ARG_POSITION = "position"

        /**
         * title defaults to the add-note string resource. position is only stored and handed back
         * in the listener callbacks.
         */
        fun newInstance(
            title: Int = R.string.add_note,
            noteId: Long,
            auctionOrFixPriceId: Long,
            position: Int,
        ) = NoteDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE, title)
                putLong(ARG_ID, noteId)
                putLong(ARG_AUCTION_OR_FIX_PRICE_ID, auctionOrFixPriceId)
                putInt(ARG_POSITION, position)
            }
        }
    }

    /**
     * Parent fragments implement this to learn which list position had its note deleted. Updates
     * arrive through onDialogUpdate, which comes from IBaseDialog.
     */
    interface INoteDialog : BaseDialog.IBaseDialog {
        fun onDeleteNote(position: Int)
    }
}
