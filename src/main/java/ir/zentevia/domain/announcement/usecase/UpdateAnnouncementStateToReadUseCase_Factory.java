/*
 * Builds UpdateAnnouncementStateToReadUseCase objects for Dagger from a single
 * AnnouncementRepository provider. create and the constructor just store that provider; get
 * resolves it once per call and hands the repository to newInstance, which invokes the
 * constructor. Nothing is kept between calls, so each get yields a fresh use case.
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
public final class UpdateAnnouncementStateToReadUseCase_Factory implements Factory<UpdateAnnouncementStateToReadUseCase> {
  public final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public UpdateAnnouncementStateToReadUseCase_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public UpdateAnnouncementStateToReadUseCase get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static UpdateAnnouncementStateToReadUseCase_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new UpdateAnnouncementStateToReadUseCase_Factory(announcementRepositoryProvider);
  }

  /**
   * Needs only the repository, not a provider, so it builds the use case directly from a ready
   * value.
   */
  public static UpdateAnnouncementStateToReadUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new UpdateAnnouncementStateToReadUseCase(announcementRepository);
  }
}
