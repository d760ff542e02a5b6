package com.alvevex.ytvip.ui.exercise.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.KeyWordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 长难句第一步“重点词汇”：每行一个关键词，显示音标和词义，点击喇叭播放该词的读音。
 */
public class EngKeywordRcvAdapter extends BaseQuickAdapter<KeyWordBean, BaseViewHolder> {

    private MediaPlayer mediaPlayer;

    private EngKeywordRcvAdapter(List<KeyWordBean> data) {
        super(R.layout.item_eng_keyword, data);
    }

    public static EngKeywordRcvAdapter newInstance(List<KeyWordBean> keywords) {
        return new EngKeywordRcvAdapter(keywords == null ? new ArrayList<>() : new ArrayList<>(keywords));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KeyWordBean item) {
        holder.setText(R.id.tv_word, item.getWord());
        KeyWordBean.PronunciationDTO pronunciation =
                item.getPronunciation() == null || item.getPronunciation().isEmpty() ? null : item.getPronunciation().get(0);
        holder.setText(R.id.tv_symbol, pronunciation == null ? "" : pronunciation.getSymbol());
        String audio = pronunciation == null ? null : pronunciation.getAudio();
        View audioView = holder.getView(R.id.iv_audio);
        audioView.setVisibility(TextUtils.isEmpty(audio) ? View.GONE : View.VISIBLE);
        audioView.setOnClickListener(v -> playAudio(audio));

        StringBuilder definitions = new StringBuilder();
        if (item.getDefinitions() != null) {
            for (KeyWordBean.DefinitionsDTO definition : item.getDefinitions()) {
                if (definitions.length() > 0) definitions.append('\n');
                if (!TextUtils.isEmpty(definition.getPos())) definitions.append(definition.getPos()).append(' ');
                definitions.append(definition.getCn() == null ? "" : definition.getCn());
            }
        }
        holder.setText(R.id.tv_definition, definitions.toString());
    }

    private void playAudio(String url) {
        if (TextUtils.isEmpty(url)) return;
        releaseAudio();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> releaseAudio());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            releaseAudio();
        }
    }

    /**
     * Stops and frees the word being played, if any; the screen calls this when it leaves the step.
     */
    public void releaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
