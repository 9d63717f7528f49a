package com.elsavel.weddingcartaxi.chat.session.fragment

import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team

/**
 * Team session: sends only while the user is a member of the team.
 */
class CustomTeamMessageFragment : CustomMessageFragment() {
    private var team: Team? = null

    fun setTeam(team: Team) {
        this.team = team
    }

    override fun isAllowSendMessage(message: IMMessage): Boolean {
        if (team?.isMyTeam != true) {
            ToastHelper.showToast(requireContext(), "您已不在该群，不能发送消息")
            return false
        }
        return true
    }
}
