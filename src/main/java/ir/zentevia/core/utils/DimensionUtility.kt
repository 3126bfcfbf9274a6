/*
 * Sizes list items: the width helper fits whole items plus a clamped fraction of one more, and the
 * height helper scales by an aspect ratio.
 */
package ir.zentevia.core.utils

class DimensionUtility {
    companion object {
        /**
         * محاسبه عرض آیتم های adapter
         */
        fun calculateAdapterItemWidth(
            rclWidth: Int, itemWidth: Float,
            itemMargin: Int,
            minPercent: Int
        ): Int {
            val fullWidth = rclWidth.toFloat()
            val maxItem = (fullWidth / itemWidth).toInt()
            val currentPercent = (100 * (fullWidth - (maxItem * itemWidth))) / itemWidth
            val originalSize = (itemWidth + itemMargin).toInt()
            val maxPercent = 100 - minPercent
            val fixedPercent = when {
                currentPercent < 100 - maxPercent -> minPercent.toFloat()
                currentPercent > maxPercent -> (100 - minPercent).toFloat()
                else -> currentPercent
            }
            // For example, width 1000, item 320 and minPercent 20 fit 3 items with 12.5% left
            // over; that is clamped to 20, giving 1000/3.2 = 312. A 33% remainder instead keeps
            // item plus margin.
            return if (fixedPercent <= minPercent || fixedPercent >= maxPercent) {
                (fullWidth / (maxItem + (fixedPercent.toFloat() / 100))).toInt()
            } else {
                originalSize
            }
        }

        fun calculateHeight(wAspect: Int, hAspect: Int, width: Int): Int {
            // Integer division truncates, so 16:9 at width 320 gives 180; a zero wAspect throws.
            return (width * hAspect) / wAspect
        }
    }
}
