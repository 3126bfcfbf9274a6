/*
 * Creates ProfileViewModel instances by pulling seven use cases from stored providers and
 * constructing the view model through newInstance. It then sets Resources from an eighth provider
 * via BaseViewModel_MembersInjector. create() takes all eight providers in the same order as the
 * constructor, and newInstance allows construction from use cases already obtained. The providers
 * are the only state, held in final fields, and each get() call yields a new ProfileViewModel.
 */
package ir.zentevia.presentation.profile;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.favorite.usecase.AddSellerToFavorite;
import ir.zentevia.domain.user.usecase.ChangeAvatarUseCase;
import ir.zentevia.domain.user.usecase.GetProfileInfoUseCase;
import ir.zentevia.domain.user.usecase.GetProfileSellerUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.GetUserPointByTypeUseCase;
import ir.zentevia.domain.user.usecase.UpdateProfileInfoUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  public final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  public final Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider;

  public final Provider<GetProfileSellerUseCase> getProfileSellerUseCaseProvider;

  /**
   * Fifth in every argument list here; this is the one use case imported from the favorite package
   * rather than the user package.
   */
  public final Provider<AddSellerToFavorite> addSellerToFavoriteProvider;

  public final Provider<GetUserPointByTypeUseCase> getUserPointByTypeUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * The only provider whose value is not a constructor argument; get() applies it after the view
   * model is built.
   */
  public final Provider<Resources> resourcesProvider;

  public ProfileViewModel_Factory(Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<GetProfileSellerUseCase> getProfileSellerUseCaseProvider,
      Provider<AddSellerToFavorite> addSellerToFavoriteProvider,
      Provider<GetUserPointByTypeUseCase> getUserPointByTypeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
    this.changeAvatarUseCaseProvider = changeAvatarUseCaseProvider;
    this.getProfileSellerUseCaseProvider = getProfileSellerUseCaseProvider;
    this.addSellerToFavoriteProvider = addSellerToFavoriteProvider;
    this.getUserPointByTypeUseCaseProvider = getUserPointByTypeUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried left to right in the constructor's parameter order. Every one of the
    // seven types is distinct, so a misordered argument is a compile error rather than a silent
    // mix-up.
    ProfileViewModel instance = newInstance(getProfileInfoUseCaseProvider.get(), updateProfileInfoUseCaseProvider.get(), changeAvatarUseCaseProvider.get(), getProfileSellerUseCaseProvider.get(), addSellerToFavoriteProvider.get(), getUserPointByTypeUseCaseProvider.get(), getUserInfoUseCaseProvider.get());
    // Resources is set only after construction, so ProfileViewModel's constructor cannot rely on
    // it being available.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Wraps the eight providers without calling any of them; no use case or Resources is obtained
   * until get() runs.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider,
      Provider<ChangeAvatarUseCase> changeAvatarUseCaseProvider,
      Provider<GetProfileSellerUseCase> getProfileSellerUseCaseProvider,
      Provider<AddSellerToFavorite> addSellerToFavoriteProvider,
      Provider<GetUserPointByTypeUseCase> getUserPointByTypeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ProfileViewModel_Factory(getProfileInfoUseCaseProvider, updateProfileInfoUseCaseProvider, changeAvatarUseCaseProvider, getProfileSellerUseCaseProvider, addSellerToFavoriteProvider, getUserPointByTypeUseCaseProvider, getUserInfoUseCaseProvider, resourcesProvider);
  }

  /**
   * Bypasses every provider and skips Resources injection. A caller using it directly must then do
   * that step itself, as get() does.
   */
  public static ProfileViewModel newInstance(GetProfileInfoUseCase getProfileInfoUseCase,
      UpdateProfileInfoUseCase updateProfileInfoUseCase,
      ChangeAvatarUseCase changeAvatarUseCase,
      GetProfileSellerUseCase getProfileSellerUseCase,
      AddSellerToFavorite addSellerToFavorite,
      GetUserPointByTypeUseCase getUserPointByTypeUseCase,
      GetUserInfoUseCase getUserInfoUseCase) {
    return new ProfileViewModel(getProfileInfoUseCase, updateProfileInfoUseCase, changeAvatarUseCase, getProfileSellerUseCase, addSellerToFavorite, getUserPointByTypeUseCase, getUserInfoUseCase);
  }
}
