/*
 * Declares the entry point, installed in the fragment component, through which the Hilt base
 * class's inject() fills UnSuccessfulSellFragment's fields.
 */
package ir.zentevia.presentation.product.unsuccessfulSell;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnSuccessfulSellFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface UnSuccessfulSellFragment_GeneratedInjector {
  void injectUnSuccessfulSellFragment(UnSuccessfulSellFragment unSuccessfulSellFragment);
}
