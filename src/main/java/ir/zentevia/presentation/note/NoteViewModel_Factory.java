/*
 * Builds NoteViewModel objects for Dagger in two steps: get() resolves the three use-case
 * providers and passes the results to the constructor through newInstance, then sets the Resources
 * member through BaseViewModel_MembersInjector before returning. The constructor or create() sets
 * the provider fields once. Each get() call asks every provider again and returns a new view
 * model; whether the use cases themselves are shared depends on how those providers are scoped.
 */
package ir.zentevia.presentation.note;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.note.usecase.GetItemNoteUseCase;
import ir.zentevia.domain.note.usecase.RemoveNoteUseCase;
import ir.zentevia.domain.note.usecase.UpdateNoteUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  public final Provider<GetItemNoteUseCase> getItemNoteUseCaseProvider;

  public final Provider<UpdateNoteUseCase> updateNoteUseCaseProvider;

  public final Provider<RemoveNoteUseCase> removeNoteUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public NoteViewModel_Factory(Provider<GetItemNoteUseCase> getItemNoteUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<RemoveNoteUseCase> removeNoteUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getItemNoteUseCaseProvider = getItemNoteUseCaseProvider;
    this.updateNoteUseCaseProvider = updateNoteUseCaseProvider;
    this.removeNoteUseCaseProvider = removeNoteUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoteViewModel get() {
    // Constructor injection has to finish before member injection, because Resources can only be
    // set on an instance that already exists. The providers are read in the order of the
    // NoteViewModel constructor's parameters.
    NoteViewModel instance = newInstance(getItemNoteUseCaseProvider.get(), updateNoteUseCaseProvider.get(), removeNoteUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static NoteViewModel_Factory create(
      Provider<GetItemNoteUseCase> getItemNoteUseCaseProvider,
      Provider<UpdateNoteUseCase> updateNoteUseCaseProvider,
      Provider<RemoveNoteUseCase> removeNoteUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new NoteViewModel_Factory(getItemNoteUseCaseProvider, updateNoteUseCaseProvider, removeNoteUseCaseProvider, resourcesProvider);
  }

  // Static, so callers can build the view model from use cases they already hold; nothing here
  // sets Resources on the result.
  public static NoteViewModel newInstance(GetItemNoteUseCase getItemNoteUseCase,
      UpdateNoteUseCase updateNoteUseCase, RemoveNoteUseCase removeNoteUseCase) {
    return new NoteViewModel(getItemNoteUseCase, updateNoteUseCase, removeNoteUseCase);
  }
}
