/*
 * Stand-in for com.daimajia.swipe:library (SwipeLayout), which the Maven registries here do not
 * serve. Written from the app's callers only: a list row whose first child is the menu lying
 * under the row (bottom view) and whose last child is the row itself (surface). open() slides the
 * surface aside to show the menu, close() slides it back, and a horizontal swipe on the surface
 * does the same.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX, downY;
    private float startTranslation;
    private boolean dragging;
    private boolean opened;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu under the row, or null when the layout has fewer than two children.
     */
    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A row laid out again keeps its state, now with the measured menu width.
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(opened ? openOffset() : 0);
        }
    }

    /**
     * How far the surface moves to uncover the menu: to the left when the menu sits at the right
     * edge, to the right when it sits at the left edge.
     */
    private float openOffset() {
        View bottom = getBottomView();
        if (bottom == null) {
            return 0;
        }
        int width = bottom.getWidth();
        boolean menuOnRight = bottom.getLeft() + bottom.getRight() > getWidth();
        return menuOnRight ? -width : width;
    }

    public void open() {
        opened = true;
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(VISIBLE);
        }
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(openOffset());
        }
    }

    public void close() {
        opened = false;
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(0);
        }
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startTranslation = getSurfaceView().getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly horizontal move takes the gesture from the row's children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float offset = openOffset();
                float x = startTranslation + ev.getX() - downX;
                // Kept between closed (0) and fully open.
                x = offset < 0 ? Math.max(offset, Math.min(0, x)) : Math.min(offset, Math.max(0, x));
                bottom.setVisibility(VISIBLE);
                surface.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Past half of the menu width it opens, otherwise it closes.
                    if (Math.abs(surface.getTranslationX()) > Math.abs(openOffset()) / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
