package authy.secure.authenticator.code.ui.authenticator.Interface;

/**
 * Implemented by the activities that host the token lists; told whenever a list has been filled.
 */
public interface tokenGenerateEventListener {
    void tokenListGenerate(int count);
}
