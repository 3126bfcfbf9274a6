// Replaces the ML Kit showcase com.google.mlkit.md.camera.WorkflowModel (sample code, not a library): scan state and the detected barcode.
package com.google.mlkit.md.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode

class WorkflowModel(application: Application) : AndroidViewModel(application) {
    /**
     * Three states only; the showcase enum adds confirming and searching states.
     */
    enum class WorkflowState { NOT_STARTED, DETECTING, DETECTED }

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedBarcode = MutableLiveData<Barcode>()

    var isCameraLive = false
        private set

    fun markCameraLive() {
        isCameraLive = true
    }

    fun markCameraFrozen() {
        isCameraLive = false
    }

    fun setWorkflowState(state: WorkflowState) {
        workflowState.value = state
    }
}
