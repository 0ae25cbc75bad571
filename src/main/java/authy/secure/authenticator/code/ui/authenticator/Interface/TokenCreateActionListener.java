package authy.secure.authenticator.code.ui.authenticator.Interface;

import android.content.Context;

import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

/**
 * Actions of one token row, called by the view holders and handled by the token adapters.
 */
public interface TokenCreateActionListener {
    void onNewHOTPRequested(TokenModel token);

    void setArchiveState(TokenModel token, int position, boolean state);

    void copyToClipboard(TokenModel token, int position);

    void confirmDelete(Context context, TokenModel token, int position);

    void share(Context context, TokenModel token, int position);
}
