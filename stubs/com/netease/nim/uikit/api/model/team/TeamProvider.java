// Stand-in for the NetEase IM UIKit team provider, answering from the SDK's team service.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {
    public Team getTeamById(String tid) {
        return NIMClient.getService(TeamService.class).queryTeamBlock(tid);
    }

    public void fetchTeamById(String tid, SimpleCallback<Team> callback) {
        Team t = getTeamById(tid);
        callback.onResult(t != null, t, t != null ? 200 : 404);
    }
}
