/*
 * Holds one instant message as plain data. The top-level record carries account, flag, priority,
 * random, timestamp, group and sequence values. A SenderBean describes who sent it, and a list of
 * MsgBodyBean parts each pairs a type string with a MsgContentBean that carries text. Nothing here
 * validates or derives values, and every field keeps its Java default (null or 0.0) until a setter
 * or some external filler assigns it.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class IMMessageBean {

    private String From_Account;
    /**
     * Every numeric field in this class is a double, so integral values such as a sequence number
     * or a timestamp are stored as floating point. Above 2^53 (9007199254740992) neighbouring
     * integers collapse: 9007199254740993 reads back as 9007199254740992.
     */
    private double IsPlaceMsg;
    private double IsSystemMsg;
    private double MsgPriority;
    private double MsgRandom;
    private double MsgTimeStamp;
    private double group_id;
    private SenderBean sender;
    private List<MsgBodyBean> MsgBody;
    private double MsgSeq;

    public String getFrom_Account() {
        return From_Account;
    }

    public double getGroup_id() {
        return group_id;
    }

    public double getIsPlaceMsg() {
        return IsPlaceMsg;
    }

    public double getIsSystemMsg() {
        return IsSystemMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes parts changes
     * this message; it is null until setMsgBody is called.
     */
    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    public double getMsgPriority() {
        return MsgPriority;
    }

    public double getMsgRandom() {
        return MsgRandom;
    }

    public double getMsgSeq() {
        return MsgSeq;
    }

    public double getMsgTimeStamp() {
        return MsgTimeStamp;
    }

    public SenderBean getSender() {
        return sender;
    }

    public void setFrom_Account(String from_Account) {
        From_Account = from_Account;
    }

    public void setGroup_id(double group_id) {
        this.group_id = group_id;
    }

    public void setIsPlaceMsg(double isPlaceMsg) {
        IsPlaceMsg = isPlaceMsg;
    }

    public void setIsSystemMsg(double isSystemMsg) {
        IsSystemMsg = isSystemMsg;
    }

    public void setMsgBody(List<MsgBodyBean> msgBody) {
        MsgBody = msgBody;
    }

    public void setMsgPriority(double msgPriority) {
        MsgPriority = msgPriority;
    }

    public void setMsgRandom(double msgRandom) {
        MsgRandom = msgRandom;
    }

    public void setMsgSeq(double msgSeq) {
        MsgSeq = msgSeq;
    }

    public void setMsgTimeStamp(double msgTimeStamp) {
        MsgTimeStamp = msgTimeStamp;
    }

    public void setSender(SenderBean sender) {
        this.sender = sender;
    }

    /**
     * Sender details: role is a double like the parent's numeric fields, while identifier, name
     * and uuid are strings that stay null if never set.
     */
    public static class SenderBean {
        private String identifier;
        private String name;
        private double role;
        private String uuid;

        public String getIdentifier() {
            return identifier;
        }

        public String getName() {
            return name;
        }

        public double getRole() {
            return role;
        }

        public String getUuid() {
            return uuid;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole(double role) {
            this.role = role;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    public static class MsgBodyBean {

        private String MsgType;
        private MsgContentBean MsgContent;

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgContent(MsgContentBean msgContent) {
            MsgContent = msgContent;
        }

        public void setMsgType(String msgType) {
            MsgType = msgType;
        }

        /**
         * Innermost level of the body, where a message part's content is reduced to a single Text
         * string.
         */
        public static class MsgContentBean {

            private String Text;

            public String getText() {
                return Text;
            }

            public void setText(String text) {
                Text = text;
            }
        }
    }
}
