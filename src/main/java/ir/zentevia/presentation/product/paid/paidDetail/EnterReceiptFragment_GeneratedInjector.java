/*
 * Declares the fragment-scoped entry point that the fragment component uses to fill in an
 * EnterReceiptFragment's injected members.
 */
package ir.zentevia.presentation.product.paid.paidDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterReceiptFragment_GeneratedInjector {
  /**
   * Called from Hilt_EnterReceiptFragment.inject, which uses its injected flag to make sure this
   * runs only once per instance.
   */
  void injectEnterReceiptFragment(EnterReceiptFragment enterReceiptFragment);
}
