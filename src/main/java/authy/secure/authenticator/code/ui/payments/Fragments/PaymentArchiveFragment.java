/*
 * Lists the archived payment cards and reloads them from DatabaseService on every onResume. Each
 * reload builds a new PaymentArchiveAdapter over the fresh list and shows the empty-state layout
 * when there are no cards. The adapter then restores or deletes cards in that same list.
 */
package authy.secure.authenticator.code.ui.payments.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.payments.Adapters.PaymentArchiveAdapter;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import java.util.ArrayList;
import java.util.List;

public class PaymentArchiveFragment extends Fragment {
    RecyclerView notes_list;
    RelativeLayout no_notes_layout;
    DatabaseService databaseService;
    RecyclerView.Adapter adapter;
    /**
     * Starts empty so that the first clear() has a list to work on; each reload replaces it.
     */
    List<ModelPayment> modelPayments = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Every time this page resumes, the list is rebuilt from the database.
        getPayment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment_archive, container, false);
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());
        initFindViewById(root);
        initData();

        return root;
    }

    private void initData() {
    }

    private void initFindViewById(View root) {
        notes_list = root.findViewById(R.id.notes_list);
        no_notes_layout = root.findViewById(R.id.no_notes_layout);

        // Vertical list of cards
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        notes_list.setLayoutManager(lm);
        notes_list.setHasFixedSize(true);
    }

    /**
     * Builds and returns a separate new fragment with an empty argument Bundle, and leaves the
     * instance it is called on unchanged.
     */
    public PaymentArchiveFragment init() {
        PaymentArchiveFragment fragment = new PaymentArchiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void getPayment() {
        // Empties the list the previous adapter holds before the field is pointed at the newly
        // loaded one.
        modelPayments.clear();
        // get archived payments
        databaseService = new DatabaseService(getActivity());
        modelPayments = databaseService.getAllArchivePayment();

        if (modelPayments.size() == 0) {
            no_notes_layout.setVisibility(View.VISIBLE);
        } else {
            no_notes_layout.setVisibility(View.GONE);
        }

        // A new adapter is set even when the list is empty, so rows from an earlier load never
        // stay on screen.
        adapter = new PaymentArchiveAdapter(getActivity(), modelPayments, databaseService);
        notes_list.setAdapter(adapter);
    }
}
