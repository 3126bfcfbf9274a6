/*
 * Hilt entry point installed in the fragment component; its single method injects a
 * BaseBottomSheet's fields, and Hilt_BaseBottomSheet casts its generated component to this type.
 */
package ir.zentevia.views.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BaseBottomSheet.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseBottomSheet_GeneratedInjector {
  void injectBaseBottomSheet(BaseBottomSheet baseBottomSheet);
}
