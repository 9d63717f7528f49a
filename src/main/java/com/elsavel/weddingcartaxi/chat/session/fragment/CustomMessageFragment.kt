/*
 * Runs a chat session's message list and input panel. onViewCreated reads the session from the
 * arguments, wires the RecyclerView to MessageAdapter over items, builds the CustomInputPanel,
 * subscribes to incoming messages and loads the stored history. items is the adapter's single
 * source: the history reload, matching incoming messages and each sent message all go into it, and
 * showLatest then scrolls to the end. onDestroyView unsubscribes and drops the binding, and later
 * calls check for that.
 */
package com.elsavel.weddingcartaxi.chat.session.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.chat.custom.GiftAttachment
import com.elsavel.weddingcartaxi.chat.session.GiftType
import com.elsavel.weddingcartaxi.chat.session.module.CustomInputPanel
import com.elsavel.weddingcartaxi.chat.session.module.CustomModuleProxy
import com.elsavel.weddingcartaxi.databinding.CustomNimMessageFragmentBinding
import com.elsavel.weddingcartaxi.databinding.ItemTalkSendGiftBinding
import com.fenvenor.ext.loadImage
import com.fenvenor.ext.toImgUrl
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.common.fragment.TFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Message list and input of a session, over custom_nim_message_fragment. Arguments: "account"
 * (the session id) and "type" (SessionTypeEnum).
 */
open class CustomMessageFragment : TFragment(), CustomModuleProxy {
    /**
     * Assigned in onViewCreated; reading them before that throws, because they are lateinit.
     */
    protected lateinit var sessionId: String
    protected lateinit var sessionType: SessionTypeEnum
    /**
     * Non-null only between onCreateView and onDestroyView. refreshMessageList and onBackPressed
     * use it to tell whether the view exists.
     */
    private var binding: CustomNimMessageFragmentBinding? = null
    private lateinit var inputPanel: CustomInputPanel
    /**
     * Messages in display order; adapter positions index straight into this list.
     */
    private val items = ArrayList<IMMessage>()
    private val adapter = MessageAdapter()

    /**
     * The observer receives messages of every session, so only those matching both this id and
     * this type are kept. An empty match leaves the list untouched.
     */
    private val incomingObserver = Observer<List<IMMessage>> { messages ->
        val mine = messages.filter { it.sessionId == sessionId && it.sessionType == sessionType }
        if (mine.isNotEmpty()) {
            items.addAll(mine)
            showLatest()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CustomNimMessageFragmentBinding.inflate(inflater, container, false)
        // Attaches the input panel layout to the fragment root, where the panel and buttonGift are
        // later found through view.
        inflater.inflate(R.layout.chat_input_panel, b.root, true)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionId = requireArguments().getString("account")!!
        // A missing type falls back to P2P, while a missing "account" throws.
        sessionType = requireArguments().getSerializable("type") as SessionTypeEnum? ?: SessionTypeEnum.P2P
        binding!!.messageListView.layoutManager = LinearLayoutManager(context)
        binding!!.messageListView.adapter = adapter
        // The Container hands the panel this activity, this session and this fragment as its
        // CustomModuleProxy, whose methods are overridden below.
        inputPanel = CustomInputPanel(Container(requireActivity(), sessionId, sessionType, this), view, ArrayList(), true)
        view.findViewById<View>(R.id.buttonGift)!!.setOnClickListener { inputPanel.toggleGiftPanelLayout() }
        // Registered here and unregistered in onDestroyView with the same observer object, so each
        // view lifetime holds one subscription.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingObserver, true)
        // Runs after binding is set, so the guard in refreshMessageList lets the load happen.
        refreshMessageList()
    }

    override fun onDestroyView() {
        // Must use the same observer instance that was registered, or the subscription stays.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incomingObserver, false)
        // With the binding cleared, refreshMessageList and onBackPressed do nothing once the view
        // is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * Reloads the session's messages; does nothing before the view exists.
     */
    open fun refreshMessageList() {
        if (binding == null) return
        items.clear()
        // Replaces the whole list with the stored history, so messages added earlier by the
        // observer are not listed twice.
        items.addAll(NIMClient.getService(MsgService::class.java).queryMessageListBySessionBlock(sessionId, sessionType))
        showLatest()
    }

    private fun showLatest() {
        // Redraws every row, not only the appended ones.
        adapter.notifyDataSetChanged()
        binding?.messageListView?.scrollToPosition(items.size - 1)
    }

    /**
     * Whether this session may send now; subclasses refuse where the user cannot post.
     */
    protected open fun isAllowSendMessage(message: IMMessage) = true

    override fun sendMessage(msg: IMMessage): Boolean {
        // A refused message is neither sent nor shown, and false goes back to the caller.
        if (!isAllowSendMessage(msg)) return false
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
        // Added straight away, before the send finishes. Its row reads msg.status whenever it is
        // bound.
        items.add(msg)
        showLatest()
        return true
    }

    override fun sendGift(giftType: GiftType) {
        // The gift name becomes the message text, and the gift travels as a GiftAttachment, which
        // the adapter draws as a gift row.
        sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, giftType.name, GiftAttachment(giftType)))
    }

