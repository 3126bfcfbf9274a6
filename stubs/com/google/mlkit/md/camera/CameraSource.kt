// Replaces the ML Kit showcase com.google.mlkit.md.camera.CameraSource (sample code): a stand-in camera with no device; frames given to onFrame go to the frame processor.
package com.google.mlkit.md.camera

import com.google.mlkit.md.barcodedetection.BarcodeProcessor
import com.google.mlkit.vision.common.InputImage

class CameraSource(private val graphicOverlay: GraphicOverlay) {
    private var frameProcessor: BarcodeProcessor? = null
    internal var isRunning = false

    fun setFrameProcessor(processor: BarcodeProcessor) {
        frameProcessor = processor
    }

    /**
     * Frames come only through this call; the showcase class reads the camera.
     */
    fun onFrame(image: InputImage) {
        if (isRunning) frameProcessor?.process(image)
    }

    fun release() {
        isRunning = false
        frameProcessor = null
        graphicOverlay.invalidate()
    }
}
