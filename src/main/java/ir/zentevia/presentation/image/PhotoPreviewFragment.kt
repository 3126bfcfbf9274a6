/*
 * Shows one image, loaded from a URL, full screen with a toolbar menu for removing it. The image's
 * `position` and `url` come from the arguments set by `newInstance`. When removal is confirmed,
 * the fragment builds an intent holding the position, calls the target fragment's
 * `onActivityResult` directly with request code 1000, and pops itself.
 */
package ir.zentevia.presentation.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.dialog.AlertDialog

class PhotoPreviewFragment : MainFragment() {

    /**
     * The image's index in the caller's list; it is shown 1-based in the dialog and returned
     * 0-based in the result intent.
     */
    var position: Int = 0
    var url: String = ""

    companion object {
        fun newInstance(position: Int, uri: String) = PhotoPreviewFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("url", uri)
            }
        }
    }

    override val removeBottomNavigation = true

    override val layout: Int
        get() = R.layout.fragment_message_photo_preveiw

    /**
     * Both toolbar states inflate the same menu, so the remove item appears either way.
     */
    override val loginToolbarMenu: Int?
        get() = R.menu.message_photo_preview_menu

    override val defaultToolbarMenu: Int?
        get() = R.menu.message_photo_preview_menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position", 0)
            // A missing URL becomes an empty string, which is then passed to `setImageFromUrl`.
            url = it.getString("url", "")
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<EsImageView>(R.id.imgPhoto).setImageFromUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the remove item is handled here; all other items go to the superclass.
        if (item.itemId == R.id.itemRemove) {
            AlertDialog.Builder()
                    .setTitle(getString(R.string.remove_image))
                    .setMessage(
                            String.format(
                                    getString(R.string.remove_message_number),
                                    position + 1
                            )
                    ).setPositiveButton { _, dialog ->
                        dialog.dismiss()

                        Intent().apply {

                            putExtra("position", position)
                        }.run {

                            // This bypasses the framework and invokes the target's callback
                            // directly with request code 1000, which the target must check. When
                            // no target fragment is set, nothing is delivered, yet the preview
                            // still pops.
                            targetFragment?.onActivityResult(
                                    1000,
                                    Activity.RESULT_OK,
                                    this
                            )
                        }
                        pop()
                    }.build()
                    .show(this)

            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
