/*
 * Holds one selectable language: a drawable resource id for its flag, the name shown in the list,
 * and the code that LanguageScreen turns into a Locale and saves under the "lang" preference.
 */
package authy.secure.authenticator.code.MitUtils;

public class LanguageModel {
    public int LanguageIcon;
    public String LanguageName;
    public String LanguageCode;

    public LanguageModel(int languageIcon, String languageName,String languageCode) {
        LanguageIcon = languageIcon;
        LanguageName = languageName;
        LanguageCode = languageCode;
    }

    public int getLanguageIcon() {
        return LanguageIcon;
    }

    public void setLanguageIcon(int languageIcon) {
        LanguageIcon = languageIcon;
    }

    public String getLanguageName() {
        return LanguageName;
    }

    public void setLanguageName(String languageName) {
        LanguageName = languageName;
    }
    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

}
