/*
 * Exposes a ProfileRepo's profile, address, password, shipping, block-list, alarm and vacation
 * state to the UI, and forwards user actions to that repository. Each property is read once from
 * the repository when the view model is built, so both share the same holders. Each method starts
 * a coroutine in viewModelScope that calls the repository method of the same name, then returns at
 * once with no value. Any outcome must come through state the repository exposes. Coroutines still
 * running are cancelled when the view model is cleared.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.model.body.AddNewAddressBody
import ir.zentevia.app.model.body.AddVacationBody
import ir.zentevia.app.model.body.ChangePasswordBody
import ir.zentevia.app.model.body.UpdateAddressBody
import ir.zentevia.app.model.body.UpdateAlarmsSettingBody
import ir.zentevia.app.model.body.UpdateProfileBody
import ir.zentevia.app.model.body.UpdateProfilePicBody
import ir.zentevia.app.repository.ProfileRepo
import kotlinx.coroutines.launch

/**
 * Property initializers read the constructor parameter. Function bodies can't see that parameter,
 * so their repo is the member inherited from BaseViewModel, which received the same argument.
 */
class ProfileVM(repo: ProfileRepo): BaseViewModel<ProfileRepo>(repo) {
    /**
     * These references are taken once at construction; if the repository later swapped a holder
     * for a new object, the view model would keep the old one.
     */
    val profile = repo.profile
    val updateProfile = repo.updateProfile
    val updateProfilePic = repo.updateProfilePic
    val addresses = repo.addresses
    val setDefaultAddress = repo.setDefaultAddress
    val province = repo.province
    val city = repo.city
    val addNewAddress = repo.addNewAddress
    val removeAddress = repo.removeAddress
    val updateAddress = repo.updateAddress
    val changePassword = repo.changePassword
    val sendConfirmCode = repo.sendConfirmCode
    val shippingWays = repo.shippingWays
    val updateShippingWay = repo.updateShippingWay
    val blackList = repo.blackList
    val removeFromBlackList = repo.removeFromBlackList
    val addToBlackList = repo.addToBlackList
    val alarmsSetting = repo.alarmsSetting
    val updateAlarmSetting = repo.updateAlarmSetting
    val userVacation = repo.userVacation
    val addVacation = repo.addVacation
    val removeVacation = repo.removeVacation
    val userInfo = repo.userInfo

    /**
     * Each call launches its own coroutine, so two quick calls can both be in flight. Nothing here
     * orders one after the other or drops a duplicate.
     */
    fun addNewAddress(body: AddNewAddressBody) {
        viewModelScope.launch {
            repo.addNewAddress(body)
        }
    }

    fun addToBlackList(username: String) {
        viewModelScope.launch {
            repo.addToBlackList(username)
        }
    }

    fun addVacation(body: AddVacationBody) {
        viewModelScope.launch {
            repo.addVacation(body)
        }
    }

    fun addresses() {
        viewModelScope.launch {
            repo.addresses()
        }
    }

    fun alarmsSetting() {
        viewModelScope.launch {
            repo.alarmsSetting()
        }
    }

    fun blackList() {
        viewModelScope.launch {
            repo.blackList()
        }
    }

    fun changePassword(body: ChangePasswordBody) {
        viewModelScope.launch {
            repo.changePassword(body)
        }
    }

    /**
     * The province id is forwarded unchanged; no check here that it came from an earlier
     * province() result.
     */
    fun city(provinceId: Long) {
        viewModelScope.launch {
            repo.city(provinceId)
        }
    }

    fun profile() {
        viewModelScope.launch {
            repo.profile()
        }
    }

    fun province() {
        viewModelScope.launch {
            repo.province()
        }
    }

    /**
     * The view model keeps no list, so positionInList is not checked against anything before being
     * forwarded with the id.
     */
    fun removeAddress(addressId: Long, positionInList: Int) {
        viewModelScope.launch {
            repo.removeAddress(addressId, positionInList)
        }
    }

    fun removeFromBlackList(blackListItemId: Long, positionInList: Int) {
        viewModelScope.launch {
            repo.removeFromBlackList(blackListItemId, positionInList)
        }
    }

    fun removeVacation() {
        viewModelScope.launch {
            repo.removeVacation()
        }
    }

    /**
     * The method and repository call are spelled sendConfrimCode, while the property above is
     * sendConfirmCode; callers must use each spelling as it stands.
     */
    fun sendConfrimCode(userId: Long) {
        viewModelScope.launch {
            repo.sendConfrimCode(userId)
        }
    }

    fun setDefaultAddress(addressId: Long, positionInList: Int) {
        viewModelScope.launch {
            repo.setDefaultAddress(addressId, positionInList)
        }
    }

    fun shippingWays() {
        viewModelScope.launch {
            repo.shippingWays()
        }
    }

    fun updateAddress(body: UpdateAddressBody) {
        viewModelScope.launch {
            repo.updateAddress(body)
        }
    }

    fun updateAlarmSetting(body: UpdateAlarmsSettingBody) {
        viewModelScope.launch {
            repo.updateAlarmSetting(body)
        }
    }

    fun updateProfile(body: UpdateProfileBody) {
        viewModelScope.launch {
            repo.updateProfile(body)
        }
    }

    fun updateProfilePic(body: UpdateProfilePicBody) {
        viewModelScope.launch {
            repo.updateProfilePic(body)
        }
    }

    /**
     * All three values go to the repository as given, including an out-of-range shippingType or
     * position.
     */
    fun updateShippingWay(shippingType: Int, isActive: Boolean, positionInList: Int) {
        viewModelScope.launch {
            repo.updateShippingWay(shippingType, isActive, positionInList)
        }
    }

    fun userInfo() {
        viewModelScope.launch {
            repo.userInfo()
        }
    }

    fun userVacation() {
        viewModelScope.launch {
            repo.userVacation()
        }
    }
}
