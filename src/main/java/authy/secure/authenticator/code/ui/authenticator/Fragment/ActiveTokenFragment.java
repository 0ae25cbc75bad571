/*
 * Shows the saved authenticator tokens in a list and adds new ones from a QR scan, a gallery image
 * or manual entry. A CursorLoader reads the token provider, and its id picks either all tokens
 * (showHidden true) or only unarchived ones. The loaded cursor goes to ActiveTokenCreateAdapter,
 * and an adapter observer switches between the list and an empty-state launcher. Scanned or picked
 * QR strings are posted on the application bus as TokenCodeEvent and reach onTokenUriReceived,
 * which writes the token to the database. Sharing a token may first ask for the device credential
 * and then opens the QR display, and drag-and-drop saves a new sort order.
 */
package authy.secure.authenticator.code.ui.authenticator.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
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

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.TokenProvider;
import authy.secure.authenticator.code.GalleryActivity.BetterActivityResult;
import authy.secure.authenticator.code.GalleryActivity.ScreenGallery;
import authy.secure.authenticator.code.Guidepackage.Activity.SocialActivity;
import authy.secure.authenticator.code.ImportExport.googleexport.GoogleAuthInfo;
import authy.secure.authenticator.code.MainActivity;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.Utils.DragDropItemTouchCallback;
import authy.secure.authenticator.code.Utils.MalformedTokenException;
import authy.secure.authenticator.code.setting.dialog.RateUs;
import authy.secure.authenticator.code.ui.authenticator.Activity.AddTokenActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BarcodeScanActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.DisplayTokenQrCodeActivity;
import authy.secure.authenticator.code.ui.authenticator.Adapter.ActiveTokenCreateAdapter;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenChangeListener;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenHideOperationHandler;
import authy.secure.authenticator.code.ui.authenticator.Interface.tokenGenerateEventListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenCodeEvent;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Objects;

import nl.qbusict.cupboard.CupboardFactory;

