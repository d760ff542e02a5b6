/*
 * Shows a row of image or video thumbnails in a RecyclerView. The row has an optional leading
 * sample cell, then one cell per url, then a trailing add cell while more images may be added.
 * Positions map to these cells through hasSample, canAddImage and urlIndex, and those checks are
 * shared by getItemCount, onBindViewHolder and the click handlers. Clicks reach the owner through
 * callback as an action string plus a payload: the url index as text for a view, null for an add,
 * or the url for a delete. A delete removes the url from the held list itself before calling back.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack3;

import java.util.List;

public class QuestionListImagesRcvAdapter extends RecyclerView.Adapter<QuestionListImagesRcvAdapter.ViewHolder>{
    private final Context context;
    @LayoutRes
    private final int layoutRes;
    private List<String> urls;
    private static final String TAG_ADD_IMAGE = "TAG_ADD_IMAGE";
    private static final String TAG_SAMPLE = "TAG_SAMPLE";

    private boolean deletable;
    public static final String ACTION_ADD_IMG = "add_image";
    public static final String ACTION_VIEW_IMG = "view_image";
    public static final String ACTION_VIEW_DEL = "delete_image";
    private final ICallBack3<QuestionListImagesRcvAdapter, String, String> callback;
    private int maxImages = 3;
    private boolean video = false;
    List<String> disableDelUrls;
    private ICallBack1<ImageView> sampleCallback;

    public QuestionListImagesRcvAdapter(
            Context context,
            List<String> urls,
            boolean deletable,
            ICallBack3<QuestionListImagesRcvAdapter, String, String> callback
    ) {
        this(context, R.layout.item_question_list_images, urls, deletable, callback);
    }

    public QuestionListImagesRcvAdapter(
            Context context,
            @LayoutRes int layoutRes,
            List<String> urls,
            boolean deletable,
            ICallBack3<QuestionListImagesRcvAdapter, String, String> callback
    ) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.urls = urls;
        this.deletable = deletable;
        this.callback = callback;
    }

    /**
     * Subtracts the sample slot. With a sample, position 2 maps to url index 1 and position 0 maps
     * to -1. Without one, position 2 stays 2.
     */
    private int urlIndex(int position) {
        return position - (hasSample() ? 1 : 0);
    }

    private boolean canAddImage() {
        // For example, with maxImages 3 and two urls while deletable, this is true. With three
        // urls, or when not deletable, no add cell appears.
        return deletable && urls.size() < maxImages;
    }

    private boolean hasSample() {
        return sampleCallback != null;
    }

    @Override
    public int getItemCount() {
        // Example: a sample set, deletable, two urls and max 3 give 1 + 1 + 2 = 4. Five urls with
        // max 3 give 0 + 0 + 3, because the min caps the url cells.
        return (hasSample() ? 1 : 0) + (canAddImage() ? 1 : 0) + Math.min(urls.size(), maxImages);
    }

    public List<String> getUrls() {
        return urls;
    }


    /**
     * Urls in this list keep their delete button hidden. The call rebinds every row.
     */
    public void setDisableDelUrls(List<String> urls) {
        disableDelUrls = urls;
        notifyDataSetChanged();
    }

    /**
     * Nothing is rebound here, so the new limit shows up at the next count or bind.
     */
    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    /**
     * The caller's list is kept as is, and delete clicks later remove entries from that same list.
     */
    public void setNewData(List<String> urls, boolean deletable) {
        this.urls = urls;
        this.deletable = deletable;
        notifyDataSetChanged();
    }

    /**
     * A non-null callback turns on the leading sample cell, and it receives that cell's content
     * view to fill. Nothing is rebound here.
     */
    public void setSample(ICallBack1<ImageView> sampleView) {
        this.sampleCallback = sampleView;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (hasSample() && position == 0) {
            holder.bindItem(TAG_SAMPLE);
        } else if (canAddImage() && position == urls.size() + (hasSample() ? 1 : 0)) {
            holder.bindItem(TAG_ADD_IMAGE);
        } else {
            int index = urlIndex(position);
            // Positions outside the url list bind nothing, so such a holder keeps its previous
            // content.
            if (index >= 0 && urls.size() > index) {
                holder.bindItem(urls.get(index));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        NiceImageView mIvContent;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.fm_add)
        FrameLayout mFmAdd;
        @BindView(R.id.iv_play)
        ImageView mPlayIv;
        @BindView(R.id.tv_sample_tag)
        TextView mTvSampleTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindItem(String url) {
            // The ratio is applied only under a ConstraintLayout parent: portrait 9:16 for video,
            // square otherwise.
            if (mIvContent.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) mIvContent.getLayoutParams()).dimensionRatio = video ? "9:16" : "1";
            }
            mPlayIv.setVisibility(video ? View.VISIBLE : View.GONE);
            if (TextUtils.equals(url, TAG_SAMPLE)) {
                mIvContent.setVisibility(View.VISIBLE);
                // A recycled holder may still carry the image-click listener from a url cell, so
                // it is cleared for the sample.
                mIvContent.setOnClickListener(null);
                // sampleCallback is non-null here, because TAG_SAMPLE is bound only when hasSample
                // is true.
                sampleCallback.todo(mIvContent);
            } else if (TextUtils.equals(url, TAG_ADD_IMAGE)) {
                mIvContent.setVisibility(View.GONE);
            } else {
                mIvContent.setVisibility(View.VISIBLE);
                mIvContent.setOnClickListener(this::onImageClick);
                if (video) {
                    ImageLoaderUtils.displayVideoFirstImg(context, mIvContent, url);
                } else {
                    ImageLoaderUtils.display(context, mIvContent, url);
                }
            }
            mTvSampleTag.setVisibility(TextUtils.equals(url, TAG_SAMPLE) ? View.VISIBLE : View.GONE);
            if (TextUtils.equals(url, TAG_ADD_IMAGE)) {
                mFmAdd.setVisibility(View.VISIBLE);
                // The add cell also shows the current maxImages limit in its tv_add_limit text.
                mFmAdd.setOnClickListener(this::onAddClick);
                ((TextView) mFmAdd.findViewById(R.id.tv_add_limit)).setText(String.format("(最多%d张)", maxImages));
            } else {
                mFmAdd.setVisibility(View.GONE);
            }
            // A delete button appears only on real url cells of a deletable adapter, and only when
            // the url is not listed in disableDelUrls.
            if (deletable && !TextUtils.equals(url, TAG_ADD_IMAGE) && !TextUtils.equals(url, TAG_SAMPLE)) {
                if (disableDelUrls == null || disableDelUrls.isEmpty() || !disableDelUrls.contains(url)) {
                    mIvDelete.setVisibility(View.VISIBLE);
                    mIvDelete.setOnClickListener(v -> onDeleteClick(url, v));
                } else {
                    mIvDelete.setVisibility(View.GONE);
                }
            } else {
                mIvDelete.setVisibility(View.GONE);
            }
        }

        @SensorsDataInstrumented
        private void onImageClick(View view) {
            // The index comes from the live adapter position, so it stays correct after deletions
            // shift rows. It is sent to the callback as a decimal string.
            int index = urlIndex(getBindingAdapterPosition());
            if (index >= 0 && callback != null) {
                callback.todo(QuestionListImagesRcvAdapter.this, ACTION_VIEW_IMG, index + "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onAddClick(View view) {
            if (callback != null) { callback.todo(QuestionListImagesRcvAdapter.this, ACTION_ADD_IMG, null); }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onDeleteClick(String url, View view) {
            // A delete always switches the adapter back out of video mode before the rebind.
            setVideo(false);
            // This removes the first equal url from the shared list, so that list must be mutable.
            // The callback runs after the rows are refreshed.
            urls.remove(url);
            notifyDataSetChanged();

            if (callback != null) {
                callback.todo(QuestionListImagesRcvAdapter.this, ACTION_VIEW_DEL, url);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
