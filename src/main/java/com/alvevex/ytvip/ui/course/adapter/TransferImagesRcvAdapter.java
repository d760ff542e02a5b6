/*
 * Reuses QuestionListImagesRcvAdapter's image-list behaviour unchanged and differs only in giving
 * the add-image tile of each created holder its own background drawable.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack3;

import java.util.List;

public class TransferImagesRcvAdapter extends QuestionListImagesRcvAdapter{

    public TransferImagesRcvAdapter(Context context,
                                    List<String> data,
                                    boolean isSupportClick,
                                    ICallBack3<QuestionListImagesRcvAdapter, String, String> callBack) {
        // The callback type is declared against the parent adapter, so callers get the parent type
        // back.
        super(context, data, isSupportClick, callBack);
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent builds and sets up the holder first; only after that is the background
        // replaced, so the parent's styling of mFmAdd is overridden.
        ViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        baseViewHolder.mFmAdd.setBackgroundResource(R.drawable.bg_transfer_add_image);
        return baseViewHolder;
    }

}
