package cn.jalsavel.kssdk.model;

import cn.jalsavel.util.StringUtil;

/**
 * 文本消息；无参构造为访客发出的消息，时间为当前时间
 */
public class TextMessage extends BaseMessage {
    public TextMessage() {
        setMessageType(TYPE_VISITOR);
        setContentType("text");
        setAddTime(StringUtil.getCurrentDate());
    }

    public TextMessage(String content) {
        this();
        setContent(content);
    }
}
