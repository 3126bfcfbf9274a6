/*
 * Registers BarcodeActivity as the class this Router route opens.
 */
package ir.zentevia.presentation.barcode

import ir.zentevia.core.route.Router

class BarcodeActivityRoute : Router {

    override val routClass: Class<*> = BarcodeActivity::class.java

}
