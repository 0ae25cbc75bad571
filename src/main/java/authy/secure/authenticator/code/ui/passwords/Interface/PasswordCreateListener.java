/*
 * Declares three argument-less callbacks through which an implementer is told of edit, create and
 * details events.
 */
package authy.secure.authenticator.code.ui.passwords.Interface;

public interface PasswordCreateListener {

    void onEditWebsite();

    void onCreateWebsite();

    void onDetails();

}
