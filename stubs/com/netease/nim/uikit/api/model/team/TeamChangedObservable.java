// Stand-in for the NetEase IM UIKit team observers, fed by the SDK's team updates.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
        if (register) teamObservers.add(o);
        else teamObservers.remove(o);
    }

    /**
     * Member observers are never called in this stub; the UIKit feeds them SDK member updates.
     */
    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
        if (register) memberObservers.add(o);
        else memberObservers.remove(o);
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver o : teamObservers) o.onUpdateTeams(teams);
    }
}
