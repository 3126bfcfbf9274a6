/*
 * Produces SavePrivateFbNotificationTokenUseCase objects for Dagger, each wrapping one
 * UserRepository taken from the stored provider when get is called.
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
public final class SavePrivateFbNotificationTokenUseCase_Factory implements Factory<SavePrivateFbNotificationTokenUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public SavePrivateFbNotificationTokenUseCase_Factory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePrivateFbNotificationTokenUseCase get() {
    // A new use case is built per call; this factory caches no instance.
    return newInstance(repositoryProvider.get());
  }

  public static SavePrivateFbNotificationTokenUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SavePrivateFbNotificationTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor shortcut, also usable by code that already holds a repository and needs no
   * provider.
   */
  public static SavePrivateFbNotificationTokenUseCase newInstance(UserRepository repository) {
    return new SavePrivateFbNotificationTokenUseCase(repository);
  }
}
