/*
 * First page of the notes pager: it lists notes that are not archived and lets the user create or
 * archive them. Each onResume reloads the list from a new DatabaseService, toggles the empty-state
 * layout, writes a "Login" preference flag, and, when notes exist, installs a fresh
 * NoteActiveAdapter that calls back into noteArchive. The floating button opens
 * NoteCreateEditActivity with type "create". The first time notes appear, the first row is briefly
 * swiped open as a hint.
 */
package authy.secure.authenticator.code.ui.Notes.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.Notes.Activity.NoteCreateEditActivity;
import authy.secure.authenticator.code.ui.Notes.Adapter.NoteActiveAdapter;
import authy.secure.authenticator.code.ui.Notes.Interface.NoteChangeListener;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class NotesActiveFragment extends Fragment implements NoteChangeListener {
    private static final String TAG = "NotesActiveFragment";
   FloatingActionButton btn_create_note;
    RecyclerView notes_list;
    DatabaseService databaseService;
    /**
     * Stays null until the first load that finds at least one note.
     */
    RecyclerView.Adapter adapter;
    /**
     * Replaced on each load by the list the database returns; the current adapter holds the same
     * list object.
     */
    List<ModelNote> modelNotes = new ArrayList<>();
    RelativeLayout no_notes_layout;
    AdsDetailSaved adsDetailSaved;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        View view = inflater.inflate(R.layout.fragment_notes_active, container, false);
        // Created before onResume runs getNotes, which reads and writes preferences through it.
        adsDetailSaved = new AdsDetailSaved(getContext());
        initFindViewById(view);
        initData();
       return  view;
    }

    private void initData() {
        btn_create_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoteCreateEditActivity.class);
                intent.putExtra("type","create");
                startActivity(intent);
                try {
                    SplashActivity.admobAdsClass.Navigation_Count(getActivity());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up notes added in NoteCreateEditActivity or changed
        // elsewhere, since those screens return here through onBackPressed.
        getNotes();
    }

    private void initFindViewById(View root) {
        btn_create_note = root.findViewById(R.id.btn_create_note);
        notes_list = root.findViewById(R.id.notes_list);
        no_notes_layout = root.findViewById(R.id.no_notes_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        notes_list.setLayoutManager(linearLayoutManager);
        notes_list.setHasFixedSize(true);
    }
    /**
     * Returns a new instance with an empty argument bundle; the fragment it is called on is left
     * unconfigured, so callers must use the returned one.
     */
    public NotesActiveFragment init() {
        NotesActiveFragment pane = new NotesActiveFragment();
        Bundle args = new Bundle();
        pane.setArguments(args);
        return pane;
    }

    private void getNotes() {
        // The old list is emptied before being replaced, and any adapter already attached still
        // holds that list, so it is told.
        modelNotes.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        databaseService = new DatabaseService(getActivity());
        // The field now points at the list returned by the database rather than the one just
        // cleared.
        modelNotes =  databaseService.getAllActiveNotes();
        if (modelNotes.size()==0){
            // "Login" is false when no active notes exist and true otherwise; NotesArchiveFragment
            // writes the same key from its own list, so the value reflects whichever page loaded
            // last.
            adsDetailSaved.savedBooleanSharedPreferences("Login",false);
            no_notes_layout.setVisibility(View.VISIBLE);
        }else {
            adsDetailSaved.savedBooleanSharedPreferences("Login",true);
            no_notes_layout.setVisibility(View.GONE);
            // The adapter is replaced only when notes exist. When the list is empty, the earlier
            // adapter stays attached with its emptied list.
            adapter = new NoteActiveAdapter(getActivity(), modelNotes, databaseService, this);
            notes_list.setAdapter(adapter);

            // One-time hint: briefly swipe the first note open and closed
            notes_list.post(() -> {
                if (!adsDetailSaved.getBooleanSharedPreferences("NotesGuide")){
                    RecyclerView.ViewHolder holder = notes_list.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        SwipeLayout swipeLayout = holder.itemView.findViewById(R.id.notesSwipeLayout);
                        // The row opens after 1000 ms and closes after 2500 ms, so it stays open
                        // for about 1.5 seconds.
                        new Handler().postDelayed(() -> swipeLayout.open(), 1000);
                        new Handler().postDelayed(() -> swipeLayout.close(), 2500);
                        // The flag is set only when the first row was found, so a missed attempt
                        // is retried on the next resume.
                        adsDetailSaved.savedBooleanSharedPreferences("NotesGuide",true);
                    }}});   } }

    /**
     * position must be the note's current adapter position. The list and adapter are updated
     * together to keep positions aligned. databaseService is set in getNotes, so this needs a prior
     * resume.
     */
    @Override
    public void noteArchive(ModelNote note,int position) {
        note.setArchive(true);
        // The archived flag is saved before the row is removed, so the archive page finds the note
        // the next time it reads from the database.
        databaseService.updateNote(note);
        modelNotes.remove(position);
        adapter.notifyItemRemoved(position);

    }

    @Override
    public void noteUnArchive(ModelNote note) {

    }
}
