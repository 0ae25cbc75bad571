/*
 * Reads and writes two strings, a master password and a Base64-encoded key, in one private
 * SharedPreferences file. The getters return null when a value was never stored, and
 * NoteWebsiteAesCrypt uses that null to decide whether to create a new key.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class NoteWebsiteCacheManager {
    private  static final String PREFRENCE_NAME="password_manager";
    private static final String MASTER_PWD="masterPassword";
    private static final String MASTER_KEY_STRING="key";
    /**
     * These static handles are reassigned on every call, so each method reloads the preferences
     * from the Context it is given.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static String getMasterPassword(Context context){
        preferences=context.getSharedPreferences(PREFRENCE_NAME,Context.MODE_PRIVATE);
        return preferences.getString(MASTER_PWD,null);
    }
    public static String getMasterKey(Context context){
        preferences=context.getSharedPreferences(PREFRENCE_NAME,Context.MODE_PRIVATE);
        return preferences.getString(MASTER_KEY_STRING,null);
    }
    public static void setMasterKey(Context context,String encodedKey){
        editor=context.getSharedPreferences(PREFRENCE_NAME,Context.MODE_PRIVATE).edit();
        editor.putString(MASTER_KEY_STRING,encodedKey);
        // commit writes synchronously, so the key is on disk before NoteWebsiteAesCrypt's
        // constructor goes on.
        editor.commit();
    }
    public static void setMasterPassword(Context context,String encryptedPassword){
        editor=context.getSharedPreferences(PREFRENCE_NAME,Context.MODE_PRIVATE).edit();
        editor.putString(MASTER_PWD,encryptedPassword);
        editor.commit();
    }
}
