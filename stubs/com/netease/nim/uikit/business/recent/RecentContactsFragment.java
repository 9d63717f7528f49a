// Stand-in for the NetEase IM UIKit recent conversations list.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One row per conversation: its name and the digest of its latest message. */
public class RecentContactsFragment extends TFragment {
    private RecentContactsCallback callback;
    private ListView listView;
    private final List<RecentContact> items = new ArrayList<>();
    private final Observer<List<RecentContact>> observer = r -> load();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener((p, v, pos, id) -> {
            if (callback != null) callback.onItemClick(items.get(pos));
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
        load();
        return listView;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        super.onDestroyView();
    }

    private void load() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        List<Map<String, String>> rows = new ArrayList<>();
        for (RecentContact r : items) {
            Map<String, String> row = new HashMap<>();
            row.put("name", name(r));
            row.put("digest", digest(r));
            rows.add(row);
        }
        listView.setAdapter(new SimpleAdapter(listView.getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "digest"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // onUnreadCountChange is never called in this stub, whereas the UIKit list reports the
        // total unread count through it.
        if (callback != null) callback.onRecentContactsLoaded();
    }

    private String name(RecentContact r) {
        // P2P rows show the bare account id here, where the UIKit shows the user's display name.
        if (r.getSessionType() != SessionTypeEnum.Team) return r.getContactId();
        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(r.getContactId());
        return t == null ? r.getContactId() : t.getName();
    }

    private String digest(RecentContact r) {
        String d = null;
        if (callback != null && r.getMsgType() == MsgTypeEnum.custom && r.getAttachment() != null) {
            d = callback.getDigestOfAttachment(r, r.getAttachment());
        } else if (callback != null && r.getMsgType() == MsgTypeEnum.tip) {
            d = callback.getDigestOfTipMsg(r);
        }
        return d != null ? d : r.getContent();
    }
}
