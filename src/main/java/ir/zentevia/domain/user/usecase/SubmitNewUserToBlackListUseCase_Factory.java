/*
 * Supplies SubmitNewUserToBlackListUseCase objects to Dagger through a two-step path: get fetches
 * a UserRepository from the stored provider, and newInstance calls the use case constructor with
 * it.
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
public final class SubmitNewUserToBlackListUseCase_Factory implements Factory<SubmitNewUserToBlackListUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public SubmitNewUserToBlackListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitNewUserToBlackListUseCase get() {
    // Every call yields a distinct use case, even when the provider returns the same repository
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitNewUserToBlackListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SubmitNewUserToBlackListUseCase_Factory(repositoryProvider);
  }

  public static SubmitNewUserToBlackListUseCase newInstance(UserRepository repository) {
    return new SubmitNewUserToBlackListUseCase(repository);
  }
}
