/*
 * Binds the non-archived payment cards into rows, each holding a CreditCardView and a swipe menu.
 * The adapter works on the list its caller passes in, so removals here change that list. Archiving
 * sets the model's archive flag, saves it through DatabaseService, drops it from the list and
 * redraws the rows. Edit opens CardEditActivity with the values shown on the card as extras, and
 * tapping a card flips it between its front and back.
 */
package authy.secure.authenticator.code.ui.payments.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CardEditActivity;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CreditCardView;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class PaymentActiveAdapter extends RecyclerView.Adapter<PaymentActiveAdapter.ViewHolder> {
    /**
     * Shared with the fragment that built the adapter. getItemCount reads its size, so it must not
     * be null.
     */
    List<ModelPayment> modelPayments;
    Activity activity;
    DatabaseService databaseService;

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row has the same view type and one layout serves all
        // rows.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The base class returns RecyclerView.NO_ID for every position.
        return super.getItemId(position);
    }

    public PaymentActiveAdapter(Activity activity,
                                List<ModelPayment> dataList,
                                DatabaseService databaseService) {
        this.activity = activity;
        this.modelPayments = dataList;
        this.databaseService = databaseService;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // that the layout params from the XML still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_active_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (modelPayments != null) {
            // Copies the four model fields into the card on every bind, because a recycled holder
            // still shows the previous row's card.
            ModelPayment model = modelPayments.get(position);
            viewHolder.creditCard.setCardExpiry(model.getExtdate());
            viewHolder.creditCard.setCVV(model.getCvv());
            viewHolder.creditCard.setCardHolderName(model.getName());
            viewHolder.creditCard.setCardNumber(model.getNumber());
        }

        // A new listener, with its flag set to false, is attached on every bind. The first tap
        // shows the back and the second shows the front again.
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


        viewHolder.btn_archive.setOnClickListener(v -> {
            // Reads the holder's current adapter position instead of the bound one, because rows
            // shift after earlier removals; until the next layout after a data-set change it is
            // NO_POSITION, and that tap does nothing.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Example: with cards A, B and C, archiving B at position 1 saves B with archive set
            // to true and leaves A and C in the list.
            ModelPayment modelPayment = modelPayments.get(viewHolder.getAdapterPosition());
            modelPayment.setArchive(true);
            databaseService.updateCard(modelPayment);
            modelPayments.remove(viewHolder.getAdapterPosition());
            // Rebinds every row rather than animating one removal, so all the positions that
            // follow are refreshed.
            notifyDataSetChanged();
        });

        // Sends the values currently shown on the card view and the row's id. "card_update" true
        // marks an edit, while the create path in PaymentActiveFragment sends false.
        viewHolder.btn_edit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CardEditActivity.class);
            intent.putExtra("card_holder_name", viewHolder.creditCard.getCardHolderName());
            intent.putExtra("card_cvv", viewHolder.creditCard.getCVV());
            intent.putExtra("card_expiry", viewHolder.creditCard.getExpiry());
            intent.putExtra("card_number", viewHolder.creditCard.getCardNumber());
            intent.putExtra("card_update", true);
            // The id lets CardEditActivity find the stored card. It is read from the list at the
            // position captured when the row was bound.
            intent.putExtra("card_id", modelPayments.get(position).getId());
            activity.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // This count falls each time a row is archived, because the list shrinks in place.
        return modelPayments.size();
    }

    /**
     * Looks up the row's views once for each inflated layout. swipeLayout is the row root that
     * PaymentActiveFragment opens and closes for its hint.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_edit, btn_archive;
        SwipeLayout swipeLayout;
        CreditCardView creditCard;
        ViewGroup viewGroup;

        public ViewHolder(@NonNull View v) {
            super(v);
            viewGroup = (ViewGroup) v;
            btn_edit = v.findViewById(R.id.button_edit);
            btn_archive = v.findViewById(R.id.button_archive);
            swipeLayout = v.findViewById(R.id.main_recycler_view_root_layout);
            creditCard = v.findViewById(R.id.creditCard);
        }
    }
}
