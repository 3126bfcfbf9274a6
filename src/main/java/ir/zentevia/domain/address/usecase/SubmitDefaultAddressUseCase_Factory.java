/*
 * Hands out SubmitDefaultAddressUseCase objects: get draws an AddressRepository from the stored
 * provider and passes it to newInstance, which constructs the use case. The provider comes from
 * create or the constructor and is not touched until get, so building the factory resolves no
 * dependency. Every get call gives a new use case.
 */
package ir.zentevia.domain.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.address.repository.AddressRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitDefaultAddressUseCase_Factory implements Factory<SubmitDefaultAddressUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public SubmitDefaultAddressUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public SubmitDefaultAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static SubmitDefaultAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SubmitDefaultAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static SubmitDefaultAddressUseCase newInstance(AddressRepository addressRepository) {
    return new SubmitDefaultAddressUseCase(addressRepository);
  }
}