public class ActiveTokenFragment extends Fragment
    implements LoaderManager.LoaderCallbacks<Cursor>, TokenChangeListener,
    DragDropItemTouchCallback.ReorderListener, TokenHideOperationHandler {

  public static boolean isAllItemHidden = false;
  private static final String TAG = "ActiveTokenFragment";

  /**
   * Saved under "perm_for" by onSaveInstanceState and read back by listRestoreState.
   */
  int permission;
  /**
   * Set true by a successful credential result in onActivityResult, and reset in
   * onActivityCreated. While true, tokenShare skips the device credential prompt.
   */
  boolean tokenUserAuthorized = false;
  /**
   * Holds the token that tokenShare was given, so the share credential result can still show it
   * after the prompt returns.
   */
  TokenModel tokenModel;
  /**
   * A null value means not yet restored. Every reader treats null as false.
   */
  Boolean showHidden;

  LinearLayout layout_display_token_list;
  ViewGroup mRootView;

  RecyclerView recycler_token_item;

  RecyclerView.AdapterDataObserver adapterDataObserver;
  ItemTouchHelper itemTouchHelper;

  FloatingActionButton speedDialView;
  tokenGenerateEventListener eventListener;

  ConstraintLayout app_launcher;
  TextView guide_services_old;
  ActiveTokenCreateAdapter activeTokenCreateAdapter;

  /**
   * Boolean preference store for the "Token" and "TokenGuide" flags that the adapter observer
   * reads and writes.
   */
  AdsDetailSaved adsDetailSaved;

  public ActiveTokenFragment() {}

  /**
   * Checks READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below it, the same split
   * that requestMediaPermission uses.
   */
  private boolean checkMediaPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return ContextCompat.checkSelfPermission(getActivity(),
          Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    } else {
      return ContextCompat.checkSelfPermission(getActivity(),
          Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
  }

  /**
   * Asked through the fragment, so this fragment's onRequestPermissionsResult gets code 20 and
   * opens the gallery.
   */
  private void requestMediaPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requestPermissions(
          new String[]{ Manifest.permission.READ_MEDIA_IMAGES }, 20);
    } else {
      requestPermissions(
          new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 20);
    }
  }

  /**
   * Any result that has data is posted on the bus as a TokenCodeEvent carrying the "ExtraQr"
   * string. It then reaches onTokenUriReceived while this fragment is registered. The result code
   * is not checked; only a non-null data intent counts.
   */
  public void openGallery() {
    Intent intent = new Intent(getActivity(), ScreenGallery.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activityLauncher.launch(intent, result -> {
      if (result.getData() != null) {
        MainApplication.getBus()
            .post(new TokenCodeEvent(result.getData().getStringExtra("ExtraQr")));
      }
    });
  }

  /**
   * Built as a field so it exists from construction on, before openGallery launches through it
   * with a callback for each call.
   */
  public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
      BetterActivityResult.registerActivityForResult(this);

  /**
   * Stores the flag under "arg_hidden", where listRestoreState looks for it when there is no saved
   * state.
   */
  public static ActiveTokenFragment createInstance(boolean showHidden) {
    ActiveTokenFragment activeTokenFragment = new ActiveTokenFragment();
    Bundle args = new Bundle();
    args.putBoolean("arg_hidden", showHidden);
    activeTokenFragment.setArguments(args);
    return activeTokenFragment;
  }

  /**
   * Restarts the loader on each resume, so the list is queried again after returning from the add,
   * scan or gallery screens.
   */
  @Override public void onResume() {
    super.onResume();
    initData();
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainApplication.getBus().register(this);
  }

  /**
   * The host activity must implement tokenGenerateEventListener, because the adapter observer
   * calls it on every change. A failed cast is rethrown with a clearer message.
   */
  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      eventListener = (tokenGenerateEventListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString()
          + " must implement tokenGenerateEventListener");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
    mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_token_active, container, false);
    adsDetailSaved = new AdsDetailSaved(getContext());
    initFindViewById(mRootView);

    // showHidden must be restored before initData, because getLoaderId reads it to choose the
    // query.
    listRestoreState(savedInstanceState);
    setRecyclerLayoutManager();

    // initData runs here and again in onResume, so the first display restarts the loader twice.
    // Its null checks keep a single touch helper and a single observer.
    initData();

    speedDialView = mRootView.findViewById(R.id.speedDial);
    speedDialView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());

        bottomSheetDialog.setContentView(R.layout.dialog_add_tocken);
        // Scanning needs the camera permission. Without it, only the request is made and the sheet
        // closes.
        bottomSheetDialog.findViewById(R.id.barcode_con).setOnClickListener(new View.OnClickListener()  {
          @Override
          public void onClick(View v) {
            MainApplication.getInstance().clickLogFirebaseEvent("Click_3", getClass().getSimpleName(),getClass().getSimpleName() +"_qrCode_scannerBtnClick");
            // Check if the camera permission is already available.
            if (!checkCameraPermission()) {
              // Camera permission has not been granted.
                requestCameraPermission();
            } else {
              // Camera permission is available // Displaying Camera preview.
              Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              // This request code is the only result onActivityResult turns into a new token.
              startActivityForResult(intent, ArchiveTokenFragment.FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS);
            }
            bottomSheetDialog.dismiss();
          }
        });

        bottomSheetDialog.findViewById(R.id.file_con).setOnClickListener(new View.OnClickListener()  {
          @Override
          public void onClick(View v) {
            MainApplication.getInstance().clickLogFirebaseEvent("Click_1", getClass().getSimpleName(), getClass().getSimpleName() +"_fragAdd_manualBtnClick");
            Intent intent = new Intent(getContext(), AddTokenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            bottomSheetDialog.dismiss();
            // Ad navigation counting is best effort: any exception is dropped so the screen change
            // still happens.
            try {
              SplashActivity.admobAdsClass.Navigation_Count(getActivity());
            } catch (Exception e){

            }
          }
        });

        bottomSheetDialog.findViewById(R.id.photos_con).setOnClickListener(new View.OnClickListener()  {
          @Override
          public void onClick(View v) {
            // When permission is missing, only the request is made here.
            // onRequestPermissionsResult opens the gallery once code 20 is granted.
            if (!checkMediaPermission()) {
              requestMediaPermission();
            } else {
              openGallery();
            }
            bottomSheetDialog.dismiss();
          }
        });
        bottomSheetDialog.show();
      }
    });

    guide_services_old.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivity(new Intent(getActivity(), SocialActivity.class));
        try {
          SplashActivity.admobAdsClass.Navigation_Count(getActivity());
        } catch (Exception e){

        }
      }
    });

    return mRootView;
  }

  private void initData() {

    // One ItemTouchHelper for the fragment: attaching it again to the same list does nothing.
    if (itemTouchHelper == null) itemTouchHelper = new ItemTouchHelper(new DragDropItemTouchCallback(this));
    itemTouchHelper.attachToRecyclerView(recycler_token_item);

    // Switches between the empty-state launcher (no tokens) and the list. It records whether any
    // token exists under the "Token" preference. Built once, so onDestroy unregisters this one.
    if (adapterDataObserver == null) adapterDataObserver = new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() {
        super.onChanged();

        // With no tokens, the launcher shows and the list hides, and "Token" is stored as false.
        if (activeTokenCreateAdapter.getTokenCount() == 0) {

          adsDetailSaved.savedBooleanSharedPreferences("Token", false);
          layout_display_token_list.setVisibility(View.VISIBLE);
          recycler_token_item.setVisibility(View.GONE);
          app_launcher.setVisibility(View.VISIBLE);
          eventListener.tokenListGenerate(1);
          Log.d(TAG, "onChanged: activeTokenCreateAdapter.getTokenCount() == 0 ");
        } else {
          adsDetailSaved.savedBooleanSharedPreferences("Token", true);
          layout_display_token_list.setVisibility(View.VISIBLE);
          recycler_token_item.setVisibility(View.VISIBLE);
          app_launcher.setVisibility(View.GONE);
          eventListener.tokenListGenerate(1);
          // Posted so the first row is laid out before its view holder is looked up. If row 0 has
          // no holder yet, "TokenGuide" stays unset and the hint is tried again on a later change.
          recycler_token_item.post(() -> {
            if (!adsDetailSaved.getBooleanSharedPreferences("TokenGuide")) {
              RateUs.INSTANCE.showRateUs(requireActivity());
              SwipeLayout swipeLayout;
              RecyclerView.ViewHolder viewHolder =
                  recycler_token_item.findViewHolderForAdapterPosition(0);
              if (viewHolder != null) {
                swipeLayout = viewHolder.itemView.findViewById(R.id.main_recycler_view_root_layout);
                // The first row swipes open 1000 ms after layout and closes at 2500 ms, so it
                // stays open for 1.5 s.
                new android.os.Handler().postDelayed(Objects.requireNonNull(swipeLayout)::open,
                    1000L);
                new android.os.Handler().postDelayed(Objects.requireNonNull(swipeLayout)::close,
                    2500L);
                adsDetailSaved.savedBooleanSharedPreferences("TokenGuide", true);
              }
            }
          });
        }
      }
    };
    // The static export flag is cleared after one use, so DialogReview runs once each time
    // BarcodeScanActivity sets it.
    if (BarcodeScanActivity.isGoogleExport){
      Log.e("TAG===", "initData---: ----------------------" );
      DialogReview();
      BarcodeScanActivity.isGoogleExport = false;
    }
    Log.d(TAG, "initData: getLoaderId = "+getLoaderId());

    // restartLoader rather than initLoader, so each call runs a fresh query with the current
    // loader id.
    getLoaderManager().restartLoader(getLoaderId(), null, this);
  }

  private void initFindViewById(ViewGroup view) {
    recycler_token_item = view.findViewById(R.id.recycler_token_item);
    layout_display_token_list = view.findViewById(R.id.layout_display_token_list);
    app_launcher = view.findViewById(R.id.app_launcher);
    guide_services_old = view.findViewById(R.id.guide_services_old);
  }

  private Activity getNonNullActivity() {
    Activity activity = getActivity();
    Objects.requireNonNull(activity);
    return activity;
  }

  /**
   * Fills only values still unset, so the two calls from onCreateView and onActivityCreated never
   * overwrite in-memory state. A permission of 0 counts as unset. With no saved state, showHidden
   * comes from the createInstance arguments.
   */
  private void listRestoreState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      if (showHidden == null) {
        showHidden = savedInstanceState.getBoolean("arg_hidden");
      }

      if (permission == 0) {
        permission = savedInstanceState.getInt("perm_for", 0);
      }
    } else if (showHidden == null && getArguments() != null) {
      showHidden = getArguments().getBoolean("arg_hidden");
    }
  }

  /**
   * The host is cast to MainActivity, so any other host fails here with a ClassCastException.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    listRestoreState(savedInstanceState);
    MainActivity mainActivity = (MainActivity) getActivity();
    if (mainActivity != null) {
      mainActivity.setTokenHandler(this);
    }

    // Each new host activity requires the credential again before a share.
    tokenUserAuthorized = false;
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // A fresh LinearLayoutManager is attached after each configuration change.
    setRecyclerLayoutManager();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A null showHidden is saved as false.
    outState.putBoolean("arg_hidden", showHidden != null && showHidden);
    outState.putInt("perm_for", permission);
  }

  private void setRecyclerLayoutManager() {
    recycler_token_item.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  @Override public void onToggleHiddenItems(Boolean showHidden) {
    toggleHidden(showHidden);
  }

  /**
   * Queries with no selection, so archived tokens are included. The duplicate check therefore
   * covers every stored token, not only the visible ones.
   */
  private List<TokenModel> getAllTokensFromDb() {
    return CupboardFactory.cupboard().withCursor(
        CupboardFactory.cupboard().withContext(getNonNullActivity())
            .query(TokenProvider.GENERATE_TOKEN_URI, TokenModel.class)
            .getCursor()).list(TokenModel.class);
  }

  @Subscribe
  public void onTokenUriReceived(TokenCodeEvent tokenCodeEvent) {
    Log.e("============", "onTokenUriReceived: "+tokenCodeEvent );
    // Events can arrive while the fragment is detached, because bus registration outlives the
    // view. Those events are dropped.
    if (getActivity() == null || !isAdded()) {
      return;
    }

    try {
      // An export adds each of its tokens as if the token's own URI had been scanned.
      if (String.valueOf(tokenCodeEvent.uri).startsWith("otpauth-migration:")) {
        // Each entry goes through its own nested call, which catches its own errors. One malformed
        // or duplicate entry in an export does not stop the rest, but a parse failure of the
        // export itself reaches the outer catch.
        for (GoogleAuthInfo.Entry entry : GoogleAuthInfo.parseExportUri(tokenCodeEvent.uri)) {
          onTokenUriReceived(new TokenCodeEvent(entry.toUri()));
        }
        return;
      }
      TokenModel tokenModel = new TokenModel(tokenCodeEvent.uri);
      List<TokenModel> list = getAllTokensFromDb();
      // Duplicates are matched with TokenModel's own equality. A match scrolls to the existing row
      // and nothing is written.
      if (list.contains(tokenModel)) {
        scrollToToken(tokenModel, list);
        Toast duplicate_toast = Toast.makeText(getContext(), R.string.toast_duplicate, Toast.LENGTH_LONG);
        duplicate_toast.setGravity(Gravity.CENTER, 0, 0);
        duplicate_toast.show();
        return;
      }

      int next_order = getPrefs().getInt("next_token_orders", 0);
      // An id above -1 keeps that database id, so put writes to that row and the sort order is
      // left as is. A new token instead takes next_token_orders and bumps it, e.g. 4 is used and 5
      // is stored.
      if (tokenCodeEvent.id > -1) {
        tokenModel.setDatabaseId(tokenCodeEvent.id);
        CupboardFactory.cupboard().withContext(getActivity())
            .put(TokenProvider.GENERATE_TOKEN_URI, tokenModel);
      } else {
        tokenModel.setSortOrder(next_order);
        getPrefs().edit().putInt("next_token_orders", ++next_order).apply();
        CupboardFactory.cupboard().withContext(getActivity())
            .put(TokenProvider.GENERATE_TOKEN_URI, tokenModel);
      }

      // The adapter is only told to rebind here. Its cursor still holds the last loaded rows.
      if (activeTokenCreateAdapter != null) activeTokenCreateAdapter.notifyDataSetChanged();

      Toast added_toast = Toast.makeText(getContext(), R.string.token_added, Toast.LENGTH_LONG);
      added_toast.setGravity(Gravity.CENTER, 0, 0);

      // Runs only outside a Google export and only when the last loaded list was empty, for
      // example when the first token is added.
      if (!BarcodeScanActivity.isGoogleExport){
        if (activeTokenCreateAdapter != null && activeTokenCreateAdapter.getTokenCount() < 1){
          Log.e("TAG===", "initData===: ----------------------" );
          DialogReview();
        }
      }

      added_toast.show();
    } catch (MalformedTokenException | IllegalArgumentException e) {
      Toast invalid_toast = Toast.makeText(getContext(), R.string.invalid_token, Toast.LENGTH_LONG);
      invalid_toast.setGravity(Gravity.CENTER, 0, 0);
      invalid_toast.show();
    }
  }
  /**
   * Stores the time of the first call under "current_date". 86400000 ms is one day, so the outer
   * window lasts 15 days (1,296,000,000 ms) after that time, and the inner test asks whether 3
   * days have passed since "date_first_launch_rate".
   */
  private void DialogReview() {
    MainActivity.date_firstLaunch_rate = SpUtil.getInstance().getLong("date_first_launch_rate", 0);
    if (SpUtil.getInstance().getLong("current_date") == 0) {
      SpUtil.getInstance().putLong("current_date", System.currentTimeMillis());
    }
    if (System.currentTimeMillis() < (SpUtil.getInstance().getLong("current_date")
            + (86400000L * 15))) {
      long currentTime = System.currentTimeMillis();
      long prevTime = MainActivity.date_firstLaunch_rate;


      if (currentTime >= (prevTime + (86400000L * 3))) {

      }
    }
  }

  /**
   * indexOf gives -1 when the token is not in the list.
   */
  private void scrollToToken(TokenModel token, List<TokenModel> originalList) {
    int fullPosition = originalList.indexOf(token);
    // When hidden items are shown, the loaded list holds every token, so the position in the full
    // list is used.
    if (showHidden != null && showHidden) {
      recycler_token_item.scrollToPosition(fullPosition);
    } else {
      // Look up the position within the currently filtered list.
      Cursor cursor = activeTokenCreateAdapter.getTokenCursor();
      cursor.moveToFirst();
      int filteredPosition =
          CupboardFactory.cupboard().withCursor(cursor).list(TokenModel.class).indexOf(token);
      // An archived token is missing from the filtered list and gets -1, so no scroll happens.
      if (filteredPosition >= 0) {
        recycler_token_item.scrollToPosition(filteredPosition);
      }
    }
  }

  /**
   * The host must be MainActivity, which owns the preferences that hold "next_token_orders".
   */
  private SharedPreferences getPrefs() {
    return ((MainActivity) getNonNullActivity()).getPrefs();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    MainApplication.getBus().unregister(this);
    try {
      // Unregistering an observer that is not registered throws, and the catch keeps onDestroy
      // from failing on that.
      if (activeTokenCreateAdapter!=null){
        activeTokenCreateAdapter.unregisterAdapterDataObserver(adapterDataObserver);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * showHidden is set before the restart so that getLoaderId returns the new id: true gives 1 and
   * false gives 0.
   */
  private void toggleHidden(boolean show_hidden) {
    showHidden = show_hidden;
    getLoaderManager().restartLoader(getLoaderId(), null, this);
  }

  /* Loader Section */

  /**
   * Instantiate and return a new Loader for the given ID.
   *
   * @param id The ID whose loader is to be created.
   * @param args Any arguments supplied by the caller.
   */
  @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    String selection;

    // Id 1 (show hidden) selects every row. Any other id selects only rows with archive=0. Both
    // queries sort by sortOrder ascending, whose values come from "next_token_orders".
    switch (id) {
      case 1:
        selection = null;
        break;
      default:
        selection = "archive=0";
        break;
    }

    return new CursorLoader(getNonNullActivity(), TokenProvider.GENERATE_TOKEN_URI, null,
        selection, null, "sortOrder ASC");
  }

  /**
   * Called when a previously created loader has finished its load.
   *
   * @param loader The Loader that has finished.
   * @param data The data generated by the Loader.
   */
  @Override public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // The first load builds the adapter and calls onChanged by hand, since registering an observer
    // does not fire it. Later loads swap the cursor, and give the adapter to a recreated list.
    if (activeTokenCreateAdapter == null) {
      activeTokenCreateAdapter = new ActiveTokenCreateAdapter(getActivity(), this, data);
      recycler_token_item.setAdapter(activeTokenCreateAdapter);
      activeTokenCreateAdapter.registerAdapterDataObserver(adapterDataObserver);
      adapterDataObserver.onChanged();
    } else {
      // After the view is recreated, the new RecyclerView has no adapter, so the kept one is
      // attached again before its cursor is swapped.
      if (recycler_token_item.getAdapter() == null) recycler_token_item.setAdapter(activeTokenCreateAdapter);
      activeTokenCreateAdapter.swapCursor(data);
      activeTokenCreateAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Called when a previously created loader is being reset, and thus making its data unavailable.
   * The application should at this point remove any references it has to the Loader's data.
   *
   * @param loader The Loader that is being reset.
   */
  @Override public void onLoaderReset(Loader<Cursor> loader) {
    // Skipped when there is no adapter or the fragment is detached. Otherwise the adapter drops
    // its cursor so it no longer reads the reset data.
    if (activeTokenCreateAdapter == null || getActivity() == null || !isAdded()) {
      return;
    }
    activeTokenCreateAdapter.swapCursor(null);
    getActivity().invalidateOptionsMenu();
  }

  /**
   * @param tokenModel changes to tokenModel in the database
   */
  @Override public void tokenSaved(TokenModel tokenModel) {
    if (getActivity() == null) {
      return;
    }
    CupboardFactory.cupboard().withContext(getActivity())
        .put(TokenProvider.GENERATE_TOKEN_URI, tokenModel);
  }

  /**
   * Deletes the token's row through the provider. It does nothing once the fragment is detached.
   */
  @Override public void tokenDelete(TokenModel tokenModel) {
    if (getActivity() == null) {
      return;
    }
    CupboardFactory.cupboard().withContext(getActivity())
        .delete(TokenProvider.GENERATE_TOKEN_URI, tokenModel);
  }

  @Override public void tokenShare(TokenModel tokenModel) {
    // Kept so the share result can show the token chosen before the credential prompt.
    this.tokenModel = tokenModel;
    // If no keyguard service or credential intent is available, for example with no secure lock
    // set, the QR code shows right away. Otherwise the result with
    // ACTIVITY_REQUEST_CODE_TOKEN_SHARE shows it later.
    if (!tokenUserAuthorized && getActivity() != null && isAdded()) {
      KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
      if (km != null) {
        Intent intent = km.createConfirmDeviceCredentialIntent(getString(R.string.app_name),
            getString(R.string.dialog_keyguard_share));
        if (intent != null) {
          startActivityForResult(intent, ArchiveTokenFragment.ACTIVITY_REQUEST_CODE_TOKEN_SHARE);
          return;
        }
      }
    }

    showQRCode(tokenModel);
  }

  /**
   * Rows are reordered in the adapter while the drag is still going on. Moves to the same position
   * are ignored.
   */
  public void onItemMove(int fromPosition, int toPosition) {
    if (fromPosition != toPosition) {
      activeTokenCreateAdapter.tokenReorderItem(fromPosition, toPosition);
    }
  }

  /**
   * The order is saved only when the row ended somewhere else. "next_token_orders" becomes the
   * returned value plus one, so if saveNewTokenSortOrder returns 7, the next new token takes 8.
   */
  public void onItemMoveComplete(int originPosition, int newPosition) {
    if (originPosition != newPosition) {
      int next_order = activeTokenCreateAdapter.saveNewTokenSortOrder();
      getPrefs().edit().putInt("next_token_orders", next_order +1).apply();
    }
  }

  public void onItemDismiss(int position) {

  }

  public void onItemMoveStarted(int position) {
    return;
  }

  /**
   * Must match onCreateLoader's switch: 1 selects all tokens, and 0 (also used for null) selects
   * unarchived ones.
   */
  public int getLoaderId() {
    return (showHidden != null && showHidden) ? 1 : 0;
  }

  /**
   * Passes the token as a Parcelable extra under "qr_token". Skipped once the fragment is
   * detached.
   */
  private void showQRCode(TokenModel tokenModel) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    Intent intent = new Intent(getContext(), DisplayTokenQrCodeActivity.class);
    intent.putExtra("qr_token", (Parcelable) tokenModel);
    getContext().startActivity(intent);
    try {
      SplashActivity.admobAdsClass.Navigation_Count(getActivity());
    } catch (Exception e){

    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.e("TAG", "onActivityResult  : ====="  );
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    // Both are credential results; the share one also shows the token saved by tokenShare.
    if (requestCode == ArchiveTokenFragment.ACTIVITY_REQUEST_CODE_TOKEN_AUTHENTICATE) {
      tokenUserAuthorized = true;
    } else if (requestCode == ArchiveTokenFragment.ACTIVITY_REQUEST_CODE_TOKEN_SHARE) {
      tokenUserAuthorized = true;
      showQRCode(tokenModel);
    }

    // Past this point, only barcode scan results go on to become a new token.
    if (resultCode == Activity.RESULT_CANCELED || requestCode != ArchiveTokenFragment.FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS)
      return;

    if (resultCode == Activity.RESULT_OK) {
      // Posted to this thread's looper, so the bus event is handled after onActivityResult
      // returns.
      new Handler().post(new Runnable() {
        @Override public void run() {
          Log.e("================", "run ==: ====="  );
          MainApplication.getBus().post(new TokenCodeEvent(data.getStringExtra("ExtraQr")));
        }
      });
    } else if (resultCode == Activity.RESULT_FIRST_USER) {
      new Handler().post(new Runnable() {
        @Override public void run() {
        }
      });
    }
  }

  private boolean checkCameraPermission() {
    return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED;
  }

  private void requestCameraPermission() {
    ActivityCompat.requestPermissions(getActivity(),
          new String[] { Manifest.permission.CAMERA },
          1);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 1 is the camera request and 20 the media request; each opens only once allowed.
    if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivityForResult(intent, ArchiveTokenFragment.FRAGMENT_PERM_REQUEST_CODE_BARCODE_TOKENS);
    }

    // The media request from requestMediaPermission comes back here with code 20.
    if (requestCode == 20 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      openGallery();
    }
  }
}
