/*
 * Holds the black-list state for the fragment and its add dialog, with one result LiveData per
 * operation: the list, an add and a removal. Each public method builds its use case's parameters
 * and passes them, with the use case, to convertRxToLiveData on the matching private mutable
 * holder. Callers see only the read-only ResultLiveData views.
 */
package ir.zentevia.presentation.user.blackList

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetBlackListOfUsersUseCase
import ir.zentevia.domain.user.usecase.GetBlackListOfUsersUseCaseParams
import ir.zentevia.domain.user.usecase.RemoveUserFromBlackListUseCase
import ir.zentevia.domain.user.usecase.SubmitNewUserToBlackListUseCase
import ir.zentevia.domain.user.usecase.SubmitNewUserToBlackListUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class BlackListViewModel @Inject constructor(
    private val getBlackListOfUsersUseCase: GetBlackListOfUsersUseCase,
    private val submitNewUserToBlackListUseCase: SubmitNewUserToBlackListUseCase,
    private val removeUserFromBlackListUseCase: RemoveUserFromBlackListUseCase
) : BaseViewModel() {

    private val _addNewUser: ResultMutableLiveData<String> = ResultMutableLiveData()
    val addNewUser: ResultLiveData<String> = _addNewUser

    private val _blackList: ResultMutableLiveData<ArrayList<UserModel.ItemBlackList>> = ResultMutableLiveData()
    val listBlacklist: ResultLiveData<ArrayList<UserModel.ItemBlackList>> = _blackList

    private val _removeUser: ResultMutableLiveData<Int> = ResultMutableLiveData()
    val removeUser: ResultLiveData<Int> = _removeUser

    fun getBlackList() {
        val params = GetBlackListOfUsersUseCaseParams("")
        _blackList.convertRxToLiveData(params, getBlackListOfUsersUseCase)
    }

    fun removeUser(id: Long, position: Int) {
        // The row position travels in the request body next to the id, and the fragment treats the
        // Int emitted on removeUser as the row to remove.
        _removeUser.convertRxToLiveData(UserModel.BodyRemoveBlackList(id, position), removeUserFromBlackListUseCase)
    }

    fun submitNewUserToBlackList(userName: String) {
        _addNewUser.convertRxToLiveData(SubmitNewUserToBlackListUseCaseParams(userName), submitNewUserToBlackListUseCase)
    }
}
