/*
 * Gives Dagger a way to build UpdatePhoneNumberUseCase: get draws a UserRepository from the held
 * provider and forwards it to newInstance, which returns a new use case.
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
public final class UpdatePhoneNumberUseCase_Factory implements Factory<UpdatePhoneNumberUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public UpdatePhoneNumberUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePhoneNumberUseCase get() {
    // The provider is consulted on each call rather than once, so the repository a use case
    // receives follows that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePhoneNumberUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new UpdatePhoneNumberUseCase_Factory(repositoryProvider);
  }

  public static UpdatePhoneNumberUseCase newInstance(UserRepository repository) {
    return new UpdatePhoneNumberUseCase(repository);
  }
}
