// Stand-in for the NetEase IM cloud: accounts, teams and messages kept in this process.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Accounts are those the API stand-in issued (server.ApiServer.imTokenValid); it creates each order's team here. */
public final class ImServer {
    static final Map<String, Team> teams = new ConcurrentHashMap<>();
    static final List<IMMessage> messages = new CopyOnWriteArrayList<>();
    public static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<Team>>> teamObservers = new CopyOnWriteArrayList<>();
    static volatile String account;
    public static volatile MsgAttachmentParser parser;

    /** Creates or replaces a team and tells the team observers. */
    public static Team createTeam(String tid, String name, Collection<String> members) {
        Team t = new Team(tid, name, members);
        teams.put(tid, t);
        post(teamObservers, Collections.singletonList(t));
        return t;
    }

    /** A message from another member reaches this client. */
    public static void deliver(IMMessage msg) {
        store(msg);
        IMMessage in = msg.copy();
        in.setSessionId(session(msg));
        post(receiveObservers, Collections.singletonList(in));
        NIMClient.notifyIncoming(msg);
    }

    /** Ends the session from the server side, e.g. StatusCode.KICKOUT. */
    public static void kick(StatusCode code) {
        account = null;
        setStatus(code);
    }

    public static String account() {
        return account;
    }

    public static Team team(String tid) {
        return teams.get(tid);
    }

    public static boolean login(LoginInfo info) {
        if (info == null || !server.ApiServer.imTokenValid(info.getAccount(), info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return false;
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return true;
    }

    public static void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    public static void setStatus(StatusCode code) {
        post(statusObservers, code);
    }

    public static boolean canSend(IMMessage msg) {
        if (account == null) return false;
        if (msg.getSessionType() != SessionTypeEnum.Team) return true;
        Team t = teams.get(msg.getSessionId());
        return t != null && t.isMyTeam();
    }

    public static void send(IMMessage msg) {
        msg.setFromAccount(account);
        // Set at once here, whereas the SDK reports a sent message as sending first, then success
        // or fail.
        msg.setStatus(canSend(msg) ? MsgStatusEnum.success : MsgStatusEnum.fail);
        if (msg.getStatus() == MsgStatusEnum.success) store(msg);
    }

    /** Keeps a copy whose attachment went through its JSON form, as it would on the wire. */
    public static void store(IMMessage msg) {
        IMMessage copy = msg.copy();
        if (msg.getAttachment() != null && parser != null) {
            copy.setAttachment(parser.parse(msg.getAttachment().toJson(true)));
        }
        messages.add(copy);
        post(recentObservers, recent());
    }

    public static List<IMMessage> query(String sessionId, SessionTypeEnum type) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionType() == type && visible(m) && session(m).equals(sessionId)) out.add(m);
        }
        return out;
    }

    public static List<IMMessage> byUuid(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) out.add(m);
        }
        return out;
    }

    private static boolean visible(IMMessage m) {
        if (account == null) return false;
        if (m.getSessionType() == SessionTypeEnum.Team) {
            Team t = teams.get(m.getSessionId());
            return t != null && t.isMyTeam();
        }
        return account.equals(m.getFromAccount()) || account.equals(m.getSessionId());
    }

    /** The session as the logged-in account sees it: in P2P, the other party. */
    private static String session(IMMessage m) {
        return m.getSessionType() == SessionTypeEnum.P2P && !Objects.equals(m.getFromAccount(), account) ? m.getFromAccount() : m.getSessionId();
    }

    public static List<RecentContact> recent() {
        Map<String, RecentContact> last = new LinkedHashMap<>();
        for (IMMessage m : messages) {
            if (!visible(m)) continue;
            String contact = session(m);
            String key = m.getSessionType() + "/" + contact;
            last.remove(key);
            last.put(key, new RecentContact(contact, m));
        }
        List<RecentContact> out = new ArrayList<>(last.values());
        Collections.reverse(out);
        return out;
    }

    public static <T> void observe(List<Observer<T>> list, Observer<T> o, boolean register) {
        if (register) {
            if (!list.contains(o)) list.add(o);
        } else {
            list.remove(o);
        }
    }

    /** Observers are called on the main thread, as the SDK does. */
    public static <T> void post(List<Observer<T>> list, T value) {
        Runnable r = () -> {
            for (Observer<T> o : list) o.onEvent(value);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
