package com.quaravan.quaravan.bean;

import app.net.HttpUtilsKt;

/**
 * The first argument is the Chinese label kept as id, and the second is the display title,
 * evaluated once when the enum class loads. Declaration order fixes ordinal() and values(), so
 * inserting a constant shifts every later ordinal.
 */
public enum NoteMenuEnum {
    OPTIMIZATION("优化润色", HttpUtilsKt.getStringRes(2131820922)),
    SPELLING_AND_GRAMMAR_REPAIR("拼写和语法修复", HttpUtilsKt.getStringRes(2131821126)),
    CONTENT_EXPAND("内容扩展", HttpUtilsKt.getStringRes(2131820671)),
    CONTENT_SIMPLIFY("内容精简", HttpUtilsKt.getStringRes(2131820672)),
    MODIFY_TONE("修改语气", HttpUtilsKt.getStringRes(2131820838)),
    SUMMARIZE("总结", HttpUtilsKt.getStringRes(2131821174)),
    TRANSLATE("翻译", HttpUtilsKt.getStringRes(2131821181)),
    EXPLAIN("解释", HttpUtilsKt.getStringRes(2131820722)),

    CONTINUE_WRITING("继续编写", HttpUtilsKt.getStringRes(2131820673)),
    BRAINSTORM("头脑风暴", HttpUtilsKt.getStringRes(2131820617)),
    AGENDA("会议议程", HttpUtilsKt.getStringRes(2131820574)),
    MARKETING_PLAN("营销方案", HttpUtilsKt.getStringRes(2131820814)),
    MAIL("邮件", HttpUtilsKt.getStringRes(2131820813)),
    NEWS_RELEASE("新闻稿", HttpUtilsKt.getStringRes(2131820913)),
    BLOG("博客", HttpUtilsKt.getStringRes(2131820610)),
    SOCIAL_DYNAMICS("社交动态", HttpUtilsKt.getStringRes(2131821122)),
    SHORT_VIDEO_SCRIPT("短视频脚本", HttpUtilsKt.getStringRes(2131821116)),
    STORY("故事", HttpUtilsKt.getStringRes(2131821145)),
    ARTICLE("文章", HttpUtilsKt.getStringRes(2131820601)),
    POETRY("诗词", HttpUtilsKt.getStringRes(2131820965)),

    FINISH("完成", HttpUtilsKt.getStringRes(2131820744)),

    REPLACE_SELECTED("替换选中",HttpUtilsKt.getStringRes(2131821073)),
    INSERT_IN_THE_BACK("插入在后面", HttpUtilsKt.getStringRes(2131820780)),
    REWRITE("重写", HttpUtilsKt.getStringRes(2131821091)),
    DELETE("删除", HttpUtilsKt.getStringRes(2131820681)),
    COPY("复制", HttpUtilsKt.getStringRes(2131820676)),
    /**
     * CUSTOM has an empty title, so any screen showing it must supply its own text.
     */
    CUSTOM("自行输入", ""),
    ;
    private final String id;
    private final String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    private NoteMenuEnum(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
