/*
 * Turns a text view into a custom selector: a long press, or a tap on a stored type-1 mark,
 * selects a short range, tints it and shows a popup with two drag cursors and an operations bar
 * (copy, mark or unmark, add a note). The touch listener records the last touch point, and the
 * click handlers use it to find the character offset and to match it against the stored marks.
 * selectAroundOffset builds selectedInfo, and updateSelection then places the cursors
 * (updateCursor) and repaints the tint (applySelectionSpan); cursor drags edit selectedInfo and
 * repeat that path. Mark and note requests go out through OnSubmitDataListener, and setTextMark
 * applies the result and closes the popup.
 */
package com.alvevex.ytvip.widget.markview;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.dialog.BottomAddNotePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以选择文本的TextView
 * <p>
 * 1、触发文本选中状态：长按TextView
 * <p>
 * 2、显示操作弹窗：文本被选中时
 * <p>
 * 3、文本选中范围调整
 */
public class SelectableTextView extends AppCompatTextView implements PromptPopWindow.CursorListener, OperationView.OperationItemClickListener {


    /**
     * 长按时默认选中的字数
     */
    private static final int DEFAULT_MARK_KIND = 2;
    private static final int MAX_NOTE_SPAN = 100;
    private final String logTag = SelectableTextView.class.getSimpleName();
    /**
     * Copy of the text taken when a selection starts; every selectedInfo.spannable is cut from it
     * with subSequence.
     */
    private Spannable selectableSpannable;
    private PromptPopWindow promptWindow;
    /**
     * One span instance is reused, so a single removeSpan in applySelectionSpan clears the
     * previous tint before the new range is set.
     */
    private BackgroundColorSpan selectionSpan = new BackgroundColorSpan(Color.parseColor("#33494FF5"));


    /**
     * 以下成员变量为选中逻辑相关
     */
    private SelectedTextInfo selectedInfo;
    /**
     * Created on the first selection and removed and nulled on detach, so the next selection after
     * reattaching registers a fresh one.
     */
    private InternalOnPreDrawListener preDrawListener;
    /**
     * Selections recorded by setTextMark (added when setList is true, removed otherwise) and
     * handed out by getList.
     */
    private List<SelectedTextInfo> selectedTexts = new ArrayList<>();

    /**
     * Where the current cursor drag began, in the cursor view's own event coordinates; move deltas
     * are measured from here.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * A tap on a mark sets deleteVisible true with longPressed false, and in that state the tint
     * is neither repainted nor refreshed before drawing.
     */
    private boolean deleteVisible = false;
    private boolean longPressed = false;
    private Context activityContext;
    /**
     * Written by the touch listener on every event, before the long-click and click callbacks read
     * them.
     */
    private int lastTouchX;
    private int lastTouchY;
    Handler handler = new Handler();

    /**
     * Filled by the click handlers: the last matching mark whose note_type is 2 goes to
     * underlineNote, and the last matching mark of any other type goes to highlightNote.
     */
    PolQuestionBean.NoteDataBean underlineNote = null;
    PolQuestionBean.NoteDataBean highlightNote = null;

    int markMode = 0;     //标记模式，0：无，1：划线，2：注释

    /**
     * Filled only by setMarkList; a mark matches a touch when its inclusive range [mark_start,
     * mark_end] holds the touched offset.
     */
    private List<PolQuestionBean.NoteDataBean> markedNotes = new ArrayList<>();

    /**
     * Dereferenced with no null check on tap and operation paths, so setListener must be called
     * before the user can act.
     */
    public OnSubmitDataListener listener;
    /**
     * View of the last clicked operation item; setTextMark passes it to the style objects.
     */
    View operationAnchor;


