/*
 * Lists note-generation jobs that are still in progress, one row per NoteLoadingBean. Each row
 * shows the job name and a looping GIF. Its delete button reports the action "deletenote" with
 * that row's item to the ICallBack2 given at construction, which decides what the deletion does.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.NoteLoadingBean;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.List;

public class DownLoadingNoteAdapter extends BaseQuickAdapter<NoteLoadingBean, BaseViewHolder> {
  
  /**
   * Receives an action string and the item it applies to; set once in the constructor.
   */
  ICallBack2<String, NoteLoadingBean> callBack;
  
  public DownLoadingNoteAdapter(@Nullable List<NoteLoadingBean> data, ICallBack2<String, NoteLoadingBean> callback) {
    super(R.layout.item_note_downloading, data);
    this.callBack = callback;
  }
  
  @Override
  protected void convert(@NonNull BaseViewHolder helper, NoteLoadingBean item) {
    helper.setText(R.id.tv_title, item.getJob_name());
    ImageView iv = helper.getView(R.id.iv_note_loading_gif);
    ImageLoaderUtils.displayGif(mContext, iv, R.mipmap.icon_note_creat);
    // The listener is replaced on every convert so a recycled row deletes the item it now shows.
    helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        callBack.todo("deletenote", item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
  }
}
