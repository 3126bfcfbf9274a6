/*
 * Shows a dialog for adding, editing or removing the note attached to one auction or fixed-price
 * item. It shares an activity-scoped NoteViewModel with its host. onCreate reads back the values
 * that newInstance stored. onCreateView observes the view model's three result streams, requests
 * the existing note when noteId is nonzero, and wires up the remove link. The positive button
 * sends the typed text. Each successful save or removal is reported to the parent fragment, which
 * must implement INoteDialog, and then closes the dialog.
 */
package ir.zentevia.presentation.note

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.note.entity.NoteModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class NoteDialog : BaseDialog(R.layout.dialog_note) {

    private var title: Int = R.string.add_note
    private var positiveButtonTitleRes: Int = R.string.register
    private lateinit var listener: INoteDialog
    private lateinit var edtDesc: EsEditText
    /**
     * Only compared against 0, where 0 means a new note; every view model call is keyed on
     * auctionOrFixPriceId instead.
     */
    private var noteId: Long = 0
    private var auctionOrFixPriceId: Long = 0
    /**
     * Not used here except to pass back unchanged to the listener.
     */
    private var position: Int = 0

    /**
     * Scoped to the host activity, so the same instance outlives this dialog and is shared with
     * other fragments of that activity.
     */
    private val viewModel: NoteViewModel by activityViewModels()

    companion object {
        fun newInstance(
            @StringRes title: Int = R.string.add_note,
            noteId: Long,
            auctionOrFixPriceId: Long,
            position: Int
        ):
                NoteDialog {
            val dialog = NoteDialog()
            // Values go into the arguments bundle so they survive fragment recreation; the keys
            // must match the ones read in onCreate.
            val args = Bundle()
            args.putInt("title", title)
            args.putLong("id", noteId)
            args.putLong("arg_auction_or_fix_price_id", auctionOrFixPriceId)
            args.putInt("position", position)
            dialog.arguments = args
            return dialog
        }
    }

    interface INoteDialog :
        BaseDialog.IBaseDialog {

        fun onDeleteNote(position: Int)

    }

    override val positiveButtonTitle: Int get() {
        return positiveButtonTitleRes
    }

    override val titleRes: Int? get() {
        return title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog has no parent fragment or the parent does not implement
        // INoteDialog.
        listener = parentFragment as INoteDialog
        arguments?.let {
            // Falls back to the add-note title when no title argument is present.
            title = it.getInt("title", R.string.add_note)
            noteId = it.getLong("id")
            auctionOrFixPriceId = it.getLong("arg_auction_or_fix_price_id")
            position = it.getInt("position")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        edtDesc = rootView.findViewById(R.id.edtDesc)

        // A load error shows the server message, or a connection error when the message is null or
        // empty, and closes the dialog.
        viewModel.noteItem.observeResult(
            this,
            onError = {
                if (it.message.isNullOrEmpty()) {
                    showToast(R.string.err_connection)
                } else
                    showToast(it.message)
                dismiss()
            },
            onSuccess = { note ->
                rootView.findViewById<EsEditText>(R.id.edtDesc)
                    .setText(note.desc)
            })

        viewModel.updateNote.observeResult(
            this,
            onSuccess = {
                if (noteId == 0L) {
                    showToast(R.string.note_added)
                } else showToast(R.string.note_edited)
                listener.onDialogUpdate(this::class.java.simpleName, position)
                dismiss()
            })

        viewModel.removeNote.observeResult(
            this,
            onSuccess = {
                showToast(R.string.note_removed)
                listener.onDeleteNote(position)
                dismiss()
            }
        )

        // An existing note is loaded for editing and can be removed
        if (noteId != 0L) {
            // Loads the note by auctionOrFixPriceId, not by noteId.
            viewModel.getItemNote(auctionOrFixPriceId)
            rootView.findViewById<EsTextView>(R.id.txtRemoveNote).visibility = View.VISIBLE
        }

        // The click handler is always attached, but the remove link is only made visible above for
        // existing notes.
        rootView.findViewById<EsTextView>(R.id.txtRemoveNote)
            .setOnClickListener {
                viewModel.removeItemNote(auctionOrFixPriceId)
            }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Empty or null text shows an error toast and sends no request.
        if (edtDesc.text.isNullOrEmpty()) {
            showToast(R.string.err_add_note)
        } else
            viewModel.updateItemNote(
                NoteModel.Body(
                    auctionOrFixPriceId,
                    edtDesc.stringText
                )
            )
    }

}
