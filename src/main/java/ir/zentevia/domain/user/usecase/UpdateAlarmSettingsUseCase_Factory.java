/*
 * Provides UpdateAlarmSettingsUseCase objects to Dagger by pairing a stored UserRepository
 * provider with the static constructor call in newInstance.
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
public final class UpdateAlarmSettingsUseCase_Factory implements Factory<UpdateAlarmSettingsUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public UpdateAlarmSettingsUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateAlarmSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAlarmSettingsUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    // Only wraps the provider; nothing is fetched or built until get runs.
    return new UpdateAlarmSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already obtained can be turned into a use case without a factory
   * instance.
   */
  public static UpdateAlarmSettingsUseCase newInstance(UserRepository repository) {
    return new UpdateAlarmSettingsUseCase(repository);
  }
}
