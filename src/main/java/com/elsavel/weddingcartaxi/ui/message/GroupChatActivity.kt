/*
 * Hosts the NIM recent-contacts list in a fragment and routes taps on its entries to chat
 * sessions. initView creates a RecentContactsFragment and puts it into the messages_fragment
 * container. It then installs a callback that opens a P2P or team session by contact id and
 * supplies digest text for custom attachments and tip messages. The fragment field is assigned
 * only once initView has run, so reading it earlier throws.
 */
package com.elsavel.weddingcartaxi.ui.message

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.chat.custom.GiftAttachment
import com.elsavel.weddingcartaxi.chat.custom.RedPacketAttachment
import com.elsavel.weddingcartaxi.chat.custom.RedPacketOpenedAttachment
import com.elsavel.weddingcartaxi.chat.custom.SnapChatAttachment
import com.elsavel.weddingcartaxi.chat.helper.SessionHelper
import com.elsavel.weddingcartaxi.databinding.ActivityGroupChatBinding
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.fenvenor.base.BaseViewBindActivity

@Deprecated("群聊不要-----")
class GroupChatActivity : BaseViewBindActivity<ActivityGroupChatBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupChatActivity::class.java))
        }
    }

    lateinit var fragment: RecentContactsFragment
    override fun initView() {
        super.initView()

        addRecentContactsFragment()
    }

    /**
     * 添加最近联系人列表
     */
    private fun addRecentContactsFragment() {
        fragment = RecentContactsFragment()
        // The fragment is given the same container id that the transaction below replaces.
        fragment.setContainerId(R.id.messages_fragment)


        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.messages_fragment, fragment)
        // commitAllowingStateLoss lets the commit proceed even after the activity state has been
        // saved, rather than throwing IllegalStateException; the change may then be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss()

        // Only onItemClick and the two digest hooks do any work; load-finished and unread-count
        // events are ignored.
        fragment.setCallback(object : RecentContactsCallback {
            override fun onRecentContactsLoaded() {}
            override fun onUnreadCountChange(unreadCount: Int) {}
            override fun onItemClick(recent: RecentContact) {
                // A session type other than these three falls through the when with no action, and
                // a super team only shows a toast instead of opening a session.
                when (recent.sessionType) {
                    SessionTypeEnum.P2P -> SessionHelper.startP2PSession(this@GroupChatActivity, recent.contactId)
                    SessionTypeEnum.Team -> SessionHelper.startTeamSession(this@GroupChatActivity, recent.contactId)
                    SessionTypeEnum.SUPER_TEAM -> ToastHelper.showToast(this@GroupChatActivity, "超大群开发者按需实现")
                }
            }

            // Red packet, snapshot and gift attachments get a fixed label. An opened red packet
            // builds its text from the contact's session type and id. Any other attachment type
            // returns null.
            override fun getDigestOfAttachment(
                recentContact: RecentContact,
                attachment: MsgAttachment
            ): String? {
                if (attachment is RedPacketAttachment) {
                    return "[红包]"
                } else if (attachment is RedPacketOpenedAttachment) {
                    return attachment.getDesc(recentContact.sessionType, recentContact.contactId)
                } else if (attachment is SnapChatAttachment) {
                    return "[阅后即焚]"
                } else if(attachment is GiftAttachment){
                    return "[礼物]"
                }
                return null
            }

            // Looks up the contact's latest message by its uuid with a blocking query on the
            // calling thread. It returns the "content" entry of that message's remote extension.
            // It returns null when no message is found, when the extension is null or empty, or
            // when it has no content key.
            override fun getDigestOfTipMsg(recent: RecentContact): String? {
                val msgId = recent.recentMessageId
                val uuids: MutableList<String> = ArrayList(1)
                uuids.add(msgId)
                val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
                if (msgs != null && !msgs.isEmpty()) {
                    val msg = msgs[0]
                    if (msg.remoteExtension != null && !msg.remoteExtension.isEmpty()) {
                        return msg.remoteExtension["content"] as String?
                    }
                }
                return null
            }
        })
    }


}
