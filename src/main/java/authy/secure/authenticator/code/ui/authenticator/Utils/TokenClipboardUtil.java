/*
 * Copies a text to the system clipboard as plain-text clip data and confirms with a short toast
 * centred on the screen.
 */
package authy.secure.authenticator.code.ui.authenticator.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Puts a token code on the clipboard, labelled with the token's label.
 */
public class TokenClipboardUtil {

    /**
     * The label is stored only as the clip's description, and the text is what gets pasted.
     */
    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast toast = Toast.makeText(context, "Code Copied", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
