/*
 * Creates GetListOfOldAnnouncementsUseCase objects on request. create wraps the
 * AnnouncementRepository provider, and get resolves it when called rather than when the factory is
 * made, passing the repository to newInstance for construction.
 */
package ir.zentevia.domain.announcement.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.announcement.repository.AnnouncementRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListOfOldAnnouncementsUseCase_Factory implements Factory<GetListOfOldAnnouncementsUseCase> {
  /**
   * Final and set once, this provider is read on every get call, so a provider that returns new
   * objects gives each use case its own repository.
   */
  public final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public GetListOfOldAnnouncementsUseCase_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetListOfOldAnnouncementsUseCase get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static GetListOfOldAnnouncementsUseCase_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new GetListOfOldAnnouncementsUseCase_Factory(announcementRepositoryProvider);
  }

  public static GetListOfOldAnnouncementsUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetListOfOldAnnouncementsUseCase(announcementRepository);
  }
}
