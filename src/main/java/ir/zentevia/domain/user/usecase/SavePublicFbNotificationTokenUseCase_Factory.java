/*
 * Builds SavePublicFbNotificationTokenUseCase objects on demand from a UserRepository provider;
 * MainViewModel_Factory in this document takes a provider of this same use case type as one of its
 * constructor inputs.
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
public final class SavePublicFbNotificationTokenUseCase_Factory implements Factory<SavePublicFbNotificationTokenUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public SavePublicFbNotificationTokenUseCase_Factory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePublicFbNotificationTokenUseCase get() {
    // The repository is requested at call time, not when the factory is created, so the factory
    // can exist before any repository has been produced.
    return newInstance(repositoryProvider.get());
  }

  public static SavePublicFbNotificationTokenUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SavePublicFbNotificationTokenUseCase_Factory(repositoryProvider);
  }

  public static SavePublicFbNotificationTokenUseCase newInstance(UserRepository repository) {
    return new SavePublicFbNotificationTokenUseCase(repository);
  }
}
