/*
 * Hands Dagger GetUserInfoUseCase objects built on a UserRepository: get asks the stored provider
 * for a repository and passes it to newInstance, which calls the use case constructor, so each
 * call returns a new use case.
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
public final class GetUserInfoUseCase_Factory implements Factory<GetUserInfoUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public GetUserInfoUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    // The repository comes from the provider on every call, so whether use cases share one depends
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(Provider<UserRepository> repositoryProvider) {
    return new GetUserInfoUseCase_Factory(repositoryProvider);
  }

  public static GetUserInfoUseCase newInstance(UserRepository repository) {
    return new GetUserInfoUseCase(repository);
  }
}
