/*
 * Holds typed references to the children of the screen_gallery layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass the result to bind. bind
 * checks each required child in turn and builds the object only when all are present; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package authy.secure.authenticator.code.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authy.secure.authenticator.code.R;

public final class ScreenGalleryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to RelativeLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adFrameLayout;

    @NonNull
    public final RelativeLayout relNoImage;

    @NonNull
    public final RecyclerView rvGallery;

    @NonNull
    public final ImageView toolbarBack;

    @NonNull
    public final RelativeLayout toolbarRel;

    @NonNull
    public final TextView toolbarTxt;

    /**
     * Private, so instances only come from bind, after every child lookup has returned non-null.
     */
    private ScreenGalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adFrameLayout, @NonNull RelativeLayout relNoImage,
            @NonNull RecyclerView rvGallery, @NonNull ImageView toolbarBack,
            @NonNull RelativeLayout toolbarRel, @NonNull TextView toolbarTxt) {
        this.rootView = rootView;
        this.adFrameLayout = adFrameLayout;
        this.relNoImage = relNoImage;
        this.rvGallery = rvGallery;
        this.toolbarBack = toolbarBack;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
    }

    /**
     * Narrows the return type to RelativeLayout so callers can use it without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and lacks layout parameters from a container
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below attaches instead. Passing true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.screen_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order ad_frame_layout, relNoImage, rvGallery, toolbar_back,
     * toolbar_rel, toolbar_txt, and that order decides which name appears when several are
     * missing.
     */
    @SuppressLint("ResourceType")
    @NonNull
    public static ScreenGalleryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ad_frame_layout;
            FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (adFrameLayout == null) {
                break missingId;
            }

            id = R.id.relNoImage;
            RelativeLayout relNoImage = ViewBindings.findChildViewById(rootView, id);
            if (relNoImage == null) {
                break missingId;
            }

            id = R.id.rvGallery;
            RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbar_rel;
            RelativeLayout toolbarRel = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRel == null) {
                break missingId;
            }

            id = R.id.toolbar_txt;
            TextView toolbarTxt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTxt == null) {
                break missingId;
            }

            // Reached only if no break fired, so every child argument is non-null.
            return new ScreenGalleryBinding((RelativeLayout) rootView, adFrameLayout, relNoImage,
                    rvGallery, toolbarBack, toolbarRel, toolbarTxt);
        }
        // id holds the value whose lookup returned null; getResourceName throws
        // Resources.NotFoundException if that id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
