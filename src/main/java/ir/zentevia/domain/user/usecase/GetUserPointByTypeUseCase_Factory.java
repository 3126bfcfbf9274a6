/*
 * Creates GetUserPointByTypeUseCase instances for Dagger from a UserRepository provider; create
 * only wraps the provider, and the repository is first read when get runs.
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
public final class GetUserPointByTypeUseCase_Factory implements Factory<GetUserPointByTypeUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public GetUserPointByTypeUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPointByTypeUseCase get() {
    // Each call constructs a new use case through newInstance with whatever repository the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPointByTypeUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetUserPointByTypeUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository already in hand, with no provider
   * involved.
   */
  public static GetUserPointByTypeUseCase newInstance(UserRepository repository) {
    return new GetUserPointByTypeUseCase(repository);
  }
}
