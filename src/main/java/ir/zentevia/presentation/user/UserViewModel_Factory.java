/*
 * Builds UserViewModel instances on request. One Provider is held for each of nine use-case
 * constructor arguments, covering partnership info, password change, confirm code, phone update
 * and confirmation, ban reasons, paying to lift a ban, seller levels and user info, plus one for
 * Resources. get() resolves the nine use cases, constructs through newInstance, then injects
 * Resources through the base view model injector. create only stores providers, and newInstance
 * constructs without setting Resources.
 */
package ir.zentevia.presentation.user;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auth.usecase.ConfirmChangedPhoneNumberUseCase;
import ir.zentevia.domain.auth.usecase.GetConfirmCodeUseCase;
import ir.zentevia.domain.payment.usecase.PayToLiftUserBanUseCase;
import ir.zentevia.domain.user.usecase.ChangePasswordUseCase;
import ir.zentevia.domain.user.usecase.GetListReasonBanUserUseCase;
import ir.zentevia.domain.user.usecase.GetListSellerLevelsUseCase;
import ir.zentevia.domain.user.usecase.GetSellerPartnershipInfoUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.UpdatePhoneNumberUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * The field order here mirrors the UserViewModel constructor parameter order. get(), create and
   * newInstance all depend on that same order.
   */
  public final Provider<GetSellerPartnershipInfoUseCase> sellerPartnershipInfoUseCaseProvider;

  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public final Provider<GetConfirmCodeUseCase> confirmCodeUseCaseProvider;

  public final Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider;

  public final Provider<ConfirmChangedPhoneNumberUseCase> confirmChangedPhoneNumberUseCaseProvider;

  public final Provider<GetListReasonBanUserUseCase> listReasonBanUserUseCaseProvider;

  public final Provider<PayToLiftUserBanUseCase> payToLiftUserBanUseCaseProvider;

  public final Provider<GetListSellerLevelsUseCase> listSellerLevelsUseCaseProvider;

  public final Provider<GetUserInfoUseCase> userInfoUseCaseProvider;

  /**
   * Kept separate from the nine use-case providers because Resources is applied to the built
   * instance by member injection, not passed to the constructor.
   */
  public final Provider<Resources> resourcesProvider;

  public UserViewModel_Factory(Provider<GetSellerPartnershipInfoUseCase> sellerPartnershipInfoUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetConfirmCodeUseCase> confirmCodeUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<ConfirmChangedPhoneNumberUseCase> confirmChangedPhoneNumberUseCaseProvider,
      Provider<GetListReasonBanUserUseCase> listReasonBanUserUseCaseProvider,
      Provider<PayToLiftUserBanUseCase> payToLiftUserBanUseCaseProvider,
      Provider<GetListSellerLevelsUseCase> listSellerLevelsUseCaseProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.sellerPartnershipInfoUseCaseProvider = sellerPartnershipInfoUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.confirmCodeUseCaseProvider = confirmCodeUseCaseProvider;
    this.updatePhoneNumberUseCaseProvider = updatePhoneNumberUseCaseProvider;
    this.confirmChangedPhoneNumberUseCaseProvider = confirmChangedPhoneNumberUseCaseProvider;
    this.listReasonBanUserUseCaseProvider = listReasonBanUserUseCaseProvider;
    this.payToLiftUserBanUseCaseProvider = payToLiftUserBanUseCaseProvider;
    this.listSellerLevelsUseCaseProvider = listSellerLevelsUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UserViewModel get() {
    // Each provider's get() is called exactly once per get() here, left to right, in the order of
    // UserViewModel's constructor parameters. For example, the fifth argument is the phone-number
    // confirmation use case and the ninth is the user-info use case. A mismatch between this order
    // and the constructor breaks compilation only when the types differ.
    UserViewModel instance = newInstance(sellerPartnershipInfoUseCaseProvider.get(), changePasswordUseCaseProvider.get(), confirmCodeUseCaseProvider.get(), updatePhoneNumberUseCaseProvider.get(), confirmChangedPhoneNumberUseCaseProvider.get(), listReasonBanUserUseCaseProvider.get(), payToLiftUserBanUseCaseProvider.get(), listSellerLevelsUseCaseProvider.get(), userInfoUseCaseProvider.get());
    // Resources is set after construction. Anything the UserViewModel constructor does cannot see
    // it yet.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Wraps the ten providers without calling any of them. Resolution is deferred until get().
   */
  public static UserViewModel_Factory create(
      Provider<GetSellerPartnershipInfoUseCase> sellerPartnershipInfoUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetConfirmCodeUseCase> confirmCodeUseCaseProvider,
      Provider<UpdatePhoneNumberUseCase> updatePhoneNumberUseCaseProvider,
      Provider<ConfirmChangedPhoneNumberUseCase> confirmChangedPhoneNumberUseCaseProvider,
      Provider<GetListReasonBanUserUseCase> listReasonBanUserUseCaseProvider,
      Provider<PayToLiftUserBanUseCase> payToLiftUserBanUseCaseProvider,
      Provider<GetListSellerLevelsUseCase> listSellerLevelsUseCaseProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new UserViewModel_Factory(sellerPartnershipInfoUseCaseProvider, changePasswordUseCaseProvider, confirmCodeUseCaseProvider, updatePhoneNumberUseCaseProvider, confirmChangedPhoneNumberUseCaseProvider, listReasonBanUserUseCaseProvider, payToLiftUserBanUseCaseProvider, listSellerLevelsUseCaseProvider, userInfoUseCaseProvider, resourcesProvider);
  }

  /**
   * Bare construction path. The result lacks Resources until UserViewModel_MembersInjector or
   * another caller of injectResources sets it.
   */
  public static UserViewModel newInstance(
      GetSellerPartnershipInfoUseCase sellerPartnershipInfoUseCase,
      ChangePasswordUseCase changePasswordUseCase, GetConfirmCodeUseCase confirmCodeUseCase,
      UpdatePhoneNumberUseCase updatePhoneNumberUseCase,
      ConfirmChangedPhoneNumberUseCase confirmChangedPhoneNumberUseCase,
      GetListReasonBanUserUseCase listReasonBanUserUseCase,
      PayToLiftUserBanUseCase payToLiftUserBanUseCase,
      GetListSellerLevelsUseCase listSellerLevelsUseCase, GetUserInfoUseCase userInfoUseCase) {
    return new UserViewModel(sellerPartnershipInfoUseCase, changePasswordUseCase, confirmCodeUseCase, updatePhoneNumberUseCase, confirmChangedPhoneNumberUseCase, listReasonBanUserUseCase, payToLiftUserBanUseCase, listSellerLevelsUseCase, userInfoUseCase);
  }
}
