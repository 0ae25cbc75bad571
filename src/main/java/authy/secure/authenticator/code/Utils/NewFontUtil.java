package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;

/**
 * Puts the app's regular font on views that are not TextFont: spinner rows and menu titles.
 */
public class NewFontUtil {

    public static void setTypeface(TextView textView) {
        textView.setTypeface(getTypeface(textView.getContext()));
    }

    /**
     * Menu items have no typeface of their own, so each title is wrapped in a span carrying it.
     */
    public static void setTypefaceOnMenu(Menu menu) {
        Typeface typeface = getTypeface(MainApplication.getInstance());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() == null) {
                continue;
            }
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(title);
        }
    }

    private static Typeface getTypeface(Context context) {
        return ResourcesCompat.getFont(context, R.font.poppins_regular);
    }
}
