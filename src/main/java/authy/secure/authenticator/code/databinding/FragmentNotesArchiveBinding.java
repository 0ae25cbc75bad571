/*
 * Wraps the view tree inflated from fragment_notes_archive in a typed holder with a RelativeLayout
 * root. It exposes four children: an image, an inner RelativeLayout, a RecyclerView and a
 * MediumTextFont text view. Both inflate overloads create the tree and pass it to bind. bind looks
 * up each child by id and constructs the holder only when all four are found; otherwise it throws.
 * Unlike the active notes holder, this one has no create button.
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

public final class FragmentNotesArchiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNoNotes;

    @NonNull
    public final RelativeLayout noNotesLayout;

    @NonNull
    public final RecyclerView notesList;

    @NonNull
    public final MediumTextFont textNoNotes;

    /**
     * Called only from bind after all four lookups succeed, so no field is ever null.
     */
    private FragmentNotesArchiveBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgNoNotes, @NonNull RelativeLayout noNotesLayout,
            @NonNull RecyclerView notesList, @NonNull MediumTextFont textNoNotes) {
        this.rootView = rootView;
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
    public static FragmentNotesArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params are applied and the tree is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; a non-null parent still shapes the
        // layout params, and attaching happens below on request.
        View root = inflater.inflate(R.layout.fragment_notes_archive, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true makes this throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesArchiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out immediately with id holding the missing view's id. For
        // example, if img_no_notes and no_notes_layout resolve but notes_list does not, the error
        // names notes_list and text_no_notes is not searched.
        missingId: {
            id = R.id.img_no_notes;
            // The lookup result is cast to the declared type on assignment, so a view with this id
            // of another class throws ClassCastException here.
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
            MediumTextFont textNoNotes = ViewBindings.findChildViewById(rootView, id);
            if (textNoNotes == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new FragmentNotesArchiveBinding((RelativeLayout) rootView, imgNoNotes,
                    noNotesLayout, notesList, textNoNotes);
        }
        // This is reachable only through a break; the numeric id is turned into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
