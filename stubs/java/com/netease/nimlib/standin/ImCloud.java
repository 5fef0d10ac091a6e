// Stand-in for the NetEase IM cloud behind the NetEase IM SDK (com.netease.nimlib.sdk.*): an
// in-process IM that keeps accounts, profiles, teams, messages, recent sessions and custom
// notifications in memory. Every client of the process (ImClient: the app's, which NIMClient
// serves, and any made with newClient) talks to this one store; observers and callbacks run on
// the main looper.
//
// The server side of the IM, for the backend replacement and for tests:
//   registerAccount(account, token)              an account the app may log in with
//   createTeam(tid, name, creator, members)      a team session (a consultation chat)
//   muteTeam / muteMembers                       team changes, written into the team as notifications
//   sendMessage(from, sessionId, type, msgType, content, attachJson)   a message sent by the server
//   sendCustomNotification(...)                  a custom notification to an account
//   kickOut(account)                             the account's clients go to StatusCode.KICKOUT
//   setAntiSpamWord(word, operator)              a word MsgService.checkLocalAntiSpam looks for
// A test acts as the other side (e.g. the patient) with a second client:
//   ImClient patient = ImCloud.get().newClient();
//   patient.getService(AuthService.class).login(new LoginInfo("patient", "token"));
//   patient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "hi"), false);
// reset() starts a new, empty store (and a new app client); the registered attachment parser stays.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nothing outlives the process or a reset, unlike the NetEase cloud. A send is checked only for
 * login, team existence, membership, muting and, for P2P, a registered receiver. The SDK's result
 * codes are reused for those cases.
 */
public final class ImCloud {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_WRONG_TOKEN = 302;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_NOT_EXIST = 404;
    /**
     * Here 408 means the client is not logged in, while the SDK reports 408 for a request that
     * timed out.
     */
    public static final int CODE_NOT_LOGGED_IN = 408;
    public static final int CODE_TEAM_NOT_EXIST = 803;
    public static final int CODE_NOT_TEAM_MEMBER = 804;
    public static final int CODE_EXCEPTION = 1000;

    private static ImCloud instance;

    public static synchronized ImCloud get() {
        if (instance == null) {
            instance = new ImCloud();
        }
        return instance;
    }

    /**
     * Forgets everything: a new empty store with a new app client. The custom attachment parser
     * stays: the app registers it once at its start (ChatUiConfigurator), and a test's reset after
     * that start must not drop it, or custom cards read back as null.
     */
    public static synchronized void reset() {
        MsgAttachmentParser parser = instance == null ? null : instance.parser;
        instance = new ImCloud();
        instance.parser = parser;
    }

    private static final class TeamRecord {
        final String id;
        String name;
        final String creator;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
        TeamAllMuteModeEnum muteMode = TeamAllMuteModeEnum.Cancel;

        TeamRecord(String id, String name, String creator) {
            this.id = id;
            this.name = name;
            this.creator = creator;
        }
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> profiles = new HashMap<>();
    private final Map<String, TeamRecord> teams = new LinkedHashMap<>();
    /** every message, in time order; local-only ones carry their owner */
    private final List<MessageImpl> messages = new ArrayList<>();
    /** account -> session key -> recent session */
    private final Map<String, Map<String, RecentContactImpl>> recents = new HashMap<>();
    private final Map<String, List<CustomNotification>> pendingNotifications = new HashMap<>();
    private final Map<String, Integer> antiSpamWords = new LinkedHashMap<>();
    private final List<ImClient> clients = new ArrayList<>();
    private ImClient appClient;
    private MsgAttachmentParser parser;
    private Context context;
    private long lastTime;

    private ImCloud() {
    }

    // ---------------------------------------------------------------- server side, for the backend and tests

    public synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    public synchronized boolean hasAccount(String account) {
        return tokens.containsKey(account);
    }

    /** Makes the team, or adds the members to the team that has this id. */
    public synchronized void createTeam(String tid, String name, String creator, Collection<String> members) {
        TeamRecord team = teams.get(tid);
        if (team == null) {
            team = new TeamRecord(tid, name, creator);
            teams.put(tid, team);
            team.members.add(creator);
        }
        team.members.addAll(members);
    }

    public synchronized boolean hasTeam(String tid) {
        return teams.containsKey(tid);
    }

