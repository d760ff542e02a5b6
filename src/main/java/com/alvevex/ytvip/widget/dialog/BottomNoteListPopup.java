/*
 * Shows a bottom sheet listing the notes on one marked passage, with actions to copy the passage,
 * add or remove its underline, and write a new note. These actions go to the host activity when it
 * is a PolExamActivity. The constructor and setNewData sort the incoming notes by add time, copy
 * both lists into fields and call addOrDeleteLine, which compares the first note's marked range
 * with the stored lines. That call sets hasLine and existingNote, which the underline button reads
 * later to choose between its two addLine forms. Row taps go back to the caller through the
 * ICallBack2 as "item_click".
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BottomNoteListPopup extends BasePopupWindow {

    private Adapter adapter;
    /**
     * Only index 0 is used by the copy, underline and new-note actions; it supplies their range
     * and text.
     */
    private List<PolQuestionBean.NoteDataBean> noteList = new ArrayList<>();
    /**
     * Existing marks to test against; entries with note_type 1 count as underlines.
     */
    private List<PolQuestionBean.NoteDataBean> lineList = new ArrayList<>();

    private ICallBack2 callback;

    RecyclerView recyclerView;
    ImageView ivClose;
    LinearLayout llPopClose;
    TextView tvPopCopy;
    TextView tvPopAddLine;
    LinearLayout llNoteNew;
    ConstraintLayout clPop;

    private Activity activity;
    /**
     * Set together with hasLine by addOrDeleteLine when a type-1 line enclosing the first note is
     * found; the underline button then sends this line's range and uuid.
     */
    PolQuestionBean.NoteDataBean existingNote;
    boolean hasLine = false;

    public BottomNoteListPopup(Activity activity,List<PolQuestionBean.NoteDataBean> noteList,List<PolQuestionBean.NoteDataBean> lineList,ICallBack2 callback) {

        super(activity);

        // Dims the backdrop with black at alpha 0xb3 (179 of 255), about 70% opaque.
        DEFAULT_BACKGROUND_COLOR = Color.parseColor("#b3000000");
        // Comparator.comparing needs API 24, so on older devices the notes keep the caller's
        // order. The sort works on the caller's own list before it is copied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(noteList, Comparator.comparing(PolQuestionBean.NoteDataBean::getAdd_time));
        }

        this.noteList.clear();
        this.lineList.clear();

        setOverlayNavigationBar(true);
        setOutSideDismiss(true);

        this.activity = activity;
        // The adapter is built on this.noteList, so the field must be filled before initViews
        // runs.
        this.noteList.addAll(noteList);
        this.lineList.addAll(lineList);
        this.callback = callback;

        // Must come last, because addOrDeleteLine inside initViews reads activity, noteList and
        // lineList.
        initViews(activity);
    }

    /**
     * The click handlers set up here read the fields when tapped, so they see data replaced later
     * by setNewData.
     */
    private void initViews(Context context) {
        recyclerView = findViewById(R.id.recyclerView);
        ivClose = findViewById(R.id.iv_dialog_close);
        llPopClose = findViewById(R.id.ll_pop_close);
        tvPopCopy = findViewById(R.id.tv_pop_copy);
        tvPopAddLine = findViewById(R.id.tv_pop_add_line);
        llNoteNew = findViewById(R.id.ll_note_new);
        clPop = findViewById(R.id.cl_pop);

        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        //设置adapter
        adapter = new Adapter(R.layout.item_bottom_note_list, noteList);
        recyclerView.setAdapter(adapter);

        addOrDeleteLine();

        clPop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        llPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //复制
        tvPopCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the marked text of the first note, when there is one in noteList.
                if (noteList.size()>0){
                    cmb.setText(noteList.get(0).getMark_content());
                    ToastUitl.showShort("复制成功");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //划线
        tvPopAddLine.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (activity instanceof PolExamActivity){
                    if (noteList.size()>0){
                        // In the hasLine state the label reads 删除划线, and the found line's range
                        // and uuid are sent with false. Otherwise the first note's range goes out
                        // with an empty uuid and true. Type 1 is the same value addOrDeleteLine
                        // matches as a line.
                        if (hasLine){
                            ((PolExamActivity) activity).addLine("", existingNote.getMark_content(), 1, existingNote.getMark_start(), existingNote.getMark_end(),existingNote.getUuid(),false);
                        }else {
                            PolQuestionBean.NoteDataBean note = noteList.get(0);
                            ((PolExamActivity) activity).addLine("", note.getMark_content(), 1, note.getMark_start(), note.getMark_end(),"",true);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llNoteNew.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only opens when the host is the exam screen and noteList is non-empty.
                if (activity instanceof PolExamActivity && noteList.size()>0){
                // BottomAddNotePopup reports the typed text as object2 with the tag "addNote". It
                // is saved through addLine with type 2 and the first note's range, read again when
                // the callback fires.
                new BottomAddNotePopup(noteList.get(0).getMark_content(), (PolExamActivity) activity, new ICallBack2() {
                    @Override
                    public void todo(Object object, Object object2) {
                        if (object.toString().equals("addNote")){
                            PolQuestionBean.NoteDataBean note = noteList.get(0);
                            ((PolExamActivity) activity).addLine(object2.toString(), note.getMark_content(), 2, note.getMark_start(), note.getMark_end(),"",true);
                        }
                    }
                }).showPopupWindow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void addOrDeleteLine(){
        // Guards calls made before initViews has found the views.
        if (tvPopAddLine == null){
            return;
        }
        // note stays null when noteList is empty; the range check below then matches no line.
        PolQuestionBean.NoteDataBean note = null;
        if (noteList.size()>0){
            note = noteList.get(0);
        }

        for (int i = 0; i < lineList.size(); i++) {
            PolQuestionBean.NoteDataBean data = lineList.get(i);
            if (note != null && note.getMark_start()>=data.getMark_start()&&note.getMark_end()<=data.getMark_end()
                    &&data.getNote_type()==1){
                existingNote = data;
                hasLine = true;
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_note_pop_delete);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its size first; without this the icon has zero size.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                tvPopAddLine.setCompoundDrawables(null, drawable, null, null);
                tvPopAddLine.setText("删除划线");
                break;
            }else {
                hasLine = false;
                Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.icon_note_pop_add_line);
                drawable2.setBounds(0,0,drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
                tvPopAddLine.setCompoundDrawables(null, drawable2, null, null);
                tvPopAddLine.setText("划线");
            }

        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_note_list);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Wired to iv_dialog_close by BottomNoteListPopup_ViewBinding through a debounced listener.
     */
    @OnClick({R.id.iv_dialog_close})
    public void onViewClicked() {
        dismiss();
    }

    //recycleview
    class Adapter extends BaseQuickAdapter<PolQuestionBean.NoteDataBean, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<PolQuestionBean.NoteDataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PolQuestionBean.NoteDataBean data) {
            // Name and avatar come from AppCache for every row, so each note shows the current
            // user; content and publish time come from the note.
            holder.setText(R.id.tv_note_pop_name, AppCache.getInstance().getNickname());
            holder.setText(R.id.tv_note_pop_content, data.getNote_content());
            holder.setText(R.id.tv_note_pop_time, data.getPublish_time());

            ImageLoaderUtils.displayRound(mContext, (ImageView) holder.getView(R.id.iv_note_pop_header), AppCache.getInstance().getHeader());

            holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (callback != null){
                        // The position is read when the row is tapped rather than when it is
                        // bound. RecyclerView returns NO_POSITION (-1) if the row has no adapter
                        // position at that moment.
                        callback.todo("item_click",holder.getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The parameter noteList shadows the field, so the sort and adapter.setNewData use the
     * caller's list. The copy, underline and new-note actions use the field copy.
     */
    public void setNewData(List<PolQuestionBean.NoteDataBean> noteList,List<PolQuestionBean.NoteDataBean> lineList){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(noteList, Comparator.comparing(PolQuestionBean.NoteDataBean::getAdd_time));
        }

        this.noteList.clear();
        this.noteList.addAll(noteList);
        this.lineList.clear();
        this.lineList.addAll(lineList);
        adapter.setNewData(noteList);
        adapter.notifyDataSetChanged();

        addOrDeleteLine();
    }
}
