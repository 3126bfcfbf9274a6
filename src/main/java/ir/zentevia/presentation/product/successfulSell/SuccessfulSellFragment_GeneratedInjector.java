/*
 * Declares the single injection entry point that the fragment component exposes;
 * Hilt_SuccessfulSellFragment.inject casts its component to this interface and calls it with
 * itself.
 */
package ir.zentevia.presentation.product.successfulSell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessfulSellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessfulSellFragment_GeneratedInjector {
  /**
   * Fills all injectable members of the given fragment in one call.
   */
  void injectSuccessfulSellFragment(SuccessfulSellFragment successfulSellFragment);
}
