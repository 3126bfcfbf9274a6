/*
 * Builds RemoveAddressByIdUseCase for Dagger from one AddressRepository provider. create stores
 * the provider, and only get consults it, once per call. The repository it returns goes straight
 * to newInstance, which runs the use case's constructor.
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
public final class RemoveAddressByIdUseCase_Factory implements Factory<RemoveAddressByIdUseCase> {
  /**
   * Final, so the provider set at construction serves every later get call.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public RemoveAddressByIdUseCase_Factory(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public RemoveAddressByIdUseCase get() {
    return newInstance(addressRepositoryProvider.get());
  }

  public static RemoveAddressByIdUseCase_Factory create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new RemoveAddressByIdUseCase_Factory(addressRepositoryProvider);
  }

  public static RemoveAddressByIdUseCase newInstance(AddressRepository addressRepository) {
    return new RemoveAddressByIdUseCase(addressRepository);
  }
}
