/*
 * Builds a voice message with message type 0, content type "voice" and the current date as its add
 * time; the second constructor calls the first and then sets the content.
 */
package cn.jalsavel.kssdk.model;

import cn.jalsavel.util.StringUtil;

public class VoiceMessage extends BaseMessage {
	private String voiceUrl;
    public VoiceMessage(){
        setMessageType(0);
        setContentType("voice");
        setAddTime(StringUtil.getCurrentDate());
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public VoiceMessage(String content){
        this();
        this.setContent(content);
    }
}