    /** Mutes (only the creator may speak) or unmutes the whole team; the members are told with a notification message. */
    public void muteTeam(String tid, String operator, boolean mute) {
        Map<TeamFieldEnum, Object> fields = new EnumMap<>(TeamFieldEnum.class);
        synchronized (this) {
            TeamRecord team = requireTeam(tid);
            team.muteMode = mute ? TeamAllMuteModeEnum.MuteNormal : TeamAllMuteModeEnum.Cancel;
            fields.put(TeamFieldEnum.AllMute, team.muteMode);
        }
        sendMessage(operator, tid, SessionTypeEnum.Team, MsgTypeEnum.notification, "",
                new UpdateTeamAttachment(fields).toJson(true));
    }

    /** Mutes or unmutes team members; the members are told with a notification message. */
    public void muteMembers(String tid, String operator, List<String> accounts, boolean mute) {
        synchronized (this) {
            TeamRecord team = requireTeam(tid);
            if (mute) {
                team.muted.addAll(accounts);
            } else {
                team.muted.removeAll(accounts);
            }
        }
        sendMessage(operator, tid, SessionTypeEnum.Team, MsgTypeEnum.notification, "",
                new MuteMemberAttachment(accounts, mute).toJson(true));
    }

    /**
     * A message sent by the server in the sender's name, e.g. a custom card: attachJson is what
     * the registered MsgAttachmentParser reads. Team sessions need no membership of the sender.
     */
    public IMMessage sendMessage(String from, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType,
                                 String content, String attachJson) {
        MessageImpl message = MessageImpl.create(sessionId, sessionType, msgType, content, null);
        message.attach = attachJson;
        MessageImpl record;
        synchronized (this) {
            if (sessionType == SessionTypeEnum.Team) {
                requireTeam(sessionId);
            }
            record = store(from, message);
        }
        deliver(record, null);
        return record.viewedBy(from);
    }

