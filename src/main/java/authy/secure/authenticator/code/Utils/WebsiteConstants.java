/*
 * Holds the database and table names, the field keys for website and note rows, and the
 * action-type key with its create, edit and details values, plus a URL check.
 */
package authy.secure.authenticator.code.Utils;

import android.util.Patterns;

public class WebsiteConstants {
    public static final String WEBSITE_TABLES= "website";
    public static final String NOTES_TABLES= "notes";
    public static final String NOTE_WEB_ACTION_TYPE="type";
    public static final String NOTE_WEB_ACTION_CREATE="create";
    public static final String NOTE_WEB_ACTION_EDIT="edit";
    public static final String NOTE_WEB_ACTION_DETAILS="details";
    public static final String WEBSITE_URL="url";
    public static final String WEBSITE_DESCRIPTION="description";
    public static final String WEBSITE_LOGIN="login";
    public static final String WEBSITE_PASSWORD="password";
    public static final String NOTE_TITLE="title";
    public static final String NOTE_TEXT="text";
    public static final String PWD_DATABASE_NAME="PasswordManagerDatabase";


    public static boolean isValidUrl(String url) {
        // matches() needs the whole string to fit the pattern, so text with a trailing space
        // fails, and a null url throws.
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
