package com.alvevex.ytvip.widget.markview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Transparent full-screen layer over a selection: the two cursor handles and the operation menu.
 * Dragging a handle and touches on the layer are reported to the CursorListener; without one a tap
 * anywhere else ends the selection.
 */
public class PromptPopWindow extends PopupWindow {

    public interface CursorListener {
        boolean OnCursorTouch(boolean isBegin, View v, MotionEvent event);

        void onCursorDismiss();

        boolean onPopLayoutTouch(View v, MotionEvent event);
    }

    private final FrameLayout root;
    private final CursorView startCursor;
    private final CursorView endCursor;
    private final OperationView operationView;
    private CursorListener cursorListener;
    private Point lastTop;
    private Point lastEnd;

    @SuppressLint("ClickableViewAccessibility")
    public PromptPopWindow(Context context) {
        super(context);
        root = new FrameLayout(context);
        startCursor = new CursorView(context, true);
        endCursor = new CursorView(context, false);
        operationView = new OperationView(context);
        root.addView(startCursor, new FrameLayout.LayoutParams(CursorView.getFixWidth(), CursorView.getFixHeight()));
        root.addView(endCursor, new FrameLayout.LayoutParams(CursorView.getFixWidth(), CursorView.getFixHeight()));
        root.addView(operationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        startCursor.setOnTouchListener((v, event) -> cursorListener != null && cursorListener.OnCursorTouch(true, v, event));
        endCursor.setOnTouchListener((v, event) -> cursorListener != null && cursorListener.OnCursorTouch(false, v, event));
        root.setOnTouchListener((v, event) -> {
            if (cursorListener != null) {
                return cursorListener.onPopLayoutTouch(v, event);
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        setOnDismissListener(() -> {
            if (cursorListener != null) {
                cursorListener.onCursorDismiss();
            }
        });
    }

    public void setCursorTouchListener(CursorListener listener) {
        this.cursorListener = listener;
    }

    public void setOperationClickListener(OperationView.OperationItemClickListener listener) {
        operationView.setOperationClickListener(listener);
    }

    /**
     * @param longPressed whether the selection came from a long press; the menu is rebuilt either way
     */
    public void setIsShowDelete(boolean isShowDelete, boolean longPressed) {
        operationView.setIsShowDelete(isShowDelete);
    }

    public void setCursorVisible(boolean isStart, boolean visible) {
        (isStart ? startCursor : endCursor).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Places the handles at the selection's start and end points (window coordinates) and the
     * menu above the first selected line; shows the layer over parent if it is not up yet.
     */
    public void updateCursor(View parent, Point start, Point end, int firstLineTop, Rect visibleRect) {
        lastEnd = end;
        lastTop = new Point(start.x, firstLineTop);
        startCursor.setX(start.x - CursorView.getFixWidth());
        startCursor.setY(start.y);
        endCursor.setX(end.x);
        endCursor.setY(end.y);
        if (!isShowing()) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        if (operationView.getVisibility() == View.VISIBLE) {
            operationView.update(lastTop, lastEnd);
        }
    }

    public void showOperation() {
        operationView.setVisibility(View.VISIBLE);
        if (lastTop != null && lastEnd != null) {
            operationView.update(lastTop, lastEnd);
        }
    }

    public void hideOperation() {
        operationView.setVisibility(View.INVISIBLE);
    }
}
