package authy.secure.authenticator.code.tokenicon;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import java.util.Locale;

/**
 * Shows the issuer's icon, the drawable "token_image_<issuer>", or the app logo when there is no
 * icon for that issuer.
 */
public class TokenImageUtil {

    public static void setTokenImage(ImageView imageView, TokenModel token) {
        int resId = 0;
        String issuer = token.getIssuer();
        if (!TextUtils.isEmpty(issuer)) {
            Context context = imageView.getContext();
            // "Deutsche Bahn" -> deutsche_bahn, "1&1" -> 1and1; names written as one word, such as
            // "Amazon Web Services" -> amazonwebservices, are tried without the underscores.
            String name = issuer.trim().toLowerCase(Locale.US)
                    .replace("&", "and")
                    .replaceAll("[\\s.\\-]+", "_")
                    .replaceAll("[^a-z0-9_]", "");
            resId = getDrawableId(context, name);
            if (resId == 0) {
                resId = getDrawableId(context, name.replace("_", ""));
            }
        }
        imageView.setImageResource(resId != 0 ? resId : R.drawable.ic_logo);
    }

    private static int getDrawableId(Context context, String name) {
        if (name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier("token_image_" + name, "drawable", context.getPackageName());
    }
}
