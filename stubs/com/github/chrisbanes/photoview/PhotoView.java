/*
 * Stand-in for com.github.chrisbanes:PhotoView, which the Maven registries here do not serve.
 * Written from the app's callers only: the guide's image dialog inflates it and loads an image
 * into it, so it is a plain ImageView.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the guide step's image.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
