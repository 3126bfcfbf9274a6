/*
 * Declares the fragment-component entry point that injects a ReadyToSellFragment's members.
 */
package ir.zentevia.presentation.product.readyToSell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadyToSellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadyToSellFragment_GeneratedInjector {
  /**
   * Reached only through Hilt_ReadyToSellFragment.inject, whose injected flag limits it to one
   * call.
   */
  void injectReadyToSellFragment(ReadyToSellFragment readyToSellFragment);
}
