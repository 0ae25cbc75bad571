/*
 * A TextView that switches to the Poppins SemiBold typeface from the app's assets, but only when
 * built with XML attributes, as during layout inflation; each constructor passes its attrs to a
 * shared init step.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import authy.secure.authenticator.code.R;

public class BoldTextFont  extends AppCompatTextView {

        public BoldTextFont(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(attrs);
        }

        public BoldTextFont(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            init(attrs);
        }

        public BoldTextFont(final Context context) {
            super(context);
            init(null);
        }

        private void init(final AttributeSet attrs) {
            // Views created in code with no attributes skip this and keep the default typeface.
            if (attrs != null) {
                final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
                // The font file is loaded from assets again for every instance, and a missing
                // asset makes createFromAsset throw at construction time.
                setTypeface(Typeface.createFromAsset(getContext().getAssets(),"Poppins-SemiBold.ttf"));
                a.recycle();
            }
        }
}
