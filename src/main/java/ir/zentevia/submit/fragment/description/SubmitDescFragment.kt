/*
 * Hosts a rich-text editor for a product description and returns the edited HTML to the fragment
 * that opened it. newInstance stores the starting text in the arguments, onCreate reads it back,
 * and onCreateView strips line breaks from it and loads it into the editor as HTML. The toolbar
 * buttons route to onClick, which either opens a link or color dialog whose callback edits the
 * editor, or runs undo and redo directly. Choosing the register menu item sends the editor's HTML
 * to targetFragment under ARG_DESC with RESULT_OK, then pops this fragment off the back stack.
 */
package ir.zentevia.submit.fragment.description

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import ir.appturi.rtexteditorview.RTextEditorButton
import ir.appturi.rtexteditorview.RTextEditorToolbar
import ir.appturi.rtexteditorview.RTextEditorView
import ir.zentevia.presentation.R
import ir.zentevia.submit.dialogs.ColorPickerDialog
import ir.zentevia.submit.dialogs.InsertLinkDialog
import ir.zentevia.views.fragment.BaseFragment

class SubmitDescFragment : BaseFragment(), View.OnClickListener {

    override val loginToolbarMenu: Int?
        get() = R.menu.submit_desct_menu

    override var titleRes: Int? = R.string.complete_desc
    override val layout = R.layout.fragment_submit_desc


    companion object {
        /**
         * Same key for the incoming argument and for the result extra sent back on register.
         */
        const val ARG_DESC = "description"

        fun newInstance(desc: String): SubmitDescFragment {
            val fragment = SubmitDescFragment()
            val args = Bundle()
            args.putString(ARG_DESC, desc)

            fragment.arguments = args
            return fragment
        }

    }

    /**
     * One listener serves all five toolbar buttons, told apart by view id; any other id is
     * ignored.
     */
    override fun onClick(view: View) {

        val id = view.id
        if (id == R.id.insertLink) {
            val fragment = InsertLinkDialog()
            // The callback looks the editor up when it fires, applying the link at the editor's
            // current state.
            fragment.onInsertLink = { displayText, linkAddress ->
                rootView.findViewById<RTextEditorView>(R.id.editor).let{
                    it.insertLink(displayText, linkAddress)
                }
            }
            fragment.show(this@SubmitDescFragment)
        } else if (id == R.id.textBackGroundColor) {
            val dialogTitle = getString(R.string.background_color)
            val fragment = ColorPickerDialog.newInstance(dialogTitle)
            fragment.onSelectColor = { color ->
                rootView.findViewById<RTextEditorView>(R.id.editor).let{
                    it.setTextBackgroundColor(color)
                }
            }
            fragment.show(this@SubmitDescFragment)
        } else if (id == R.id.textColor) {
            val dialogTitle = getString(R.string.text_color)
            val fragment = ColorPickerDialog.newInstance(dialogTitle)
            fragment.onSelectColor = { color ->
                rootView.findViewById<RTextEditorView>(R.id.editor).let{
                    it.setTextColor(color)
                }
            }
            fragment.show(this@SubmitDescFragment)
        } else if (id == R.id.redo) {
            rootView.findViewById<RTextEditorView>(R.id.editor).let{
                it.redo()
            }
        } else if (id == R.id.undo) {
            rootView.findViewById<RTextEditorView>(R.id.editor).let{
                it.undo()
            }
        }
    }


    /**
     * Stays empty when no arguments or no ARG_DESC value were given, which skips loading in
     * onCreateView.
     */
    private var description = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            description = it.getString(ARG_DESC, "")
        }
    }


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<RTextEditorView>(R.id.editor).let{
            it.setIncognitoModeEnabled(true) }
        rootView.findViewById<RTextEditorToolbar>(R.id.editorToolbar).let{
            // Binding the toolbar to the editor makes its formatting buttons act on this editor.
            it.setEditorView(rootView.findViewById(R.id.editor))
        }

        if (description.isNotEmpty()) {
            // Line breaks are removed before setHtml; for example "<p>a</p>\r\n<p>b</p>" becomes
            // "<p>a</p><p>b</p>".
            description = description.replace("\n", "").replace("\r", "")
            rootView.findViewById<RTextEditorView>(R.id.editor).let{
                it.setHtml( description)
            }
        }

        rootView.findViewById<RTextEditorButton>(R.id.insertLink).let{
            it.setOnClickListener(this@SubmitDescFragment)
        }

        rootView.findViewById<RTextEditorButton>(R.id.textBackGroundColor).let{
            it.setOnClickListener(this@SubmitDescFragment)
        }

        rootView.findViewById<RTextEditorButton>(R.id.textColor).let{
            it.setOnClickListener(this@SubmitDescFragment)
        }

        rootView.findViewById<RTextEditorButton>(R.id.redo).let{
            it.setOnClickListener(this@SubmitDescFragment)
        }

        rootView.findViewById<RTextEditorButton>(R.id.undo).let{
            it.setOnClickListener(this@SubmitDescFragment)
        }



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.register -> {
                // Without a target fragment nothing is returned, but the screen still closes
                // below.
                if (targetFragment != null) {
                    val data = Intent()

                    data.putExtra(
                        ARG_DESC,
                        rootView.findViewById<RTextEditorView>(R.id.editor).let{
                            it.html}
                    )

                    // onActivityResult is called directly on the target, with the request code
                    // given when the target was set.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)

                }
                // Runs in both branches, so register always leaves this screen and reports the
                // item as handled.
                parentFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
