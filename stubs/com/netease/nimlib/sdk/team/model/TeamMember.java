// Stand-in for the NetEase IM SDK team member.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
}
