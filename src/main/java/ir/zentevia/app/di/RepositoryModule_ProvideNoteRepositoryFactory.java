/*
 * Supplies a NoteRepository by resolving a NoteApi and a Resources from their providers and
 * passing both to RepositoryModule.provideNoteRepository. get() is the path used through the
 * Factory interface, while the static provideNoteRepository takes values that are already
 * resolved; both paths end in the same module call and the same null check.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.note.remote.NoteApi;
import ir.zentevia.domain.note.repository.NoteRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  public final RepositoryModule module;

  public final Provider<NoteApi> noteApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideNoteRepositoryFactory(RepositoryModule module,
      Provider<NoteApi> noteApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.noteApiProvider = noteApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoteRepository get() {
    // Both providers are read on every call rather than once at construction, with noteApi
    // resolved before resources.
    return provideNoteRepository(module, noteApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideNoteRepositoryFactory create(RepositoryModule module,
      Provider<NoteApi> noteApiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideNoteRepositoryFactory(module, noteApiProvider, resourcesProvider);
  }

  public static NoteRepository provideNoteRepository(RepositoryModule instance, NoteApi noteApi,
      Resources resources) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository(noteApi, resources));
  }
}
