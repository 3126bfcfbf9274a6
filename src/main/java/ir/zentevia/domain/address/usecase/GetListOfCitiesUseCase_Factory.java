/*
 * Produces GetListOfCitiesUseCase objects on demand from one AddressRepository provider, passed in
 * through create or the constructor. get resolves that provider at call time, not when the factory
 * is built, and forwards the repository to newInstance. Each get call therefore yields a fresh use
 * case.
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
public final class GetListOfCitiesUseCase_Factory implements Factory<GetListOfCitiesUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public GetListOfCitiesUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetListOfCitiesUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static GetListOfCitiesUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetListOfCitiesUseCase_Factory(addressRepositoryProvider);
  }

  /**
   * Needs no provider, so it can build the use case from an AddressRepository already in hand.
   */
  public static GetListOfCitiesUseCase newInstance(AddressRepository addressRepository) {
    return new GetListOfCitiesUseCase(addressRepository);
  }
}
