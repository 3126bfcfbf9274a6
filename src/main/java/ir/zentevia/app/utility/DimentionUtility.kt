package ir.zentevia.app.utility

class DimentionUtility {
    companion object {

        /**
         *
         * this method will calculate new height for current image.
         *
         * @param oldWidth image old width
         * @param newWidth reference image new width (target width)
         * @param oldHeight image old height
         *
         * @return the calculated height that will fit for current image
         * */
        fun calculateHeight(oldWidth: Int, newWidth: Int, oldHeight: Int): Int {
            // Keeps the aspect ratio; width 400, height 300 scaled to width 200 gives 150. Integer
            // division truncates, and an oldWidth of 0 throws.
            return (newWidth * oldHeight) / oldWidth
        }

        /**
         *
         * this method will calculate item width for recyclerView by parent width, item min width and items margin
         *
         * @param itemMinWidth the minimum width that each item should have
         * @param spaceBetweenItems space that should placed between recyclerView Items in Pixel
         * @param errorPercent the percent that we can tolerate for width differences
         *
         * @return the calculated width that will fit for one recyclerView item (including space between items)
         * */
        fun calculateAdapterItemWidth(
            pageWidth: Int,
            itemMinWidth: Float,
            spaceBetweenItems: Int,
            errorPercent: Int
        ): Int {
            // alphaResult is how many whole items of the minimum width fit across the page.
            val pWidth = pageWidth.toFloat()
            val itmWidth = itemMinWidth + spaceBetweenItems
            val alphaResult = (pWidth / itemMinWidth).toInt().toFloat()

            val remaining = pWidth - (alphaResult * itemMinWidth)

            // The leftover space as a percent of one item; a page of 1000 with minimum 300 fits 3
            // items and leaves 100, about 33%.
            val remainedPercent = (remaining / itemMinWidth) * 100

            val minPercent = errorPercent.toFloat()
            val maxPercent = (100 - errorPercent).toFloat()
            // Clamps the leftover to the range between errorPercent and 100 minus errorPercent.
            val coercedReminded = when {
                remainedPercent < minPercent -> minPercent
                remainedPercent > maxPercent -> maxPercent
                else -> remainedPercent
            }


            // A leftover strictly inside the tolerance band gives the minimum width plus spacing.
            // Otherwise the page is divided across the fitted items plus the clamped fraction;
            // with 1000, 300 and 10 percent, a leftover of 5% becomes 10% and gives 1000 / 3.1 =
            // 322.
            return when {
                coercedReminded > minPercent && coercedReminded < maxPercent -> itmWidth.toInt()
                else -> (pWidth / (alphaResult + (coercedReminded / 100))).toInt()
            }
        }

    }
}
