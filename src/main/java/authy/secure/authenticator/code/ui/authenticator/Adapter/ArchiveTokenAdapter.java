/*
 * Backs the list of archived tokens in the same way as ActiveTokenCreateAdapter, using
 * ArchiveTokenViewHolder rows and the list_item_token_archive layout. Row actions are handled
 * through the same TokenCreateActionListener methods and saved through TokenChangeListener. The
 * differences are these: after an archive change or a delete it notifies only the affected
 * position, the delete confirmation is a bottom sheet, and getToken(int) reads a row by position.
 * saveNewTokenSortOrder writes the reordered positions back as sort orders.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenChangeListener;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenCreateActionListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.MainTokenType;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenClipboardUtil;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.TreeSet;

import nl.qbusict.cupboard.CupboardFactory;

public class ArchiveTokenAdapter extends TokenReorderAdapter<ArchiveTokenViewHolder>
        implements TokenCreateActionListener {

    private final Context context;
    private final TokenChangeListener tokenChangeListener;
    private final LayoutInflater inflater;
    private final Picasso picasso;
    private final TreeSet<Long> treeSetNoAppIconCatch = new TreeSet<Long>();

    public ArchiveTokenAdapter(Context context, TokenChangeListener tokenChangeListener, Cursor tokenCursor) {
        super(context, tokenCursor);
        // Passes true here, while the active list passes false.
        setResetMapOnCursorChange(true);
        this.context = context;
        Log.e("====", "====" + tokenCursor);
        this.tokenChangeListener = tokenChangeListener;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        picasso = Picasso.get();
    }

    @Override
    public ArchiveTokenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArchiveTokenViewHolder(inflater.inflate(R.layout.list_item_token_archive,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ArchiveTokenViewHolder holder, Cursor cursor) {
        Log.e("====", "=cursor===" + cursor);
        // Each bind maps the cursor's current row into a fresh TokenModel.
        holder.showBindData(getToken(cursor), this, picasso, treeSetNoAppIconCatch);
    }

    public TokenModel getToken(Cursor cursor) {
        return CupboardFactory.cupboard().withCursor(cursor).get(TokenModel.class);
    }

    @Override
    public void onNewHOTPRequested(TokenModel token) {

        // The counter is stepped in memory, then the listener saves it.
        token.increment();
        tokenChangeListener.tokenSaved(token);
    }

    @Override
    public void setArchiveState(TokenModel token, int position, boolean state) {

        token.setArchive(state);

        tokenChangeListener.tokenSaved(token);
        // Only the given row is rebound. A position of -1, from a click on a row that is being
        // removed, is passed through unchanged.
        notifyItemChanged(position);

    }

    @Override
    public void copyToClipboard(TokenModel token, int position) {
        String code = token.getCode();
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
        // A bottom sheet replaces the plain dialog used by the active list; the same
        // dialog_delete_token layout and button ids are used.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.dialog_delete_token);
        LinearLayout linNo = bottomSheetDialog.findViewById(R.id.linNo);
        LinearLayout linYes = bottomSheetDialog.findViewById(R.id.linYes);

        linNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        linYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tokenChangeListener.tokenDelete(token);
                // Only the row at the given position is announced as removed after the listener
                // deletes the token.
                notifyItemRemoved(position);
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }


    @Override
    public void share(Context context, TokenModel token, int adapterPosition) {
        if (tokenChangeListener != null) {
            tokenChangeListener.tokenShare(token);
        }
    }

    public int getTokenCount() {
        if (getTokenCursor() == null) return 0;
        // Counts every row in the cursor, and 0 with no cursor.
        return getTokenCursor().getCount();
    }

    /**
     * Moves the shared cursor to the given row and maps that row. This changes the cursor position for
     * every other reader. Returns null without a cursor.
     */
    public TokenModel getToken(int position) {
        Cursor tokenCursor = this.getTokenCursor();
        if (tokenCursor == null)
            return null;
        tokenCursor.moveToPosition(position);
        return CupboardFactory.cupboard().withCursor(tokenCursor).get(TokenModel.class);
    }

    /**
     * Turns the position map back into stored sort orders. Example: the map {1→0, 0→1} swaps the
     * first two rows, so row 0 gets order 1, row 1 gets order 0, and row 2 keeps 2. Every row is
     * saved, then the map is reset so positions match the new order.
     */
    public int saveNewTokenSortOrder() {
        int newIndex = 0;
        SparseIntArray tokenPositionMap = this.getPositionMap();
        Cursor tokenCursor = this.getTokenCursor();
        if (tokenCursor != null) {
            // Rewinds before mapping, because earlier getToken(int) calls may have left the cursor
            // anywhere.
            tokenCursor.moveToFirst();
            List<TokenModel> list = CupboardFactory.cupboard().withCursor(tokenCursor).list(TokenModel.class);
            for (TokenModel token : list) {
                int sortOrder = newIndex;
                int keyIndex = tokenPositionMap.indexOfValue(newIndex);
                if (keyIndex != -1) {
                    sortOrder = tokenPositionMap.keyAt(keyIndex);
                }
                token.setSortOrder(sortOrder);
                ++newIndex;
            }
            //now update sort order on database
            for (TokenModel token : list) {
                tokenChangeListener.tokenSaved(token);
            }

            // Reset the cursor map so positions match the saved order.
            this.resetCursorMap();

        }
        // The count of rows given an order, or 0 without a cursor.
        return newIndex;
    }
}
