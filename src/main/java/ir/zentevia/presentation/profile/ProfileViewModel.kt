/*
 * Hilt-injected view model for the profile screens. Each public method passes its request to one
 * injected use case through convertRxToLiveData on a private result holder, and the UI observes
 * the matching public property. Some requests are wrapped in a params object first; others are
 * passed as received. Seller points are the exception: they go through convertRxToPagination,
 * which gets both the points holder and the network-state holder plus a lambda that maps each
 * page.
 */
package ir.zentevia.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.favorite.usecase.AddSellerToFavorite
import ir.zentevia.domain.favorite.usecase.AddSellerToFavoriteParams
import ir.zentevia.domain.user.entity.UserModel.BodyChangeAvatar
import ir.zentevia.domain.user.entity.UserModel.BodyPoint
import ir.zentevia.domain.user.entity.UserModel.BodyUpdateProfileInfo
import ir.zentevia.domain.user.entity.UserModel.ItemPoint
import ir.zentevia.domain.user.entity.UserModel.ItemProfileSeller
import ir.zentevia.domain.user.entity.UserModel.ProfileInfo
import ir.zentevia.domain.user.usecase.ChangeAvatarUseCase
import ir.zentevia.domain.user.usecase.GetProfileInfoUseCase
import ir.zentevia.domain.user.usecase.GetProfileInfoUseCaseParams
import ir.zentevia.domain.user.usecase.GetProfileSellerUseCase
import ir.zentevia.domain.user.usecase.GetProfileSellerUseCaseParams
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.domain.user.usecase.GetUserPointByTypeUseCase
import ir.zentevia.domain.user.usecase.UpdateProfileInfoUseCase
import ir.zentevia.presentation.profile.info.entity.UserPointEntity
import ir.zentevia.presentation.profile.info.entity.UserPointMapper
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * Each constructor dependency serves exactly one public method below, so adding a request means
 * adding a use case here and a holder field.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileInfoUseCase: GetProfileInfoUseCase,
    private val updateProfileInfoUseCase: UpdateProfileInfoUseCase,
    private val changeAvatarUseCase: ChangeAvatarUseCase,
    private val profileSellerUseCase: GetProfileSellerUseCase,
    private val addSellerToFavoriteUseCase: AddSellerToFavorite,
    private val userPointByTypeUseCase: GetUserPointByTypeUseCase,
    private val userInfoUseCase: GetUserInfoUseCase
) : BaseViewModel() {

    private val _userInfoResult = ResultMutableLiveData<UserInfoEntity>()
    val userInfo: ResultMutableLiveData<UserInfoEntity> = _userInfoResult

    /**
     * In the shown code only getUserPointByType writes to this holder, through
     * convertRxToPagination.
     */
    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Stored as a Set, so items that UserPointEntity equality treats as equal collapse into one
     * entry.
     */
    private val _userPoints = MutableLiveData<Set<UserPointEntity>>()
    val userPoint: LiveData<Set<UserPointEntity>> = _userPoints

    private val _sellerToFav = ResultMutableLiveData<String>()
    /**
     * The getter returns the same private holder each time, typed as ResultLiveData for observers.
     */
    val sellerToFav: ResultLiveData<String>
        get() = _sellerToFav

    private val _profileSeller = ResultMutableLiveData<ItemProfileSeller>()
    val profileSeller: ResultLiveData<ItemProfileSeller>
        get() = _profileSeller

    private val _profileInfo = ResultMutableLiveData<ProfileInfo>()
    val profileInfo: ResultLiveData<ProfileInfo>
        get() = _profileInfo

    private val _updateProfile = ResultMutableLiveData<UserInfoEntity>()
    val updateProfile: ResultLiveData<UserInfoEntity>
        get() = _updateProfile

    private val _changeAvatar = ResultMutableLiveData<String>()
    val changeAvatar: ResultLiveData<String>
        get() = _changeAvatar


    /**
     * The seller id is wrapped in AddSellerToFavoriteParams, and the String outcome lands in
     * _sellerToFav.
     */
    fun addSellerToFav(id: Long) {
        _sellerToFav.convertRxToLiveData(AddSellerToFavoriteParams(id), addSellerToFavoriteUseCase)
    }

    /**
     * The avatar body goes to the use case unchanged, with no params wrapper.
     */
    fun changeAvatar(body: BodyChangeAvatar) {
        _changeAvatar.convertRxToLiveData(body, changeAvatarUseCase)
    }

    /**
     * isLoadMore defaults to false and is forwarded unchanged to convertRxToPagination along with
     * both holders.
     */
    fun getUserPointByType(
        sellerId: Long,
        type: String,
        pageNumber: Int,
        isLoadMore: Boolean = false
    ) {
        // For example, getUserPointByType(7, type, 2) builds BodyPoint(7, type, 2) and passes
        // isLoadMore as false.
        convertRxToPagination(
            BodyPoint(sellerId, type, pageNumber),
            userPointByTypeUseCase,
            _userPoints,
            _networkState, isLoadMore
        ) { pointList: List<ItemPoint> ->
            // Each loaded point item becomes a UserPointEntity; the page is kept as a set
            pointList.map {
                UserPointMapper().map(it)
            }.toSet()
        }
    }

    /**
     * The update body is passed as received, and the result is typed as UserInfoEntity, not
     * ProfileInfo.
     */
    fun updateProfile(body: BodyUpdateProfileInfo) {
        _updateProfile.convertRxToLiveData(body, updateProfileInfoUseCase)
    }
    fun loadProfileInfo() {
        _profileInfo.convertRxToLiveData(GetProfileInfoUseCaseParams(""), profileInfoUseCase)
    }

    /**
     * The username is wrapped in GetProfileSellerUseCaseParams, and the result lands in
     * _profileSeller.
     */
    fun getProfileSeller(sellerUsername: String) {
        _profileSeller.convertRxToLiveData(GetProfileSellerUseCaseParams(sellerUsername), profileSellerUseCase)
    }

    fun loadUserInfo() {
        _userInfoResult.convertRxToLiveData(GetUserInfoUseCaseParams(""), userInfoUseCase)
    }
}
