/*
 * Exposes address, province, city and user info requests to the screens. Each is a pair of a
 * private ResultMutableLiveData and a read-only ResultLiveData view of it. Every public method
 * builds its params and passes them, with one use case, to convertRxToLiveData on the matching
 * holder, so the outcome arrives on the paired field. Callers observe the field before calling the
 * method, and AddressNoticesDialog shares one instance per activity through activityViewModels.
 */
package ir.zentevia.presentation.user.address

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.usecase.GetListOfAddressUseCase
import ir.zentevia.domain.address.usecase.GetListOfAddressUseCaseParams
import ir.zentevia.domain.address.usecase.GetListOfCitiesUseCase
import ir.zentevia.domain.address.usecase.GetListOfCitiesUseCaseParams
import ir.zentevia.domain.address.usecase.GetListOfProvincesUseCase
import ir.zentevia.domain.address.usecase.GetListOfProvincesUseCaseParams
import ir.zentevia.domain.address.usecase.RemoveAddressByIdUseCase
import ir.zentevia.domain.address.usecase.SubmitDefaultAddressUseCase
import ir.zentevia.domain.address.usecase.SubmitNewAddressUseCase
import ir.zentevia.domain.address.usecase.UpdateAddressUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class AddressViewModel @Inject constructor(
	private val getListOfAddressUseCase: GetListOfAddressUseCase,
	private val submitDefaultAddressUseCase: SubmitDefaultAddressUseCase,
	private val updateAddressUseCase: UpdateAddressUseCase,
	private val removeAddressByIdUseCase: RemoveAddressByIdUseCase,
	private val submitNewAddressUseCase: SubmitNewAddressUseCase,
	private val getUserInfoUseCase: GetUserInfoUseCase,
	private val getListOfProvincesUseCase: GetListOfProvincesUseCase,
	private val getListOfCitiesUseCase: GetListOfCitiesUseCase
) : BaseViewModel() {




	/**
	 * Provinces and cities both carry AddressModel.ItemProvince items, so one item type serves
	 * both lists.
	 */
	private val provincesRequest = ResultMutableLiveData<ArrayList<AddressModel.ItemProvince>>()
	val listProvince: ResultLiveData<ArrayList<AddressModel.ItemProvince>> = provincesRequest



	private val citiesRequest = ResultMutableLiveData<ArrayList<AddressModel.ItemProvince>>()
	val listCities: ResultLiveData<ArrayList<AddressModel.ItemProvince>> = citiesRequest



	private val addressesRequest = ResultMutableLiveData<ArrayList<AddressModel.Item>>()
	val listAddress: ResultLiveData<ArrayList<AddressModel.Item>> = addressesRequest



	/**
	 * defaultAddress and removeAddress both deliver an Int result, while updateAddress and
	 * newAddress deliver a String.
	 */
	private val defaultAddressRequest = ResultMutableLiveData<Int>()
	val defaultAddress: ResultLiveData<Int> = defaultAddressRequest



	private val removeAddressRequest = ResultMutableLiveData<Int>()
	val removeAddress: ResultLiveData<Int> = removeAddressRequest



	private val updateAddressRequest = ResultMutableLiveData<String>()
	val updateAddress: ResultLiveData<String> = updateAddressRequest



	private val newAddressRequest = ResultMutableLiveData<String>()
	val newAddress: ResultLiveData<String> = newAddressRequest



	private val userInfoRequest = ResultMutableLiveData<UserInfoEntity>()
	val infoUser: ResultLiveData<UserInfoEntity> = userInfoRequest






	fun getUserInfo() {
		// Called by AddressNoticesDialog when its stored update stamp is 15 or more minutes old;
		// the outcome reaches infoUser.
		userInfoRequest.convertRxToLiveData(GetUserInfoUseCaseParams(""), getUserInfoUseCase)
	}



	fun removeAddress(id: Long, position: Int) {
		// The id and the list position are packed into one BodyAddress, so the use case receives
		// both in a single param.
		removeAddressRequest.convertRxToLiveData(
			AddressModel.BodyAddress(id, position), removeAddressByIdUseCase
		)
	}



	fun setDefaultAddress(id: Long, position: Int, isBasket: Boolean) {
		// Uses the same BodyAddress as removeAddress, plus the isBasket flag as a third value.
		defaultAddressRequest.convertRxToLiveData(
			AddressModel.BodyAddress(id, position, isBasket), submitDefaultAddressUseCase
		)
	}



	fun submitNewAddress(body: AddressModel.BodyNewAddress) {
		// The body goes to the use case unchanged, and the String outcome lands on newAddress.
		newAddressRequest.convertRxToLiveData(body, submitNewAddressUseCase)
	}



	fun updateAddress(body: AddressModel.BodyUpdate) {
		// Works like submitNewAddress but takes a BodyUpdate and reports on updateAddress.
		updateAddressRequest.convertRxToLiveData(body, updateAddressUseCase)
	}



	fun getListAddress() {
		addressesRequest.convertRxToLiveData(GetListOfAddressUseCaseParams(""), getListOfAddressUseCase)
	}



	fun getListCities(id : Long) {
		// The id is wrapped in GetListOfCitiesUseCaseParams, and every call posts to the same
		// listCities field.
		citiesRequest.convertRxToLiveData(GetListOfCitiesUseCaseParams(id), getListOfCitiesUseCase)
	}



	fun getListProvince() {
		// Results land on listProvince; like the address list, this call takes no caller input.
		provincesRequest.convertRxToLiveData(GetListOfProvincesUseCaseParams(""), getListOfProvincesUseCase)

	}
}
