/*
 * Creates GetListOfProvincesUseCase instances for dependency injection. create and the constructor
 * only store the AddressRepository provider; the repository is first requested when get runs, and
 * get then delegates to newInstance with it. Because nothing is kept after construction, repeated
 * get calls build repeated use cases, each given whatever repository the provider returns that
 * time.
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
public final class GetListOfProvincesUseCase_Factory implements Factory<GetListOfProvincesUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public GetListOfProvincesUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetListOfProvincesUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetListOfProvincesUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetListOfProvincesUseCase_Factory(addressRepositoryProvider);
  }

  public static GetListOfProvincesUseCase newInstance(AddressRepository addressRepository) {
    return new GetListOfProvincesUseCase(addressRepository);
  }
}
