/*
 * Builds the account settings page of the MyEsam section. getItems gives the base page fragment a
 * fixed list of eight menu rows, and onItemClick maps a tapped row's position to the screen it
 * opens. Rows that lead to full screens are pushed as fragments, and the rest are shown as dialogs
 * over this fragment. The integer fields are the row positions, so they and the list order must
 * change together.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamPageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address.AddressFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.alarmsSetting.AlarmsSettingFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.blackList.BlackListFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.changePassword.ChangePasswordDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.profileSetting.ProfileSettingDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.shippingWays.ShippingWaysDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.vacation.VacationDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment

class MyEsamProfileFragment : BaseMyEsamPageFragment() {

    /**
     * Position 0 is the feedback summary row. Tapping it opens the seller info page for the
     * inherited userId and username.
     */
    private var showProfile: Int = 0
    private val profileSetting = 1
    private val addresses = 2
    private val changePassword = 3
    private val shippingWays = 4
    private val blackList = 5
    private val alarmsSetting = 6
    private val vacation = 7

    override var titleRes: Int? = R.string.account_setting

    /**
     * The trailing comments name the position constant each row matches. Inserting a row shifts
     * every later position: a row added at index 1 would move addresses to position 3, so tapping
     * addresses would open ChangePasswordDialog.
     */
    override fun getItems(): List<MyEsamPageModel> {
        val list = arrayListOf<MyEsamPageModel>()
        list.add(MyEsamPageModel(R.string.feedback_summary, 0, false))//feedBackSummary
        list.add(MyEsamPageModel(R.string.edit_information, 0, false))//profileSetting
        list.add(MyEsamPageModel(R.string.addresses, 0, false))//addresses
        list.add(MyEsamPageModel(R.string.change_password, 0, false))//changePassword
        list.add(MyEsamPageModel(R.string.shipping_ways_to_send_products, 0, false))//shippingWays
        list.add(MyEsamPageModel(R.string.black_list, 0, false))//blackList
        list.add(MyEsamPageModel(R.string.alarm_central, 0, false))//alarmsSetting
        list.add(MyEsamPageModel(R.string.vacation, 0, false))//vacation
        return list
    }

    override fun onItemClick(position: Int, item: MyEsamPageModel) {
        // This when has no else branch, so a position outside 0..7 does nothing. Tapping the third
        // row (position 2) pushes AddressFragment.
        when(position) {
            showProfile -> push(SellerInfoFragment.newInstance(userId, username))
            profileSetting -> ProfileSettingDialog().show(this)
            addresses -> push(AddressFragment())
            changePassword -> ChangePasswordDialog().show(this)
            shippingWays -> ShippingWaysDialog().show(this)
            blackList -> push(BlackListFragment())
            alarmsSetting -> push(AlarmsSettingFragment())
            vacation -> VacationDialog().show(this)
        }
    }

}
