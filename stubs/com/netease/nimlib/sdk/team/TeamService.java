// Stand-in for the NetEase IM SDK team service.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamService {
    public Team queryTeamBlock(String tid) {
        return ImServer.team(tid);
    }
}
