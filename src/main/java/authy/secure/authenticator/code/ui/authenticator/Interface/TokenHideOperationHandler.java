package authy.secure.authenticator.code.ui.authenticator.Interface;

/**
 * Lets the host activity switch a token list between all tokens and the visible ones.
 */
public interface TokenHideOperationHandler {
    void onToggleHiddenItems(Boolean showHidden);
}
