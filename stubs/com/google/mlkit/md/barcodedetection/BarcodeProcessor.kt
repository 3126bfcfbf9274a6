// Replaces the ML Kit showcase com.google.mlkit.md.barcodedetection.BarcodeProcessor (sample code): runs the served ML Kit barcode scanner on a frame and reports the first barcode.
package com.google.mlkit.md.barcodedetection

import com.google.mlkit.md.camera.GraphicOverlay
import com.google.mlkit.md.camera.WorkflowModel
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeProcessor(private val graphicOverlay: GraphicOverlay, private val workflowModel: WorkflowModel) {
    private val scanner by lazy { BarcodeScanning.getClient() }

    fun process(image: InputImage) {
        scanner.process(image).addOnSuccessListener { barcodes ->
            val barcode = barcodes.firstOrNull() ?: return@addOnSuccessListener
            workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTED)
            workflowModel.detectedBarcode.value = barcode
            graphicOverlay.invalidate()
        }
    }
}
