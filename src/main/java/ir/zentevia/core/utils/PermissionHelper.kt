/*
 * Runs a runtime permission request for a fixed set of permissions on behalf of an activity or a
 * fragment and sorts the answer into four callbacks. The owner calls checkPermission or request,
 * then must forward its own onRequestPermissionsResult to this helper. A request from a fragment
 * goes through the fragment, so its answer comes back to the fragment.
 */
package ir.zentevia.core.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for [permissions] from an activity or a fragment and reports the outcome to a
 * [PermissionCallback] (the owner itself, or the one given to [request]).
 */
class PermissionHelper private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val permissions: Array<String>,
    private val requestCode: Int
) {
    constructor(activity: Activity, permissions: Array<String>, requestCode: Int) :
            this(activity, null, permissions, requestCode)

    constructor(fragment: Fragment, permissions: Array<String>, requestCode: Int) :
            this(null, fragment, permissions, requestCode)

    /**
     * By default the owner is the callback when it implements PermissionCallback; otherwise this
     * is null until request gives one.
     */
    private var callback: PermissionCallback? = (activity ?: fragment) as? PermissionCallback

    /**
     * For a fragment, requireActivity throws if the fragment is not attached at that moment.
     */
    private val host: Activity get() = activity ?: fragment!!.requireActivity()

    /**
     * The callback given here replaces the default one for every later result.
     */
    fun request(callback: PermissionCallback) {
        this.callback = callback
        checkPermission()
    }

    fun checkPermission() {
        // When everything is already granted, success is reported at once with no system dialog.
        // An empty permissions array counts as all granted.
        if (permissions.all { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED })
            callback?.onPermissionGranted()
        else if (fragment != null)
            fragment.requestPermissions(permissions, requestCode)
        else
            ActivityCompat.requestPermissions(host, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Answers with another request code, and empty results from an interrupted request, are
        // dropped without any callback.
        if (requestCode != this.requestCode || grantResults.isEmpty()) return
        val granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        when {
            denied.isEmpty() -> callback?.onPermissionGranted()
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(host, it) } ->
                callback?.onPermissionDeniedBySystem()
            granted.isNotEmpty() -> callback?.onIndividualPermissionGranted(granted.toTypedArray())
            else -> callback?.onPermissionDenied()
        }
    }

    /**
     * Opens this app's details page in system settings, where the user can grant a permission the
     * system no longer asks for.
     */
    fun openAppDetailsActivity() {
        host.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", host.packageName, null))
        )
    }

    interface PermissionCallback {
        fun onPermissionGranted()
        fun onIndividualPermissionGranted(grantedPermission: Array<String>)
        fun onPermissionDenied()
        fun onPermissionDeniedBySystem()
    }
}
