/*
 * Produces RemoveAnnouncementUseCase for injection. Each time get runs, it asks the stored
 * AnnouncementRepository provider for a repository, and newInstance wraps that repository in a new
 * use case through the constructor. create only stores the provider, so building the factory
 * touches no repository. Since no use case is cached, two get calls return two distinct objects.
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
public final class RemoveAnnouncementUseCase_Factory implements Factory<RemoveAnnouncementUseCase> {
  public final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public RemoveAnnouncementUseCase_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public RemoveAnnouncementUseCase get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static RemoveAnnouncementUseCase_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new RemoveAnnouncementUseCase_Factory(announcementRepositoryProvider);
  }

  public static RemoveAnnouncementUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new RemoveAnnouncementUseCase(announcementRepository);
  }
}
