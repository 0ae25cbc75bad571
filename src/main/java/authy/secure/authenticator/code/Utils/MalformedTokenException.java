/*
 * A checked exception carrying a message and, optionally, the underlying cause.
 */
package authy.secure.authenticator.code.Utils;

public class MalformedTokenException extends Exception {

    public MalformedTokenException(String err) {
        super(err);
    }

    public MalformedTokenException(String err, Throwable cause) {
        super(err, cause);
    }
}
