// Stand-in for io.codetail.widget.RevealLinearLayout of the CircularReveal library, which no
// served repository provides. The app only uses it as a container type in view_creditcard, so it
// is a plain LinearLayout (no reveal animation).
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RevealLinearLayout extends LinearLayout {

    public RevealLinearLayout(Context context) {
        super(context);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
