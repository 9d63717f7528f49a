// Stand-in for the NetEase IM SDK recent conversation entry.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A conversation and its latest message. */
public class RecentContact implements Serializable {
    private final String contactId;
    private final IMMessage last;

    /**
     * Built straight from one message here; in the SDK RecentContact is an interface that also
     * reports unread count and time.
     */
    public RecentContact(String contactId, IMMessage last) {
        this.contactId = contactId;
        this.last = last;
    }

    public String getContactId() { return contactId; }
    public SessionTypeEnum getSessionType() { return last.getSessionType(); }
    public String getRecentMessageId() { return last.getUuid(); }
    public MsgTypeEnum getMsgType() { return last.getMsgType(); }
    public String getContent() { return last.getContent(); }
    public MsgAttachment getAttachment() { return last.getAttachment(); }
}
