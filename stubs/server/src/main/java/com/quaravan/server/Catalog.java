/*
 * Stand-in for the fixed content of QuaraVan's backend: the app config (other-info URLs, payment
 * plans, quotas, promotion settings), the write types and the AI square topics, in the app's three
 * languages (lang = hans, hant or en, as the app's RequestInterceptor sends it). URLs point at the
 * stub server itself (base = the address the request came to).
 */
package com.quaravan.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    private Catalog() {
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The text in the request's language; en for anything but hans and hant. */
    static String t(String lang, String en, String hans, String hant) {
        return "hans".equals(lang) ? hans : "hant".equals(lang) ? hant : en;
    }

    static List<Map<String, Object>> paymentPlans(String lang) {
        return Arrays.asList(
                map("id", 1, "text", t(lang, "1 month", "1个月", "1個月"), "unit", "¥", "price", 12.0,
                        "origin_price", 18.0, "banner", null, "statistics", "month"),
                map("id", 2, "text", t(lang, "3 months", "3个月", "3個月"), "unit", "¥", "price", 30.0,
                        "origin_price", 54.0, "banner", t(lang, "Popular", "热门", "熱門"), "statistics", "quarter"),
                map("id", 3, "text", t(lang, "12 months", "12个月", "12個月"), "unit", "¥", "price", 98.0,
                        "origin_price", 216.0, "banner", t(lang, "Best value", "最划算", "最划算"), "statistics", "year"));
    }

    static Map<String, Object> plan(int id) {
        for (Map<String, Object> plan : paymentPlans("en")) {
            if (((Integer) plan.get("id")) == id) {
                return plan;
            }
        }
        return null;
    }

    static Map<String, Object> config(String lang, String base, int freeMaxCount, int vipMaxCount, boolean inChina,
                                      Map<String, Object> overrides) {
        Map<String, Object> otherInfo = map(
                "scoreSwitch", false, "scoreBaseValue", 3, "scoreMaxPopCount", 3,
                "cnTermsURL", base + "terms/cn", "enTermsURL", base + "terms/en",
                "cnPrivacyURL", base + "privacy/cn", "enPrivacyURL", base + "privacy/en",
                "h5UrlEnUsTutorial", base + "tutorial/en", "h5UrlEnUsVideoCourse", base + "video-course/en",
                "h5UrlZhHansCnTutorial", base + "tutorial/hans", "h5UrlZhHansCnVideoCourse", base + "video-course/hans",
                "h5UrlZhHansTcTutorial", base + "tutorial/hant", "h5UrlZhHansTcVideoCourse", base + "video-course/hant",
                "harmoniousCnTermsURL", base + "harmonious/terms/cn", "harmoniousEnTermsURL", base + "harmonious/terms/en",
                "harmoniousCnPrivacyURL", base + "harmonious/privacy/cn", "harmoniousEnPrivacyURL", base + "harmonious/privacy/en");
        Map<String, Object> data = map(
                "otherInfo", otherInfo,
                "paymentPlans", paymentPlans(lang),
                "vipMaxCount", vipMaxCount,
                "freeMaxCount", freeMaxCount,
                "ipInfo", map("inChina", inChina),
                "promotion_plan_A", map("payment_plan_id", 3,
                        "title", t(lang, "Limited offer", "限时优惠", "限時優惠"),
                        "content", Arrays.asList(t(lang, "Unlimited AI writing", "无限次AI写作", "無限次AI寫作"),
                                t(lang, "All AI square topics", "全部AI广场模板", "全部AI廣場模板"))),
                "promotion_plan_B", map("payment_plan_id", 1,
                        "title", t(lang, "Try VIP for a month", "体验一个月会员", "體驗一個月會員"),
                        "content", Arrays.asList(t(lang, "Cancel any time", "随时取消", "隨時取消"))),
                "promotion_plan_base_value", 3,
                "open_auto_subscrip_switch", true,
                "promote_configure", map("promote", false, "package_name", "com.example.draw", "n", 3,
                        "promote_model", 1, "max_show", 2,
                        "promote_b", map("image_url", base + "files/promote.png", "video_url", base + "files/promote.mp4",
                                "download_url", base + "download/draw.apk")),
                "isHarmonious", false);
        data.putAll(overrides);
        return data;
    }

    /** The write types of the editor's AI menu: zh_Hans is their key. */
    static List<Map<String, Object>> writeTypes() {
        String[][] types = {
                {"头脑风暴", "頭腦風暴", "Brainstorm"}, {"会议议程", "會議議程", "Meeting agenda"},
                {"营销方案", "營銷方案", "Marketing plan"}, {"邮件", "郵件", "Email"},
                {"新闻稿", "新聞稿", "Press release"}, {"博客", "博客", "Blog post"},
                {"社交动态", "社交動態", "Social post"}, {"短视频脚本", "短視頻腳本", "Short video script"},
                {"故事", "故事", "Story"}, {"文章", "文章", "Article"}, {"诗词", "詩詞", "Poem"},
                {"周报", "週報", "Weekly report"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] type : types) {
            list.add(map("zh_Hans", type[0], "zh_Hant", type[1], "en", type[2]));
        }
        return list;
    }

    private static Map<String, Object> param(String type, String id, String name, int maxLength, String example,
                                             List<String> options) {
        return map("type", type, "id", id, "name", name, "maxLength", maxLength, "example", example, "options", options);
    }

    private static Map<String, Object> topic(String base, String id, String title, String inputTitle, String inputExample,
                                             int limitNotVip, int limitVip, List<Map<String, Object>> params) {
        return map("id", id, "title", title, "imageUrl", base + "files/topic-" + id + ".png", "inputTitle", inputTitle,
                "inputExample", inputExample, "inputCountLimitNotVip", limitNotVip, "inputCountLimitVip", limitVip,
                "params", params);
    }

    /** The first option of a dropdown: no preference (the app never shows option 0 as a choice made). */
    private static String any(String lang) {
        return t(lang, "Any", "不限", "不限");
    }

    /** The AI square: groups of topics; the group "special" holds the draw topic "ai_image". */
    static List<Map<String, Object>> topics(String lang, String base) {
        return Arrays.asList(
                map("title", "special", "topics", List.of(
                        topic(base, "ai_image", t(lang, "AI drawing", "AI绘画", "AI繪畫"),
                                t(lang, "Describe the picture", "描述画面", "描述畫面"),
                                t(lang, "A lighthouse at dusk", "黄昏时的灯塔", "黃昏時的燈塔"), 100, 500, List.of(
                                        param("dropdown", "style", t(lang, "Style", "风格", "風格"), 0, "1",
                                                List.of(any(lang), t(lang, "Realistic", "写实", "寫實"), t(lang, "Anime", "动漫", "動漫"),
                                                        t(lang, "Oil painting", "油画", "油畫"))))))),
                map("title", t(lang, "Work", "工作", "工作"), "topics", List.of(
                        topic(base, "weekly_report", t(lang, "Weekly report", "周报", "週報"),
                                t(lang, "What did you do this week?", "本周做了什么？", "本週做了什麼？"),
                                t(lang, "Finished the login page, fixed sync bugs", "完成登录页，修复同步问题", "完成登錄頁，修復同步問題"),
                                200, 1000, List.of(
                                        param("text", "project", t(lang, "Project", "项目", "項目"), 30, "QuaraVan", null),
                                        param("buttons", "tone", t(lang, "Tone", "语气", "語氣"), 0, "0",
                                                List.of(t(lang, "Formal", "正式", "正式"), t(lang, "Casual", "轻松", "輕鬆"))))),
                        topic(base, "email", t(lang, "Email", "邮件", "郵件"),
                                t(lang, "What is the email about?", "邮件内容是什么？", "郵件內容是什麼？"),
                                t(lang, "Ask for a meeting next Monday", "约下周一开会", "約下週一開會"), 200, 1000, List.of(
                                        param("dropdown", "language", t(lang, "Language", "语言", "語言"), 0, "1",
                                                List.of(any(lang), "English", "中文", "日本語")),
                                        param("number", "words", t(lang, "Words", "字数", "字數"), 800, "200", null))))),
                map("title", t(lang, "Study and life", "学习与生活", "學習與生活"), "topics", List.of(
                        topic(base, "outline", t(lang, "Outline", "大纲", "大綱"),
                                t(lang, "Subject", "主题", "主題"), t(lang, "The water cycle", "水循环", "水循環"), 100, 500, List.of(
                                        param("text", "audience", t(lang, "Audience", "读者", "讀者"), 20, t(lang, "Students", "学生", "學生"), null),
                                        param("number", "words", t(lang, "Words", "字数", "字數"), 2000, "500", null),
                                        param("group_number", "sections", t(lang, "Sections", "章节数", "章節數"), 10, "3", null),
                                        param("buttons", "form", t(lang, "Form", "形式", "形式"), 0, "1",
                                                List.of(t(lang, "Bullet points", "要点", "要點"), t(lang, "Paragraphs", "段落", "段落"))),
                                        param("dropdown", "level", t(lang, "Level", "难度", "難度"), 0, "2",
                                                List.of(any(lang), t(lang, "Beginner", "入门", "入門"), t(lang, "Advanced", "进阶", "進階"))))),
                        topic(base, "poem", t(lang, "Poem", "诗歌", "詩歌"),
                                t(lang, "What should the poem be about?", "诗歌写什么？", "詩歌寫什麼？"),
                                t(lang, "Autumn rain", "秋雨", "秋雨"), 100, 500, List.of(
                                        param("buttons", "form", t(lang, "Form", "体裁", "體裁"), 0, "0",
                                                List.of(t(lang, "Free verse", "自由诗", "自由詩"), t(lang, "Haiku", "俳句", "俳句"))),
                                        param("number", "lines", t(lang, "Lines", "行数", "行數"), 40, "8", null))))));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> findTopic(String lang, String base, String id) {
        for (Map<String, Object> group : topics(lang, base)) {
            for (Map<String, Object> topic : (List<Map<String, Object>>) group.get("topics")) {
                if (topic.get("id").equals(id)) {
                    return topic;
                }
            }
        }
        return null;
    }

    /** The terms, privacy, tutorial and course pages that the config links to, as plain HTML. */
    static String page(String path) {
        String title = path.contains("terms") ? "Terms of Service" : path.contains("privacy") ? "Privacy Policy"
                : path.contains("video-course") ? "Video course" : path.contains("tutorial") ? "Tutorial" : null;
        if (title == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>QuaraVan (" + path + ")</p><p><a href=\"/terms/en\">Terms</a> | "
                + "<a href=\"/privacy/en\">Privacy</a> | <a href=\"/tutorial/en\">Tutorial</a></p></body></html>";
    }
}
