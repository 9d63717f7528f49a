// Stand-in for the NetEase IM SDK message service, backed by the in-process ImServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.parser = parser;
    }

    /** Sets the message's sender and its status: success, or fail when the sender may not post there. */
    public void sendMessage(IMMessage msg, boolean resend) {
        ImServer.send(msg);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return ImServer.byUuid(uuids);
    }

    public List<IMMessage> queryMessageListBySessionBlock(String sessionId, SessionTypeEnum type) {
        return ImServer.query(sessionId, type);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        return ImServer.recent();
    }
}
