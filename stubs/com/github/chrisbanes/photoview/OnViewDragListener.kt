// Replaces PhotoView com.github.chrisbanes.photoview.OnViewDragListener (not served).
package com.github.chrisbanes.photoview

interface OnViewDragListener {
    fun onDrag(dx: Float, dy: Float)
}
