/*
 * A text view that justifies its text between words. All three constructors end in init, so views
 * built from XML and from code both justify.
 */
package authy.secure.authenticator.code.Utils.justifiedText;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose lines are stretched to both edges (the purchase screen's terms text).
 */
public class JustifiedTextView extends AppCompatTextView {

    public JustifiedTextView(Context context) {
        super(context);
        init();
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JustifiedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // setJustificationMode exists from API level 26. Spaces are widened to fill each line, and
        // the last line of a paragraph is left as it is.
        setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
