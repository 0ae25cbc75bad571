/*
 * Second page of the notes pager, listing archived notes. Every onResume reads the archived notes
 * from a fresh DatabaseService and shows the empty-state layout when there are none. It writes the
 * same "Login" preference key as the active page and attaches a new NoteArchiveAdapter over the
 * list. Unlike the active page, the adapter is replaced even when the list is empty, so an empty
 * result clears the rows shown.
 */
package authy.secure.authenticator.code.ui.Notes.Fragment;

import android.os.Bundle;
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
import authy.secure.authenticator.code.ui.Notes.Adapter.NoteArchiveAdapter;
import authy.secure.authenticator.code.ui.Notes.Model.ModelNote;

import java.util.ArrayList;
import java.util.List;

public class NotesArchiveFragment extends Fragment {

   RecyclerView notes_list;
    DatabaseService databaseService;
    RecyclerView.Adapter  adapter;
    List<ModelNote> modelNotes = new ArrayList<>();
    RelativeLayout no_notes_layout;
    AdsDetailSaved adsDetailSaved;
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume brings in notes archived from the active page since this page was
        // last shown.
        getNotes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        View view = inflater.inflate(R.layout.fragment_notes_archive, container, false);
        // Must exist before onResume calls getNotes, which writes the "Login" flag through it.
        adsDetailSaved = new AdsDetailSaved(getContext());
        initFindViewById(view);
        initData();
      return  view;
    }
    private void initFindViewById(View root) {
        notes_list = root.findViewById(R.id.notes_list);
        no_notes_layout = root.findViewById(R.id.no_notes_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        notes_list.setLayoutManager(linearLayoutManager);
        notes_list.setHasFixedSize(true);
    }

    /**
     * Returns a new instance with an empty argument bundle; the fragment it is called on is left
     * unconfigured.
     */
    public NotesArchiveFragment init() {
        NotesArchiveFragment pane = new NotesArchiveFragment();
        Bundle args = new Bundle();
        pane.setArguments(args);
        return pane;
    }

    private void getNotes() {
        // The cleared list is then replaced rather than refilled, and no notification is sent
        // because a new adapter is attached below.
        modelNotes.clear();
        databaseService = new DatabaseService(getActivity());
        modelNotes =  databaseService.getAllArchiveNotes();
        if (modelNotes.isEmpty()){
            adsDetailSaved.savedBooleanSharedPreferences("Login",false);
            no_notes_layout.setVisibility(View.VISIBLE);
        }else {
            adsDetailSaved.savedBooleanSharedPreferences("Login",true);
            no_notes_layout.setVisibility(View.GONE);

        }
        // Set on every load, including the empty case, so rows from an earlier load cannot stay on
        // screen.
        adapter = new NoteArchiveAdapter(getActivity(), modelNotes, databaseService);
        notes_list.setAdapter(adapter);

    }

    private void initData() {
    }
}
