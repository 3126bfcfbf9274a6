/*
 * Returns the hosting activity's view-model store, so view models fetched through it outlive one
 * fragment and are shared by that activity's fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store half of the activityViewModels() delegate, which the compiler inlined at its call site.
 */
public final class FragmentViewModelStoreHelper {
  private FragmentViewModelStoreHelper() {
  }

  /**
   * The hosting activity's view-model store, null-checked like the Kotlin expression it stands for.
   */
  public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
    // Call only while attached; requireActivity throws otherwise.
    ViewModelStore store = fragment.requireActivity().getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, expression);
    return store;
  }
}
