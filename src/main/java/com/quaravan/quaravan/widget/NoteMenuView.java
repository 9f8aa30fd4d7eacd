package com.quaravan.quaravan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteMenuBean;
import com.quaravan.quaravan.bean.NoteMenuEnum;
import com.quaravan.quaravan.bean.ToolbarItemStateResult;
import com.quaravan.quaravan.databinding.ViewNoteMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor's bottom menu: a formatting toolbar with three expandable panels (text, image, code)
 * and the AI panel (a prompt input, the AI menus, and the text being written).
 *
 * <p>menuMode: 0 nothing open, 1 a toolbar panel, 2 the AI panel with its menus, 3 the AI panel
 * with a request running or its result. state: 0 none, 6 the AI menus (the selection's operations
 * while text is selected, else menuItems), 10 the result of a completion written into the note,
 * 11 the result of an operation on the selection, shown here (tvWriting). writeState: 0 idle,
 * 1 writing, 2 done.
 *
 * <p>The toolbar sends the page these item names: h1, h3, h6, paragraph, bold, italic, strike,
 * list, ordered-list, check, indent, outdent, code, inline-code, link; the page reports their
 * state back (updateToolbarState) under the same names.
 */
public final class NoteMenuView extends FrameLayout implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    /** The write types (brainstorm, agenda, ...), refilled by NoteMenuPopulator. */
    public static final ArrayList<NoteMenuBean> typeItems = new ArrayList<>();

    /** The AI menu without a selection: continue writing, then the write types. */
    public static final ArrayList<NoteMenuBean> menuItems = new ArrayList<>();

    /** Entries that only start a prompt in the input ("Brainstorm about "): the write types. */
    public static final List<NoteMenuBean> INPUT_MENU_ITEMS = typeItems;

    public static final int STATE_NONE = 0;
    public static final int STATE_AI_MENU = 6;
    public static final int STATE_COMPLETION_RESULT = 10;
    public static final int STATE_SELECTION_RESULT = 11;

    public final ViewNoteMenuBinding binding;
    public final MenuPanel menuPanel = new MenuPanel();
    /** Writing content kept when a new request starts, shown again if that request fails. */
    public String savedContent = "";

    private MenuCallback listener;
    private int state = STATE_NONE;
    private int menuMode = 0;
    private int writeState = 0;
    /** With a selection: true for the Edit tab (an instruction in the input), false for Generate. */
    private boolean editTab = true;
    private final NoteMenuAdapter menuAdapter;
    private final NoteMenuAdapter selectedAdapter;
    private final Map<String, View> toolbarItems = new HashMap<>();

    public NoteMenuView(Context context) {
        this(context, null);
    }

    public NoteMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNoteMenuBinding.inflate(LayoutInflater.from(context), this, true);
        menuAdapter = new NoteMenuAdapter(this);
        selectedAdapter = new NoteMenuAdapter(this);
        binding.rvMenu.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvMenu.setAdapter(menuAdapter);
        binding.rvSelectedMenu.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvSelectedMenu.setAdapter(selectedAdapter);
        selectedAdapter.setData(beans(NoteMenuEnum.OPTIMIZATION, NoteMenuEnum.SPELLING_AND_GRAMMAR_REPAIR,
                NoteMenuEnum.CONTENT_EXPAND, NoteMenuEnum.CONTENT_SIMPLIFY, NoteMenuEnum.MODIFY_TONE,
                NoteMenuEnum.SUMMARIZE, NoteMenuEnum.TRANSLATE, NoteMenuEnum.EXPLAIN));

        toolbarItems.put("h1", binding.ctvH1);
        toolbarItems.put("h3", binding.ctvH3);
        toolbarItems.put("h6", binding.ctvH6);
        toolbarItems.put("paragraph", binding.ctvP);
        toolbarItems.put("bold", binding.civBold);
        toolbarItems.put("italic", binding.civItalic);
        toolbarItems.put("strike", binding.civStrike);
        toolbarItems.put("list", binding.civList);
        toolbarItems.put("ordered-list", binding.civOrderList);
        toolbarItems.put("check", binding.civCheck);
        toolbarItems.put("indent", binding.civIndent);
        toolbarItems.put("outdent", binding.civOutdent);
        toolbarItems.put("code", binding.layoutCode);
        toolbarItems.put("inline-code", binding.layoutInlineCode);
        toolbarItems.put("link", binding.civTabLink);
        for (View item : toolbarItems.values()) {
            item.setOnClickListener(this);
        }
        View[] others = {binding.civTabText, binding.civTabImage, binding.civTabCode, binding.layoutAlbum,
                binding.layoutCamera, binding.ivAi, binding.ivHideSoftInput, binding.ivHideToolbar, binding.ivSend,
                binding.ivClose, binding.tvCancel, binding.ivWritingContentPreview, binding.tvAiWriting,
                binding.tvEdit, binding.tvGenerate};
        for (View view : others) {
            view.setOnClickListener(this);
        }
        updateUi();
    }

    private static List<NoteMenuBean> beans(NoteMenuEnum... entries) {
        List<NoteMenuBean> list = new ArrayList<>();
        for (NoteMenuEnum entry : entries) {
            list.add(new NoteMenuBean(entry.getId(), entry.getTitle()));
        }
        return list;
    }

    public static ViewNoteMenuBinding getBinding(NoteMenuView view) {
        return view.binding;
    }

    /** Shows the keyboard for the AI input. */
    public static void showKeyboard(NoteMenuView view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view.binding.etAi, 0);
        }
    }

    public MenuCallback getListener() {
        return listener;
    }

    public void setListener(MenuCallback listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public int getMenuMode() {
        return menuMode;
    }

    public MenuPanel getMenuPanel() {
        return menuPanel;
    }

    public int getWriteState() {
        return writeState;
    }

    public void setWriteState(int writeState) {
        this.writeState = writeState;
    }

    public String getWritingContent() {
        return binding.tvWriting.getText().toString();
    }

    public void setWritingContent(String content) {
        binding.tvWriting.setText(content == null ? "" : content);
        binding.svWriting.post(() -> binding.svWriting.fullScroll(View.FOCUS_DOWN));
    }

    public void clearWriting() {
        binding.tvWriting.setText("");
    }

    /** Opens the AI panel on its menus, keeping the editor's selection for the request. */
    public void expand() {
        if (menuMode == 2 || menuMode == 3) {
            return;
        }
        state = STATE_AI_MENU;
        menuMode = 2;
        editTab = true;
        updateUi();
        focusInput();
    }

    /** Puts text into the AI input, opening the panel first. */
    public void setInputContent(String text) {
        expand();
        binding.etAi.setText(text);
        binding.etAi.setSelection(binding.etAi.getText().length());
        new FocusAiInputAction(this, 100L).invoke();
    }

    private void focusInput() {
        if (listener != null) {
            listener.saveRange(() -> {
                new FocusAiInputAction(this, 200L).invoke();
                return Unit.INSTANCE;
            });
        } else {
            new FocusAiInputAction(this, 200L).invoke();
        }
    }

    /** A new request starts: the writing area is cleared and shows progress. */
    public void restartWriting() {
        clearWriting();
        writeState = 1;
        updateWriteUi();
    }

    /** The result is taken or dropped: the AI panel closes. */
    public void finishWriting() {
        clearWriting();
        savedContent = "";
        writeState = 0;
        state = STATE_NONE;
        menuMode = 0;
        binding.etAi.setText("");
        updateUi();
    }

    /**
     * Follows writeState: 1 shows the writing area with its cancel button; 2 shows the result's
     * menu, for a completion (nothing written here, state 10) or an operation (state 11); 0 after a
     * failure or cancel brings back the content from before the request.
     */
    public void updateWriteUi() {
        if (writeState == 1) {
            menuMode = 3;
        } else if (writeState == 2) {
            menuMode = 3;
            state = getWritingContent().isEmpty() ? STATE_COMPLETION_RESULT : STATE_SELECTION_RESULT;
        } else if (menuMode == 3) {
            if (state == STATE_SELECTION_RESULT && !TextUtils.isEmpty(savedContent)) {
                setWritingContent(savedContent);
            } else {
                state = STATE_AI_MENU;
                menuMode = 2;
            }
        }
        updateUi();
    }

    /**
     * Follows the editor: the menus follow the selection, and a shown result is closed once the
     * editor has the focus again (its text was taken into the note, or dropped).
     */
    public void refreshState() {
        if (listener != null && (state == STATE_COMPLETION_RESULT || state == STATE_SELECTION_RESULT)
                && writeState != 1 && listener.isEditorFocused()) {
            finishWriting();
            return;
        }
        updateUi();
    }

    public void updateToolbarState(ToolbarItemStateResult result) {
        View item = toolbarItems.get(result.getItemName());
        if (item == null) {
            return;
        }
        item.setEnabled(!result.isDisabled());
        if (item instanceof Checkable) {
            ((Checkable) item).setChecked(result.isActive());
        } else if (item == binding.layoutCode) {
            binding.civCodeBg.setChecked(result.isActive());
        } else if (item == binding.layoutInlineCode) {
            binding.civInlineCode.setChecked(result.isActive());
            binding.civInlineCodeBg.setChecked(result.isActive());
        }
    }

    private void openToolbarPanel(int panel) {
        if (menuMode == 1 && panel == openPanel) {
            menuPanel.close();
            return;
        }
        if (writeState == 1) {
            return;
        }
        openPanel = panel;
        menuMode = 1;
        state = STATE_NONE;
        updateUi();
    }

    private int openPanel = 1;

    private void updateUi() {
        boolean selecting = listener != null && listener.isSelecting();
        boolean toolbarOpen = menuMode == 1;
        boolean aiOpen = menuMode == 2 || menuMode == 3;
        binding.layoutToolbarExpand.setVisibility(toolbarOpen ? VISIBLE : GONE);
        binding.layoutToolbarText.setVisibility(openPanel == 1 ? VISIBLE : GONE);
        binding.layoutToolbarImage.setVisibility(openPanel == 2 ? VISIBLE : GONE);
        binding.layoutToolbarCode.setVisibility(openPanel == 3 ? VISIBLE : GONE);
        binding.civTabText.setChecked(toolbarOpen && openPanel == 1);
        binding.civTabImage.setChecked(toolbarOpen && openPanel == 2);
        binding.civTabCode.setChecked(toolbarOpen && openPanel == 3);
        binding.ivHideToolbar.setRotation(toolbarOpen ? 180f : 0f);

        binding.layoutAiInput.setVisibility(aiOpen ? VISIBLE : GONE);
        binding.tvAiWriting.setVisibility(selecting ? GONE : VISIBLE);
        binding.tvAiWriting.setChecked(!selecting);
        binding.aiWritingIndicator.setVisibility(selecting ? GONE : VISIBLE);
        binding.tvEdit.setVisibility(selecting ? VISIBLE : GONE);
        binding.tvGenerate.setVisibility(selecting ? VISIBLE : GONE);
        binding.tvEdit.setChecked(selecting && editTab);
        binding.tvGenerate.setChecked(selecting && !editTab);
        binding.editIndicator.setVisibility(selecting && editTab ? VISIBLE : INVISIBLE);
        binding.generateIndicator.setVisibility(selecting && !editTab ? VISIBLE : INVISIBLE);

        boolean menus = menuMode == 2 && state == STATE_AI_MENU;
        binding.layoutSelected.setVisibility(menus && selecting && !editTab ? VISIBLE : GONE);
        boolean results = menuMode == 3 && writeState != 1
                && (state == STATE_COMPLETION_RESULT || state == STATE_SELECTION_RESULT);
        if (results) {
            menuAdapter.setData(state == STATE_COMPLETION_RESULT
                    ? beans(NoteMenuEnum.FINISH, NoteMenuEnum.DELETE, NoteMenuEnum.REWRITE,
                    NoteMenuEnum.CONTENT_EXPAND, NoteMenuEnum.CONTENT_SIMPLIFY, NoteMenuEnum.CONTINUE_WRITING)
                    : beans(NoteMenuEnum.REPLACE_SELECTED, NoteMenuEnum.INSERT_IN_THE_BACK, NoteMenuEnum.COPY,
                    NoteMenuEnum.REWRITE, NoteMenuEnum.CONTENT_EXPAND, NoteMenuEnum.CONTENT_SIMPLIFY,
                    NoteMenuEnum.CONTINUE_WRITING, NoteMenuEnum.DELETE));
        } else if (menus && !selecting) {
            menuAdapter.setData(menuItems);
        }
        binding.layoutMenu.setVisibility(results || (menus && !selecting) ? VISIBLE : GONE);
        boolean writing = menuMode == 3 && (writeState == 1 || state == STATE_SELECTION_RESULT);
        binding.layoutWriting.setVisibility(writing ? VISIBLE : GONE);
        binding.tvCancel.setVisibility(writeState == 1 ? VISIBLE : GONE);
        binding.ivSend.setEnabled(writeState != 1);
    }

    @Override
    public void onClick(View view) {
        MenuCallback listener = this.listener;
        if (view == binding.civTabText) {
            openToolbarPanel(1);
        } else if (view == binding.civTabImage) {
            openToolbarPanel(2);
        } else if (view == binding.civTabCode) {
            openToolbarPanel(3);
        } else if (view == binding.ivHideToolbar) {
            if (menuMode == 1) {
                menuPanel.close();
            } else {
                openToolbarPanel(openPanel);
            }
        } else if (view == binding.ivHideSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        } else if (view == binding.ivAi) {
            if (menuMode == 2 || menuMode == 3) {
                menuPanel.close();
            } else {
                expand();
            }
        } else if (view == binding.tvAiWriting || view == binding.tvEdit) {
            editTab = true;
            updateUi();
        } else if (view == binding.tvGenerate) {
            editTab = false;
            updateUi();
        } else if (listener == null) {
            return;
        } else if (view == binding.layoutAlbum) {
            listener.onAlbumClick();
        } else if (view == binding.layoutCamera) {
            listener.onCameraClick();
        } else if (view == binding.ivSend) {
            String prompt = binding.etAi.getText().toString().trim();
            if (prompt.isEmpty() || writeState == 1) {
                return;
            }
            binding.etAi.setText("");
            // With a selection (or its result on show) the prompt is an instruction for it.
            if (state == STATE_SELECTION_RESULT || listener.isSelecting()) {
                listener.onEditSelection(prompt);
            } else {
                listener.onSendCompletion(prompt);
            }
        } else if (view == binding.tvCancel) {
            listener.onCancel();
        } else if (view == binding.ivClose) {
            if (writeState == 1) {
                listener.onCancel();
            }
            menuPanel.close();
            listener.dismissMenu();
        } else if (view == binding.ivWritingContentPreview) {
            listener.showContent(getWritingContent());
        } else {
            for (Map.Entry<String, View> entry : toolbarItems.entrySet()) {
                if (entry.getValue() == view) {
                    listener.showResult(entry.getKey());
                    return;
                }
            }
        }
    }

    /** The open panel (toolbar panel or AI panel) as one thing the activity can close. */
    public final class MenuPanel {
        public void close() {
            if (menuMode == 2 || menuMode == 3) {
                finishWriting();
            } else {
                menuMode = 0;
                updateUi();
            }
            if (listener != null) {
                listener.onHideMenu();
            }
        }

        /** Runs action once the panel has gone through its pending layout. */
        public void enqueue(Function0<?> action) {
            post(action::invoke);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /** What the menu asks of its screen. */
    public interface MenuCallback {
        /** The menu was closed by the user: the editor takes the keyboard back. */
        void dismissMenu();

        /** True while the keyboard is up. */
        boolean hasPendingRequest();

        boolean isEditorFocused();

        boolean isSelecting();

        void onCancel();

        void onEditSelection(String prompt);

        void onHideMenu();

        void onMenuItemClick(NoteMenuBean bean);

        void onSendCompletion(String prompt);

        void onAlbumClick();

        void onCameraClick();

        /** Keeps the editor's selection before the focus leaves it, then runs then. */
        void saveRange(Function0<Unit> then);

        void showContent(String content);

        /** A toolbar item was tapped: the page applies it. */
        void showResult(String itemName);
    }

    /** Rows of the AI menus; a row's click goes through NoteMenuItemClickListener. */
    public static final class NoteMenuAdapter extends BaseAdapter<NoteMenuBean, NoteMenuAdapter.ViewHolder> {
        public final NoteMenuView noteMenuView;

        public NoteMenuAdapter(NoteMenuView noteMenuView) {
            this.noteMenuView = noteMenuView;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(items.get(position).getName());
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public static final int VIEW_TYPE = 0;
            public final TextView title;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tvTitle);
                itemView.setOnClickListener(new ActivityClickListener(
                        new NoteMenuItemClickListener(NoteMenuAdapter.this, this, noteMenuView)));
            }
        }
    }
}