    /**
     * Every constructor ends in init, so the listeners are installed however the view is created.
     */
    public SelectableTextView(Context context) {
        super(context);
        init(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Top-left of the view in window coordinates; updateCursor and onPopLayoutTouch add or
     * subtract it together with the padding.
     */
    private int[] getLocation() {
        int[] location = new int[2];
        getLocationInWindow(location);
        return location;
    }


    /**
     * Returns the displayed text itself when it is already a Spannable, so spans set on it act on
     * what is shown; otherwise it wraps the text in a new SpannableString.
     */
    private Spannable getSpannableText() {
        Spannable gettext;
        if (getText() instanceof Spannable) {
            gettext = (Spannable) getText();
        } else {
            gettext = new SpannableString(this.getText());
        }
        return gettext;
    }


    private void init(Context context) {



        selectedTexts.clear();

        activityContext = context;
        // Keeps the platform's own selection mode off so the custom long-press and cursor handling
        // below is used instead.
        setTextIsSelectable(false);

        
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longPressed = true;
                // Character under the last recorded touch; it decides which stored marks are
                // "under the finger".
                int preciseOffset = TextLayoutUtil.getPreciseOffset(SelectableTextView.this, lastTouchX, lastTouchY);
                underlineNote = null;
                highlightNote = null;
                List<Integer> noteTypes = new ArrayList<>();
                noteTypes.clear();
                // A null entry in the list wipes both matches found so far, so only matches after
                // the last null entry survive.
                if (markedNotes != null && markedNotes.size() > 0) {
                    for (PolQuestionBean.NoteDataBean note : markedNotes) {
                        if (note != null) {
                            if (preciseOffset <= note.getMark_end() && preciseOffset >= note.getMark_start()) {
                                if (note.getNote_type() == 2) {
                                    underlineNote = note;
                                } else {
                                    highlightNote = note;
                                }
                                noteTypes.add(note.getNote_type());
                            }
                        } else {
                            underlineNote = null;
                            highlightNote = null;
                        }
                    }
                } else {
                    underlineNote = null;
                    highlightNote = null;
                }
                //划线状态
                if (promptWindow != null) {
                    // The delete item is offered only when the touch falls inside a non-type-2
                    // mark that has mark content.
                    if (highlightNote != null && !TextUtils.isEmpty(highlightNote.getMark_content())) {
                        deleteVisible = true;
                        promptWindow.setIsShowDelete(true, true);
                    } else {
                        deleteVisible = false;
                        promptWindow.setIsShowDelete(false, true);
                    }
                }


                // The pre-draw listener is added only once while the view is attached, and it keeps
                // the cursors in step with scroll and layout changes from then on.
                if (preDrawListener == null) {
                    preDrawListener = new InternalOnPreDrawListener();
                    getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }

                // A fresh copy keeps subSequence returning a Spannable (so the casts in
                // selectAroundOffset hold) independent of later span changes on the live text.
                selectableSpannable = new SpannableString(getSpannableText());
                selectAroundOffset(lastTouchX, lastTouchY);
                updateSelection();

                // Posted so the operations bar appears after this callback and the selection
                // update above have finished.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (promptWindow != null) {
                            promptWindow.showOperation();
                        }
                    }
                });

                // Returning true consumes the long press, so the click listener is not also fired
                // for the same gesture.
                return true;
            }
        });


        // Returns false so the TextView still sees the events and can raise click and long-click;
        // it only records coordinates.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
                return false;
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // A tap puts the view in "mark tapped" mode (deleteVisible on, longPressed off),
                // which updateSelection uses to skip repainting the tint.
                deleteVisible = true;
                longPressed = false;
                //划线状态

                if (promptWindow != null) {
                    promptWindow.setIsShowDelete(true, false);
                }
                int preciseOffset = TextLayoutUtil.getPreciseOffset(SelectableTextView.this, lastTouchX, lastTouchY);
                List<Integer> noteTypes = new ArrayList<>();
                noteTypes.clear();
                if (markedNotes != null && markedNotes.size() > 0) {
                    for (PolQuestionBean.NoteDataBean note : markedNotes) {
                        if (note != null) {

                            if (preciseOffset <= note.getMark_end() && preciseOffset >= note.getMark_start()) {
                                if (note.getNote_type() == 2) {
                                    underlineNote = note;
                                } else {
                                    highlightNote = note;
                                }
                                noteTypes.add(note.getNote_type());
                            }
                        } else {
                            underlineNote = null;
                            highlightNote = null;
                        }
                    }
                } else {
                    underlineNote = null;
                    highlightNote = null;
                }

                // A type-2 mark takes priority: if the offset lies in both a type-2 and a type-1
                // mark, only the note list is requested and no selection is made.
                if (noteTypes.contains(2)) {
                    listener.onShowNoteList(underlineNote.getMark_content(), underlineNote.getMark_start(), underlineNote.getMark_end(), 2);
                } else if (noteTypes.contains(1)) {
                    if (preDrawListener == null) {
                        preDrawListener = new InternalOnPreDrawListener();
                        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    }

                    selectableSpannable = new SpannableString(getSpannableText());
                    selectAroundOffset(lastTouchX, lastTouchY);
                    updateSelection();

                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (promptWindow != null) {
                                promptWindow.showOperation();
                            }
                        }
                    });
                }


                // Reports the click to the analytics SDK the class is instrumented with.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * 选择当前选中点左右字符
     *
     * @param x
     * @param y
     */
    private void selectAroundOffset(int x, int y) {
        Log.d(logTag, "selectAll");

        // With empty text nothing is selected and selectedInfo keeps its previous value.
        if (TextUtils.isEmpty(selectableSpannable)) {
            return;
        }

        selectedInfo = new SelectedTextInfo();


        int selectedOffset = TextLayoutUtil.getPreciseOffset(this, x, y);
        // Selects DEFAULT_MARK_KIND characters from the touch. For text length 10: offset 3 gives
        // [3,5), offset 8 gives [8,10), and offset 9 (the last index) gives the empty range [9,9).
        int end = selectedOffset;
        if (selectedOffset < (getText().length() - 1)) {
            end = selectedOffset + DEFAULT_MARK_KIND;
        }
        selectedInfo.start = selectedOffset;
        selectedInfo.end = end;

        selectedInfo.spannable = (Spannable) selectableSpannable.subSequence(selectedOffset, end);

        // Before the first layout pass getLayout is null and the cursor positions stay at 0.
        Layout layout = getLayout();
        if (layout != null) {

            // The start cursor sits at the left edge of the start character and at the bottom of
            // its line, so it hangs below the text.
            selectedInfo.startPosition[0] = (int) layout.getPrimaryHorizontal(selectedInfo.start);
            int startLine = layout.getLineForOffset(selectedInfo.start);
            selectedInfo.startPosition[1] = layout.getLineBottom(startLine);
            selectedInfo.startLineTop = layout.getLineTop(startLine);

            int endLine = layout.getLineForOffset(selectedInfo.end);
            // The end cursor uses the secondary horizontal, which differs from the primary one
            // only where text direction changes at that offset.
            selectedInfo.endPosition[0] = (int) layout.getSecondaryHorizontal(selectedInfo.end);
            selectedInfo.endPosition[1] = layout.getLineBottom(endLine);
            selectedInfo.endLineTop = layout.getLineTop(endLine);
        }
    }


    private void updateCursor() {
        Log.d(logTag, "updateCursor");
        int[] location = getLocation();

        // The popup is built lazily on the first selection, and this view registers as both its
        // cursor listener and its operation listener.
        if (promptWindow == null) {
            promptWindow = new PromptPopWindow(getContext());
            promptWindow.setCursorTouchListener(this);
            promptWindow.setOperationClickListener(this);
            promptWindow.setIsShowDelete(deleteVisible, longPressed);


        }

        // 可视边界校验
        int startViewX = location[0] + selectedInfo.startPosition[0] + getPaddingLeft();
        int startViewY = location[1] + selectedInfo.startPosition[1] + getPaddingTop();
        Point startPoint = new Point(startViewX, startViewY);

        int endViewX = location[0] + selectedInfo.endPosition[0] + getPaddingLeft();
        int endViewY = location[1] + selectedInfo.endPosition[1] + getPaddingTop();
        Point endPoint = new Point(endViewX, endViewY);

        Rect visibleRect = new Rect();
        getGlobalVisibleRect(visibleRect);

        // Rect.contains excludes the right and bottom edges, so those edges grow by 1 to count a
        // cursor lying exactly on them; the left edge grows by the cursor's fixed width.
        visibleRect.left -= CursorView.getFixWidth();
        visibleRect.right += 1;
        visibleRect.bottom += 1;

        // 判断游标是否可视
        boolean isStartCursorVisible = !visibleRect.isEmpty() && visibleRect.contains(startPoint.x, startPoint.y);
        promptWindow.setCursorVisible(true, isStartCursorVisible);

        boolean isEndCursorVisible = !visibleRect.isEmpty() && visibleRect.contains(endPoint.x, endPoint.y);
        promptWindow.setCursorVisible(false, isEndCursorVisible);

        // Besides both cursor points, the popup gets the top of the start line in window
        // coordinates and the widened visible rect.
        promptWindow.updateCursor(this, startPoint, endPoint, selectedInfo.startLineTop + location[1] + getPaddingTop(), visibleRect);
    }


    private void updateSelection() {
        Log.d(logTag, "updateSelected");

        if (selectedInfo == null) {
            return;
        }

        Spannable spannable = getSpannableText();

        if (selectedInfo == null || spannable == null) {
            return;
        }

        // The cursors are repositioned on every call, even when the tint is left unchanged below.
        updateCursor();

        // 未显示删除项或长按选中时才刷新选中背景
        if (!deleteVisible || deleteVisible && longPressed) {
            applySelectionSpan(spannable);
        }

    }

    private void applySelectionSpan(Spannable spannable) {

        spannable.removeSpan(selectionSpan);


        CustomImageSpan[] imageSpans = spannable.getSpans(0, spannable.length(), CustomImageSpan.class);


        if (selectedInfo != null) {
            // INCLUSIVE_EXCLUSIVE keeps the range half-open [start, end), matching selectedInfo.
            spannable.setSpan(selectionSpan, selectedInfo.start, selectedInfo.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置文本的背景颜色


            // Only image spans lying wholly inside the selection get the dark layer; all others
            // have it cleared, so shrinking the selection also removes it.
            if (imageSpans != null && imageSpans.length > 0) {
                for (int i = 0; i < imageSpans.length; i++) {
                    if (spannable.getSpanStart(imageSpans[i]) >= selectedInfo.start && spannable.getSpanEnd(imageSpans[i]) <= selectedInfo.end) {
                        imageSpans[i].setBlackLayer(true);

                    } else {
                        imageSpans[i].setBlackLayer(false);
                    }
                }
            }

            //选中范围在已划线内时显示删除项
            if (highlightNote != null && selectedInfo.end <= highlightNote.getMark_end() && selectedInfo.start >= highlightNote.getMark_start()) {
                promptWindow.setIsShowDelete(true, longPressed);

            } else {
                promptWindow.setIsShowDelete(false, longPressed);

            }
        } else {
            //没有选中文本时移除黑色蒙层
            if (imageSpans != null && imageSpans.length > 0) {
                for (int i = 0; i < imageSpans.length; i++) {
                    imageSpans[i].setBlackLayer(false);
                }
            }

        }

        // Setting the spannable again makes the view redraw with the changed spans.
        setText(spannable);


    }

    @Override
    public boolean OnCursorTouch(boolean isBegin, View v, MotionEvent event) {
        Log.d(logTag, "OnCursorTouch:" + event);

        // With no selection the event is not consumed.
        if (selectedInfo == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();

                int lineHeight = getLineHeight();
                // Moves shorter than one line height on both axes from the down point are ignored;
                // with lineHeight 40, a drag of 30 right and 10 down changes nothing.
                if (lineHeight > 0 && (lineHeight > Math.abs(touchX - touchDownX)) && (lineHeight > Math.abs(touchY - touchDownY))) {
                    return true;
                }

                int verticalOffset = 0;
                int horizontalOffset = 0;
                if (isBegin) {
                    // The target point is the stored cursor position plus the drag distance since
                    // ACTION_DOWN, in layout coordinates.
                    verticalOffset = selectedInfo.startPosition[1] + (touchY - touchDownY);
                    horizontalOffset = selectedInfo.startPosition[0] + (touchX - touchDownX);
                } else {
                    verticalOffset = selectedInfo.endPosition[1] + (touchY - touchDownY);
                    horizontalOffset = selectedInfo.endPosition[0] + (touchX - touchDownX);
                }

                Log.d(logTag, "OnCursorTouch verticalOffset:" + verticalOffset + "  horizontalOffset:" + horizontalOffset);
                Layout layout = getLayout();
                if (layout == null) {
                    return true;
                }

                // The layout maps the target point to a line and then to the nearest character
                // offset on that line.
                int line = layout.getLineForVertical(verticalOffset);
                int index = layout.getOffsetForHorizontal(line, horizontalOffset);
                Log.d(logTag, "OnCursorTouch line:" + line + "  index:" + index);

                if (isBegin) {
                    if (index == selectedInfo.start) {
                        return true;
                    }

                    // The start may move up to the end (giving an empty range) but never past it,
                    // so the two cursors cannot cross.
                    if (index <= selectedInfo.end) {
                        selectedInfo.start = index;
                        selectedInfo.startPosition[0] = (int) layout.getPrimaryHorizontal(index);
                        selectedInfo.startPosition[1] = layout.getLineBottom(line);
                        selectedInfo.spannable = (Spannable) selectableSpannable.subSequence(index, selectedInfo.end);

                        selectedInfo.startLineTop = layout.getLineTop(line);
                    }
                } else {
                    if (index == selectedInfo.end) {
                        return true;
                    }

                    // Mirror of the start rule: the end may meet the start but not move before it.
                    if (index >= selectedInfo.start) {
                        selectedInfo.end = index;
                        selectedInfo.endPosition[0] = (int) layout.getSecondaryHorizontal(index);
                        selectedInfo.endPosition[1] = layout.getLineBottom(line);
                        selectedInfo.spannable = (Spannable) selectableSpannable.subSequence(selectedInfo.start, index);

                        selectedInfo.endLineTop = layout.getLineTop(line);
                    }
                }

                updateSelection();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();

                // The operations bar is hidden while a cursor is being dragged and shown again on
                // up or cancel.
                if (promptWindow != null) {
                    promptWindow.hideOperation();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                Log.d(logTag, "OnCursorTouch setOperationVisible  visible");
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (promptWindow != null) {
                            promptWindow.showOperation();
                        }
                    }
                });
                break;
            }
            default:
                break;
        }

        // Every event is consumed while a selection exists.
        return true;
    }

    public boolean getIsShowDelete() {
        return deleteVisible;
    }

    /**
     * Returns the internal list itself, so callers see later changes made by setTextMark.
     */
    public List<SelectedTextInfo> getList() {
        return selectedTexts;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    // 在文本选择结束时重置状态
    @Override
    public void onCursorDismiss() {
        reset();
    }

    /**
     * Removes the pre-draw listener and closes the popup so neither outlives the view's window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            preDrawListener = null;
        }
        if (promptWindow != null && promptWindow.isShowing()) {
            promptWindow.dismiss();
        }
    }


    /**
     * Action 2 is mark or unmark, action 1 is copy, and any other action opens the note editor.
     */
    @Override
    public void onOperationClick(OperationItem item, View view) {
        Log.d(logTag, "onOperationClick item:" + item);
        operationAnchor = view;
        if (item.action == 2) {

            markMode = 1;
            selectedInfo.markType = 1;
            // The item's name decides between delete and add: delete sends the existing mark's own
            // range and uuid with addMode false, and add sends the current selection with an empty
            // uuid.
            if (item.name.equals("删除划线")) {
                listener.onSumit("", highlightNote.getMark_content(), highlightNote.getMark_start(), highlightNote.getMark_end(), 1,highlightNote.getUuid(),false);
            } else {
                listener.onSumit("", selectedInfo.spannable.toString(), selectedInfo.start, selectedInfo.end, 1,"",true);

            }


        } else if (item.action == 1) {
            // Copying puts the selected text on the clipboard, confirms with a toast, then closes
            // the popup and clears the selection.
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(selectedInfo.spannable);
            ToastUitl.showShort("复制成功");
            promptWindow.dismiss();
            reset();
        } else {

            markMode = 2;
            selectedInfo.markType = 2;
            //弹出注释编辑框

            if (addNotePopup == null && activityContext instanceof PolExamActivity) {
                addNotePopup = new BottomAddNotePopup(selectedInfo.spannable.toString(), (PolExamActivity) activityContext, new ICallBack2() {
                    @Override
                    public void todo(Object method, Object content) {
                        if (method.toString().equals("addNote")) {


                            // A note opened from a tapped mark is attached to that highlightNote's
                            // range and uuid.
                            if (deleteVisible && !longPressed) {
                                listener.onSumit(content.toString(), highlightNote.getMark_content(), highlightNote.getMark_start(), highlightNote.getMark_end(), 2,highlightNote.getUuid(),true);
                            } else {
                                // A selection inside a type-2 mark that already has note content
                                // adds to that mark (its range and uuid); otherwise the note goes
                                // on the selection itself with an empty uuid.
                                if (underlineNote != null && !TextUtils.isEmpty(underlineNote.getNote_content()) && selectedInfo.end <= underlineNote.getMark_end() && selectedInfo.start >= underlineNote.getMark_start()) {
                                    listener.onSumit(content.toString(), underlineNote.getMark_content(), underlineNote.getMark_start(), underlineNote.getMark_end(), 2,underlineNote.getUuid(),true);

                                } else {
                                    listener.onSumit(content.toString(), selectedInfo.spannable.toString(), selectedInfo.start, selectedInfo.end, 2,"",true);

                                    
                                }
                            }


                        }


                    }
                });
            }


            // The editor header is chosen by the same rules, but here only deleteVisible is
            // checked, not longPressed.
            if (deleteVisible) {
                addNotePopup.setNewText(highlightNote.getMark_content());
            } else {
                if (underlineNote != null && !TextUtils.isEmpty(underlineNote.getNote_content()) && selectedInfo.end <= underlineNote.getMark_end() && selectedInfo.start >= underlineNote.getMark_start()) {
                    addNotePopup.setNewText(underlineNote.getMark_content());
                } else {
                    addNotePopup.setNewText(selectedInfo.spannable.toString());
                }

            }

            // The input field is cleared every time, because the same editor instance is reused.
            addNotePopup.getEditText().setText("");
            addNotePopup.showPopupWindow();

        }
    }

    BottomAddNotePopup addNotePopup;

    /**
     * On ACTION_DOWN, a touch more than 20 px outside the view's padded area closes the popup;
     * inside it, the touch closes the popup unless it falls strictly inside the selection. For a
     * selection [5,7], offset 6 keeps it, while 5 or 7 closes it.
     */
    @Override
    public boolean onPopLayoutTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = getLocation();

            int touchX = (int) event.getX();
            int verticalOffset = (int) event.getY() - getPaddingTop() - location[1];
            int horizontalOffset = touchX - getPaddingLeft() - location[0];

            if (verticalOffset < -20 || horizontalOffset < -20 || verticalOffset > getHeight() + 20 || horizontalOffset > getWidth() + 20) {
                promptWindow.dismiss();
            } else {
                Log.d(logTag, "onPopLayoutTouch verticalOffset:" + verticalOffset + "   horizontalOffset:" + horizontalOffset);
                Layout layout = getLayout();
                if (layout != null) {
                    int line = layout.getLineForVertical(verticalOffset);
                    int index = layout.getOffsetForHorizontal(line, horizontalOffset);
                    Log.d(logTag, "onPopLayoutTouch line:" + line + "  index:" + index);

                    if (index <= selectedInfo.start || index >= selectedInfo.end) {
                        promptWindow.dismiss();
                    }
                }
            }
        }

        // All popup-layout touches are consumed, whatever their action.
        return true;
    }


    /**
     * Clears the selection and runs applySelectionSpan on the current text, which removes the tint
     * and the dark layers.
     */
    public void reset() {
        selectedInfo = null;
        applySelectionSpan(getSpannableText());
    }

    public void setListener(OnSubmitDataListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given marks into the view's own list; null or empty input leaves it empty.
     */
    public void setMarkList(List<PolQuestionBean.NoteDataBean> markList) {
        markedNotes.clear();
        if (markList != null && markList.size() > 0) {
            markedNotes.addAll(markList);
        }

    }

    /**
     * setList true records the current selection and false drops it; operation type 1 applies a
     * background style and type 2 an underline in the theme color, both over [start, end).
     */
    public void setTextMark(int start, int end, int operationType, boolean setList) {

        if (setList) {
            selectedTexts.add(selectedInfo);
        }else if(selectedTexts.contains(selectedInfo)){
            selectedTexts.remove(selectedInfo);
        }

        if (operationType == 1) {
            // When a mark is removed the color stays 0, which is fully transparent in ARGB.
            int color = 0;
            if (setList) {
                color = Color.parseColor("#FFFFE4BD");
            }
            BackgroundStyle bgStyle = new BackgroundStyle(operationAnchor, color, this);
            bgStyle.setChecked(true);

            bgStyle.setPos(start, end);
            bgStyle.setListenerForImageView();

        } else if (operationType == 2) {
            UnderlineStyle ulStyle = new UnderlineStyle(operationAnchor, ContextCompat.getColor(activityContext, R.color.color_theme), this);
            ulStyle.setChecked(true);

            ulStyle.setPos(start, end);
            ulStyle.setListenerForImageView();
        }

        // Whatever the operation type, an open popup is closed at the end.
        if (promptWindow != null) {
            promptWindow.dismiss();
        }
    }

    /**
     * Runs before each draw while registered, so the cursors and tint follow scrolling and
     * relayout.
     */
    class InternalOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            // 重置选择框位置
            if(promptWindow != null ) {
                // Refreshes only while the popup is showing, under the same condition
                // updateSelection uses for the tint.
                if (promptWindow.isShowing() && (!deleteVisible||deleteVisible&&longPressed)) {//未显示删除项或长按选中时才重新加载选择框
                    updateSelection();
                }
            }

            // Returning true lets the pending draw go ahead.
            return true;
        }
    }


    /**
     * onSumit receives the note text (empty for marks), the marked text, its character range, the
     * action (1 mark, 2 note), the mark's uuid (empty for new ones) and addMode (false only for
     * deletes); onShowNoteList is raised for taps on type-2 marks.
     */
    public interface OnSubmitDataListener {

        void onSumit(String content, String underlineWord, int charStart, int charEnd, int action, String noteUuid,boolean addMode);

        void onShowNoteList(String underlineWord, int charStart, int charEnd, int action);
    }


}
