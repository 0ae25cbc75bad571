/*
 * Feeds a database Cursor to a RecyclerView: subclasses implement the cursor-taking
 * onBindViewHolder and receive the cursor already moved to the row. The cursor, its id column
 * index and dataValid are shared state. swapCursor replaces them together, and the registered
 * observer flips dataValid when the cursor reports a change or an invalidation. changeCursor
 * closes the replaced cursor, while swapCursor returns it to the caller.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter backed by a Cursor. Row ids come from its "_id" column, and dataValid gates every count
 * and bind.
 */
public abstract class TokenRecycleCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * This flag is true while a cursor is attached and has not reported invalidation, and the
     * observer updates it.
     */
    public boolean dataValid;
    private final Context context;
    private Cursor tokenCursor;
    /**
     * Index of the "_id" column, or -1 when no cursor is attached.
     */
    private int rowIdColumn;
    private final TokenRecycleCursorAdapter<VH>.DataSetObserverNotifying dataSetObserverNotifying;

    public TokenRecycleCursorAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.tokenCursor = cursor;
        this.dataValid = cursor != null;
        // A missing "_id" gives -1 here, whereas swapCursor throws for the same case.
        this.rowIdColumn = this.dataValid ? cursor.getColumnIndex("_id") : -1;
        this.dataSetObserverNotifying = new DataSetObserverNotifying();
        if (this.tokenCursor != null) {
            this.tokenCursor.registerDataSetObserver(this.dataSetObserverNotifying);
        }

    }

    public Context getContext() {
        return context;
    }

    public Cursor getTokenCursor() {
        return tokenCursor;
    }

    @Override
    public int getItemCount() {
        if (this.dataValid && this.tokenCursor != null) {
            return this.tokenCursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // A position outside the cursor makes moveToPosition fail, so 0 is returned. A successful
        // call also leaves the shared cursor moved to this position.
        if (this.dataValid && this.tokenCursor != null && this.tokenCursor.moveToPosition(position)) {
            return this.tokenCursor.getLong(this.rowIdColumn);
        } else {
            return 0L;
        }
    }

    // Stable ids are always enabled, whatever the caller passes.
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(true);
    }


    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Log.e("====,", "====" + holder);
        // The shared cursor is moved to the position before delegating, so the subclass reads the
        // current row directly. The method throws instead of binding when data is invalid or the
        // position is out of range.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else if (!this.tokenCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        } else {
            this.onBindViewHolder(holder, this.tokenCursor);
        }
    }

    public void changeCursor(Cursor cursor) {
        // The replaced cursor is closed here; when the same cursor is passed again, swapCursor
        // returns null and nothing is closed.
        Cursor oldCursor = swapCursor(cursor);
        if (oldCursor != null) {
            oldCursor.close();
        }

    }

    public Cursor swapCursor(Cursor newCursor) {
        // Returning null for the same cursor keeps changeCursor from closing the cursor still in
        // use.
        if (newCursor == this.tokenCursor) {
            return null;
        } else {
            Cursor oldCursor = this.tokenCursor;
            // The observer is unregistered so the old cursor can no longer change dataValid.
            if (oldCursor != null && this.dataSetObserverNotifying != null) {
                oldCursor.unregisterDataSetObserver(this.dataSetObserverNotifying);
            }

            this.tokenCursor = newCursor;
            if (newCursor != null) {
                if (this.dataSetObserverNotifying != null) {
                    newCursor.registerDataSetObserver(this.dataSetObserverNotifying);
                }

                // The new cursor must contain an "_id" column.
                this.rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            } else {
                // A null cursor empties the list, because getItemCount then returns 0.
                this.rowIdColumn = -1;
                this.dataValid = false;
                this.notifyDataSetChanged();
            }

            // The caller now owns the old cursor, which this method does not close.
            return oldCursor;
        }
    }

    public class DataSetObserverNotifying extends DataSetObserver {
        private DataSetObserverNotifying() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // A change report marks the data usable again and redraws every row; an invalidation
            // sets the count to 0 until the next change report.
            TokenRecycleCursorAdapter.this.dataValid = true;
            TokenRecycleCursorAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            TokenRecycleCursorAdapter.this.dataValid = false;
            TokenRecycleCursorAdapter.this.notifyDataSetChanged();
        }
    }
}
