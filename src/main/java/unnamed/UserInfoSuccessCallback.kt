/*
 * Posts the fetched user to UserInfoMutableLiveData.create(). postValue may be called from any
 * thread and reaches observers on the main thread.
 */
package unnamed

import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.model.UserInfoMutableLiveData

/** MainActivity's user info: published to the shared user holder, which every page observes (login). */
object UserInfoSuccessCallback : (UserInfoEntity) -> Unit {
    override fun invoke(userInfo: UserInfoEntity) {
        UserInfoMutableLiveData.create().postValue(userInfo)
    }
}
