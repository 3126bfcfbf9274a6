/*
 * Lets Dagger obtain RemoveUserFromBlackListUseCase objects: the factory keeps only a
 * UserRepository provider, and get builds a fresh use case around the repository that provider
 * returns.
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
public final class RemoveUserFromBlackListUseCase_Factory implements Factory<RemoveUserFromBlackListUseCase> {
  /**
   * The sole dependency; it is not read in the constructor, so a failing provider surfaces only
   * when get is called.
   */
  public final Provider<UserRepository> repositoryProvider;

  public RemoveUserFromBlackListUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveUserFromBlackListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveUserFromBlackListUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new RemoveUserFromBlackListUseCase_Factory(repositoryProvider);
  }

  public static RemoveUserFromBlackListUseCase newInstance(UserRepository repository) {
    return new RemoveUserFromBlackListUseCase(repository);
  }
}
