/*
 * Shows the list of conversations in a toolbar fragment and passes the id of a tapped chat to the
 * hosting ChatActivity. The presenter is created in onCreate, started in onStart and stopped in
 * onStop. The adapter built in initViews starts out with the fragment's chats list. setChats only
 * stores a new list and refreshChats hands it to the adapter, so a caller needs both, in that
 * order, for the screen to change.
 */
package com.instabug.chat.ui.chats;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.chat.R;
import com.instabug.chat.model.Chat;
import com.instabug.chat.ui.ChatActivity;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.ToolbarFragment;

import app.defaults.CustomTextUtils;

import features.FeatureStates;

import java.util.ArrayList;

import chatlist.ChatsAdapter;
import chatlist.ChatsPresenter;
import chatlist.ChatsPresenterContract;
import chatlist.ChatsView;

import tasks.ConfigSource;

import settings.RotationSettings;

public class ChatsFragment extends ToolbarFragment<ChatsPresenterContract> implements ChatsView<ChatsPresenterContract>, AdapterView.OnItemClickListener {
    public static final int DEFAULT_VALUE = 0;

    public ChatsAdapter chatsAdapter;
    public ChatSelectionListener listener;

    /**
     * Raw list shared with the adapter; onCreate replaces it with an empty list, and setChats
     * replaces it again later.
     */
    public ArrayList chats;

    public ChatsFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_fragment_chats;
    }

    @Override
    public String getToolbarTitle() {
        return CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.CONVERSATIONS_LIST_TITLE, getLocalizedString(
                R.string.instabug_str_conversations));
    }

    @Override
    public void initViews(View rootView) {
        // Each view lookup is null-checked, so a layout without that view is skipped rather than
        // failing.
        ImageButton btnRight = rootView.findViewById(R.id.instabug_btn_toolbar_right);
        if (btnRight != null) {
            btnRight.setVisibility(View.GONE);
        }

        ListView chatsViewListView = rootView.findViewById(R.id.instabug_lst_chats);
        if (chatsViewListView != null) {
            chatsViewListView.setOnItemClickListener(this);
            // The adapter gets the list held at this moment; later replacements reach it only
            // through refreshChats.
            chatsAdapter = new ChatsAdapter(chats);
            chatsViewListView.setAdapter(chatsAdapter);
        }

        ImageButton btnClose = rootView.findViewById(R.id.instabug_btn_toolbar_left);
        if (btnClose != null) {
            btnClose.setTag(R.id.TAG_BTN_CLOSE, "instabug_btn_close");
            btnClose.setContentDescription(getLocalizedString(R.string.ibg_chats_conversations_close_content_description));
        }
    }

    @Override
    public void onReady() {

    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FeatureStates.isFeatureEnabled(Feature.REPLIES)) {
            FeatureStates.isFeatureEnabled(Feature.CHATS);
        }

        // The instance survives configuration changes, so presenter and chats are kept rather
        // than rebuilt in onCreate; listener is set again in onAttach for each new host.
        setRetainInstance(true);
        // The listener is taken only from a ChatActivity host, and the cast assumes that activity
        // implements ChatSelectionListener, otherwise it throws ClassCastException.
        if (getActivity() != null && getActivity() instanceof ChatActivity) {
            listener = (ChatsFragment.ChatSelectionListener) getActivity();
        }

        presenter = new ChatsPresenter(this);
        chats = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChatActivity) {
            listener = (ChatsFragment.ChatSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }

        // Run the deferred task shortly after the fragment starts
        if (RotationSettings.shouldAskForDeviceRotation()) {
            // The Handler binds to the calling thread's looper, the main thread in onStart, and
            // the task runs after 300 ms only when RotationSettings asks for it.
            new Handler().postDelayed(new ConfigSource(ChatsFragment.this, 2), 300);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while no listener is attached, for example after onDetach.
        if (this.listener != null) {
            // The adapter item is cast to Chat, and only its id goes to the host.
            Chat selectedChat = (Chat) parent.getItemAtPosition(position);
            this.listener.onChatSelected(selectedChat.id);
        }
    }

    @Override
    public void setChats(ArrayList chats) {
        this.chats = chats;
    }

    @Override
    public void refreshChats() {
        // Must run after initViews has built the adapter, since chatsAdapter is otherwise null.
        chatsAdapter.chats = chats;
        chatsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isShowing() {
        // True when any ChatsFragment, not necessarily this instance, is in the container; false
        // when no FragmentManager is available.
        if (getFragmentManager() != null) {
            Fragment visibleFragment = getFragmentManager().findFragmentById(R.id.instabug_fragment_container);
            return visibleFragment instanceof ChatsFragment;
        } else {
            return false;
        }
    }

    /**
     * Implemented by the host activity; receives the id of the chat that was tapped.
     */
    public interface ChatSelectionListener {
        void onChatSelected(String chatId);
    }
}
