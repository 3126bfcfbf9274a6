/*
 * Makes SubmitNewAddressUseCase instances through a single AddressRepository provider. create
 * keeps the provider, get requests one repository from it on each call, and newInstance turns that
 * repository into a new use case through the constructor. The static newInstance also works
 * without a factory when a repository is already available.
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
public final class SubmitNewAddressUseCase_Factory implements Factory<SubmitNewAddressUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public SubmitNewAddressUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public SubmitNewAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static SubmitNewAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SubmitNewAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static SubmitNewAddressUseCase newInstance(AddressRepository addressRepository) {
    return new SubmitNewAddressUseCase(addressRepository);
  }
}
