package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class NoteWebsiteCacheManager {
    private  static final String PREFRENCE_NAME="password_manager";
    private static final String MASTER_PWD="masterPassword";
    private static final String MASTER_KEY_STRING="key";
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static int MODE_PRIVATE ;

    public static String getMasterPassword(Context context){
        preferences=context.getSharedPreferences(PREFRENCE_NAME,MODE_PRIVATE);
        String pwdEmpty=preferences.getString(MASTER_PWD,null);
        return pwdEmpty;
    }
    public static String getMasterKey(Context context){
        preferences=context.getSharedPreferences(PREFRENCE_NAME,MODE_PRIVATE);
        String keyEmpty=preferences.getString(MASTER_KEY_STRING,null);
        return keyEmpty;
    }
    public static void setMasterKey(Context context,String ecryptKey){
        editor=context.getSharedPreferences(PREFRENCE_NAME,MODE_PRIVATE).edit();
        editor.putString(MASTER_KEY_STRING,ecryptKey);
        editor.commit();
    }
    public static void setMasterPassword(Context context,String ecryptPwd){
        editor=context.getSharedPreferences(PREFRENCE_NAME,MODE_PRIVATE).edit();
        editor.putString(MASTER_PWD,ecryptPwd);
        editor.commit();
    }
}
