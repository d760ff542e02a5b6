/*
 * Turns one JSON chat payload into a TorlevoRtcMessage, or null when it is not a displayable line.
 * generate parses the string once and takes one of two paths. A payload whose msgSource is chatImg
 * is mapped by Gson into TorlevoChatImgHistory. Any other payload with a user object is filtered,
 * then mapped into TorlevoSpeakHistory with its content rendered as a span. Both paths derive the
 * role from the user type and set isSelf by comparing the sender id with the id passed in.
 */
package com.alvevex.ytvip.bean.entity;

import android.text.TextUtils;

import com.pelrinex.livescenes.chatroom.event.PLVEventHelper;
import com.pelrinex.thirdpart.blankj.utilcode.util.ConvertUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.torlevo.TorlevoChatImgHistory;
import com.alvevex.ytvip.utils.torlevo.TorlevoSpeakHistory;
import com.alvevex.ytvip.utils.torlevo.TorlevoTextImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a chat line built from a Torlevo socket payload. It holds the sender, the rendered
 * message, the sender's role, and whether the current user sent it.
 */
public class TorlevoRtcMessage {
    public String userId;
    public String userName;
    public CharSequence message;
    public AppConstant.IDENTITY identity;
    public boolean isSelf;

    public TorlevoRtcMessage(String userId, String userName, CharSequence message, AppConstant.IDENTITY identity, boolean isSelf) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.identity = identity;
        this.isSelf = isSelf;
    }

    /**
     * userId must be non-null, since both paths call userId.equals on it; malformed JSON, a
     * payload with no user object, and every filtered payload return null, so callers must
     * null-check the result.
     */
    public static TorlevoRtcMessage generate(String msg, String userId) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(msg);
        } catch (JSONException e) {
            return null;
        }
        // 图片消息
        String msgSource = jsonObject.optString("msgSource");
        if (!TextUtils.isEmpty(msgSource) && "chatImg".equals(msgSource)) {
            // 图片消息
            TorlevoChatImgHistory chatImg = PLVEventHelper.gson.fromJson(jsonObject.toString(), TorlevoChatImgHistory.class);
            String uid = chatImg.getUser().getUserId();
            String uN = chatImg.getUser().getNick();
            AppConstant.IDENTITY ide = AppConstant.IDENTITY.getValueByTorlevo(chatImg.getUser().getUserType());
            boolean isSelf = userId.equals(chatImg.getUser().getUserId());
            // The message is the msgSource string itself, so an image line carries the text
            // chatImg rather than any image content.
            TorlevoRtcMessage message= new TorlevoRtcMessage(uid,uN,msgSource, ide,isSelf);
            return message;
        }

        JSONObject user = jsonObject.optJSONObject("user");
        if (user != null) {
            String uid = user.optString("uid");
            // optJSONObject yields null unless content is a JSON object, so a payload with user
            // uid 5 and content as the plain string hi reaches the text path, while one whose
            // content is an object is dropped below.
            JSONObject content = jsonObject.optJSONObject("content");

            //uid为"1"或"2"以及带content对象的消息不处理
            if ("1".equals(uid)) {
                return null;
            } else if ("2".equals(uid)) {
                return null;
            } else if (content != null) {
                return null;
            } else {
                TorlevoSpeakHistory speakHistory = PLVEventHelper.gson.fromJson(jsonObject.toString(), TorlevoSpeakHistory.class);
                String uid1 = speakHistory.getUser().getUserId();
                String uN = speakHistory.getUser().getNick();
                // The text is rendered with a size of 14dp converted to pixels for the current
                // display.
                final CharSequence message = TorlevoTextImageLoader
                        .messageToSpan(speakHistory.getContent(), ConvertUtils.dp2px(14),
                                false, BaseApplication.getAppContext());
                AppConstant.IDENTITY ide = AppConstant.IDENTITY.getValueByTorlevo(speakHistory.getUser().getUserType());
                boolean isSelf = userId.equals(speakHistory.getUser().getUserId());
                TorlevoRtcMessage message1= new TorlevoRtcMessage(uid1,uN,message, ide,isSelf);
                return message1;
            }

        }
        return null;
    }
}
