/*
 * Wraps the view tree inflated from fragment_notes_active in a typed holder rooted at a
 * RelativeLayout. It exposes a FloatingActionButton, an image, an inner RelativeLayout, a
 * RecyclerView and a MediumTextFont text view. Both inflate overloads create the tree and pass it
 * to bind, which resolves all five children by id in a fixed order. Only then does bind call the
 * private constructor, so a returned instance never holds a null field. A caller that already
 * holds an inflated tree can skip inflation and call bind directly.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.Utils.MediumTextFont;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNotesActiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnCreateNote;

    @NonNull
    public final ImageView imgNoNotes;

    @NonNull
    public final RelativeLayout noNotesLayout;

    @NonNull
    public final RecyclerView notesList;

    @NonNull
    public final MediumTextFont textNoNotes;

    /**
     * This constructor is reachable only from bind, and only after every lookup has returned a
     * view.
     */
    private FragmentNotesActiveBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnCreateNote, @NonNull ImageView imgNoNotes,
            @NonNull RelativeLayout noNotesLayout, @NonNull RecyclerView notesList,
            @NonNull MediumTextFont textNoNotes) {
        this.rootView = rootView;
        this.btnCreateNote = btnCreateNote;
        this.imgNoNotes = imgNoNotes;
        this.noNotesLayout = noNotesLayout;
        this.notesList = notesList;
        this.textNoNotes = textNoNotes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from a container and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; when requested it is done by the addView call
        // below, while a non-null parent still lets the inflater compute layout params.
        View root = inflater.inflate(R.layout.fragment_notes_active, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; passing attachToParent true with a null parent
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesActiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run in the order below, and the first one returning null jumps out with id
        // naming that view. For example, if btn_create_note and img_no_notes are present but
        // no_notes_layout is absent, the message names no_notes_layout, and notes_list and
        // text_no_notes are never searched.
        missingId: {
            id = R.id.btn_create_note;
            // The lookup is generic, so a view carrying this id but of another class fails with
            // ClassCastException on this assignment rather than returning null.
            FloatingActionButton btnCreateNote = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNote == null) {
                break missingId;
            }

            id = R.id.img_no_notes;
            ImageView imgNoNotes = ViewBindings.findChildViewById(rootView, id);
            if (imgNoNotes == null) {
                break missingId;
            }

            id = R.id.no_notes_layout;
            RelativeLayout noNotesLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNotesLayout == null) {
                break missingId;
            }

            id = R.id.notes_list;
            RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
            if (notesList == null) {
                break missingId;
            }

            id = R.id.text_no_notes;
            // A view with this id that is not a MediumTextFont fails here with ClassCastException.
            MediumTextFont textNoNotes = ViewBindings.findChildViewById(rootView, id);
            if (textNoNotes == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout; anything else
            // throws ClassCastException.
            return new FragmentNotesActiveBinding((RelativeLayout) rootView, btnCreateNote,
                    imgNoNotes, noNotesLayout, notesList, textNoNotes);
        }
        // This line runs only after a break, and getResourceName converts the numeric id into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
