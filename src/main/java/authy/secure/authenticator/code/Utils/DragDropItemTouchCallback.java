package authy.secure.authenticator.code.Utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder a list by long-pressing a row. Each step of the drag is reported through
 * onItemMove, and the whole move once the row is dropped.
 */
public class DragDropItemTouchCallback extends ItemTouchHelper.Callback {

    public interface ReorderListener {
        void onItemMove(int fromPosition, int toPosition);

        void onItemMoveComplete(int fromPosition, int toPosition);

        void onItemDismiss(int position);

        void onItemMoveStarted(int position);
    }

    private final ReorderListener listener;
    private int dragFrom = RecyclerView.NO_POSITION;
    private int dragTo = RecyclerView.NO_POSITION;

    public DragDropItemTouchCallback(ReorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    // Rows open their menu with a horizontal swipe of their own, so the helper does not swipe.
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        listener.onItemMove(from, to);
        dragTo = to;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragFrom = viewHolder.getAdapterPosition();
            dragTo = dragFrom;
            listener.onItemMoveStarted(dragFrom);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView also ends a row that was only touched, so only a started drag is reported.
        if (dragFrom != RecyclerView.NO_POSITION) {
            listener.onItemMoveComplete(dragFrom, dragTo);
        }
        dragFrom = RecyclerView.NO_POSITION;
        dragTo = RecyclerView.NO_POSITION;
    }
}
