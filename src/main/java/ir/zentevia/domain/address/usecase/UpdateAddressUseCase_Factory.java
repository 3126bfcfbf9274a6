/*
 * Provides UpdateAddressUseCase to the injector by pairing a stored AddressRepository provider
 * with the constructor. get asks the provider for a repository each time it is called and
 * delegates to newInstance. No use case is cached, so callers receive a distinct object per get,
 * and the factory resolves nothing before then.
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
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public UpdateAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static UpdateAddressUseCase newInstance(AddressRepository addressRepository) {
    return new UpdateAddressUseCase(addressRepository);
  }
}
