/*
 * Holds shared string constants: the local database name, two table names, an intent extra key
 * with its create, edit and details action values, and field keys for website and note records. It
 * also provides a URL check. PasswordActiveFragment passes the "type" key with the "create" value
 * when it opens the create screen.
 */
package authy.secure.authenticator.code.ui.payments;

import android.util.Patterns;

public class PasswordUtils {
    /**
     * local database
     */
    public static final String PWD_DATABASE_NAME = "PasswordManagerDatabase";
    public static final String WEBSITE_TABLES = "website";
    public static final String NOTES_TABLES = "notes";

    //constant value to get value from the fragment
    public static final String NOTE_WEB_ACTION_TYPE = "type";
    public static final String NOTE_WEB_ACTION_CREATE = "create";
    public static final String NOTE_WEB_ACTION_EDIT = "edit";
    public static final String NOTE_WEB_ACTION_DETAILS = "details";

    //store website attributes

    public static final String WEBSITE_URL = "url";
    public static final String WEBSITE_LOGIN = "login";
    public static final String WEBSITE_PASSWORD = "password";
    public static final String WEBSITE_DESCRIPTION = "description";

    //store note attribute

    public static final String NOTE_TITLE = "title";
    public static final String NOTE_TEXT = "text";


    /**
     * The whole string must match Android's Patterns.WEB_URL, not just a part of it; a null
     * argument throws from matcher.
     */
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
