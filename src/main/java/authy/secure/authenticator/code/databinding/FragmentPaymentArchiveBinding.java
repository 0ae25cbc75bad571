/*
 * Wraps the view tree inflated from fragment_payment_archive in a typed holder with a
 * RelativeLayout root. It exposes an image, an inner RelativeLayout, a RecyclerView and a
 * TextView. Both inflate overloads create the tree and hand it to bind, which resolves the four
 * children by id in order. bind constructs the holder only when all four are present; a missing
 * one ends in a NullPointerException naming its id. Unlike the active payment holder, this one has
 * no create button.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class FragmentPaymentArchiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNoNotes;

    @NonNull
    public final RelativeLayout noNotesLayout;

    @NonNull
    public final RecyclerView notesList;

    @NonNull
    public final TextView textNoNotes;

    /**
     * Only bind reaches this constructor, after every lookup has produced a view, so no field can
     * be null.
     */
    private FragmentPaymentArchiveBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgNoNotes, @NonNull RelativeLayout noNotesLayout,
            @NonNull RecyclerView notesList, @NonNull TextView textNoNotes) {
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
    public static FragmentPaymentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent applies no container layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching; a non-null parent still shapes
        // layout params, and the addView call below attaches when asked.
        View root = inflater.inflate(R.layout.fragment_payment_archive, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentArchiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first lookup returning null breaks out with id still holding that view's id. For
        // example, if img_no_notes, no_notes_layout and notes_list resolve but text_no_notes does
        // not, the error names text_no_notes.
        missingId: {
            id = R.id.img_no_notes;
            // The lookup is cast to the declared type on assignment, so a view with this id of
            // another class throws ClassCastException here.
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
            TextView textNoNotes = ViewBindings.findChildViewById(rootView, id);
            if (textNoNotes == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the root given to bind is a
            // RelativeLayout.
            return new FragmentPaymentArchiveBinding((RelativeLayout) rootView, imgNoNotes,
                    noNotesLayout, notesList, textNoNotes);
        }
        // This line is reachable only through a break; the numeric id is turned into its resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
