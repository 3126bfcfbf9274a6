/*
 * Builds AddressViewModel objects for Dagger. The constructor stores nine providers. get() takes
 * one object from each of the eight use-case providers, passes them to newInstance in constructor
 * order, then hands the Resources from the ninth provider to BaseViewModel_MembersInjector.
 * Construction and resource injection are two separate steps, so the view model's constructor runs
 * before its Resources are set. The static create() and newInstance() let callers build the
 * factory, or a bare view model without Resources, without going through get().
 */
package ir.zentevia.presentation.user.address;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.address.usecase.GetListOfAddressUseCase;
import ir.zentevia.domain.address.usecase.GetListOfCitiesUseCase;
import ir.zentevia.domain.address.usecase.GetListOfProvincesUseCase;
import ir.zentevia.domain.address.usecase.RemoveAddressByIdUseCase;
import ir.zentevia.domain.address.usecase.SubmitDefaultAddressUseCase;
import ir.zentevia.domain.address.usecase.SubmitNewAddressUseCase;
import ir.zentevia.domain.address.usecase.UpdateAddressUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Each provider field is final and is read only in get(). There is one provider per
   * AddressViewModel constructor argument, plus resourcesProvider for the base class.
   */
  public final Provider<GetListOfAddressUseCase> getListOfAddressUseCaseProvider;

  public final Provider<SubmitDefaultAddressUseCase> submitDefaultAddressUseCaseProvider;

  public final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  public final Provider<RemoveAddressByIdUseCase> removeAddressByIdUseCaseProvider;

  public final Provider<SubmitNewAddressUseCase> submitNewAddressUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<GetListOfProvincesUseCase> getListOfProvincesUseCaseProvider;

  public final Provider<GetListOfCitiesUseCase> getListOfCitiesUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only shows up as a
   * NullPointerException when get() is called.
   */
  public AddressViewModel_Factory(Provider<GetListOfAddressUseCase> getListOfAddressUseCaseProvider,
      Provider<SubmitDefaultAddressUseCase> submitDefaultAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<RemoveAddressByIdUseCase> removeAddressByIdUseCaseProvider,
      Provider<SubmitNewAddressUseCase> submitNewAddressUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetListOfProvincesUseCase> getListOfProvincesUseCaseProvider,
      Provider<GetListOfCitiesUseCase> getListOfCitiesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListOfAddressUseCaseProvider = getListOfAddressUseCaseProvider;
    this.submitDefaultAddressUseCaseProvider = submitDefaultAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.removeAddressByIdUseCaseProvider = removeAddressByIdUseCaseProvider;
    this.submitNewAddressUseCaseProvider = submitNewAddressUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getListOfProvincesUseCaseProvider = getListOfProvincesUseCaseProvider;
    this.getListOfCitiesUseCaseProvider = getListOfCitiesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressViewModel get() {
    // Java evaluates these arguments left to right, so the eight use-case providers are asked in
    // this order, and every one of them is asked before resourcesProvider.
    AddressViewModel instance = newInstance(getListOfAddressUseCaseProvider.get(), submitDefaultAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get(), removeAddressByIdUseCaseProvider.get(), submitNewAddressUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getListOfProvincesUseCaseProvider.get(), getListOfCitiesUseCaseProvider.get());
    // Resources go in after construction, through the base class injector, so code in the
    // AddressViewModel constructor cannot rely on them yet.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Static entry point for callers that hold only the providers. It returns a new factory on every
   * call, unlike the key factory's shared instance.
   */
  public static AddressViewModel_Factory create(
      Provider<GetListOfAddressUseCase> getListOfAddressUseCaseProvider,
      Provider<SubmitDefaultAddressUseCase> submitDefaultAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<RemoveAddressByIdUseCase> removeAddressByIdUseCaseProvider,
      Provider<SubmitNewAddressUseCase> submitNewAddressUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetListOfProvincesUseCase> getListOfProvincesUseCaseProvider,
      Provider<GetListOfCitiesUseCase> getListOfCitiesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AddressViewModel_Factory(getListOfAddressUseCaseProvider, submitDefaultAddressUseCaseProvider, updateAddressUseCaseProvider, removeAddressByIdUseCaseProvider, submitNewAddressUseCaseProvider, getUserInfoUseCaseProvider, getListOfProvincesUseCaseProvider, getListOfCitiesUseCaseProvider, resourcesProvider);
  }

  /**
   * Calls the constructor directly and skips resource injection. A view model built this way has
   * no Resources unless the caller injects them itself.
   */
  public static AddressViewModel newInstance(GetListOfAddressUseCase getListOfAddressUseCase,
      SubmitDefaultAddressUseCase submitDefaultAddressUseCase,
      UpdateAddressUseCase updateAddressUseCase,
      RemoveAddressByIdUseCase removeAddressByIdUseCase,
      SubmitNewAddressUseCase submitNewAddressUseCase, GetUserInfoUseCase getUserInfoUseCase,
      GetListOfProvincesUseCase getListOfProvincesUseCase,
      GetListOfCitiesUseCase getListOfCitiesUseCase) {
    return new AddressViewModel(getListOfAddressUseCase, submitDefaultAddressUseCase, updateAddressUseCase, removeAddressByIdUseCase, submitNewAddressUseCase, getUserInfoUseCase, getListOfProvincesUseCase, getListOfCitiesUseCase);
  }
}
