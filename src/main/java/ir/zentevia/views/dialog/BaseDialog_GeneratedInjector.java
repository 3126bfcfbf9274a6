/*
 * Entry point in the fragment component: Hilt_BaseDialog.inject casts its component to this
 * interface and calls injectBaseDialog to fill BaseDialog's injected fields.
 */
package ir.zentevia.views.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = BaseDialog.class
)
public interface BaseDialog_GeneratedInjector {
  void injectBaseDialog(BaseDialog baseDialog);
}
