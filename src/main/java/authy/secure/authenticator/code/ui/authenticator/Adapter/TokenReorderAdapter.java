package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cursor adapter whose rows can be dragged into a new order before the order is stored. The
 * position map goes from adapter position to cursor row; a position without an entry shows the
 * cursor row of the same number.
 */
public abstract class TokenReorderAdapter<VH extends RecyclerView.ViewHolder> extends TokenRecycleCursorAdapter<VH> {

    private final SparseIntArray positionMap = new SparseIntArray();
    private boolean resetMapOnCursorChange = true;

    public TokenReorderAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    /**
     * With true, a new cursor clears the map; with false the map stays until resetCursorMap.
     */
    public void setResetMapOnCursorChange(boolean resetMapOnCursorChange) {
        this.resetMapOnCursorChange = resetMapOnCursorChange;
    }

    public SparseIntArray getPositionMap() {
        return positionMap;
    }

    public void resetCursorMap() {
        positionMap.clear();
    }

    private int getCursorPosition(int position) {
        return positionMap.get(position, position);
    }

    /**
     * Moves the row at from to to; the rows in between shift by one. The list shows the move at
     * once, while the cursor keeps its order.
     */
    public void tokenReorderItem(int from, int to) {
        int movedRow = getCursorPosition(from);
        if (from < to) {
            for (int i = from; i < to; i++) {
                positionMap.put(i, getCursorPosition(i + 1));
            }
        } else {
            for (int i = from; i > to; i--) {
                positionMap.put(i, getCursorPosition(i - 1));
            }
        }
        positionMap.put(to, movedRow);
        notifyItemMoved(from, to);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        if (resetMapOnCursorChange) {
            resetCursorMap();
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        super.onBindViewHolder(holder, getCursorPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(getCursorPosition(position));
    }
}
