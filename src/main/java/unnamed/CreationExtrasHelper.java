/*
 * Two static helpers for view-model setup: one wraps a Dagger switching provider so its value is
 * built once, the other fetches the hosting activity's default creation extras with a Kotlin null
 * check.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.internal.DoubleCheck;

import ir.zentevia.app.DaggerApp_HiltComponents_SingletonC.SingletonCImpl;
import ir.zentevia.app.DaggerApp_HiltComponents_SingletonC.ViewModelCImpl;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that the compiler inlined at their call sites: Dagger's scoped-provider idiom and the
 * activity-extras fallback of the viewModels() delegate.
 */
public final class CreationExtrasHelper {
  private CreationExtrasHelper() {
  }

  /**
   * A ViewModelScoped binding: the switching provider with this id, run at most once per view-model
   * component.
   */
  public static <T> Provider<T> scopedProvider(SingletonCImpl singletonCImpl,
      ViewModelCImpl viewModelCImpl, int id) {
    // DoubleCheck caches the first result and hands it back on every later get, so all holders of
    // this provider share one instance; the id selects which binding the switching provider
    // builds.
    return DoubleCheck.provider(new ViewModelCImpl.SwitchingProvider<T>(singletonCImpl, viewModelCImpl, id));
  }

  /**
   * The hosting activity's default creation extras, null-checked like the Kotlin expression it
   * stands for.
   */
  public static CreationExtras activityCreationExtras(Fragment fragment, String expression) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while attached.
    CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(extras, expression);
    return extras;
  }
}