    override fun onInputPanelExpand() = showLatest()

    override fun shouldCollapseInputPanel() {
        // Collapses the input panel when asked to; the argument given here is false, where
        // onBackPressed passes true.
        inputPanel.collapse(false)
    }

    /**
     * Back first closes an open input panel; true when it did.
     */
    fun onBackPressed() = binding != null && inputPanel.collapse(true)

    /**
     * Two row kinds: view type 1 for gift messages, using the gift item layout, and 0 for
     * everything else, as a TextView inside a full-width FrameLayout.
     */
    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        // Keyed on the attachment class, the same test onBindViewHolder uses for gifts.
        override fun getItemViewType(position: Int) = if (items[position].attachment is GiftAttachment) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 1) ItemTalkSendGiftBinding.inflate(layoutInflater, parent, false).root
            else FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })
            }
            // Plain holder; the bind code finds children from itemView on every bind.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val msg = items[position]
            // Outgoing when the sender is the logged-in account.
            val mine = msg.fromAccount == NimUIKit.getAccount()
            // Only a failed status adds text. For example, a failed outgoing text "hi" shows as
            // "hi发送失败".
            val status = if (msg.status == MsgStatusEnum.fail) "发送失败" else ""
            val gift = (msg.attachment as? GiftAttachment)?.gift
            if (gift != null) {
                val b = ItemTalkSendGiftBinding.bind(holder.itemView)
                b.imageGift.loadImage(gift.image.toImgUrl())
                b.tvGiftName.text = gift.name
                b.tvGiftNum.text = "x1"
                b.tvGiftPrice.text = "¥${gift.price}"
                // A failure notice takes priority. Otherwise your own gift shows as sent, and
                // someone else's names the sender's account.
                b.tvSendStatus.text = status.ifEmpty { if (mine) "已送出" else "${msg.fromAccount}送出" }
                return
            }
            val text = (holder.itemView as FrameLayout).getChildAt(0) as TextView
            val options = NimUIKit.getOptions()
            // Tips are centred, your own messages sit at the end and others' at the start. Layout
            // params are reset on every bind because rows are recycled.
            text.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                if (msg.msgType == MsgTypeEnum.tip) Gravity.CENTER else if (mine) Gravity.END else Gravity.START)
            // A resource id of 0 clears the background, so tips have none.
            text.setBackgroundResource(if (msg.msgType == MsgTypeEnum.tip) 0 else if (mine) options.messageRightBackground else options.messageLeftBackground)
            // Others' messages get the sender account and a full-width colon in front. For
            // example, "hi" from "bob" reads "bob：hi".
            text.text = if (mine || msg.msgType == MsgTypeEnum.tip) msg.content + status else "${msg.fromAccount}：${msg.content}"
        }
    }
}
