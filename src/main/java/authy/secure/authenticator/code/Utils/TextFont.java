/*
 * A TextView subclass that applies the Poppins-Regular typeface from the app assets when inflated
 * from XML with attributes, and keeps the default typeface when built in code with only a Context.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import authy.secure.authenticator.code.R;

public class TextFont extends AppCompatTextView {

    public TextFont(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        init(attrs);
    }

    public TextFont(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextFont(Context context) {
        super(context);
        init(null);
    }

    private void init(@Nullable AttributeSet set){
        // Null comes only from the one-argument constructor; returning here leaves that view with
        // its default font.
        if (set==null)
            return;
        TypedArray a= getContext().obtainStyledAttributes(set, R.styleable.MyTextView);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Poppins-Regular.ttf" ));
        a.recycle();
    }
}
