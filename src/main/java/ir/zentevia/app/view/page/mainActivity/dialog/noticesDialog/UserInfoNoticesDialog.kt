/*
 * Shows a notice asking the user to complete their profile, and reacts to fresh user info
 * according to a type code passed in the arguments. onCreate reads the type and note text and
 * builds the ProfileVM. onCreateView formats the note, observes user info and fetches it again
 * when the cached copy is old. Type 2 runs the caller's action once the profile is complete. Type
 * 4 also needs an address; without one, it passes the note and action on to AddressNoticesDialog.
 * The button opens ProfileSettingDialog on the parent fragment.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.noticesDialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.changeWordFormat
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.global.calculateSpendTimeInMinute
import ir.zentevia.app.utility.global.catchLogn
import ir.zentevia.app.utility.global.readLongFromCatch
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting.ProfileSettingDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class UserInfoNoticesDialog : BaseDialog() {

    private lateinit var viewModel: ProfileVM
    /**
     * Selects the branch in the observer. Only 2 and 4 are handled; any other value runs nothing.
     */
    private var type: Int = 2
    private var noteGap: String = ""
    private var action: (() -> Unit)? = null


    override val layout: Int get() = R.layout.dialog_user_info_notices

    override val title: String get() = getString(R.string.complete_profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when arg_type is absent, and 0 matches no branch. newInstance
        // writes both keys.
        arguments?.let { type = it.getInt("arg_type");noteGap = it.getString("gap","") }
        val factory: BulkVMFactory<ProfileVM, ProfileRepo> = BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[ProfileVM::class.java]
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialogAction.HIDE


        val txtNote = rootView.findViewById<EsTextView>(R.id.txtNote)
        val textFormat = getString(R.string.user_info_notices_dialog_note)
        // Unlike AddressNoticesDialog, there is no default note here: an empty noteGap is
        // formatted in as it is.
        val text = String.format(textFormat, noteGap)
        val word1 = changeWordFormat(text,noteGap,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,ForegroundColorSpan(Color.RED), StyleSpan(Typeface.BOLD))
        txtNote.text = word1


        viewModel.userInfo.observeResponse(this,true){
            baseView.updateUserInfo(it.data!!)
            activity?.catchLogn("last_update_user_info",System.currentTimeMillis())

            // type 4 additionally requires an address before the action runs
            when(type) {
                2 -> if (isUserInfoComplete()){ action?.invoke() }

                4 -> {
                    if (isUserInfoComplete() && hasAddress()){
                        action?.invoke()
                    }

                    // Hands the same note and action to AddressNoticesDialog, which runs the
                    // action at its view creation if an address is already cached. This dialog
                    // then closes. parentFragment must be non-null at this point.
                    if (isUserInfoComplete() && !hasAddress()){
                        val dialog = AddressNoticesDialog.newInstance(noteGap)
                        action?.let { dialog.setAction(it) }
                        parentFragment!!.let { dialog.show(it) }
                        dismiss()
                    }
                }
            }


        }
        // refresh the user info when the cached copy is at least 15 minutes old
        val lastUpdateTime = activity?.readLongFromCatch("last_update_user_info")?.calculateSpendTimeInMinute()
        // Runs whatever the profile state is. With no stored timestamp, lastUpdateTime is null and
        // nothing is fetched. For example, a copy 15 minutes old triggers a fetch and one 14
        // minutes old does not.
        if (lastUpdateTime != null && lastUpdateTime >= 15) viewModel.userInfo()


        val btnStartToCompleteProfile = rootView.findViewById<EsButton>(R.id.btnStartToCompleteProfile)
        btnStartToCompleteProfile.setOnClickListener {
            // With no parent fragment, the click does nothing.
            parentFragment?.let {
                val dialog = ProfileSettingDialog.newInstance(true)
                dialog.show(it)
                dismiss()
            }
        }

    }



    companion object{
        /**
         * Both values go under the keys that onCreate reads back. A type other than 2 or 4 leaves
         * the observer with nothing to run.
         */
        fun newInstance(type:Int,noteGap:String): UserInfoNoticesDialog = UserInfoNoticesDialog().apply {
            arguments = Bundle().apply {
                putInt("arg_type", type)
                putString("gap", noteGap)
            }
        }
    }

}
