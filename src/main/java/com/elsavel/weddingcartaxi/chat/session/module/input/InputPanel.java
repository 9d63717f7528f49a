/*
 * Connects the views of a chat input bar to a Container. The constructor finds the views, gives
 * each action its index and the container, and sets click handlers that toggle between text,
 * audio, emoji and action modes. Each show method hides the other bottom panel and the keyboard
 * before making its own view visible, then calls container.proxy.onInputPanelExpand. Sending
 * builds a text message for container.account and container.sessionType, and the field is cleared
 * only when the proxy accepts it. The action panel grid is built the first time it opens.
 */
package com.elsavel.weddingcartaxi.chat.session.module.input;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.elsavel.weddingcartaxi.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat over layout chat_input_panel: text with send, emoji, audio switch and
 * the "+" actions; one bottom panel is open at a time.
 */
public class InputPanel {
    protected final Container container;
    protected final View view;
    /**
     * Tied to the main looper; switchToTextLayout posts showInputMethod here so focus and the
     * keyboard are requested after the current click handling returns.
     */
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final List<BaseAction> actions;
    protected EditText messageEditText;
    private final View audioRecordBtn, emojiLayout, actionPanelBottomLayout;
    /**
     * Guards ActionsPanel.init so the action grid is filled once, on the first open of the action
     * panel.
     */
    private boolean actionPanelBottomLayoutHasSetup;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean turnOnTyping) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        audioRecordBtn = view.findViewById(R.id.audioRecord);
        emojiLayout = view.findViewById(R.id.emoticon_picker_view);
        actionPanelBottomLayout = view.findViewById(R.id.actionsLayout);
        // Indices follow list order, so the first action gets index 0.
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }
        // With no actions the "+" button is hidden, so the action panel cannot be opened.
        view.findViewById(R.id.buttonMoreFuntionInText).setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextMessageSendButtonPressed());
        view.findViewById(R.id.buttonAudioMessage).setOnClickListener(v -> {
            if (audioRecordBtn.getVisibility() == View.VISIBLE) switchToTextLayout(true);
            else switchToAudioLayout();
        });
        view.findViewById(R.id.emoji_button).setOnClickListener(v -> {
            if (emojiLayout.getVisibility() == View.VISIBLE) hideEmojiLayout();
            else showEmojiLayout();
        });
        view.findViewById(R.id.buttonMoreFuntionInText).setOnClickListener(v -> {
            if (actionPanelBottomLayout.getVisibility() == View.VISIBLE) hideActionPanelLayout();
            else showActionPanelLayout();
        });
        messageEditText.setOnClickListener(v -> switchToTextLayout(true));
        List<String> emojis = new ArrayList<>();
        // Splits the string by code point rather than by char, so an emoji stored as a surrogate
        // pair stays one grid entry; Character.toChars turns each code point back into its one or
        // two chars.
        view.getResources().getString(R.string.chat_emojis).codePoints().forEach(c -> emojis.add(new String(Character.toChars(c))));
        GridView emojiGrid = (GridView) emojiLayout;
        emojiGrid.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, emojis));
        // Inserts the chosen emoji at the selection start, leaving the rest of the text in place.
        emojiGrid.setOnItemClickListener((p, v, i, id) -> messageEditText.getText().insert(messageEditText.getSelectionStart(), emojis.get(i)));
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        // Text made only of whitespace is not sent, but text that passes is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // A false return from sendMessage leaves the typed text in the field so it can be sent
        // again.
        if (container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
            messageEditText.setText("");
        }
    }

    /**
     * Closes the open bottom panel and the keyboard; true when something was open.
     */
    public boolean collapse(boolean immediately) {
        // Visibility is read before the hides; read afterwards it would always be false. The
        // keyboard alone does not count as open.
        boolean open = emojiLayout.getVisibility() == View.VISIBLE || actionPanelBottomLayout.getVisibility() == View.VISIBLE;
        hideEmojiLayout();
        hideActionPanelLayout();
        hideInputMethod();
        return open;
    }

    protected void hideEmojiLayout() {
        emojiLayout.setVisibility(View.GONE);
    }

    protected void showEmojiLayout() {
        hideInputMethod();
        hideActionPanelLayout();
        // switchToTextLayout(false) brings the text field back from audio mode and also hides the
        // emoji grid, so the emoji grid must be made visible after this call.
        switchToTextLayout(false);
        emojiLayout.setVisibility(View.VISIBLE);
        container.proxy.onInputPanelExpand();
    }

    protected void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    private void showInputMethod() {
        messageEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageEditText, 0);
        container.proxy.onInputPanelExpand();
    }

    protected void hideActionPanelLayout() {
        actionPanelBottomLayout.setVisibility(View.GONE);
    }

    protected void showActionPanelLayout() {
        // ActionsPanel.init runs before the layout becomes visible, so the first open already
        // shows the filled grid.
        if (!actionPanelBottomLayoutHasSetup) {
            ActionsPanel.init(actionPanelBottomLayout, actions);
            actionPanelBottomLayoutHasSetup = true;
        }
        hideEmojiLayout();
        hideInputMethod();
        actionPanelBottomLayout.setVisibility(View.VISIBLE);
        container.proxy.onInputPanelExpand();
    }

    protected void switchToAudioLayout() {
        messageEditText.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.VISIBLE);
        hideInputMethod();
        hideEmojiLayout();
        hideActionPanelLayout();
    }

    protected void switchToTextLayout(boolean needShowInput) {
        hideEmojiLayout();
        audioRecordBtn.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        if (needShowInput) {
            // The deferred showInputMethod requests focus and the keyboard and also calls
            // onInputPanelExpand.
            uiHandler.post(this::showInputMethod);
        } else {
            hideInputMethod();
        }
    }
}
