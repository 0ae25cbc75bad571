/*
 * A RelativeLayout that inflates its header and content frames through WidgetExpandableitemBinding
 * and fills them with the layouts named by attributes. It then places the content below the
 * header. show makes the content visible and fades it in over duration milliseconds, and hide
 * cancels any running fade and removes the content at once. Callers reach the rows' own views
 * through the two frame getters.
 */
package authy.secure.authenticator.code.expandablerecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.databinding.WidgetExpandableitemBinding;

/**
 * A row made of a header and a content part, each inflated from the layouts named by the
 * layoutHeader and layoutContent attributes. The content starts hidden; show() and hide() open and
 * close it.
 */
public class ExpandableItem extends RelativeLayout {

    private FrameLayout headerLayout;
    private FrameLayout contentLayout;
    /**
     * Fade length in milliseconds, 200 when the attribute is not set.
     */
    private int duration;

    public ExpandableItem(Context context) {
        this(context, null);
    }

    public ExpandableItem(Context context, AttributeSet attrs) {
        // Lets a theme supply the attributes through expandableItemStyle when the XML gives none.
        this(context, attrs, R.attr.expandableItemStyle);
    }

    public ExpandableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the XML attributes first, then from the style the theme attribute
        // points to. The array must be recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableItem, defStyleAttr, 0);
        // 0 means no layout was named, and that frame stays empty.
        int headerId = typedArray.getResourceId(R.styleable.ExpandableItem_layoutHeader, 0);
        int contentId = typedArray.getResourceId(R.styleable.ExpandableItem_layoutContent, 0);
        duration = typedArray.getInt(R.styleable.ExpandableItem_duration, 200);
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        WidgetExpandableitemBinding binding = WidgetExpandableitemBinding.inflate(inflater, this);
        headerLayout = binding.widgetExpandableitemHeaderlayout;
        contentLayout = binding.widgetExpandableitemContentlayout;
        // The content sits under the header.
        ((LayoutParams) contentLayout.getLayoutParams()).addRule(BELOW, headerLayout.getId());

        if (headerId != 0) {
            // true attaches the inflated layout as a child of the frame.
            inflater.inflate(headerId, headerLayout, true);
        }
        if (contentId != 0) {
            inflater.inflate(contentId, contentLayout, true);
        }
        // GONE takes no space, so a new item is only as tall as its header.
        contentLayout.setVisibility(GONE);
    }

    public void show() {
        contentLayout.setVisibility(VISIBLE);
        // Alpha is reset to 0 on every call, so each show fades in from transparent again.
        contentLayout.setAlpha(0);
        contentLayout.animate().alpha(1).setDuration(duration);
    }

    public void hide() {
        // Stops a fade that is still running, then hides the content at once.
        contentLayout.animate().cancel();
        contentLayout.setVisibility(GONE);
    }

    public View getHeaderLayout() {
        return headerLayout;
    }

    public View getContentLayout() {
        return contentLayout;
    }
}
