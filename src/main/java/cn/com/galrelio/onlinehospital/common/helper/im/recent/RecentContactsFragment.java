/*
 * Builds its RecyclerView in code. onViewCreated registers the IM observers and then queries the
 * recent contacts, and onDestroyView unregisters them. The query result replaces items, and
 * observer callbacks merge changed sessions into the same list. Both paths end in sortAndRefresh.
 * Incoming messages feed the mention marks in RecentContactHelper. Taps open a team consultation,
 * the system message list or a chat, and delete removes the session from the IM store and from the
 * list.
 */
package cn.com.galrelio.onlinehospital.common.helper.im.recent;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.im.ChatUiConfigurator;
import cn.com.galrelio.onlinehospital.common.helper.im.recent.adapter.RecentContactAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.DoctorMessageActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 最近联系人列表：IM 的最近会话，新消息时更新；点击进入会话（系统账号进入系统消息列表），可删除会话。
 */
public class RecentContactsFragment extends Fragment {

    /**
     * Handed to the adapter at creation. The fragment edits it in place and then notifies the
     * adapter.
     */
    private final List<RecentContact> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecentContactAdapter adapter;

    /**
     * Both observers are kept in fields, so registerObservers(false) passes the same instances
     * that were registered.
     */
    private final Observer<List<RecentContact>> recentContactObserver = this::onRecentContactsChanged;
    private final Observer<List<IMMessage>> receiveMessageObserver = RecentContactHelper::markMentions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecentContactAdapter(recyclerView, items);
        TextView emptyView = new TextView(inflater.getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无消息");
        // Shown by the adapter while there are no rows.
        adapter.setEmptyView(emptyView);
        adapter.setListener(new RecentContactActionListener() {
            @Override
            public void onItemClick(RecentContact recent) {
                openSession(recent);
            }

            @Override
            public void onItemDelete(RecentContact recent, TextView deleteBtn, int position) {
                // The session is found again by its key, not by the given position.
                deleteSession(recent);
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before the query means changes that arrive while it runs are still merged
        // into the list.
        registerObservers(true);
        loadRecentContacts();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops IM callbacks from editing the list once the view is gone.
        registerObservers(false);
        super.onDestroyView();
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(receiveMessageObserver, register);
        service.observeRecentContact(recentContactObserver, register);
    }

    private void loadRecentContacts() {
        // Runs asynchronously. A null result counts as empty, and a failure leaves the list
        // unchanged.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recents) {
                // Guards against a result that arrives before the adapter exists.
                if (adapter == null) {
                    return;
                }
                items.clear();
                if (recents != null) {
                    items.addAll(recents);
                }
                sortAndRefresh();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * A changed session replaces its old row (same session key), a new one is added; the list is
     * kept newest first. The main screen refreshes its unread counts (a message came or was read).
     */
    private void onRecentContactsChanged(List<RecentContact> changed) {
        if (adapter == null || changed == null) {
            return;
        }
        for (RecentContact recent : changed) {
            // Matched by the adapter's item key. For example, with [A t=5, B t=3] and B changed to
            // t=9, B is replaced at index 1 and sorting gives [B, A].
            int index = adapter.getItemIndex(adapter.getItemKey(recent));
            if (index >= 0) {
                items.set(index, recent);
            } else {
                items.add(recent);
            }
        }
        sortAndRefresh();
        // Tells the main screen, through the event bus key, to reload its unread counts.
        LiveEventBus.get("REQUEST_MSG_COUNT", Boolean.class).post(true);
    }

    private void sortAndRefresh() {
        // Sorts newest first by time. Long.compare avoids the overflow a subtraction could cause.
        Collections.sort(items, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
        adapter.notifyDataSetChanged();
    }

    private void openSession(RecentContact recent) {
        if (getActivity() == null) {
            return;
        }
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            // Every team session opens as a team consultation.
            ChatUiConfigurator.startTeamConsultation(getActivity(), recent.getContactId());
        } else if (adapter.getViewType(recent) == -1) {
            // 系统账号：清除未读后进入该账号的系统消息列表
            NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), SessionTypeEnum.P2P);
            Intent intent = new Intent(getActivity(), DoctorMessageActivity.class);
            intent.putExtra("message_from_account", recent.getContactId());
            startActivity(intent);
        } else {
            // Any other P2P session opens an ordinary chat.
            ChatUiConfigurator.startChat(getActivity(), recent.getContactId());
        }
    }

    private void deleteSession(RecentContact recent) {
        // The session is removed from the IM store first. If no row matches the key, only the
        // store changes.
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
        int index = adapter.getItemIndex(adapter.getItemKey(recent));
        if (index >= 0) {
            adapter.remove(index);
        }
    }
}
