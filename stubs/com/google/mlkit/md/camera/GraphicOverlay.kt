// Replaces the ML Kit showcase com.google.mlkit.md.camera.GraphicOverlay (sample code): the view drawn over the camera preview.
package com.google.mlkit.md.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
