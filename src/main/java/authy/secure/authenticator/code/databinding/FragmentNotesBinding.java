/*
 * Wraps the view tree inflated from fragment_notes in a typed holder rooted at a RelativeLayout.
 * It exposes the notes_text LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads
 * create the tree and pass it to bind. bind resolves each child by id and builds the holder
 * through the private constructor only when all three are present. A missing child ends in a
 * NullPointerException that names its id.
 */
package authy.secure.authenticator.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import authy.secure.authenticator.code.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentNotesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout notesText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind reaches this constructor, once each lookup has produced a view, so every field
     * refers to an existing child.
     */
    private FragmentNotesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout notesText,
            @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.notesText = notesText;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent applies no container layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout params, and
        // attaching is done by the addView call below when requested.
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out with id still set to that view's id. For
        // example, if notes_text is found but tabs is missing, the error names tabs and view_pager
        // is never looked up.
        missingId: {
            id = R.id.notes_text;
            // A view with this id that is not a LinearLayout throws ClassCastException on this
            // assignment, because the lookup's type is taken from it.
            LinearLayout notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root given to bind is not a RelativeLayout.
            return new FragmentNotesBinding((RelativeLayout) rootView, notesText, tabs, viewPager);
        }
        // This runs only after a break; getResourceName produces the readable id name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
