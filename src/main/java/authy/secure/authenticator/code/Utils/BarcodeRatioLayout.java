/*
 * A FrameLayout that ignores the requested height and forces its own size: width is the offered
 * width capped at the max_viewfinder dimension, height is width divided by the ratio and capped
 * the same way; setRatio changes the ratio and triggers a new measure.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import authy.secure.authenticator.code.R;

public class BarcodeRatioLayout extends FrameLayout {
    private float ratio = 1.0F;

    public BarcodeRatioLayout(Context context) {
        this(context, null, 0);
    }

    public BarcodeRatioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarcodeRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Without a new layout pass the changed ratio would only show after some other resize.
        this.requestLayout();
    }

    // Square-ish viewfinder: width capped at max_viewfinder, height derived from the ratio and capped too
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxSize = this.getResources().getDimensionPixelSize(R.dimen.max_viewfinder);
        int width = Math.min(maxSize, MeasureSpec.getSize(widthMeasureSpec));
        // With a cap of 300px, an offered width of 400 and ratio 1.5, width becomes 300 and height
        // 200; a ratio of 0 yields Infinity, cast to Integer.MAX_VALUE, so height falls back to
        // the cap.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.min(maxSize, (int)(width / this.ratio)), MeasureSpec.EXACTLY));
    }
}
