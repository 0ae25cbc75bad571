package authy.secure.authenticator.code.ui.authenticator.Interface;

import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

/**
 * Stores row changes. The token fragments implement it and write through TokenProvider.
 */
public interface TokenChangeListener {
    void tokenSaved(TokenModel tokenModel);

    void tokenDelete(TokenModel tokenModel);

    void tokenShare(TokenModel tokenModel);
}
