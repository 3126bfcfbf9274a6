// Replaces the ML Kit showcase com.google.mlkit.md.camera.CameraSourcePreview (sample code): the preview area that starts and stops the stand-in camera.
package com.google.mlkit.md.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var cameraSource: CameraSource? = null

    /**
     * Only flags the source running; the showcase opens the camera.
     */
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        cameraSource.isRunning = true
    }

    fun stop() {
        cameraSource?.isRunning = false
        cameraSource = null
    }
}
