/*
 * Shows one attached photo full screen without bottom navigation and lets the user delete it from
 * the toolbar menu. newInstance stores the photo's list position and URL, onCreate reads them
 * back, and onCreateView loads the image. Confirming deletion sends the position back to the
 * target fragment through onActivityResult and pops this screen. The caller must set itself as the
 * target fragment to remove the photo.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import ir.zentevia.app.R
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.esamviewslibrary.EsImageView

class MessagePhotoPreviewFragment : MainActivityBaseFragment() {

    private var uri = ""
    private var position = 0
    companion object {
        fun newInstance(position: Int, uri: String): MessagePhotoPreviewFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putString("url", uri)
            val fragment = MessagePhotoPreviewFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun removeBottomNavigation(): Boolean = true


    override val layout: Int
        get() {
        return R.layout.fragment_message_photo_preveiw
    }

    override val loginToolbarMenu: Int?
        get() {
        return R.menu.message_photo_preview_menu
    }

    /**
     * Same menu as the logged-in case, so the remove item appears either way.
     */
    override val defaultToolbarMenu: Int?
        get() {
        return R.menu.message_photo_preview_menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemRemove) {
            val title = getString(R.string.remove_image)
            // Position is zero-based, so the message counts from one: position 2 shows as photo 3.
            val message = String.format(getString(R.string.remove_message_number), position + 1)
            val dialog = ConfirmDialog.newInstance(title, message)
            dialog.setOnYesClick { _, _ ->
                dialog.dismiss()
                val intent = Intent()
                intent.putExtra("position", position)
                // Calls the target directly with request code 1000 and RESULT_OK. With no target
                // set, the deletion is not reported, but the screen still closes.
                targetFragment?.onActivityResult(1000, Activity.RESULT_OK, intent)
                pop()
            }
            dialog.show(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
            uri = it.getString("url", "")
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<EsImageView>(R.id.imgPhoto).setImageFromUrl(uri)
    }
}
