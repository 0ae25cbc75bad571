package authy.secure.authenticator.code.ui.authenticator.Utils;

/**
 * Bus event carrying an otpauth URI to store. Tid is the database id of the token it replaces, or
 * -1 for a new token.
 */
public class TokenCodeEvent {
    public String Turi;
    public long Tid = -1;

    public TokenCodeEvent(String uri) {
        this.Turi = uri;
    }

    public TokenCodeEvent(String uri, long id) {
        this.Turi = uri;
        this.Tid = id;
    }
}
