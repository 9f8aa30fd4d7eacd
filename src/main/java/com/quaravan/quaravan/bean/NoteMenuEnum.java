/*
 * Lists the menu actions for notes, each pairing a fixed Chinese id with a display title looked up
 * from string resources. Blank lines split the constants into four groups, the third holding only
 * FINISH. The id is a literal that never depends on resources, so it stays stable while the title
 * may vary with the resources loaded.
 */
package com.quaravan.quaravan.bean;

import com.quaravan.quaravan.R;
import app.net.HttpUtilsKt;

public enum NoteMenuEnum {
    /**
     * Each getStringRes call runs once when the enum class is first initialized, so titles reflect
     * the resources available at that moment and are not re-read later.
     */
    OPTIMIZATION("优化润色", HttpUtilsKt.getStringRes(R.string.optimization)),
    SPELLING_AND_GRAMMAR_REPAIR("拼写和语法修复", HttpUtilsKt.getStringRes(R.string.spelling_and_grammar_repair)),
    CONTENT_EXPAND("内容扩展", HttpUtilsKt.getStringRes(R.string.content_expand)),
    CONTENT_SIMPLIFY("内容精简", HttpUtilsKt.getStringRes(R.string.content_simplify)),
    MODIFY_TONE("修改语气", HttpUtilsKt.getStringRes(R.string.modify_tone)),
    SUMMARIZE("总结", HttpUtilsKt.getStringRes(R.string.summarize)),
    TRANSLATE("翻译", HttpUtilsKt.getStringRes(R.string.translate)),
    EXPLAIN("解释", HttpUtilsKt.getStringRes(R.string.explain)),

    CONTINUE_WRITING("继续编写", HttpUtilsKt.getStringRes(R.string.continue_writing)),
    BRAINSTORM("头脑风暴", HttpUtilsKt.getStringRes(R.string.brainstorm)),
    AGENDA("会议议程", HttpUtilsKt.getStringRes(R.string.agenda)),
    MARKETING_PLAN("营销方案", HttpUtilsKt.getStringRes(R.string.marketing_plan)),
    MAIL("邮件", HttpUtilsKt.getStringRes(R.string.mail)),
    NEWS_RELEASE("新闻稿", HttpUtilsKt.getStringRes(R.string.news_release)),
    BLOG("博客", HttpUtilsKt.getStringRes(R.string.blog)),
    SOCIAL_DYNAMICS("社交动态", HttpUtilsKt.getStringRes(R.string.social_dynamics)),
    SHORT_VIDEO_SCRIPT("短视频脚本", HttpUtilsKt.getStringRes(R.string.short_video_script)),
    STORY("故事", HttpUtilsKt.getStringRes(R.string.story)),
    ARTICLE("文章", HttpUtilsKt.getStringRes(R.string.article)),
    POETRY("诗词", HttpUtilsKt.getStringRes(R.string.poetry)),

    FINISH("完成", HttpUtilsKt.getStringRes(R.string.finish)),

    REPLACE_SELECTED("替换选中",HttpUtilsKt.getStringRes(R.string.replace_selected)),
    INSERT_IN_THE_BACK("插入在后面", HttpUtilsKt.getStringRes(R.string.insert_in_the_back)),
    REWRITE("重写", HttpUtilsKt.getStringRes(R.string.rewrite)),
    DELETE("删除", HttpUtilsKt.getStringRes(R.string.delete)),
    COPY("复制", HttpUtilsKt.getStringRes(R.string.copy)),
    /**
     * CUSTOM has an empty title rather than a resource string, so any label shown for it must come
     * from elsewhere.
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
