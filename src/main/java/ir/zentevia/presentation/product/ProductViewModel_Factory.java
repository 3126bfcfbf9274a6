/*
 * Builds ProductViewModel instances for injection in two ordered steps. Three use-case providers
 * (questions list, question submission, seller products list) each yield one value for the
 * constructor. Then a Resources value is fetched and passed, with the new object, to
 * BaseViewModel_MembersInjector.injectResources. The providers are stored once and reused for
 * every get() call.
 */
package ir.zentevia.presentation.product;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListQuestionsProductUseCase;
import ir.zentevia.domain.product.usecase.GetListSellerProductsUseCase;
import ir.zentevia.domain.product.usecase.SubmitQuestionToSellerUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  public final Provider<GetListQuestionsProductUseCase> listQuestionsProvider;

  public final Provider<SubmitQuestionToSellerUseCase> submitQuestionProvider;

  public final Provider<GetListSellerProductsUseCase> listSellerProductsProvider;

  public final Provider<Resources> resourcesProvider;

  public ProductViewModel_Factory(Provider<GetListQuestionsProductUseCase> listQuestionsProvider,
      Provider<SubmitQuestionToSellerUseCase> submitQuestionProvider,
      Provider<GetListSellerProductsUseCase> listSellerProductsProvider,
      Provider<Resources> resourcesProvider) {
    this.listQuestionsProvider = listQuestionsProvider;
    this.submitQuestionProvider = submitQuestionProvider;
    this.listSellerProductsProvider = listSellerProductsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // The argument order must match the constructor: questions, submission, then seller products.
  // The three types differ, so swapping two of them would not compile.
  @Override
  public ProductViewModel get() {
    ProductViewModel instance = newInstance(listQuestionsProvider.get(), submitQuestionProvider.get(), listSellerProductsProvider.get());
    // This runs only after the constructor returns, so ProductViewModel's constructor executes
    // without this Resources injection.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ProductViewModel_Factory create(
      Provider<GetListQuestionsProductUseCase> listQuestionsProvider,
      Provider<SubmitQuestionToSellerUseCase> submitQuestionProvider,
      Provider<GetListSellerProductsUseCase> listSellerProductsProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductViewModel_Factory(listQuestionsProvider, submitQuestionProvider, listSellerProductsProvider, resourcesProvider);
  }

  // Constructs the view model from ready use cases and skips Resources injection; callers who need
  // a fully set-up object should go through get().
  public static ProductViewModel newInstance(
      GetListQuestionsProductUseCase listQuestionsProductUseCase,
      SubmitQuestionToSellerUseCase submitQuestionToSellerUseCase,
      GetListSellerProductsUseCase getListSellerProductsUseCase) {
    return new ProductViewModel(listQuestionsProductUseCase, submitQuestionToSellerUseCase, getListSellerProductsUseCase);
  }
}
