/*
 * Builds a UserRepository from a UserApi, a Resources and the Application, each taken from its
 * provider and passed to RepositoryModule.provideUserRepository. get() resolves the providers in
 * that order on every call and goes through the static provideUserRepository, which null-checks
 * the result. The constructor and create() only store the module and the three providers.
 */
package ir.zentevia.app.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.user.remote.UserApi;
import ir.zentevia.domain.user.repository.UserRepository;

import javax.inject.Provider;

/**
 * ViewModelScoped is carried as annotation metadata; the factory itself holds no instance between
 * get() calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  public final RepositoryModule module;

  public final Provider<UserApi> userApiProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Supplies the Application, which this repository receives in addition to Resources; it is the
   * last dependency resolved in get().
   */
  public final Provider<Application> applicationProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserApi> userApiProvider, Provider<Resources> resourcesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserRepository get() {
    // The argument order here must match provideUserRepository's parameters; all three types
    // differ, so a swap would not compile.
    return provideUserRepository(module, userApiProvider.get(), resourcesProvider.get(), applicationProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserApi> userApiProvider, Provider<Resources> resourcesProvider,
      Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userApiProvider, resourcesProvider, applicationProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, UserApi userApi,
      Resources resources, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userApi, resources, application));
  }
}
