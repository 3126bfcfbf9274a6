/*
 * Supplies AddressRepository objects to Dagger. get() fetches an AddressApi and Android Resources
 * from their providers and passes both, with the held RepositoryModule, to the static
 * provideAddressRepository, which calls the module method and rejects a null result.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.address.remote.AddressApi;
import ir.zentevia.domain.address.repository.AddressRepository;

import javax.inject.Provider;

/**
 * Records a ViewModelScoped scope for this binding. The factory itself stores nothing and asks the
 * module for a repository on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  public final RepositoryModule module;

  public final Provider<AddressApi> addressApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      Provider<AddressApi> addressApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AddressRepository get() {
    // Java evaluates arguments left to right, so addressApiProvider is resolved before
    // resourcesProvider on each call.
    return provideAddressRepository(module, addressApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      Provider<AddressApi> addressApiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, addressApiProvider, resourcesProvider);
  }

  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      AddressApi addressApi, Resources resources) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(addressApi, resources));
  }
}
