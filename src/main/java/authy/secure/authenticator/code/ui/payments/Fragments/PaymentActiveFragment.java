/*
 * Shows the active payment cards in a vertical list, with a button that opens CardEditActivity to
 * add a card. The list is reloaded from DatabaseService on every onResume, so changes made
 * elsewhere appear when the screen comes back. Each non-empty load builds a new
 * PaymentActiveAdapter over the fresh list. On such a load, if the first row is bound and a saved
 * flag is unset, the first row's swipe menu opens and closes once as a hint.
 */
package authy.secure.authenticator.code.ui.payments.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.CardEditActivity;
import authy.secure.authenticator.code.ui.payments.Adapters.PaymentActiveAdapter;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class PaymentActiveFragment extends Fragment {
    RecyclerView notes_list;
    FloatingActionButton btn_create_note;
    AdsDetailSaved adsDetailSaved;
    RelativeLayout no_notes_layout;
    DatabaseService databaseService;
    RecyclerView.Adapter adapter;
    /**
     * Starts empty so that the first clear() has a list to work on. After that, each database load
     * replaces it, and the current adapter shares it.
     */
    List<ModelPayment> modelPayments = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView means that returning from CardEditActivity
        // shows the card it saved.
        getPayment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment_active, container, false);
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());
        // Reads and writes the shared-preference flag that records whether the swipe hint has been
        // shown.
        adsDetailSaved = new AdsDetailSaved(getContext());
        initFindViewById(root);
        initData();

        return root;
    }

    private void initData() {
        btn_create_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication.getInstance().clickLogFirebaseEvent("Click_1", this.getClass().getSimpleName(), this.getClass().getSimpleName() + "_create_noteBtnClick");
                openCreate();
            }
        });
    }

    private void initFindViewById(View root) {
        btn_create_note = root.findViewById(R.id.btn_create_note);
        notes_list = root.findViewById(R.id.notes_list);
        no_notes_layout = root.findViewById(R.id.no_notes_layout);

        // Vertical list of cards
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        notes_list.setLayoutManager(lm);
        // Tells the RecyclerView that changes to its items never change its own size, so it does
        // not re-measure itself.
        notes_list.setHasFixedSize(true);
    }

    public void openCreate() {
        // These extras carry no card values and no id, so CardEditActivity starts with an empty
        // card.
        Intent mIntent = new Intent(getActivity(), CardEditActivity.class);
        mIntent.putExtra("type", "create");
        mIntent.putExtra("card_update", false);
        startActivity(mIntent);

        // Runs after startActivity, and any exception it throws is ignored, so it cannot block the
        // navigation already started.
        try {
            SplashActivity.admobAdsClass.Navigation_Count(getActivity());
        } catch (Exception ignored) {
        }
    }


    /**
     * Builds and returns a separate new fragment with an empty argument Bundle, and leaves the
     * instance it is called on unchanged.
     */
    public PaymentActiveFragment init() {
        PaymentActiveFragment fragment = new PaymentActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * clear() empties the old list, which the previous adapter still holds, so that adapter is
     * told. The field is then replaced by a new list from the database.
     */
    private void getPayment() {
        modelPayments.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        // get payment for active
        databaseService = new DatabaseService(getActivity());
        // A new DatabaseService is created on each reload and passed to the new adapter, which
        // uses it to save archived cards.
        modelPayments = databaseService.getAllActivePayment();
        Log.e("==========", "getPayment: " + modelPayments.size());

        // With no cards, no new adapter is set: the old one shows its emptied list.
        if (modelPayments.size() == 0) {
            no_notes_layout.setVisibility(View.VISIBLE);
        } else {
            no_notes_layout.setVisibility(View.GONE);
            adapter = new PaymentActiveAdapter(getActivity(), modelPayments, databaseService);
            notes_list.setAdapter(adapter);

            // One-time hint: briefly open and close the first card's swipe menu
            notes_list.post(() -> {
                // post() defers this step until after the new adapter's layout, so row 0 can have
                // a holder. If the holder is still null, the flag stays unset and the hint is
                // tried again on a later resume.
                if (!adsDetailSaved.getBooleanSharedPreferences("PaymentGuide")) {
                    RecyclerView.ViewHolder holder = notes_list.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        SwipeLayout swipeLayout = holder.itemView.findViewById(R.id.main_recycler_view_root_layout);
                        // Example timing: the menu opens 1000 ms after this step runs and closes
                        // at 2500 ms, so it stays open for about 1.5 seconds. The flag is saved at
                        // once, before either delayed step runs.
                        new Handler().postDelayed(swipeLayout::open, 1000);
                        new Handler().postDelayed(swipeLayout::close, 2500);
                        adsDetailSaved.savedBooleanSharedPreferences("PaymentGuide", true);
                    }
                }

            });
        }
    }

}
