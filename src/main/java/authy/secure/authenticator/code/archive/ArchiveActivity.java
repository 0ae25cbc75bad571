/*
 * Shows the archived items of one app section, chosen by the integer "id" extra on the launching
 * intent and compared against navigation menu ids. For the authenticator section it hides the list
 * area and places an ArchiveTokenFragment in the container. For passwords, payments and notes it
 * sets the title and empty-state image, then fills the RecyclerView with an archive adapter built
 * from a DatabaseService query. An adapter observer switches between the empty-state layout and
 * the list by item count, and onDestroy unregisters it. setTokenHandler stores a token hide
 * handler in a static field.
 */
package authy.secure.authenticator.code.archive;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.databinding.ActivityArchiveBinding;
import authy.secure.authenticator.code.ui.Notes.Adapter.NoteArchiveAdapter;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.authenticator.Fragment.ArchiveTokenFragment;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenHideOperationHandler;
import authy.secure.authenticator.code.ui.authenticator.Interface.tokenGenerateEventListener;
import authy.secure.authenticator.code.ui.passwords.Adapter.PasswordArchiveAdapter;
import authy.secure.authenticator.code.ui.payments.Adapters.PaymentArchiveAdapter;

public class ArchiveActivity extends BaseActivity implements tokenGenerateEventListener {
    /**
     * Static, so one value is shared by every instance and stays set after the activity is
     * destroyed; each setTokenHandler call overwrites it.
     */
    public static TokenHideOperationHandler operationHandler;
    private static final String TAG = "ArchiveActivity";
    private ActivityArchiveBinding binding;
    private DatabaseService databaseService;
    /**
     * Stays null for the authenticator section and for any unmatched id, which skips the observer
     * setup in initView and the unregistering in onDestroy.
     */
    private RecyclerView.Adapter adapter;
    RecyclerView.AdapterDataObserver adapterDataObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityArchiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d(TAG, "onCreate");
        initView();
        initListener();

    }

    private void initView() {
        // A missing extra yields 0, which matches none of the branches: the title and image stay
        // as the layout defines them and no adapter is created.
        int sectionNumber = getIntent().getIntExtra("id", 0);
        databaseService = new DatabaseService(this);
        if (sectionNumber == R.id.navigation_Authenticator) {
           handleAuthenticatorFragment();
        } else if (sectionNumber == R.id.navigation_Password) {
            binding.title.setText(R.string.archived_passwords);
            binding.noDataImage.setImageResource(R.drawable.ic_no_password);
            adapter = new PasswordArchiveAdapter(this, databaseService.getArchivePassword(), databaseService);
        } else if (sectionNumber == R.id.navigation_Payments) {
            binding.title.setText(R.string.archived_payments);
            binding.noDataImage.setImageResource(R.drawable.ic_no_card);
            adapter = new PaymentArchiveAdapter(this, databaseService.getAllArchivePayment(), databaseService);
        } else if (sectionNumber == R.id.navigation_notes) {
            binding.title.setText(R.string.archived_notes);
            binding.noDataImage.setImageResource(R.drawable.ic_no_notes);
            adapter = new NoteArchiveAdapter(this, databaseService.getAllArchiveNotes(), databaseService);
        }
        if (adapter != null) {
            binding.websiteListView.setAdapter(adapter);
            // Only onChanged is overridden, so visibility is recomputed on whole-data-set change
            // notifications. Range notifications such as an item removal leave it unchanged unless
            // the adapter also sends a full change.
            adapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    Log.d(TAG, "onChanged: getItemCount = " + adapter.getItemCount());
                    binding.noDataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    binding.websiteListView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                }
            };
            adapter.registerAdapterDataObserver(adapterDataObserver);
            // Called directly once so the empty state or the list is shown for the initial data
            // before any change notification arrives.
            adapterDataObserver.onChanged();
        }
    }

    private void handleAuthenticatorFragment() {
        binding.noDataImage.setImageResource(R.drawable.img_no_data);
        binding.container.setVisibility(View.VISIBLE);
        binding.listSegment.setVisibility(View.GONE);
        binding.title.setText(R.string.archived_tokens);
        ArchiveTokenFragment tokenFragment = new ArchiveTokenFragment();
        // Replace removes any fragment already in the container, such as one restored after the
        // activity is recreated, so only one token fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tokenFragment).commit();
    }

    private void initListener() {
        binding.toolbarBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (adapter != null) {
                // Pairs with the registration in initView; both happen only when adapter is
                // non-null.
                adapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tokenListGenerate(int size) {

    }

    public void setTokenHandler(TokenHideOperationHandler operationHandler) {
        ArchiveActivity.operationHandler = operationHandler;
    }
}
