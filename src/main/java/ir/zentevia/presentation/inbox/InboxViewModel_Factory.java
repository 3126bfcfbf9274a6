/*
 * Builds InboxViewModel instances from five use cases plus Resources. The constructor stores one
 * provider per dependency. get() resolves the five use-case providers, passes them to newInstance
 * in a fixed order, then sets Resources through BaseViewModel_MembersInjector before returning.
 * create() is a static wrapper around the constructor, and newInstance is the bare constructor
 * call without member injection.
 */
package ir.zentevia.presentation.inbox;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.inbox.usecase.GetListInboxMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.GetListMessagesUseCase;
import ir.zentevia.domain.inbox.usecase.RemoveMessageFromInboxUseCase;
import ir.zentevia.domain.inbox.usecase.ReplyMessageUseCase;
import ir.zentevia.domain.inbox.usecase.SendMessageUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  // The fields hold providers rather than instances, so each get() call asks them afresh; whether
  // view models share a use case depends on each provider's own scoping.
  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<GetListInboxMessagesUseCase> getListInboxMessagesUseCaseProvider;

  public final Provider<RemoveMessageFromInboxUseCase> removeMessageFromInboxUseCaseProvider;

  public final Provider<ReplyMessageUseCase> replyMessageUseCaseProvider;

  public final Provider<GetListMessagesUseCase> getListMessagesUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public InboxViewModel_Factory(Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetListInboxMessagesUseCase> getListInboxMessagesUseCaseProvider,
      Provider<RemoveMessageFromInboxUseCase> removeMessageFromInboxUseCaseProvider,
      Provider<ReplyMessageUseCase> replyMessageUseCaseProvider,
      Provider<GetListMessagesUseCase> getListMessagesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.getListInboxMessagesUseCaseProvider = getListInboxMessagesUseCaseProvider;
    this.removeMessageFromInboxUseCaseProvider = removeMessageFromInboxUseCaseProvider;
    this.replyMessageUseCaseProvider = replyMessageUseCaseProvider;
    this.getListMessagesUseCaseProvider = getListMessagesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InboxViewModel get() {
    // The argument order is send, inbox list, remove, reply, then message list, and it must match
    // the InboxViewModel constructor. Because the five types all differ, a mismatch fails to
    // compile rather than silently swapping values.
    InboxViewModel instance = newInstance(sendMessageUseCaseProvider.get(), getListInboxMessagesUseCaseProvider.get(), removeMessageFromInboxUseCaseProvider.get(), replyMessageUseCaseProvider.get(), getListMessagesUseCaseProvider.get());
    // Resources is injected only after construction, so the InboxViewModel constructor runs before
    // that member is set.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // A static factory that only wraps the six providers; none is queried until get() runs.
  public static InboxViewModel_Factory create(
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<GetListInboxMessagesUseCase> getListInboxMessagesUseCaseProvider,
      Provider<RemoveMessageFromInboxUseCase> removeMessageFromInboxUseCaseProvider,
      Provider<ReplyMessageUseCase> replyMessageUseCaseProvider,
      Provider<GetListMessagesUseCase> getListMessagesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new InboxViewModel_Factory(sendMessageUseCaseProvider, getListInboxMessagesUseCaseProvider, removeMessageFromInboxUseCaseProvider, replyMessageUseCaseProvider, getListMessagesUseCaseProvider, resourcesProvider);
  }

  // Calls the constructor directly, so a caller using it alone gets no Resources injection from
  // this class.
  public static InboxViewModel newInstance(SendMessageUseCase sendMessageUseCase,
      GetListInboxMessagesUseCase getListInboxMessagesUseCase,
      RemoveMessageFromInboxUseCase removeMessageFromInboxUseCase,
      ReplyMessageUseCase replyMessageUseCase,
      GetListMessagesUseCase getListMessagesUseCase) {
    return new InboxViewModel(sendMessageUseCase, getListInboxMessagesUseCase, removeMessageFromInboxUseCase, replyMessageUseCase, getListMessagesUseCase);
  }
}
