/*
 * Returns the hosting activity's default view-model factory, so a fragment can create view models
 * scoped to that activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * The factory half of the activityViewModels() delegate, which the compiler inlined at its call
 * site.
 */
public final class FragmentViewModelFactoryHelper {
  private FragmentViewModelFactoryHelper() {
  }

  /**
   * The hosting activity's default view-model factory (Hilt's factory for an entry-point activity),
   * null-checked like the Kotlin expression it stands for.
   */
  public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String expression) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
    // The expression string is only the message text used if the factory is null.
    Intrinsics.checkNotNullExpressionValue(factory, expression);
    return factory;
  }
}
