// Stand-in for the NetEase IM cloud behind the NIM SDK: keeps the login, users, teams, conversations and messages in memory and tells the observers.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observers are called on the main thread. Conversations and messages are kept
 * per logged-in account; users, teams and friends are shared.
 */
public final class LocalIm {
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String account;
    /** The session whose screen is open: its incoming messages are read at once. */
    private static String chatting;

    public static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<ChatRoomMessage>>> roomObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChatRoomStatusChangeData>> roomStatusObservers = new CopyOnWriteArrayList<>();

    private static final Map<String, Map<String, RecentContact>> recents = new HashMap<>();
    private static final Map<String, List<IMMessage>> messages = new HashMap<>();
    private static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, Set<String>> teamMembers = new HashMap<>();
    private static final Map<String, Friend> friends = new HashMap<>();
    private static final Map<String, String[]> users = new HashMap<>();
    private static final Map<String, Set<String>> rooms = new HashMap<>();

    static {
        // The IM side of the stand-in server's seed (stubs/server seed.json): its two teachers, the
        // class team of the seeded parent (IM account parent_1) and one unread message to that parent.
        addUser("teacher_5", "Anna", null);
        addUser("teacher_6", "王老师", null);
        addTeam("team_1", "英语 K3 周六班", null, "parent_1", "teacher_5", "teacher_6");
        account = "parent_1";
        keep(new IMMessage("teacher_5", SessionTypeEnum.P2P, "teacher_5", MsgTypeEnum.text, "本周六 10:00 上课，请带好课本。", null), true);
        account = null;
    }

    private LocalIm() {
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    public static synchronized String getAccount() {
        return account;
    }

    public static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) return;
        list.remove(observer);
        if (register) list.add(observer);
    }

    /** As the SDK does, observers hear events on the main thread. */
    public static <T> void tell(List<Observer<T>> list, T event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> tell(list, event));
            return;
        }
        for (Observer<T> observer : list) observer.onEvent(event);
    }

    private static void setStatus(StatusCode code) {
        synchronized (LocalIm.class) {
            status = code;
        }
        tell(statusObservers, code);
    }

    /** 200 with an account and token, 302 (wrong account or token) without. */
    public static int login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return 302;
        }
        synchronized (LocalIm.class) {
            account = info.getAccount();
        }
        setStatus(StatusCode.LOGINED);
        return 200;
    }

    /** Logging out tells no observer, so nothing logs in again by itself. */
    public static synchronized void logout() {
        status = StatusCode.UNLOGIN;
        account = null;
        chatting = null;
    }

    /** Another device took the account: the status goes to KICKOUT and the observers hear it. */
    public static void kickOut() {
        synchronized (LocalIm.class) {
            account = null;
        }
        setStatus(StatusCode.KICKOUT);
    }

    public static synchronized void addUser(String userAccount, String name, String avatar) {
        users.put(userAccount, new String[]{name, avatar});
    }

    public static synchronized String[] getUser(String userAccount) {
        return userAccount == null ? null : users.get(userAccount);
    }

    public static synchronized void addFriend(String friendAccount, Map<String, Object> extension) {
        friends.put(friendAccount, new Friend(friendAccount, extension));
    }

    public static synchronized Friend getFriend(String friendAccount) {
        return friendAccount == null ? null : friends.get(friendAccount);
    }

    public static synchronized void addTeam(String id, String name, String icon, String... members) {
        teams.put(id, new Team(id, name, icon));
        Set<String> set = new HashSet<>();
        Collections.addAll(set, members);
        teamMembers.put(id, set);
    }

    public static synchronized Team getTeam(String id) {
        return id == null ? null : teams.get(id);
    }

    /** The teams the logged-in account belongs to. */
    public static synchronized List<Team> myTeams() {
        List<Team> list = new ArrayList<>();
        for (Team team : teams.values()) {
            if (teamMembers.get(team.getId()).contains(account)) list.add(team);
        }
        return list;
    }

    private static Map<String, RecentContact> myRecents() {
        Map<String, RecentContact> map = recents.get(account);
        if (map == null) {
            map = new HashMap<>();
            recents.put(account, map);
        }
        return map;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return account + "/" + type + "/" + sessionId;
    }

    /** The conversations of the logged-in account, newest first. */
    public static synchronized ArrayList<RecentContact> queryRecents(int limit) {
        ArrayList<RecentContact> list = new ArrayList<>(myRecents().values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        while (list.size() > limit) list.remove(list.size() - 1);
        return list;
    }

    public static synchronized void deleteRecent(RecentContact recent) {
        if (recent != null) myRecents().remove(recent.getContactId());
    }

    public static synchronized int totalUnread() {
        int total = 0;
        for (RecentContact recent : myRecents().values()) total += recent.getUnreadCount();
        return total;
    }

    public static synchronized List<IMMessage> history(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = messages.get(key(sessionId, type));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Keeps the message and makes its conversation the newest; incoming ones count as unread. */
    private static synchronized RecentContact keep(IMMessage message, boolean incoming) {
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        list.add(message);
        RecentContact old = myRecents().get(message.getSessionId());
        int unread = old == null ? 0 : old.getUnreadCount();
        if (incoming && !message.getSessionId().equals(chatting)) unread++;
        RecentContact recent = new RecentContact(message.getSessionId(), message.getSessionType(),
                message.getFromAccount(), message.getContent(), message.getTime(), unread);
        myRecents().put(recent.getContactId(), recent);
        return recent;
    }

    /** A message from another account reaches the logged-in account (ignored while logged out). */
    public static void deliver(IMMessage message) {
        if (getStatus() != StatusCode.LOGINED) return;
        RecentContact recent = keep(message, true);
        List<IMMessage> received = new ArrayList<>();
        received.add(message);
        tell(receiveObservers, received);
        tellRecent(recent);
    }

    public static int send(IMMessage message) {
        if (getStatus() != StatusCode.LOGINED) return 1000;
        message.setFromAccount(getAccount());
        tellRecent(keep(message, false));
        return 200;
    }

    private static void tellRecent(RecentContact recent) {
        List<RecentContact> changed = new ArrayList<>();
        changed.add(recent);
        tell(recentObservers, changed);
    }

    /** Opening a session (or null on leaving it) reads its messages. */
    public static void setChatting(String sessionId) {
        RecentContact recent;
        synchronized (LocalIm.class) {
            chatting = sessionId;
            RecentContact old = sessionId == null ? null : myRecents().get(sessionId);
            if (old == null || old.getUnreadCount() == 0) return;
            recent = new RecentContact(old.getContactId(), old.getSessionType(), old.getFromAccount(),
                    old.getContent(), old.getTime(), 0);
            myRecents().put(sessionId, recent);
        }
        tellRecent(recent);
    }

    public static synchronized int enterRoom(String roomId) {
        if (status != StatusCode.LOGINED || isEmpty(roomId)) return 1000;
        Set<String> members = rooms.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            rooms.put(roomId, members);
        }
        members.add(account);
        return 200;
    }

    public static synchronized int roomSize(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members == null ? 0 : members.size();
    }

    public static synchronized boolean inRoom(String roomId) {
        Set<String> members = rooms.get(roomId);
        return members != null && members.contains(account);
    }

    public static synchronized void exitRoom(String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null) members.remove(account);
    }

    public static void tellRoom(ChatRoomMessage message) {
        List<ChatRoomMessage> list = new ArrayList<>();
        list.add(message);
        tell(roomObservers, list);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
