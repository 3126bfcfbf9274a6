/*
 * Creates UpdateProfileInfoUseCase objects for Dagger from a single UserRepository dependency held
 * as a provider and read only when get runs.
 */
package ir.zentevia.domain.user.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.user.repository.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileInfoUseCase_Factory implements Factory<UpdateProfileInfoUseCase> {
  /**
   * Final and set once in the constructor; every get call reads from it again.
   */
  public final Provider<UserRepository> repositoryProvider;

  public UpdateProfileInfoUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfileInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileInfoUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UpdateProfileInfoUseCase_Factory(repositoryProvider);
  }

  public static UpdateProfileInfoUseCase newInstance(UserRepository repository) {
    // Builds directly from a repository, bypassing the provider entirely.
    return new UpdateProfileInfoUseCase(repository);
  }
}