    public void sendCustomNotification(String from, String sessionId, SessionTypeEnum sessionType, String content,
                                       String apnsText, Map<String, Object> pushPayload, boolean sendToOnlineUserOnly) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionType);
        notification.setContent(content);
        notification.setApnsText(apnsText);
        notification.setPushPayload(pushPayload);
        notification.setSendToOnlineUserOnly(sendToOnlineUserOnly);
        notify(from, notification);
    }

    /** Every client logged in with the account is kicked out (StatusCode.KICKOUT). */
    public void kickOut(String account) {
        for (ImClient client : clientsOf(account)) {
            client.kickedOut();
        }
    }

    public synchronized void setAntiSpamWord(String word, int operator) {
        antiSpamWords.put(word, operator);
    }

    /** A second client in this process, e.g. the patient's side in a test. */
    public synchronized ImClient newClient() {
        ImClient client = new ImClient(this);
        clients.add(client);
        return client;
    }

    /** The client NIMClient serves. */
    public synchronized ImClient appClient() {
        if (appClient == null) {
            appClient = newClient();
        }
        return appClient;
    }

    /** The profile fields the account set with UserService.updateUserInfo. */
    public synchronized Map<UserInfoFieldEnum, Object> getUserInfo(String account) {
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        return profile == null ? Collections.emptyMap() : new EnumMap<>(profile);
    }

    /** The account's Name, else the account itself. */
    public synchronized String getUserName(String account) {
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        Object name = profile == null ? null : profile.get(UserInfoFieldEnum.Name);
        return name == null || name.toString().isEmpty() ? account : name.toString();
    }

    /** The team as the viewer sees it, null when there is none. */
    public synchronized Team getTeam(String tid, String viewer) {
        TeamRecord team = teams.get(tid);
        if (team == null) {
            return null;
        }
        return new TeamImpl(team.id, team.name, team.creator, team.members.size(),
                viewer != null && team.members.contains(viewer), team.muteMode);
    }

    public synchronized List<String> getTeamMembers(String tid) {
        TeamRecord team = teams.get(tid);
        return team == null ? Collections.emptyList() : new ArrayList<>(team.members);
    }

    /** Every message of the session as the viewer sees it, oldest first. */
    public synchronized List<IMMessage> getMessages(String viewer, String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> result = new ArrayList<>();
        for (MessageImpl m : messages) {
            if (visibleTo(m, viewer) && m.inSessionOf(viewer, sessionId, sessionType)) {
                result.add(m.viewedBy(viewer));
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- used by the clients

    /** Runs r on the main looper, as the SDK calls its observers and callbacks. */
    void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public synchronized void setAppContext(Context context) {
        this.context = context;
    }

    synchronized Context getContext() {
        return context;
    }

    synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** The attachment of a stored message: custom ones through the registered parser. */
    MsgAttachment parseAttachment(MsgTypeEnum msgType, String attach) {
        switch (msgType) {
            case custom: {
                MsgAttachmentParser p;
                synchronized (this) {
                    p = parser;
                }
                return p == null ? null : p.parse(attach);
            }
            case image:
                return new ImageAttachment(attach);
            case notification:
                return parseNotification(attach);
            default:
                return null;
        }
    }

    private static MsgAttachment parseNotification(String attach) {
        try {
            JSONObject json = new JSONObject(attach);
            if ("muteMember".equals(json.optString("kind"))) {
                JSONArray array = json.getJSONArray("targets");
                List<String> targets = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    targets.add(array.getString(i));
                }
                return new MuteMemberAttachment(targets, json.getBoolean("mute"));
            }
            JSONObject fields = json.getJSONObject("fields");
            Map<TeamFieldEnum, Object> updated = new EnumMap<>(TeamFieldEnum.class);
            for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                String key = it.next();
                TeamFieldEnum field = TeamFieldEnum.valueOf(key);
                updated.put(field, field == TeamFieldEnum.AllMute
                        ? TeamAllMuteModeEnum.valueOf(fields.getString(key)) : fields.get(key));
            }
            return new UpdateTeamAttachment(updated);
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    synchronized int checkLogin(String account, String token) {
        String expected = tokens.get(account);
        if (expected == null) {
            return CODE_NOT_EXIST;
        }
        return expected.equals(token) ? CODE_SUCCESS : CODE_WRONG_TOKEN;
    }

    synchronized List<CustomNotification> takePendingNotifications(String account) {
        List<CustomNotification> pending = pendingNotifications.remove(account);
        return pending == null ? Collections.emptyList() : pending;
    }

    synchronized void updateProfile(String account, Map<UserInfoFieldEnum, Object> fields) {
        Map<UserInfoFieldEnum, Object> profile = profiles.get(account);
        if (profile == null) {
            profile = new EnumMap<>(UserInfoFieldEnum.class);
            profiles.put(account, profile);
        }
        profile.putAll(fields);
    }

    synchronized LocalAntiSpamResult checkAntiSpam(String content, String replacement) {
        if (content == null) {
            return new LocalAntiSpamResult(0, null);
        }
        int operator = 0;
        String replaced = content;
        for (Map.Entry<String, Integer> word : antiSpamWords.entrySet()) {
            if (!content.contains(word.getKey())) {
                continue;
            }
            if (word.getValue() == 1) {
                replaced = replaced.replace(word.getKey(), replacement);
            }
            // the strongest hit decides: do not send (2) over server check (3) over replace (1)
            operator = rank(word.getValue()) > rank(operator) ? word.getValue() : operator;
        }
        return new LocalAntiSpamResult(operator, operator == 1 ? replaced : content);
    }

    private static int rank(int operator) {
        return operator == 2 ? 3 : operator == 3 ? 2 : operator == 1 ? 1 : 0;
    }

    /** Sends a client's message; the result code, 200 when it is stored and delivered. */
    int send(ImClient sender, MessageImpl message) {
        String from = sender.getAccount();
        MessageImpl record;
        synchronized (this) {
            int code;
            if (from == null) {
                code = CODE_NOT_LOGGED_IN;
            } else if (message.getSessionType() == SessionTypeEnum.Team) {
                code = teamSendCode(message.getSessionId(), from);
            } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                // A P2P send needs only a registered receiver; no friend or blacklist rule is
                // checked, unlike the SDK's server.
                code = tokens.containsKey(message.getSessionId()) ? CODE_SUCCESS : CODE_NOT_EXIST;
            } else {
                code = CODE_NOT_EXIST;
            }
            if (code != CODE_SUCCESS) {
                message.status = MsgStatusEnum.fail;
                return code;
            }
            if (message.attachment != null) {
                message.attach = message.attachment.toJson(true);
            }
            record = store(from, message);
        }
        deliver(record, sender);
        return CODE_SUCCESS;
    }

    private int teamSendCode(String tid, String account) {
        TeamRecord team = teams.get(tid);
        if (team == null) {
            return CODE_TEAM_NOT_EXIST;
        }
        if (!team.members.contains(account)) {
            return CODE_NOT_TEAM_MEMBER;
        }
        if (team.muted.contains(account)
                || (team.muteMode != TeamAllMuteModeEnum.Cancel && !account.equals(team.creator))) {
            return CODE_FORBIDDEN;
        }
        return CODE_SUCCESS;
    }

    /** Stamps the message as sent by from and keeps a copy of it. */
    private MessageImpl store(String from, MessageImpl message) {
        message.fromAccount = from;
        message.fromNick = getUserName(from);
        message.time = nextTime();
        message.status = MsgStatusEnum.success;
        MessageImpl record = message.copy();
        record.direct = null;
        messages.add(record);
        return record;
    }

    private long nextTime() {
        long now = System.currentTimeMillis();
        lastTime = now > lastTime ? now : lastTime + 1;
        return lastTime;
    }

    /** Updates the members' recent sessions and tells their clients (all but the sending one). */
    private void deliver(MessageImpl record, ImClient senderClient) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            for (String account : membersOf(record)) {
                MessageImpl seen = record.viewedBy(account);
                boolean incoming = !account.equals(record.fromAccount);
                boolean anyChatting = false;
                for (ImClient client : clientsOfLocked(account)) {
                    anyChatting |= client.isChatting(seen.getSessionId(), seen.getSessionType());
                }
                final boolean chatting = anyChatting;
                RecentContactImpl recent = recentOf(account, seen.getSessionId(), seen.getSessionType(), true);
                recent.last = seen;
                if (incoming && !chatting && record.getMsgType() != MsgTypeEnum.notification) {
                    recent.unread++;
                }
                final List<RecentContact> changed = Collections.singletonList(recent.copy());
                for (ImClient client : clientsOfLocked(account)) {
                    if (client != senderClient) {
                        final MessageImpl own = record.viewedBy(account);
                        deliveries.add(() -> client.onReceive(own, !chatting));
                    }
                    deliveries.add(() -> client.onRecentChanged(changed));
                }
            }
        }
        for (Runnable r : deliveries) {
            post(r);
        }
    }

    private Collection<String> membersOf(MessageImpl record) {
        if (record.getSessionType() == SessionTypeEnum.Team) {
            TeamRecord team = teams.get(record.getSessionId());
            return team == null ? Collections.emptyList() : new ArrayList<>(team.members);
        }
        Set<String> pair = new LinkedHashSet<>();
        pair.add(record.fromAccount);
        pair.add(record.getSessionId());
        return pair;
    }

    private boolean visibleTo(MessageImpl m, String account) {
        if (m.localOwner != null) {
            return m.localOwner.equals(account);
        }
        if (m.getSessionType() == SessionTypeEnum.Team) {
            TeamRecord team = teams.get(m.getSessionId());
            return team != null && team.members.contains(account);
        }
        return account.equals(m.fromAccount) || account.equals(m.getSessionId());
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType.getValue() + "_" + sessionId;
    }

    private RecentContactImpl recentOf(String account, String sessionId, SessionTypeEnum type, boolean create) {
        Map<String, RecentContactImpl> list = recents.get(account);
        if (list == null) {
            if (!create) {
                return null;
            }
            list = new LinkedHashMap<>();
            recents.put(account, list);
        }
        RecentContactImpl recent = list.get(key(sessionId, type));
        if (recent == null && create) {
            recent = new RecentContactImpl(sessionId, type);
            list.put(key(sessionId, type), recent);
        }
        return recent;
    }

    synchronized List<RecentContact> recentContacts(String account) {
        List<RecentContactImpl> list = new ArrayList<>();
        Map<String, RecentContactImpl> own = recents.get(account);
        if (own != null) {
            for (RecentContactImpl r : own.values()) {
                list.add(r.copy());
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new ArrayList<>(list);
    }

    synchronized void deleteRecent(String account, String sessionId, SessionTypeEnum type) {
        Map<String, RecentContactImpl> own = recents.get(account);
        if (own != null) {
            own.remove(key(sessionId, type));
        }
    }

    /** Marks the session read; the changed recent session, or null when nothing changed. */
    synchronized RecentContact clearUnread(String account, String sessionId, SessionTypeEnum type) {
        RecentContactImpl recent = recentOf(account, sessionId, type, false);
        if (recent == null || recent.unread == 0) {
            return null;
        }
        recent.unread = 0;
        return recent.copy();
    }

    synchronized int totalUnread(String account) {
        int total = 0;
        Map<String, RecentContactImpl> own = recents.get(account);
        if (own != null) {
            for (RecentContactImpl r : own.values()) {
                total += r.unread;
            }
        }
        return total;
    }

    synchronized List<IMMessage> query(String viewer, IMMessage anchor, boolean older, int limit, boolean asc) {
        long anchorTime = anchor.getTime();
        List<MessageImpl> found = new ArrayList<>();
        for (MessageImpl m : messages) {
            if (!visibleTo(m, viewer) || !m.inSessionOf(viewer, anchor.getSessionId(), anchor.getSessionType())) {
                continue;
            }
            boolean side = older ? (anchorTime <= 0 || m.time < anchorTime) : m.time > anchorTime;
            if (side) {
                found.add(m);
            }
        }
        // the limit messages next to the anchor
        if (older && found.size() > limit) {
            found = found.subList(found.size() - limit, found.size());
        } else if (!older && found.size() > limit) {
            found = found.subList(0, limit);
        }
        List<IMMessage> result = new ArrayList<>();
        for (MessageImpl m : found) {
            result.add(m.viewedBy(viewer));
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    synchronized void saveLocal(String owner, MessageImpl message) {
        message.localOwner = owner;
        if (message.fromAccount == null) {
            message.fromAccount = owner;
            message.fromNick = getUserName(owner);
        }
        if (message.time <= 0) {
            message.time = nextTime();
        }
        message.status = MsgStatusEnum.success;
        if (message.attachment != null) {
            message.attach = message.attachment.toJson(true);
        }
        messages.add(message.copy());
    }

    /** Revokes the account's own message; the result code. */
    int revoke(ImClient revoker, IMMessage message) {
        String account = revoker.getAccount();
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            if (account == null) {
                return CODE_NOT_LOGGED_IN;
            }
            MessageImpl record = null;
            for (MessageImpl m : messages) {
                if (m.localOwner == null && m.getUuid().equals(message.getUuid())) {
                    record = m;
                }
            }
            if (record == null) {
                return CODE_NOT_EXIST;
            }
            // Only the sender may revoke, and at any age: no time limit after sending is checked,
            // unlike the SDK's server, which refuses revoking an older message.
            if (!account.equals(record.fromAccount)) {
                return CODE_FORBIDDEN;
            }
            messages.remove(record);
            for (String member : membersOf(record)) {
                MessageImpl seen = record.viewedBy(member);
                RecentContactImpl recent = recentOf(member, seen.getSessionId(), seen.getSessionType(), false);
                if (recent != null && recent.last != null && recent.last.getUuid().equals(record.getUuid())) {
                    List<IMMessage> rest = query(member, MessageImpl.create(seen.getSessionId(), seen.getSessionType(),
                            MsgTypeEnum.undef, "", null), true, 1, true);
                    recent.last = rest.isEmpty() ? null : (MessageImpl) rest.get(0);
                    if (!member.equals(account) && recent.unread > 0) {
                        recent.unread--;
                    }
                }
                final RevokeMsgNotification notification = new RevokeMsgNotification(seen, account);
                final List<RecentContact> changed = recent == null
                        ? Collections.emptyList() : Collections.singletonList(recent.copy());
                for (ImClient client : clientsOfLocked(member)) {
                    if (client != revoker) {
                        deliveries.add(() -> client.onRevoke(notification));
                    }
                    if (!changed.isEmpty()) {
                        deliveries.add(() -> client.onRecentChanged(changed));
                    }
                }
            }
        }
        for (Runnable r : deliveries) {
            post(r);
        }
        return CODE_SUCCESS;
    }

    /** Delivers a custom notification to its receivers; kept for offline ones unless online-only. */
    int notify(String from, CustomNotification notification) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            notification.setFromAccount(from);
            notification.setTime(nextTime());
            List<String> receivers = new ArrayList<>();
            if (notification.getSessionType() == SessionTypeEnum.Team) {
                TeamRecord team = teams.get(notification.getSessionId());
                if (team == null) {
                    return CODE_TEAM_NOT_EXIST;
                }
                receivers.addAll(team.members);
                receivers.remove(from);
            } else {
                if (!tokens.containsKey(notification.getSessionId())) {
                    return CODE_NOT_EXIST;
                }
                receivers.add(notification.getSessionId());
            }
            for (String receiver : receivers) {
                List<ImClient> online = clientsOfLocked(receiver);
                if (online.isEmpty() && !notification.isSendToOnlineUserOnly()) {
                    List<CustomNotification> pending = pendingNotifications.get(receiver);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        pendingNotifications.put(receiver, pending);
                    }
                    pending.add(notification);
                }
                for (ImClient client : online) {
                    deliveries.add(() -> client.onCustomNotification(notification));
                }
            }
        }
        for (Runnable r : deliveries) {
            post(r);
        }
        return CODE_SUCCESS;
    }

    private synchronized List<ImClient> clientsOf(String account) {
        return clientsOfLocked(account);
    }

    /** The clients logged in with the account. */
    private List<ImClient> clientsOfLocked(String account) {
        List<ImClient> result = new ArrayList<>();
        for (ImClient client : clients) {
            if (account != null && account.equals(client.getAccount())) {
                result.add(client);
            }
        }
        return result;
    }

    private TeamRecord requireTeam(String tid) {
        TeamRecord team = teams.get(tid);
        if (team == null) {
            throw new IllegalArgumentException("no team " + tid);
        }
        return team;
    }
}
