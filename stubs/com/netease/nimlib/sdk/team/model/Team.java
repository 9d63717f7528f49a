// Stand-in for the NetEase IM SDK team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Team implements Serializable {
    private final String id, name;
    private final List<String> members;

    public Team(String id, String name, Collection<String> members) {
        this.id = id;
        this.name = name;
        this.members = new ArrayList<>(members);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    /**
     * Always Advanced in this stub, whereas the SDK reports each team's own type.
     */
    public TeamTypeEnum getType() { return TeamTypeEnum.Advanced; }
    public int getMemberCount() { return members.size(); }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        return ImServer.account() != null && members.contains(ImServer.account());
    }
}
