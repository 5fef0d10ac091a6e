/*
 * Keeps a static in-memory set of team session ids. markMentions adds the sessions whose incoming
 * messages mention the user, isMarkNeeded checks a row against the set, clearMark drops it, and
 * markText prefixes a preview. The set is shared by all callers in the process and is not
 * persisted.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 群聊会话的“有人@我”标记：收到提到自己的群消息时标记该会话，会话已读后清除。
 */
public final class RecentContactHelper {

    private static final String MARK_TEXT = "[有人@你] ";

    /**
     * Team session ids with a pending mention, kept only for the life of the process.
     */
    private static final Set<String> markedSessions = new HashSet<>();

    private RecentContactHelper() {
    }

    /**
     * Marks the team sessions of incoming messages that mention the logged-in account by its
     * display name in the team ("@name").
     */
    public static void markMentions(List<IMMessage> messages) {
        // A null batch is ignored.
        if (messages == null) {
            return;
        }
        String account = NimUIKit.getAccount();
        for (IMMessage message : messages) {
            // Skips messages that are not from a team, are outgoing or have no text, and skips all
            // of them when no account is logged in.
            if (message.getSessionType() != SessionTypeEnum.Team
                    || message.getDirect() != MsgDirectionEnum.In
                    || TextUtils.isEmpty(message.getContent())
                    || TextUtils.isEmpty(account)) {
                continue;
            }
            String name = TeamHelper.getTeamMemberDisplayName(message.getSessionId(), account);
            // This is a plain substring test. With the display name "Li", "hi @Li" matches, and so
            // does "@Lina".
            if (!TextUtils.isEmpty(name) && message.getContent().contains("@" + name)) {
                markedSessions.add(message.getSessionId());
            }
        }
    }

    public static boolean isMarkNeeded(RecentContact recent) {
        // The session type is checked as well, so a P2P contact with the same id never shows the
        // mark.
        return recent.getSessionType() == SessionTypeEnum.Team && markedSessions.contains(recent.getContactId());
    }

    public static void clearMark(RecentContact recent) {
        // Removing an id that is not marked does nothing.
        markedSessions.remove(recent.getContactId());
    }

    public static String markText(String content) {
        // For example, "hello" becomes "[有人@你] hello".
        return MARK_TEXT + content;
    }
}
