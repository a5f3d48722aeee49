// Stand-in for the NetEase NIM UIKit HeadImageView: a round avatar image of a user or team.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.team.model.Team;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadTeamIconByTeam(Team team) {
        Glide.with(this).load(team == null ? null : team.getIcon()).circleCrop().into(this);
    }
}
