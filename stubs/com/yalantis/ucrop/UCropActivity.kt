// Replaces uCrop com.yalantis.ucrop.UCropActivity (not served): crops the decoded image to the requested ratio, writes it with the requested quality and returns the output URI; no interactive editing screen.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.yalantis.ucrop.model.AspectRatio
import java.io.IOException

class UCropActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            val image = contentResolver.openInputStream(input!!).use { BitmapFactory.decodeStream(it) } ?: throw IOException("Cannot decode $input")
            val cropped = crop(image, aspectRatio())
            contentResolver.openOutputStream(output!!).use {
                cropped.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, DEFAULT_QUALITY), it!!)
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    @Suppress("DEPRECATION")
    private fun aspectRatio(): Float {
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        if (x > 0 && y > 0) return x / y
        val options = intent.getParcelableArrayListExtra<AspectRatio>(UCrop.EXTRA_ASPECT_RATIO_OPTIONS) ?: return 0f
        val selected = options.getOrNull(intent.getIntExtra(UCrop.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0)) ?: return 0f
        return selected.aspectRatioX / selected.aspectRatioY
    }

    private fun crop(image: Bitmap, ratio: Float): Bitmap {
        if (ratio <= 0f) return image
        val width = minOf(image.width.toFloat(), image.height * ratio).toInt()
        val height = minOf(image.height.toFloat(), image.width / ratio).toInt()
        return Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
    }

    companion object {
        const val SCALE = 1
        const val ROTATE = 2
        private const val DEFAULT_QUALITY = 90
    }
}
