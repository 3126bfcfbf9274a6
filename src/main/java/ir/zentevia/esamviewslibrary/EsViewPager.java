/*
 * Adds tap reporting to a ViewPager. A gesture detector watches every touch, and on a confirmed
 * single tap it reports the index of the page shown to an ItemClickListener.
 */
package ir.zentevia.esamviewslibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

public class EsViewPager extends ViewPager {

    private EsViewPager.ItemClickListener itemClickListener;

    public EsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new TapListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the pager still receives it and
                // handles swipes as usual.
                return false;
            }
        });
    }

    public void setOnItemClickListener(EsViewPager.ItemClickListener listener) {
        itemClickListener = listener;
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(getCurrentItem());
            return true;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }
}
