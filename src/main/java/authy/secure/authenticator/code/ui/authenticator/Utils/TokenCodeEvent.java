package authy.secure.authenticator.code.ui.authenticator.Utils;

/**
 * Bus event carrying an otpauth URI to store. id is the database id of the token it replaces, or
 * -1 for a new token.
 */
public class TokenCodeEvent {
    public String uri;
    public long id = -1;

    public TokenCodeEvent(String uri) {
        this.uri = uri;
    }

    public TokenCodeEvent(String uri, long id) {
        this.uri = uri;
        this.id = id;
    }
}
