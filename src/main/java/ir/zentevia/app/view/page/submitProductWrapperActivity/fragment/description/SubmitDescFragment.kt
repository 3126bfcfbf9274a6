/*
 * Edits a product description as HTML in a rich text editor and returns it to the fragment that
 * opened it. The description arrives in the arguments and is loaded into the editor once the view
 * exists, and toolbar buttons open ColorPickerDialog or InsertLinkDialog, whose callbacks write
 * into the same editor. The register menu item sends the editor's HTML back through the target
 * fragment's onActivityResult under the "description" key and pops this fragment off the back
 * stack.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.description

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.os.bundleOf

import ir.appturi.rtexteditorview.RTextEditorButton
import ir.appturi.rtexteditorview.RTextEditorToolbar
import ir.appturi.rtexteditorview.RTextEditorView
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseFragment

class SubmitDescFragment : BaseFragment(), View.OnClickListener {

    /**
     * Holds the incoming HTML; empty means the editor starts blank.
     */
    private var desc: String = ""

    companion object {
        fun newInstance(desc: String): SubmitDescFragment {

            val fragment = SubmitDescFragment()
            fragment.arguments = bundleOf(
                "description" to desc
            )

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            desc = it.getString("description", "")

        }
    }

    override val layout: Int get() = R.layout.fragment_submit_desc

    override var titleRes: Int? = R.string.complete_desc

    override val loginToolbarMenu: Int? get() = R.menu.submit_desct_menu

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val editor = rootView.findViewById<RTextEditorView>(R.id.editor)
        editor.setIncognitoModeEnabled(true)
        // Binds the toolbar to this editor so its buttons act on it.
        rootView.findViewById<RTextEditorToolbar>(R.id.editorToolbar).setEditorView(editor)

        if (desc.isNotEmpty()) {
            // Line breaks are stripped before loading, so "<p>a</p>\r\n<p>b</p>" becomes
            // "<p>a</p><p>b</p>"; a break inside text is removed as well, not turned into a space.
            desc = desc.replace("\n", "").replace("\r", "")
            rootView.findViewById<RTextEditorView>(R.id.editor).setHtml(desc)
        }

        // These five buttons are routed to this fragment's onClick.
        rootView.findViewById<RTextEditorButton>(R.id.insertLink).setOnClickListener(this)
        rootView.findViewById<RTextEditorButton>(R.id.textBackGroundColor).setOnClickListener(this)
        rootView.findViewById<RTextEditorButton>(R.id.textColor).setOnClickListener(this)
        rootView.findViewById<RTextEditorButton>(R.id.redo).setOnClickListener(this)
        rootView.findViewById<RTextEditorButton>(R.id.undo).setOnClickListener(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.register -> {

                // With no target fragment the HTML is not delivered, yet the fragment is still
                // popped, closing the editor without returning anything.
                targetFragment?.let {
                    val intent = Intent()
                    intent.putExtra("description", rootView.findViewById<RTextEditorView>(R.id.editor).getHtml())
                    // The result is always RESULT_OK with the request code this fragment was
                    // registered under.
                    it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }

                parentFragmentManager.popBackStack()

                return true

            }

        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * The dialogs are shown with this fragment, and their callbacks run later, after the user
     * confirms, looking the editor up through rootView at that moment.
     */
    override fun onClick(view: View) {

        when (view.id) {

            R.id.redo -> rootView.findViewById<RTextEditorView>(R.id.editor).j()
            R.id.undo -> rootView.findViewById<RTextEditorView>(R.id.editor).E()
            R.id.textBackGroundColor -> {
                val label = getString(R.string.background_color)
                ColorPickerDialog.newInstance(label).apply {
                    // Runs only from the dialog's positive button, with the Int color read from
                    // ColorPickerView.
                    onSelectColor = {
                        this@SubmitDescFragment.rootView.findViewById<RTextEditorView>(R.id.editor).setTextBackgroundColor(it)
                    }
                }.show(this)
            }
            R.id.textColor -> {
                val label = getString(R.string.text_color)
                ColorPickerDialog.newInstance(label).apply {
                    onSelectColor = {
                        this@SubmitDescFragment.rootView.findViewById<RTextEditorView>(R.id.editor).setTextColor(it)
                    }
                }.show(this)
            }
            R.id.insertLink -> {
                // Built directly instead of through a newInstance, since InsertLinkDialog reads no
                // arguments.
                InsertLinkDialog().apply {
                    onInsertLink = { displayText, linkAddress ->
                        this@SubmitDescFragment.rootView.findViewById<RTextEditorView>(R.id.editor).h(displayText, linkAddress)
                    }
                }.show(this)
            }
        }

    }
}
