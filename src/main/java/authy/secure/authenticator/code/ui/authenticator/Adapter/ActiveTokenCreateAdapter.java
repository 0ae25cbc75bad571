/*
 * Binds token rows from a database cursor to the main list of active tokens, and carries out the
 * row actions that each ActiveTokenViewHolder sends back through TokenCreateActionListener. For
 * each bind, the cursor's current row is mapped to a TokenModel with Cupboard and passed, with
 * this adapter as the listener, to the holder. The adapter does not write to storage itself: each
 * change (a HOTP counter step, the archive flag, a delete, a new sort order) is handed to
 * TokenChangeListener. After archive and delete, the whole list is refreshed.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenChangeListener;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenCreateActionListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.MainTokenType;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenClipboardUtil;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.TreeSet;

import nl.qbusict.cupboard.CupboardFactory;

public class ActiveTokenCreateAdapter extends TokenReorderAdapter<ActiveTokenViewHolder>
        implements TokenCreateActionListener {

    private static final String TAG = "BaseActivity";

    private final Context context;
    private final TokenChangeListener tokenChangeListener;
    private final LayoutInflater inflater;
    private final Picasso picasso;
    private final TreeSet<Long> treeSetNoAppIconCatch = new TreeSet<Long>();

    public ActiveTokenCreateAdapter(Context context, TokenChangeListener tokenChangeListener, Cursor tokenCursor) {
        super(context, tokenCursor);
        // Passes false here, while ArchiveTokenAdapter passes true for the same flag.
        setResetMapOnCursorChange(false);
        this.context = context;
        this.tokenChangeListener = tokenChangeListener;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.picasso = Picasso.get();
    }

    @Override
    public ActiveTokenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActiveTokenViewHolder(inflater.inflate(R.layout.list_item_token_active,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ActiveTokenViewHolder holder, Cursor cursor) {
        // One shared set is handed to every holder, so all rows see the same entries.
        holder.showBindData(getToken(cursor), this, picasso, treeSetNoAppIconCatch);
    }

    public TokenModel getToken(Cursor cursor) {
        // Maps whatever row the cursor points at when called; the cursor is not moved here.
        return CupboardFactory.cupboard().withCursor(cursor).get(TokenModel.class);
    }

    @Override
    public void onNewHOTPRequested(TokenModel token) {
        // The counter is stepped on the model before saving, so the stored token and the next code
        // shown both use the new count.
        token.increment();
        tokenChangeListener.tokenSaved(token);
    }

    @Override
    public void setArchiveState(TokenModel token, int position, boolean state) {
        token.setArchive(state);
        tokenChangeListener.tokenSaved(token);
        // A full refresh rebinds every row, and the holder hides rows whose archive flag is set,
        // so an archived token drops out of view.
        notifyDataSetChanged();
    }

    @Override
    public void copyToClipboard(TokenModel token, int position) {
        String code = token.getCode();
        // Near the end of a TOTP window the next code is copied so it is still valid when pasted.
        // Example: getTimeRemaining of 3500 is below 4000, so getNextCode is used; at 4000 the
        // current code is copied.
        if (token.getType() == MainTokenType.TOTP &&
                token.getTimeRemaining() < 4 * 1000) {
            code = token.getNextCode();
        }
        TokenClipboardUtil.copy(context, token.getLabel(), code);
    }

    @Override
    public void confirmDelete(Context context, TokenModel token, int position) {
        String title;
        if (TextUtils.isEmpty(token.getIssuer())) {
            title = token.getLabel();
        } else {
            title = token.getIssuer();
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_token);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back or an outside tap closes the dialog without deleting anything.
        dialog.setCancelable(true);

        LinearLayout linNo = dialog.findViewById(R.id.linNo);
        LinearLayout linYes = dialog.findViewById(R.id.linYes);

        linNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        linYes.setOnClickListener(view -> {
            // The delete goes through the listener, then every row is rebound.
            tokenChangeListener.tokenDelete(token);
            notifyDataSetChanged();
            // When getTokenCount reports exactly one token, the rate-dialog first-launch date and
            // its shown flag are cleared.
            if (getTokenCount() == 1) {
                SpUtil.getInstance().putLong("date_first_launch_rate", 0L);
                SpUtil.getInstance().putBoolean("isRateDialogShowKey", false);
            }
            dialog.dismiss();
        });

        dialog.show();
    }


    @Override
    public void share(Context context, TokenModel token, int adapterPosition) {
        // Sharing does nothing when no listener was given.
        if (tokenChangeListener != null) {
            tokenChangeListener.tokenShare(token);
        }
    }

    public int getTokenCount() {
        // With no cursor the count is 0, never an exception.
        if (getTokenCursor() == null) return 0;
        return getTokenCursor().getCount();
    }

    /**
     * Gives each row read from the cursor a new sort order from the position map, saves them all,
     * and returns the number of rows. For list index i, it finds the key whose mapped value is i
     * and uses that key; if none is found it keeps i. Example: a map of {0→2, 2→0} gives the three
     * rows the orders 2, 1 and 0.
     */
    public int saveNewTokenSortOrder() {
        int newIndex = 0;
        SparseIntArray tokenPositionMap = getPositionMap();
        Cursor tokenCursor = getTokenCursor();
        if (tokenCursor != null) {
            // Rewinds the cursor before the rows are mapped into the list.
            tokenCursor.moveToFirst();
            List<TokenModel> list = CupboardFactory.cupboard().withCursor(tokenCursor).list(TokenModel.class);
            for (TokenModel token : list) {
                int sortOrder = newIndex;
                // indexOfValue returns -1 when no key maps to this index; the row then keeps its
                // list index.
                int keyIndex = tokenPositionMap.indexOfValue(newIndex);
                if (keyIndex != -1) {
                    sortOrder = tokenPositionMap.keyAt(keyIndex);
                }
                token.setSortOrder(sortOrder);
                ++newIndex;
            }
            //now update sort order on database
            for (TokenModel token : list) {
                // Saving starts only after every row has its order set, in a second pass over the
                // same list.
                tokenChangeListener.tokenSaved(token);
            }

            // Reset the cursor map so positions match the saved order.
            resetCursorMap();
        }
        // Returns 0 when there is no cursor.
        return newIndex;
    }
}
