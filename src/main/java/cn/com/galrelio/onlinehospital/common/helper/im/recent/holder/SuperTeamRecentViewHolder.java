/*
 * Team row holder for super teams: it inherits all team binding and only swaps the member
 * display-name lookup for the TeamHelper super-team variant.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent.holder;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;

public class SuperTeamRecentViewHolder extends TeamRecentViewHolder {
    public SuperTeamRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getTeamUserDisplayName(String teamId, String account) {
        return TeamHelper.getSuperTeamMemberDisplayName(teamId, account);
    }
}
