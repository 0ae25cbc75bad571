/*
 * Shows stored tokens in a one-column list fed by a CursorLoader over the token provider, and
 * adds, saves, deletes, reorders and shares them. By default the loader selects only rows with
 * archive=1, and toggling hidden items restarts it with no filter. New tokens arrive as
 * TokenCodeEvent posts on the application bus, which the fragment joins in onCreate and leaves in
 * onDestroy; a barcode scan result is turned into such an event. Sharing asks for device
 * credential confirmation before the QR code screen opens, and drag reordering writes new sort
 * orders and moves the next_token_orders counter in the "auths" preferences.
 */
package authy.secure.authenticator.code.ui.authenticator.Fragment;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.TokenProvider;
import authy.secure.authenticator.code.Guidepackage.Activity.SocialActivity;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.DragDropItemTouchCallback;
import authy.secure.authenticator.code.Utils.MalformedTokenException;
import authy.secure.authenticator.code.archive.ArchiveActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BarcodeScanActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.DisplayTokenQrCodeActivity;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ArchiveTokenAdapter;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenChangeListener;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenHideOperationHandler;
import authy.secure.authenticator.code.ui.authenticator.Interface.tokenGenerateEventListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.squareup.otto.Subscribe;

import java.util.List;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

public class ArchiveTokenFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, TokenChangeListener, DragDropItemTouchCallback.ReorderListener, TokenHideOperationHandler {
    /**
     * A RESULT_OK for this request code only sets tokenUserAuthorized in onActivityResult.
     */
    public static final int ACTIVITY_REQUEST_CODE_TOKEN_AUTHENTICATE = 284;
    /**
     * A RESULT_OK for this request code sets tokenUserAuthorized and then opens the QR code screen
     * for tokenModel.
     */
    public static final int ACTIVITY_REQUEST_CODE_TOKEN_SHARE = 285;
    /**
     * Request code for BarcodeScanActivity; an OK result carries the scanned text in the "ExtraQr"
     * extra.
     */
    public static final int FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS = 283;
    private static final String HIDDEN_ARG = "arg_hidden";
    /**
     * getLoaderId picks this id when showHidden is true, and onCreateLoader then queries with no
     * selection.
     */
    private static final int LOADER_TOKENS_ALL = 1;
    /**
     * Default id, which onCreateLoader maps to the selection "archive=1".
     */
    private static final int LOADER_TOKENS_VISIBLE = 0;
    /**
     * Saved-state key for permission, which this class only saves and restores.
     */
    private static final String PERMISSION_KEY = "perm_for";
    AdsDetailSaved adsDetailSaved;
    ArchiveTokenAdapter archiveTokenAdapter;
    ConstraintLayout app_launcher;
    RecyclerView.AdapterDataObserver adapterDataObserver;
    ItemTouchHelper helper;
    LinearLayout layout_display_token_list;
    TextView guide_services_old;
    ViewGroup mRootView;
    RecyclerView recycler_token_item;
    /**
     * Determines whether the currently viewed list contains hidden accounts or not.
     */
    Boolean showHidden;
    /**
     * Set to true after a confirmed credential prompt and reset to false in onActivityCreated, so
     * tokenShare skips the prompt only between those points.
     */
    boolean tokenUserAuthorized;
    int permission;
    /**
     * The token waiting while the credential prompt is open. tokenShare stores it, and
     * onActivityResult reads it back to show its QR code.
     */
    TokenModel tokenModel;
    /**
     * The host activity, cast in onAttach. The adapter observer calls tokenListGenerate(1) on it
     * after every data change.
     */
    tokenGenerateEventListener tokenGenerateEventListener;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loader every time the fragment resumes, so the list is read again from the
        // provider.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onTokenUriReceived receive TokenCodeEvent posts. It is paired with the
        // unregister in onDestroy.
        MainApplication.getBus().register(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host does not implement the listener, rather than later
        // when the observer calls it.
        try {
            tokenGenerateEventListener = (tokenGenerateEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement tokenGenerateEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        MainApplication.getInstance().LogFirebaseEvent(this.getClass().getSimpleName());
        mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_token_active, container, false);
        mRootView.findViewById(R.id.speedDial).setVisibility(View.GONE);
        adsDetailSaved = new AdsDetailSaved(getContext());
        // Has to run before setRecyclerLayoutManager and initData, which both use
        // recycler_token_item.
        initFindViewById(mRootView);
        // Runs before initData, so getLoaderId sees a restored showHidden when it picks the
        // loader.
        listRestoreState(savedInstanceState);
        setRecyclerLayoutManager();
        initData();
        guide_services_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("============", "onClick: " );
                startActivity(new Intent(getActivity(), SocialActivity.class));
                try {
                    // The navigation-count call is wrapped so that any exception from it is
                    // swallowed after the guide screen has already been started.
                    SplashActivity.admobAdsClass.Navigation_Count(getActivity());
                } catch (Exception e) {
                }
            }
        });
        return mRootView;
    }

    private void initData() {
        // One helper for the fragment: attaching it again to the same list does nothing.
        if (helper == null) helper = new ItemTouchHelper(new DragDropItemTouchCallback(this));
        helper.attachToRecyclerView(recycler_token_item);

        // Switches between the empty placeholder and the list, and stores whether any token exists
        // under the "Token" preference. Built once, so onDestroy unregisters this one.
        if (adapterDataObserver == null) adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                // Both branches show layout_display_token_list and notify the host; they differ
                // only in the stored "Token" flag and in whether the list or the app_launcher
                // placeholder is visible.
                if (archiveTokenAdapter.getTokenCount() == 0) {
                    adsDetailSaved.savedBooleanSharedPreferences("Token", false);
                    layout_display_token_list.setVisibility(View.VISIBLE);
                    recycler_token_item.setVisibility(View.GONE);
                    app_launcher.setVisibility(View.VISIBLE);
                    tokenGenerateEventListener.tokenListGenerate(1);
                } else {
                    adsDetailSaved.savedBooleanSharedPreferences("Token", true);
                    layout_display_token_list.setVisibility(View.VISIBLE);
                    recycler_token_item.setVisibility(View.VISIBLE);
                    app_launcher.setVisibility(View.GONE);
                    tokenGenerateEventListener.tokenListGenerate(1);
                }
            }
        };
        // restartLoader discards any earlier load for this id and queries again, and the cursor
        // arrives in onLoadFinished.
        getLoaderManager().restartLoader(getLoaderId(), null, this);
    }

    private void initFindViewById(ViewGroup mRootView) {
        recycler_token_item = mRootView.findViewById(R.id.recycler_token_item);
        layout_display_token_list = mRootView.findViewById(R.id.layout_display_token_list);
        app_launcher = mRootView.findViewById(R.id.app_launcher);
        guide_services_old = mRootView.findViewById(R.id.guide_services_old);
    }

    private Activity getNonNullActivity() {
        final Activity activity = this.getActivity();
        assert activity != null;
        return activity;
    }

    private void listRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Values already on the instance win. This method runs from both onCreateView and
            // onActivityCreated, and a permission of 0 counts as unset.
            if (this.showHidden == null) {
                this.showHidden = savedInstanceState.getBoolean(HIDDEN_ARG);
            }
            if (this.permission == 0) {
                this.permission = savedInstanceState.getInt(PERMISSION_KEY, 0);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listRestoreState(savedInstanceState);

        // Registers this fragment as the token handler with whichever of the two host types is
        // present. Any other host gets no handler.
        final MainActivity mainActivity = getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
        if (mainActivity != null) {
            mainActivity.setTokenHandler(this);
        } else if (getActivity() instanceof ArchiveActivity) {
            ((ArchiveActivity) getActivity()).setTokenHandler(this);
        }
        // Each activity creation starts unauthorized, so the next share asks for credentials
        // again.
        tokenUserAuthorized = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Builds a new single-column layout manager after a configuration change.
        setRecyclerLayoutManager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null showHidden is stored as false, so after a restore it reads false rather than
        // null.
        outState.putBoolean(HIDDEN_ARG, this.showHidden != null && this.showHidden);
        outState.putInt(PERMISSION_KEY, this.permission);
    }

    private void setRecyclerLayoutManager() {
        recycler_token_item.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    private void onEmptyPlaceholderClicked() {
        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.requestCameraPermission();
        }
    }

    public boolean isShowingHiddenTokens() {
        // A null flag counts as not showing hidden tokens.
        return this.showHidden != null && this.showHidden;
    }

    @Override
    public void onToggleHiddenItems(Boolean show) {
        this.toggleHidden(show);
    }

    private List<TokenModel> getAllTokensFromDb() {
        // Queries with no selection, so the duplicate check in onTokenUriReceived covers archived
        // and unarchived rows alike.
        Cursor cursor = cupboard().withContext(getNonNullActivity()).
                query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class).getCursor();
        return cupboard().withCursor(cursor).list(TokenModel.class);
    }

    @Subscribe
    public void onTokenUriReceived(TokenCodeEvent evt) {
        // Bus events can arrive while the fragment is detached; they are then dropped.
        if (getActivity() != null && isAdded()) {
            try {
                // The constructor throws MalformedTokenException for a URI it cannot parse, which
                // the catch below reports as an invalid token.
                TokenModel token = new TokenModel(evt.uri);
                List<TokenModel> tokens = getAllTokensFromDb();
                // contains relies on TokenModel.equals, so that method decides what counts as a
                // duplicate.
                if (tokens.contains(token)) {
                    scrollToToken(token, tokens);
                    Toast toast = Toast.makeText(getContext(), R.string.toast_duplicate, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The counter gives each new token the next sort order. For example, a stored
                    // value of 5 gives the token sortOrder 5 and stores 6.
                    final int nextOrder = getPrefs().getInt("next_token_orders", 0);
                    // An id of -1 or lower means the event names no database row. With an id, the
                    // token is written under that row and no new sort order is taken.
                    if (evt.id > -1) {
                        token.setDatabaseId(evt.id);
                        cupboard().withContext(this.getActivity()).put(TokenProvider.GENERATE_TOKEN_URI, token);
                    } else {
                        token.setSortOrder(nextOrder);
                        getPrefs().edit().putInt("next_token_orders", nextOrder + 1).apply();
                        cupboard().withContext(this.getActivity()).put(TokenProvider.GENERATE_TOKEN_URI, token);
                    }
                    // The adapter is null until the first load finishes.
                    if (archiveTokenAdapter != null) {
                        archiveTokenAdapter.notifyDataSetChanged();
                    }
                    Toast toast = Toast.makeText(getContext(), R.string.token_added, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } catch (MalformedTokenException e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(getContext(), R.string.invalid_token, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    private void scrollToToken(TokenModel myNewToken, List<TokenModel> allTokensFromDb) {
        // This position in the full table is used only when hidden tokens are shown.
        int index = allTokensFromDb.indexOf(myNewToken);
        if (this.showHidden == null || !this.showHidden) {
            // The visible list can leave rows out, so the position is looked up in the adapter's
            // own cursor. The cursor is rewound first so that the list covers every displayed row.
            Cursor cursor = archiveTokenAdapter.getTokenCursor();
            cursor.moveToFirst();
            List<TokenModel> displayedTokens = cupboard().withCursor(cursor).list(TokenModel.class);
            // indexOf gives -1 when the token is not in the displayed rows, and then no scroll
            // happens.
            int adapterPos = displayedTokens.indexOf(myNewToken);
            if (adapterPos >= 0) {
                recycler_token_item.scrollToPosition(adapterPos);
            }
        } else {
            recycler_token_item.scrollToPosition(index);
        }
    }

    private SharedPreferences getPrefs() {
        // The "auths" file of MainActivity.getPrefs, under either host.
        return getNonNullActivity().getSharedPreferences("auths", Context.MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApplication.getBus().unregister(this);
        // The unregister is guarded because the adapter throws when the observer was never
        // registered.
        try {
            if (archiveTokenAdapter != null) {
                archiveTokenAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleHidden(boolean hidden) {
        // Changing the flag changes the loader id. For example, true gives id 1 and a query with
        // no selection, and false gives id 0 and "archive=1".
        this.showHidden = hidden;
        getLoaderManager().restartLoader(getLoaderId(), null, this);
    }
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null selection returns every row. The sortOrder ordering shows rows in the order that
        // drag reordering and new-token numbering write.
        String selection = null;
        switch (id) {
            case LOADER_TOKENS_ALL:
                break;
            case LOADER_TOKENS_VISIBLE:
            default:
                selection = "archive=1";
                break;
        }
        return new CursorLoader(getNonNullActivity(),
                TokenProvider.GENERATE_TOKEN_URI, null,
                selection, null,
                "sortOrder ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        if (archiveTokenAdapter == null) {
            // The fragment is passed as the adapter's listener, so tokenSaved, tokenDelete and
            // tokenShare come back here.
            archiveTokenAdapter = new ArchiveTokenAdapter(this.getActivity(), this, c);
            recycler_token_item.setAdapter(archiveTokenAdapter);
            archiveTokenAdapter.registerAdapterDataObserver(adapterDataObserver);
            // Registering an observer does not fire it, so it is called once by hand to set the
            // list or placeholder for the first cursor.
            adapterDataObserver.onChanged();

        } else {
            // Later loads swap the cursor into the existing adapter, which keeps the adapter and
            // its observer; a recreated list gets the adapter.
            if (recycler_token_item.getAdapter() == null) recycler_token_item.setAdapter(archiveTokenAdapter);
            archiveTokenAdapter.swapCursor(c);
            // notifyDataSetChanged fires the observer, which updates the placeholder and the
            // "Token" flag.
            archiveTokenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (archiveTokenAdapter != null && getActivity() != null && isAdded()) {
            // The adapter drops its cursor because the loader is about to close it.
            archiveTokenAdapter.swapCursor(null);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void tokenSaved(TokenModel token) {
        if (getActivity() != null) {
            // Writes the token through the provider URI with cupboard put.
            cupboard().withContext(this.getActivity()).put(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }

    @Override
    public void tokenDelete(TokenModel token) {
        if (getActivity() != null) {
            // Deletes the provider row that matches the token.
            cupboard().withContext(this.getActivity()).delete(TokenProvider.GENERATE_TOKEN_URI, token);
        }
    }

    @Override
    public void onItemMoveStarted(int fromPosition) {
        // Nothing to do.
    }

    @Override
    public void tokenShare(TokenModel token) {
        this.tokenModel = token;
        // The prompt is skipped once the user is authorized. If there is no keyguard service, or
        // no intent because no secure lock is set, the code falls through and shows the QR code
        // directly.
        if (!this.tokenUserAuthorized && this.getActivity() != null && this.isAdded()) {
            final KeyguardManager keyguardManager = (KeyguardManager) this.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (null != keyguardManager) {
                final Intent credentialIntent = keyguardManager.createConfirmDeviceCredentialIntent(this.getString(R.string.app_name), this.getString(R.string.dialog_keyguard_share));
                if (null != credentialIntent) {
                    // The early return makes the QR code wait for onActivityResult with the share
                    // request code.
                    startActivityForResult(credentialIntent, ACTIVITY_REQUEST_CODE_TOKEN_SHARE);
                    return;
                }
            }
        }
        this.showQRCode(token);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves that end where they began do not reorder the adapter.
        if (fromPosition != toPosition) {
            archiveTokenAdapter.tokenReorderItem(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemMoveComplete(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            // The adapter writes the new sort orders and returns a number. If it returns 7,
            // next_token_orders becomes 8, so a token added next sorts after the reordered ones.
            int itemOrder = archiveTokenAdapter.saveNewTokenSortOrder();
            getPrefs().edit().putInt("next_token_orders", itemOrder + 1).apply();
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // Swiping only asks the adapter for the token at that position. Nothing is deleted here.
        archiveTokenAdapter.getToken(position);
    }

    public int getLoaderId() {
        // A null flag counts as false and picks the visible loader.
        if (this.showHidden != null && this.showHidden) {
            return LOADER_TOKENS_ALL;
        }
        return LOADER_TOKENS_VISIBLE;
    }

    private void showQRCode(TokenModel token) {
        if (this.getActivity() != null && this.isAdded()) {
            final Intent qrCodeIntent = new Intent(this.getContext(), DisplayTokenQrCodeActivity.class);
            // The token is passed as a Parcelable extra under "qr_token".
            qrCodeIntent.putExtra("qr_token", (Parcelable) token);
            this.getContext().startActivity(qrCodeIntent);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Log.e("TAG", "onActivityResult  : =====" );
        // Any result other than RESULT_OK ends here, so a cancelled confirmation leaves
        // tokenUserAuthorized false.
        if (Activity.RESULT_OK != resultCode)
            return;
        // Only RESULT_OK reaches this switch, so each case runs only on a confirmed prompt.
        switch (requestCode) {
            case ACTIVITY_REQUEST_CODE_TOKEN_AUTHENTICATE:
                tokenUserAuthorized = true;
                break;
            case ACTIVITY_REQUEST_CODE_TOKEN_SHARE:
                tokenUserAuthorized = true;
                showQRCode(tokenModel);
                break;
        }

        if (Activity.RESULT_CANCELED != resultCode) {
            if (requestCode == FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS) {
                if (Activity.RESULT_OK == resultCode) {
                    // The bus post is queued on the current thread's looper, so it runs after
                    // onActivityResult returns. onTokenUriReceived then parses the scanned text.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("================", "run ==: =====" );
                            MainApplication.getBus().post(new TokenCodeEvent(intent.getStringExtra("ExtraQr")));
                        }
                    });
                } else if (Activity.RESULT_FIRST_USER == resultCode) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        }
    }

    private View getSheet() {
        // Looks the view up again on each call and returns null when the layout has no view with
        // that id.
        return mRootView.findViewById(R.id.nested_scrollview);
    }

    private boolean checkCameraPermission() {
        // Reports true only when the CAMERA permission is currently granted.
        return (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED);
    }

    private void requestCameraPermission() {
        // Code 1 is the value that onRequestPermissionsResult checks before starting a scan.
        int REQUEST_ACTION_CODE = 1;
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{android.Manifest.permission.CAMERA}, REQUEST_ACTION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 matches REQUEST_ACTION_CODE in requestCameraPermission. An empty result array means
        // the request was interrupted; then, as when the camera is denied, no scan starts.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent scanIntent = new Intent(getContext(), BarcodeScanActivity.class);
                scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scan result returns to onActivityResult under
                // FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS.
                startActivityForResult(scanIntent, FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS);
            }
        }
    }

}
