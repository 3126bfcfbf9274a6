/*
 * Supplies an AuthRepository for injection: the RepositoryModule and the AuthApi and Resources
 * providers are stored once, and each get resolves both providers and passes the values to the
 * module's provideAuthRepository. No result is kept, so repeated calls build again.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.auth.remote.AuthApi;
import ir.zentevia.domain.auth.repository.AuthRepository;

import javax.inject.Provider;

/**
 * View-model scope appears here only as metadata; get itself does not reuse anything within that
 * scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  public final RepositoryModule module;

  public final Provider<AuthApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<AuthApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  /**
   * Static construction equivalent to calling the constructor with the same three arguments.
   */
  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      Provider<AuthApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static AuthRepository provideAuthRepository(RepositoryModule instance, AuthApi api,
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(api, resources));
  }
}
