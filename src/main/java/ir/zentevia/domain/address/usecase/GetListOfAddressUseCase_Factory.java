/*
 * Supplies GetListOfAddressUseCase to Dagger. create wraps the AddressRepository provider without
 * querying it, and every get call fetches one repository and passes it to newInstance, which calls
 * the constructor. No instance is cached, so each get returns a new use case; whether the
 * repository itself is shared depends on the provider.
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
public final class GetListOfAddressUseCase_Factory implements Factory<GetListOfAddressUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public GetListOfAddressUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetListOfAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetListOfAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetListOfAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static GetListOfAddressUseCase newInstance(AddressRepository addressRepository) {
    return new GetListOfAddressUseCase(addressRepository);
  }
}
