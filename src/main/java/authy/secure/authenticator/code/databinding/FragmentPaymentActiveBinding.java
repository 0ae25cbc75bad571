/*
 * Wraps the view tree inflated from fragment_payment_active in a typed holder rooted at a
 * RelativeLayout. It exposes a FloatingActionButton, an image, an inner RelativeLayout, a
 * RecyclerView and a plain TextView. Both inflate overloads create the tree and pass it to bind,
 * which looks up all five children by id in a fixed order. bind builds the holder only when every
 * child is found and throws otherwise. The ids match those of the active notes layout, but the
 * text view here is typed as TextView rather than MediumTextFont.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPaymentActiveBinding implements ViewBinding {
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
    public final TextView textNoNotes;

    /**
     * Called only from bind after all five lookups succeed, so each field refers to an existing
     * view.
     */
    private FragmentPaymentActiveBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnCreateNote, @NonNull ImageView imgNoNotes,
            @NonNull RelativeLayout noNotesLayout, @NonNull RecyclerView notesList,
            @NonNull TextView textNoNotes) {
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
    public static FragmentPaymentActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no container layout params are applied and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent still supplies layout
        // params, and attaching is done by the addView call below on request.
        View root = inflater.inflate(R.layout.fragment_payment_active, parent, false);
        if (attachToParent) {
            // This needs a non-null parent; attachToParent true with a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentActiveBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks out with id naming that view, so only the first
        // missing one is reported. For example, if btn_create_note is present but img_no_notes is
        // absent, the message names img_no_notes and the remaining three ids are never searched.
        missingId: {
            id = R.id.btn_create_note;
            // Because the lookup takes its type from this assignment, a view with this id of
            // another class throws ClassCastException instead of yielding null.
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
            // The view with this id must be a TextView or a subclass of it, or this assignment
            // throws ClassCastException.
            TextView textNoNotes = ViewBindings.findChildViewById(rootView, id);
            if (textNoNotes == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new FragmentPaymentActiveBinding((RelativeLayout) rootView, btnCreateNote,
                    imgNoNotes, noNotesLayout, notesList, textNoNotes);
        }
        // Reached only after a break; getResourceName turns the failing id into a readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
