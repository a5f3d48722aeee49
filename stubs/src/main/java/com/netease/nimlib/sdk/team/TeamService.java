// Stand-in for the NetEase NIM SDK TeamService: the teams of the logged-in account in the in-memory IM.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class TeamService {
    public InvocationFuture<List<Team>> queryTeamList() {
        boolean online = LocalIm.getStatus() == StatusCode.LOGINED;
        return InvocationFuture.of(online ? 200 : 1000, online ? LocalIm.myTeams() : null);
    }
}
