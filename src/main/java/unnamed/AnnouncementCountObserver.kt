package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.google.mlkit.vision.barcode.common.Barcode
import ir.zentevia.presentation.barcode.BarcodeActivity

/**
 * An Observer whose body is picked by [id]: 0 is BarcodeActivity's detected barcode, which goes
 * back to the caller (EnterReceiptFragment reads it from the result's data) after a vibration.
 */
class AnnouncementCountObserver<T>(private val target: Any, private val id: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (id) {
            0 -> (target as BarcodeActivity).run {
                val rawValue = (value as Barcode?)?.rawValue
                if (rawValue.isNullOrBlank()) {
                    showErrorBarcode()
                } else {
                    vibrate()
                    setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(rawValue)))
                    finish()
                }
            }
        }
    }
}
