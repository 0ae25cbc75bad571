/*
 * Binds the archived payment cards into rows whose swipe menu either restores or deletes a card.
 * Restoring clears the model's archive flag, saves it and removes it from the shared list.
 * Deleting first asks for confirmation in a bottom sheet; on yes it removes the record from the
 * database and then from the list. Both paths redraw the whole list, and tapping a card flips it
 * between its front and back.
 */
package authy.secure.authenticator.code.ui.payments.Adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardView;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class PaymentArchiveAdapter extends RecyclerView.Adapter<PaymentArchiveAdapter.ViewHolder> {
    /**
     * The list passed in by PaymentArchiveFragment. Restoring and deleting a card change it in
     * place.
     */
    List<ModelPayment> modelPayments;
    Activity activity;
    DatabaseService databaseService;

    public PaymentArchiveAdapter(Activity activity, List<ModelPayment> dataList, DatabaseService databaseService) {
        this.activity = activity;
        this.modelPayments = dataList;
        this.databaseService = databaseService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_archive_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        if (modelPayments != null) {
            // Fills the card from the model on every bind, because holders are reused across
            // positions.
            ModelPayment model = modelPayments.get(position);
            viewHolder.creditCard.setCardExpiry(model.getExtdate());
            viewHolder.creditCard.setCVV(model.getCvv());
            viewHolder.creditCard.setCardHolderName(model.getName());
            viewHolder.creditCard.setCardNumber(model.getNumber());

            viewHolder.creditCard.setCardNumber(model.getNumber());
        }

        // The flag lives in a listener created on each bind, so a newly bound card starts at false
        // and its first tap shows the back.
        viewHolder.creditCard.setOnClickListener(new View.OnClickListener() {
            boolean back = false;

            @Override
            public void onClick(View v) {
                if (back == false) {
                    viewHolder.creditCard.showBack();
                    back = true;
                } else {
                    viewHolder.creditCard.showFront();
                    back = false;
                }
            }

        });


        viewHolder.btn_active.setOnClickListener(v -> {
            Log.e("====", "===" + v.getId());
            // Between a data-set change and the next layout the holder has no adapter position,
            // and a tap made then is ignored.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ModelPayment modelPayment = modelPayments.get(viewHolder.getAdapterPosition());
            // Example: restoring the only archived card saves it with archive set to false and
            // empties the list. The empty-state layout changes only when the fragment reloads in
            // onResume.
            modelPayment.setArchive(false);
            databaseService.updateCard(modelPayment);
            modelPayments.remove(viewHolder.getAdapterPosition());
            notifyDataSetChanged();

        });

        viewHolder.btn_delete.setOnClickListener(v -> {
            // The position is read when delete is tapped and carried into the dialog, so it points
            // at the row as it stood at that moment.
            confirmDelete(viewHolder.getAdapterPosition());
        });

    }


    /**
     * Bottom sheet that confirms deletion of the row at position. "No" only dismisses the sheet,
     * while "Yes" deletes the row and then dismisses.
     */
    public void confirmDelete(final int position) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_delete_token);
        // Both ids must exist in dialog_delete_token, because the result of findViewById is used
        // without a null check.
        bottomSheetDialog.findViewById(R.id.linNo).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.findViewById(R.id.linYes).setOnClickListener(v -> {
            // Deletes before dismissing, so the sheet stays up until the removal and the redraw
            // have run.
            deletePayment(position);
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    @Override
    public int getItemCount() {
        return modelPayments.size();
    }

    /**
     * Finds the row's card and buttons once for each inflated layout: btn_active restores the card
     * and btn_delete asks to delete it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_active, btn_delete;
        SwipeLayout swipeLayout;
        CreditCardView creditCard;
        RelativeLayout layout_notes;

        public ViewHolder(@NonNull View v) {
            super(v);

            layout_notes = v.findViewById(R.id.layout_notes);
            btn_active = v.findViewById(R.id.button_active);
            btn_delete = v.findViewById(R.id.btn_delete);
            swipeLayout = v.findViewById(R.id.main_recycler_view_root_layout);
            creditCard = v.findViewById(R.id.creditCard);
        }
    }

    /**
     * Removes the record from the database before removing it from the list, so if the database
     * call fails the list is unchanged. Any exception, including one from a position outside the
     * list, is printed and the rows stay as they were.
     */
    public void deletePayment(int position) {
        try {
            databaseService.deletePayment(modelPayments.get(position));
            modelPayments.remove(position);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
