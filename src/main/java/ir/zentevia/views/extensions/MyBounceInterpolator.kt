/*
 * Maps animation time to 1 minus a cosine wave damped by e^(-t/mAmplitude), so output starts at 0
 * and oscillates around 1.
 */
package ir.zentevia.views.extensions

import android.view.animation.Interpolator

class MyBounceInterpolator(val mAmplitude: Double = 1.0, val mFrequency: Double = 10.0) :Interpolator{

    override fun getInterpolation(time: Float): Float {
        return (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1).toFloat()
    }

}
