// Replaces uCrop com.yalantis.ucrop.model.AspectRatio (not served): a titled crop ratio.
package com.yalantis.ucrop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AspectRatio(val aspectRatioTitle: String?, val aspectRatioX: Float, val aspectRatioY: Float) : Parcelable
