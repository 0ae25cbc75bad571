package authy.secure.authenticator.code.Utils;

/**
 * Masks the secret key while a token is edited, as the platform's password method does.
 */
public class PasswordTransformationMethod extends android.text.method.PasswordTransformationMethod {

    public PasswordTransformationMethod() {
        super();
    }
}
