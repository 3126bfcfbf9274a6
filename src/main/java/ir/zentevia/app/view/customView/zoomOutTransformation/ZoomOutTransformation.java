/*
 * Page transformer for a ViewPager that shrinks and fades pages as they move away from the centre
 * and hides pages that are more than one page width away.
 */
package ir.zentevia.app.view.customView.zoomOutTransformation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformation implements ViewPager.PageTransformer
{

    private static final float MIN_SCALE = 0.96f;
    private static final float MIN_ALPHA = 0.8f;

    @Override
    public void transformPage(View page, float position)
    {
        // Beyond one page away only alpha is changed, so scale keeps whatever value the last
        // in-range call set.
        if (position < -1)    // [-Infinity,-1)
        {
            // This page is way off-screen to the left.
            page.setAlpha(0);

        }
        else if (position <= 1)    // [-1,1]
        {
            // Scale follows 1 - |position| only until it reaches MIN_SCALE: position 0.02 gives
            // 0.98, and position 0.5 gives 0.96.
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));

            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));

            // Alpha stops falling at |position| 0.2: position 0.1 gives 0.9, and position 0.6
            // gives 0.8.
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        }
        else
        {
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
