package authy.secure.authenticator.code.ui.authenticator.Utils;

/**
 * The two otpauth token kinds: time based (RFC 6238) and counter based (RFC 4226).
 */
public enum MainTokenType {
    TOTP,
    HOTP
}
