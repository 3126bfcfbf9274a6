package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "ir.zentevia.app.App",
    rootPackage = "ir.zentevia.app",
    originatingRoot = "ir.zentevia.app.App",
    originatingRootPackage = "ir.zentevia.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class _ir_zentevia_app_App {
}
