/*
 * Builds GetAnnouncementCountUseCase objects from an AnnouncementRepository provider. create and
 * the constructor only keep the provider; each get call resolves it once and passes the result to
 * newInstance, which calls the use case's constructor. No result is stored, so each get returns a
 * new use case, and whether these share a repository depends on what the provider returns.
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
public final class GetAnnouncementCountUseCase_Factory implements Factory<GetAnnouncementCountUseCase> {
  public final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public GetAnnouncementCountUseCase_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncementCountUseCase get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static GetAnnouncementCountUseCase_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new GetAnnouncementCountUseCase_Factory(announcementRepositoryProvider);
  }

  public static GetAnnouncementCountUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementCountUseCase(announcementRepository);
  }
}
