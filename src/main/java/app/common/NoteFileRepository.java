/*
 * Holds a tree of notes and folders in one NoteFileBean, read at class load from
 * majorStructure.json in the note directory under the app's files directory and written back whole
 * by saveMajorStructure. Per-item metadata lives in a map from id to NoteFileInfoBean, nesting
 * lives in a separate RelationDependBean tree keyed by the same ids, and each item also owns a
 * directory with a text.md file; most operations must keep all three in step. The static block
 * seeds or parses the file, migrates it, may add a sample folder and note, expires recycled items,
 * reattaches orphaned notes and starts a sync. Lookups pass through a filter on the logged-in
 * user's id.
 */
package app.common;

import com.google.gson.Gson;
import com.kunminx.architecture.domain.message.MutableResult;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.NoteFileBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.PlatformBean;
import com.quaravan.quaravan.bean.RelationDependBean;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import android.util.Log;
import com.blankj.utilcode.util.StringUtils;
import app.net.HttpUtilsKt;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every method is an instance method, yet both outside callers and the methods themselves reach
 * state through INSTANCE and the static majorStructure. The instance therefore carries no fields
 * of its own, and all shared state sits in the three static fields declared here, which every
 * method reads or changes.
 */
public final class NoteFileRepository {
    /**
     * Assigned first in the static block, so getNoteDir and the other instance methods can already
     * be called while the remaining static fields are still being set up.
     */
    public static final NoteFileRepository INSTANCE;
    /**
     * Every method reads and writes through this object. saveMajorStructure serializes it whole
     * with HttpUtilsKt.toJson, so any field changed on it or on a bean reachable from it is
     * persisted at the next save, whichever method made the change.
     */
    public static final NoteFileBean majorStructure;
    /**
     * Allows null values (saveMajorStructure posts null) before any other code can see the field.
     */
    public static final MutableResult<Boolean> dataChanged;

    static {
        INSTANCE = new NoteFileRepository();
        // Any Throwable from the file work, the parse or the setup calls below goes to the catch
        // at the end. Because it escapes a static initializer, the JVM wraps a non-Error exception
        // in ExceptionInInitializerError, and every later use of the class in the same process
        // fails with NoClassDefFoundError.
        try {
            // Built before anything that can save, because saveMajorStructure posts to this field,
            // and upgradeVersion, createFolder, createNote, markNoteDeleted and repairDependencies
            // can all save while this block is still running.
            dataChanged = new MutableResult.Builder<Boolean>().setAllowNullValue(true).create();
            // getNoteDir creates the note directory when it is missing, so the file's parent
            // exists before createNewFile runs below; without a parent directory createNewFile
            // would throw an IOException.
            File structureFile = new File(INSTANCE.getNoteDir(), "majorStructure.json");
            // A file that does not exist, or is empty because a run ended between creating and
            // writing it, triggers seeding. An existing file with content is read as it stands.
            if (!structureFile.exists() || structureFile.length() == 0) {
                // The seed's timestamp is the currentTimeMicros value turned into a decimal
                // string, the same form that saveMajorStructure and the item methods use for every
                // time field they set.
                String id = String.valueOf(HttpUtilsKt.currentTimeMicros());
                // The seed carries version 1.0.0 with an empty relation tree and an empty info
                // map. Because 1.0.0 is the oldest version upgradeVersion handles, a freshly
                // seeded file passes through both migration steps right after it is parsed.
                NoteFileBean noteFileBean = new NoteFileBean("1.0.0", id, id,
                        PlatformBean.Companion.newPlatformBean(),
                        new RelationDependBean(), new HashMap<>());
                // For a file that exists but is empty, createNewFile returns false without an
                // error, and writeText then overwrites it either way, so both seeding cases end
                // with the same content.
                structureFile.createNewFile();
                // Written in UTF-8, the same charset every read and write of this class uses, so
                // the read below decodes the seed exactly as written.
                FilesKt.writeText(structureFile, HttpUtilsKt.toJson(noteFileBean), Charsets.UTF_8);
            }
            // Both paths meet here: a freshly seeded file is parsed exactly like an existing one,
            // so the in-memory structure always comes from the bytes on disk.
            String json = FilesKt.readText(structureFile, Charsets.UTF_8);
            // The parsed object becomes the single structure for the whole process. The reference
            // is final but its contents are not, as the id loop below shows.
            majorStructure = new Gson().fromJson(json, NoteFileBean.class);
            // Each info's id is overwritten with its map key. The key is therefore what
            // getNoteFileInfo and the other lookups rely on, even when the id stored in the JSON
            // differs from it or is missing.
            for (Map.Entry<String, NoteFileInfoBean> entry : majorStructure.getNoteFileInfo().entrySet()) {
                // setId changes the parsed bean in place; the map holds those very objects, so no
                // reinsertion into the map is needed.
                entry.getValue().setId(entry.getKey());
            }
            // Runs before every later step that reads or writes the structure, so those steps see
            // the migrated data; for example the 1.2.0 step stamps the user ids that
            // getUserFileInfos filters on.
            INSTANCE.upgradeVersion();
            // AppConfig.instance supplies the Context used for the isPad resource lookup and the
            // language that selects the text below.
            AppConfig instance = AppConfig.instance;
            // Create the getting-started note only once
            if (!instance.isHarmonious() && !PrefsUtil.getBoolean("IS_CREATED_DEFAULT_NOTE", false)) {
                // With a null parent, addRelation resolves to the root node, so the folder is
                // created at the top level, named with the text getStringRes returns for
                // getting_started; createFolder also gives it a directory and saves the structure.
                String folderId = INSTANCE.createFolder(HttpUtilsKt.getStringRes(R.string.getting_started), null);
                // createFolder returns null only when addRelation finds no parent node; with a
                // null parent it uses the root, so this check only keeps the text step from
                // running without a folder.
                if (folderId != null) {
                    // The isPad boolean, read through getResources().getBoolean, chooses between
                    // two text variants for each language; the pad variants put blank lines around
                    // each image line and reference differently named image files.
                    boolean isPad = instance.getContext().getResources().getBoolean(R.bool.isPad);
                    // A final local that each handled case assigns exactly once, so the compiler
                    // proves it is set before the write after the switch; the default case throws
                    // instead of assigning.
                    final String coreText;
                    // Only three language values have text. Any other value reaches the default
                    // case, whose exception passes through the catch and ends class initialization
                    // with an error.
                    switch (instance.getLanguage()) {
                        // The strings chosen in this case are written in simplified Chinese; both
                        // variants share the same sections, holding Markdown headings, a formula
                        // block, a table, fenced chart, diagram and notation blocks, code samples
                        // and lists.
                        case HANS:
                            // The ternary picks the first string when isPad is true. Apart from
                            // the image lines and the blank lines around them the two strings
                            // match, so a change to one string normally needs the same change to
                            // the other.
                            coreText = (isPad) ?
                                    "# Inkwell入门指南\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell是一款功能强大且优雅简洁的智能笔记应用。这款应用集合了自动写作、内容优化、语法修复等多种功能，帮助您更高效地完成写作任务。通过卓越的AI技术，我们可以快速为您生成高质量的内容。另外，基于强大的Markdown编辑能力，可实现代码、表格、脑图、流程图等各类图表编辑和呈现，让您的创作更加高效便捷。\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide_pad.png)\n" +
                                            "\n" +
                                            "## 让Ai帮助您启发灵感\uD83D\uDE80️\n" +
                                            "\n" +
                                            "您可以让Ai帮您**写邮件**、**写报告**、**写日记**、**写营销方案**、**写博客**、**写诗歌**、**写故事**、**写脚本**...任何您需要编写的内容。您只需要在Ai编辑栏中输入您想编写的内容主题，例如：**请帮我写一篇以日出为主题的诗歌**、**请给我讲一个关于毅力的故事，我将讲给小孩子听**、**请帮我写一篇推广公司新品运动饮料的营销方案，面向年轻用户群体，要求方案中能设计一些富有创意的活动**等，描述越详细，Ai将会生成更加符合要求的内容，为您的生活提供生产力。\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile_pad.png)\n" +
                                            "\n" +
                                            "❤️您也可以让Ai帮您将**选中的文本**进行二次编辑，以下将一一为您介绍：\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 重写：点击**重写**后，Ai将自动重写选中的内容；\n" +
                                            "* \uD83C\uDF40 内容精简：点击**内容精简**后，Ai将自动精简选中的内容；\n" +
                                            "* \uD83C\uDFC1 内容扩展：点击**内容扩展**后，Ai将自动扩展选中的内容；\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB 优化润色：点击**优化润色**后，Ai将自动优化选中的内容；\n" +
                                            "* \uD83D\uDE91 拼写&语法修复：点击**拼写&语法修复**后，Ai将自动检测文本中的拼写&语法错误并给出修复后的结果；\n" +
                                            "* \uD83D\uDCDD 修改语气：点击**修改语气**后，选择相应的语气（专业的、口语的、直白的、自信的、友好的...），Ai将自动将选中的内容修改成期望的语气；\n" +
                                            "* \uD83D\uDEE0 总结：点击**总结**后，Ai将自动总结选中的内容；\n" +
                                            "* ✨ 翻译：点击**翻译**后，选择相应的目标语言（英语、韩语、中文、繁体中文、日语、西班牙语、俄语、法语、葡萄牙语、德语、意大利语、荷兰语、印度尼西亚语、菲律宾语、越南语等）\n" +
                                            "* \uD83D\uDC4F 解释：点击**翻译**后，Ai将自动以较为通俗易懂的语言为您解释选中的内容；\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_select_pad.png)\n" +
                                            "\n" +
                                            "## 强大的Markdown文本编辑\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) 是一种方便记忆、书写的纯文本标记语言，用户可以使用这些标记符号，以最小的输入代价，生成极富表现力的文档：譬如您正在阅读的这份文档。它使用简单的符号标记不同的标题，分割不同的段落，**粗体**、*斜体* 或者[超文本链接](https://demo.example/explore/)，更棒的是，它还可以：\n" +
                                            "\n" +
                                            "### Markdown能力汇总\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 通常 `Markdown` 解析器自带的基本功能；\n" +
                                            "- [x] \uD83C\uDF40 支持**数学公式**、**表格**、**图表**；\n" +
                                            "- [x] \uD83C\uDFC1 支持**脑图**、**流程图**、**时序图**、**甘特图**；\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB 支持**无序列表**、**有序列表**、**任务列表**\n" +
                                            "- [x] \uD83D\uDE91 支持**单行代码**、**多行代码**；\n" +
                                            "- [x] \uD83D\uDCDD 支持支持**五线谱**、**多媒体链接解析**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v，.ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 支持**Graphviz**、**Flowchart**图表；\n" +
                                            "- [x] ✨ 支持[快捷键](https://ld246.com/article/1474030007391)操作；\n" +
                                            "- [x] \uD83D\uDC4F 支持插入原生 Emoji、设置常用表情列表；\n" +
                                            "- [x] \uD83E\uDD91 支持检查并格式化 Markdown 语法，使其专业；\n" +
                                            "- [x] \uD83C\uDF1F 支持导出Markdown格式文件；\n" +
                                            "\n" +
                                            "下文将具体为您进行说明。\n" +
                                            "\n" +
                                            "#### 1. 数学公式[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. 统计表格\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3. 统计图表\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"最近 30 天\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"帖子\", \"用户\", \"回帖\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"帖子\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"用户\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"回帖\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"访问来源\",\n" +
                                            "    \"subtext\": \"2019 年 6 月份\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "      \"搜索引擎\",\n" +
                                            "      \"直接访问\",\n" +
                                            "      \"推荐\",\n" +
                                            "      \"其他\",\n" +
                                            "      \"社交平台\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"访问来源\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"搜索引擎\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"直接访问\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"推荐\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"其他\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"社交平台\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **备注**：上述 echarts 图表\uD83D\uDCC8，其数据，须使用严格的 **JSON** 格式；您可使用 JSON.stringify(data)，将对象传换从而得标准数据，即可正常使用。\n" +
                                            "> \n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. 脑图\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- 教程\n" +
                                            "- 语法指导\n" +
                                            "  - 普通内容\n" +
                                            "  - 提及用户\n" +
                                            "  - 表情符号 Emoji\n" +
                                            "    - 一些表情例子\n" +
                                            "  - 大标题 - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - 图片\n" +
                                            "  - 代码块\n" +
                                            "    - 普通\n" +
                                            "    - 语法高亮支持\n" +
                                            "      - 演示 Go 代码高亮\n" +
                                            "      - 演示 Java 高亮\n" +
                                            "  - 有序、无序、任务列表\n" +
                                            "    - 无序列表\n" +
                                            "    - 有序列表\n" +
                                            "    - 任务列表\n" +
                                            "  - 表格\n" +
                                            "  - 隐藏细节\n" +
                                            "  - 段落\n" +
                                            "  - 链接引用\n" +
                                            "  - 数学公式\n" +
                                            "  - 脑图\n" +
                                            "  - 流程图\n" +
                                            "  - 时序图\n" +
                                            "  - 甘特图\n" +
                                            "  - 图表\n" +
                                            "  - 五线谱\n" +
                                            "  - Graphviz\n" +
                                            "  - 多媒体\n" +
                                            "  - 脚注\n" +
                                            "- 快捷键\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. 流程图\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. 时序图\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. 甘特图\n" +
                                            "\n" +
                                            "> **甘特图**内在思想简单。基本是一条线条图，横轴表示时间，纵轴表示活动（项目），线条表示在整个期间上计划和实际的活动完成情况。它直观地表明任务计划在什么时候进行，及实际进展与计划要求的对比。\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title 项目开发流程\n" +
                                            "  section 项目确定\n" +
                                            "    需求分析       :a1, 2019-06-22, 3d\n" +
                                            "    可行性报告     :after a1, 5d\n" +
                                            "    概念验证       : 5d\n" +
                                            "  section 项目实施\n" +
                                            "    概要设计      :2019-07-05  , 5d\n" +
                                            "    详细设计      :2019-07-08, 10d\n" +
                                            "    编码          :2019-07-15, 10d\n" +
                                            "    测试          :2019-07-22, 5d\n" +
                                            "  section 发布验收\n" +
                                            "    发布: 2d\n" +
                                            "    验收: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. 无序列表、有序列表、任务列表\n" +
                                            "\n" +
                                            "#### 无序列表\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### 有序列表\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### 任务列表\n" +
                                            "\n" +
                                            "- [x] 发布 Sym\n" +
                                            "- [x] 发布 Solo\n" +
                                            "- [ ] 预约牙医\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. 代码\n" +
                                            "\n" +
                                            "#### 普通\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "如果在 ``` 后面跟随语言名称，可以有语法高亮的效果哦，比如:\n" +
                                            "\n" +
                                            "##### 演示 Go 代码高亮\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, 世界\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### 演示 Java 高亮\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: 语言名称支持下面这些: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. 五线谱\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. 更详细语法说明\n" +
                                            "\n" +
                                            "想要查看更详细的语法说明，可以参考这份 [Markdown 资源列表](https://tutorial.example/markdown-tutorial.md)，涵盖入门至进阶教程，以及资源、平台等信息，能让您对她有更深的认知。\n" +
                                            "\n" +
                                            "# Ai结合Markdown，让笔记更具创造力\uD83D\uDC4D\n" +
                                            "\n" +
                                            "在进行笔记编辑时，可以一键让Ai以Markdown形式输出图表，代码程序、数学公式等等，让您的笔记内容更加丰富，也更便于您进行笔记的整理汇总。赶快去尝试一下，体会Inkwell带给您的不一样的笔记体验吧～\n" +
                                            "\n" +
                                            "最新更新于 2023.08.05"

                                    :
                                    "# Inkwell入门指南\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell是一款功能强大且优雅简洁的智能笔记应用。这款应用集合了自动写作、内容优化、语法修复等多种功能，帮助您更高效地完成写作任务。通过卓越的AI技术，我们可以快速为您生成高质量的内容。另外，基于强大的Markdown编辑能力，可实现代码、表格、脑图、流程图等各类图表编辑和呈现，让您的创作更加高效便捷。\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide.png)\n" +
                                            "\n" +
                                            "## 让Ai帮助您启发灵感\uD83D\uDE80️\n" +
                                            "\n" +
                                            "您可以让Ai帮您**写邮件**、**写报告**、**写日记**、**写营销方案**、**写博客**、**写诗歌**、**写故事**、**写脚本**...任何您需要编写的内容。您只需要在Ai编辑栏中输入您想编写的内容主题，例如：**请帮我写一篇以日出为主题的诗歌**、**请给我讲一个关于毅力的故事，我将讲给小孩子听**、**请帮我写一篇推广公司新品运动饮料的营销方案，面向年轻用户群体，要求方案中能设计一些富有创意的活动**等，描述越详细，Ai将会生成更加符合要求的内容，为您的生活提供生产力。\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile.png)\n" +
                                            "\n" +
                                            "❤️您也可以让Ai帮您将**选中的文本**进行二次编辑，以下将一一为您介绍：\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 重写：点击**重写**后，Ai将自动重写选中的内容；\n" +
                                            "* \uD83C\uDF40 内容精简：点击**内容精简**后，Ai将自动精简选中的内容；\n" +
                                            "* \uD83C\uDFC1 内容扩展：点击**内容扩展**后，Ai将自动扩展选中的内容；\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB 优化润色：点击**优化润色**后，Ai将自动优化选中的内容；\n" +
                                            "* \uD83D\uDE91 拼写&语法修复：点击**拼写&语法修复**后，Ai将自动检测文本中的拼写&语法错误并给出修复后的结果；\n" +
                                            "* \uD83D\uDCDD 修改语气：点击**修改语气**后，选择相应的语气（专业的、口语的、直白的、自信的、友好的...），Ai将自动将选中的内容修改成期望的语气；\n" +
                                            "* \uD83D\uDEE0 总结：点击**总结**后，Ai将自动总结选中的内容；\n" +
                                            "* ✨ 翻译：点击**翻译**后，选择相应的目标语言（英语、韩语、中文、繁体中文、日语、西班牙语、俄语、法语、葡萄牙语、德语、意大利语、荷兰语、印度尼西亚语、菲律宾语、越南语等）\n" +
                                            "* \uD83D\uDC4F 解释：点击**翻译**后，Ai将自动以较为通俗易懂的语言为您解释选中的内容；\n" +
                                            "![alt 文本](https://assets.example/resource/image_select.png)\n" +
                                            "\n" +
                                            "## 强大的Markdown文本编辑\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) 是一种方便记忆、书写的纯文本标记语言，用户可以使用这些标记符号，以最小的输入代价，生成极富表现力的文档：譬如您正在阅读的这份文档。它使用简单的符号标记不同的标题，分割不同的段落，**粗体**、*斜体* 或者[超文本链接](https://demo.example/explore/)，更棒的是，它还可以：\n" +
                                            "\n" +
                                            "### Markdown能力汇总\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 通常 `Markdown` 解析器自带的基本功能；\n" +
                                            "- [x] \uD83C\uDF40 支持**数学公式**、**表格**、**图表**；\n" +
                                            "- [x] \uD83C\uDFC1 支持**脑图**、**流程图**、**时序图**、**甘特图**；\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB 支持**无序列表**、**有序列表**、**任务列表**\n" +
                                            "- [x] \uD83D\uDE91 支持**单行代码**、**多行代码**；\n" +
                                            "- [x] \uD83D\uDCDD 支持支持**五线谱**、**多媒体链接解析**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v，.ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 支持**Graphviz**、**Flowchart**图表；\n" +
                                            "- [x] ✨ 支持[快捷键](https://ld246.com/article/1474030007391)操作；\n" +
                                            "- [x] \uD83D\uDC4F 支持插入原生 Emoji、设置常用表情列表；\n" +
                                            "- [x] \uD83E\uDD91 支持检查并格式化 Markdown 语法，使其专业；\n" +
                                            "- [x] \uD83C\uDF1F 支持导出Markdown格式文件；\n" +
                                            "\n" +
                                            "下文将具体为您进行说明。\n" +
                                            "\n" +
                                            "#### 1. 数学公式[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. 统计表格\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3. 统计图表\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"最近 30 天\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"帖子\", \"用户\", \"回帖\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"帖子\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"用户\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"回帖\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"访问来源\",\n" +
                                            "    \"subtext\": \"2019 年 6 月份\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "      \"搜索引擎\",\n" +
                                            "      \"直接访问\",\n" +
                                            "      \"推荐\",\n" +
                                            "      \"其他\",\n" +
                                            "      \"社交平台\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"访问来源\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"搜索引擎\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"直接访问\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"推荐\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"其他\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"社交平台\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **备注**：上述 echarts 图表\uD83D\uDCC8，其数据，须使用严格的 **JSON** 格式；您可使用 JSON.stringify(data)，将对象传换从而得标准数据，即可正常使用。\n" +
                                            "> \n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. 脑图\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- 教程\n" +
                                            "- 语法指导\n" +
                                            "  - 普通内容\n" +
                                            "  - 提及用户\n" +
                                            "  - 表情符号 Emoji\n" +
                                            "    - 一些表情例子\n" +
                                            "  - 大标题 - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - 图片\n" +
                                            "  - 代码块\n" +
                                            "    - 普通\n" +
                                            "    - 语法高亮支持\n" +
                                            "      - 演示 Go 代码高亮\n" +
                                            "      - 演示 Java 高亮\n" +
                                            "  - 有序、无序、任务列表\n" +
                                            "    - 无序列表\n" +
                                            "    - 有序列表\n" +
                                            "    - 任务列表\n" +
                                            "  - 表格\n" +
                                            "  - 隐藏细节\n" +
                                            "  - 段落\n" +
                                            "  - 链接引用\n" +
                                            "  - 数学公式\n" +
                                            "  - 脑图\n" +
                                            "  - 流程图\n" +
                                            "  - 时序图\n" +
                                            "  - 甘特图\n" +
                                            "  - 图表\n" +
                                            "  - 五线谱\n" +
                                            "  - Graphviz\n" +
                                            "  - 多媒体\n" +
                                            "  - 脚注\n" +
                                            "- 快捷键\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. 流程图\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. 时序图\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. 甘特图\n" +
                                            "\n" +
                                            "> **甘特图**内在思想简单。基本是一条线条图，横轴表示时间，纵轴表示活动（项目），线条表示在整个期间上计划和实际的活动完成情况。它直观地表明任务计划在什么时候进行，及实际进展与计划要求的对比。\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title 项目开发流程\n" +
                                            "  section 项目确定\n" +
                                            "    需求分析       :a1, 2019-06-22, 3d\n" +
                                            "    可行性报告     :after a1, 5d\n" +
                                            "    概念验证       : 5d\n" +
                                            "  section 项目实施\n" +
                                            "    概要设计      :2019-07-05  , 5d\n" +
                                            "    详细设计      :2019-07-08, 10d\n" +
                                            "    编码          :2019-07-15, 10d\n" +
                                            "    测试          :2019-07-22, 5d\n" +
                                            "  section 发布验收\n" +
                                            "    发布: 2d\n" +
                                            "    验收: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. 无序列表、有序列表、任务列表\n" +
                                            "\n" +
                                            "#### 无序列表\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### 有序列表\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### 任务列表\n" +
                                            "\n" +
                                            "- [x] 发布 Sym\n" +
                                            "- [x] 发布 Solo\n" +
                                            "- [ ] 预约牙医\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. 代码\n" +
                                            "\n" +
                                            "#### 普通\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "如果在 ``` 后面跟随语言名称，可以有语法高亮的效果哦，比如:\n" +
                                            "\n" +
                                            "##### 演示 Go 代码高亮\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, 世界\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### 演示 Java 高亮\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: 语言名称支持下面这些: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. 五线谱\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. 更详细语法说明\n" +
                                            "\n" +
                                            "想要查看更详细的语法说明，可以参考这份 [Markdown 资源列表](https://tutorial.example/markdown-tutorial.md)，涵盖入门至进阶教程，以及资源、平台等信息，能让您对她有更深的认知。\n" +
                                            "\n" +
                                            "# Ai结合Markdown，让笔记更具创造力\uD83D\uDC4D\n" +
                                            "\n" +
                                            "在进行笔记编辑时，可以一键让Ai以Markdown形式输出图表，代码程序、数学公式等等，让您的笔记内容更加丰富，也更便于您进行笔记的整理汇总。赶快去尝试一下，体会Inkwell带给您的不一样的笔记体验吧～\n" +
                                            "\n" +
                                            "最新更新于 2023.08.05";
                            // The break is required: without it control would fall into the next
                            // case, which assigns the final coreText again, and the compiler
                            // rejects a final local that might already have been assigned.
                            break;
                        // The strings for this case are written in traditional Chinese and follow
                        // the same section layout as the simplified-Chinese case.
                        case HANT:
                            // Same pad and phone split as before; the image lines here use their
                            // own file names, distinct from the ones in the simplified-Chinese
                            // strings.
                            coreText = (isPad) ?
                                    "# Inkwell入门指南\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell是一款功能強大且優雅簡潔的智能筆記應用。這款應用集合了自動寫作、內容優化、語法修復等多種功能，幫助您更高效地完成寫作任務。通過卓越的AI技術，我們可以快速為您生成高質量的內容。另外，基於強大的Markdown編輯能力，可實現代碼、表格、腦圖、流程圖等各類圖表編輯和呈現，讓您的創作更加高效便捷。\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide_pad.png)\n" +
                                            "\n" +
                                            "## 讓Ai幫助您啟發靈感\uD83D\uDE80️\n" +
                                            "\n" +
                                            "您可以讓Ai幫您**寫郵件**、**寫報告**、**寫日記**、**寫營銷方案**、**寫博客**、**寫詩歌**、* *寫故事**、**寫腳本**...任何您需要編寫的內容。您只需要在Ai編輯欄中輸入您想編寫的內容主題，例如：**請幫我寫一篇以日出為主題的詩歌**、**請給我講一個關於毅力的故事，我將講給小孩子聽**、**請幫我寫一篇推廣公司新品運動飲料的營銷方案，面向年輕用戶群體，要求方案中能設計一些富有創意的活動**等，描述越詳細，Ai將會生成更加符合要求的內容，為您的生活提供生產力。\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile_tw_pad.png)\n" +
                                            "\n" +
                                            "❤️您也可以讓Ai幫您將**選中的文本**進行二次編輯，以下將一一為您介紹：\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 重寫：點擊**重寫**後，Ai將自動重寫選中的內容；\n" +
                                            "* \uD83C\uDF40 內容精簡：點擊**內容精簡**後，Ai將自動精簡選中的內容；\n" +
                                            "* \uD83C\uDFC1 內容擴展：點擊**內容擴展**後，Ai將自動擴展選中的內容；\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB 優化潤色：點擊**優化潤色**後，Ai將自動優化選中的內容；\n" +
                                            "* \uD83D\uDE91 拼寫&語法修復：點擊**拼寫&語法修復**後，Ai將自動檢測文本中的拼寫&語法錯誤並給出修復後的結果；\n" +
                                            "* \uD83D\uDCDD 修改語氣：點擊**修改語氣**後，選擇相應的語氣（專業的、口語的、直白的、自信的、友好的...），Ai將自動將選中的內容修改成期望的語氣；\n" +
                                            "* \uD83D\uDEE0 總結：點擊**總結**後，Ai將自動總結選中的內容；\n" +
                                            "* ✨ 翻譯：點擊**翻譯**後，選擇相應的目標語言（英語、韓語、中文、繁體中文、日語、西班牙語、俄語、法語、葡萄牙語、德語、意大利語、荷蘭語、印度尼西亞語、菲律賓語、越南語等）；\n" +
                                            "* \uD83D\uDC4F 解釋：點擊**翻譯**後，Ai將自動以較為通俗易懂的語言為您解釋選中的內容；\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_select_tw_pad.png)\n" +
                                            "\n" +
                                            "## 強大的Markdown文本編輯\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) 是一種方便記憶、書寫的純文本標記語言，用戶可以使用這些標記符號，以最小的輸入代價，生成極富表現力的文檔：譬如您正在閱讀的這份文檔。它使用簡單的符號標記不同的標題，分割不同的段落，**粗體**、*斜體* 或者[超文本鏈接](https://demo.example/explore/)，更棒的是，它還可以：\n" +
                                            "\n" +
                                            "### Markdown能力匯總\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 通常 `Markdown` 解析器自帶的基本功能；\n" +
                                            "- [x] \uD83C\uDF40 支持**數學公式**、**表格**、**圖表**；\n" +
                                            "- [x] \uD83C\uDFC1 支持**腦圖**、**流程圖**、**時序圖**、**甘特圖**；\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB 支持**無序列表**、**有序列表**、**任務列表**；\n" +
                                            "- [x] \uD83D\uDE91 支持**單行代碼**、**多行代碼**；\n" +
                                            "- [x] \uD83D\uDCDD 支持支持**五線譜**、**多媒體鏈接解析**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v， .ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 支持**Graphviz**、**Flowchart**圖表；\n" +
                                            "- [x] ✨ 支持[快捷鍵](https://ld246.com/article/1474030007391)操作；\n" +
                                            "- [x] \uD83D\uDC4F 支持插入原生 Emoji、設置常用表情列表；\n" +
                                            "- [x] \uD83E\uDD91 支持檢查並格式化 Markdown 語法，使其專業；\n" +
                                            "- [x] \uD83C\uDF1F 支持導出Markdown格式文件；\n" +
                                            "\n" +
                                            "下文將具體為您進行說明。\n" +
                                            "\n" +
                                            "#### 1. 數學公式[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. 統計表格\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3. 統計圖表\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"最近 30 天\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"帖子\", \"用戶\", \"回帖\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"帖子\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"用戶\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"回帖\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"訪問來源\",\n" +
                                            "    \"subtext\": \"2019 年 6 月份\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "      \"搜索引擎\",\n" +
                                            "      \"直接訪問\",\n" +
                                            "      \"推薦\",\n" +
                                            "      \"其他\",\n" +
                                            "      \"社交平台\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"訪問來源\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"搜索引擎\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"直接訪問\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"推薦\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"其他\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"社交平台\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **備註**：上述 echarts 圖表\uD83D\uDCC8，其數據，須使用嚴格的 **JSON** 格式；您可使用 JSON.stringify(data)，將對像傳換從而得標準數據，即可正常使用。\n" +
                                            "> \n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. 腦圖\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- 教程\n" +
                                            "- 語法指導\n" +
                                            "  - 普通內容\n" +
                                            "  - 提及用戶\n" +
                                            "  - 表情符號 Emoji\n" +
                                            "    - 一些表情例子\n" +
                                            "  - 大標題 - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - 圖片\n" +
                                            "  - 代碼塊\n" +
                                            "    - 普通\n" +
                                            "    - 語法高亮支持\n" +
                                            "      - 演示 Go 代碼高亮\n" +
                                            "      - 演示 Java 高亮\n" +
                                            "  - 有序、無序、任務列表\n" +
                                            "    - 無序列表\n" +
                                            "    - 有序列表\n" +
                                            "    - 任務列表\n" +
                                            "  - 表格\n" +
                                            "  - 隱藏細節\n" +
                                            "  - 段落\n" +
                                            "  - 鏈接引用\n" +
                                            "  - 數學公式\n" +
                                            "  - 腦圖\n" +
                                            "  - 流程圖\n" +
                                            "  - 時序圖\n" +
                                            "  - 甘特圖\n" +
                                            "  - 圖表\n" +
                                            "  - 五線譜\n" +
                                            "  - Graphviz\n" +
                                            "  - 多媒體\n" +
                                            "  - 腳註\n" +
                                            "- 快捷鍵\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. 流程圖\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. 時序圖\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. 甘特圖\n" +
                                            "\n" +
                                            "> **甘特圖**內在思想簡單。基本是一條線條圖，橫軸表示時間，縱軸表示活動（項目），線條表示在整個期間上計劃和實際的活動完成情況。它直觀地表明任務計劃在什麼時候進行，及實際進展與計劃要求的對比。\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title 項目開發流程\n" +
                                            "  section 項目確定\n" +
                                            "    需求分析       :a1, 2019-06-22, 3d\n" +
                                            "    可行性報告     :after a1, 5d\n" +
                                            "    概念驗證       : 5d\n" +
                                            "  section 項目實施\n" +
                                            "    概要設計      :2019-07-05  , 5d\n" +
                                            "    詳細設計      :2019-07-08, 10d\n" +
                                            "    編碼          :2019-07-15, 10d\n" +
                                            "    測試          :2019-07-22, 5d\n" +
                                            "  section 發布驗收\n" +
                                            "    發布: 2d\n" +
                                            "    驗收: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. 無序列表、有序列表、任務列表\n" +
                                            "\n" +
                                            "#### 無序列表\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### 有序列表\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### 任務列表\n" +
                                            "\n" +
                                            "- [x] 發布 Sym\n" +
                                            "- [x] 發布 Solo\n" +
                                            "- [ ] 預約牙醫\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. 代碼\n" +
                                            "\n" +
                                            "#### 普通\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "如果在 ``` 後面跟隨語言名稱，可以有語法高亮的效果哦，比如:\n" +
                                            "\n" +
                                            "##### 演示 Go 代碼高亮\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, 世界\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### 演示 Java 高亮\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: 語言名稱支持下面這些: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. 五線譜\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. 更詳細語法說明\n" +
                                            "\n" +
                                            "想要查看更詳細的語法說明，可以參考這份[Markdown 資源列表](https://tutorial.example/markdown-tutorial.md)，涵蓋入門至進階教程，以及資源、平台等信息，能讓您對她有更深的認知。\n" +
                                            "\n" +
                                            "# Ai結合Markdown，讓筆記更具創造力\uD83D\uDC4D\n" +
                                            "\n" +
                                            "在進行筆記編輯時，可以一鍵讓Ai以Markdown形式輸出圖表，代碼程序、數學公式等等，讓您的筆記內容更加豐富，也更便於您進行筆記的整理匯總。趕快去嘗試一下，體會Inkwell帶給您的不一樣的筆記體驗吧～\n" +
                                            "\n" +
                                            "最新更新於 2023.08.05"

                                    :
                                    "# Inkwell入门指南\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell是一款功能強大且優雅簡潔的智能筆記應用。這款應用集合了自動寫作、內容優化、語法修復等多種功能，幫助您更高效地完成寫作任務。通過卓越的AI技術，我們可以快速為您生成高質量的內容。另外，基於強大的Markdown編輯能力，可實現代碼、表格、腦圖、流程圖等各類圖表編輯和呈現，讓您的創作更加高效便捷。\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide.png)\n" +
                                            "\n" +
                                            "## 讓Ai幫助您啟發靈感\uD83D\uDE80️\n" +
                                            "\n" +
                                            "您可以讓Ai幫您**寫郵件**、**寫報告**、**寫日記**、**寫營銷方案**、**寫博客**、**寫詩歌**、* *寫故事**、**寫腳本**...任何您需要編寫的內容。您只需要在Ai編輯欄中輸入您想編寫的內容主題，例如：**請幫我寫一篇以日出為主題的詩歌**、**請給我講一個關於毅力的故事，我將講給小孩子聽**、**請幫我寫一篇推廣公司新品運動飲料的營銷方案，面向年輕用戶群體，要求方案中能設計一些富有創意的活動**等，描述越詳細，Ai將會生成更加符合要求的內容，為您的生活提供生產力。\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile_tw.png)\n" +
                                            "\n" +
                                            "❤️您也可以讓Ai幫您將**選中的文本**進行二次編輯，以下將一一為您介紹：\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 重寫：點擊**重寫**後，Ai將自動重寫選中的內容；\n" +
                                            "* \uD83C\uDF40 內容精簡：點擊**內容精簡**後，Ai將自動精簡選中的內容；\n" +
                                            "* \uD83C\uDFC1 內容擴展：點擊**內容擴展**後，Ai將自動擴展選中的內容；\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB 優化潤色：點擊**優化潤色**後，Ai將自動優化選中的內容；\n" +
                                            "* \uD83D\uDE91 拼寫&語法修復：點擊**拼寫&語法修復**後，Ai將自動檢測文本中的拼寫&語法錯誤並給出修復後的結果；\n" +
                                            "* \uD83D\uDCDD 修改語氣：點擊**修改語氣**後，選擇相應的語氣（專業的、口語的、直白的、自信的、友好的...），Ai將自動將選中的內容修改成期望的語氣；\n" +
                                            "* \uD83D\uDEE0 總結：點擊**總結**後，Ai將自動總結選中的內容；\n" +
                                            "* ✨ 翻譯：點擊**翻譯**後，選擇相應的目標語言（英語、韓語、中文、繁體中文、日語、西班牙語、俄語、法語、葡萄牙語、德語、意大利語、荷蘭語、印度尼西亞語、菲律賓語、越南語等）；\n" +
                                            "* \uD83D\uDC4F 解釋：點擊**翻譯**後，Ai將自動以較為通俗易懂的語言為您解釋選中的內容；\n" +
                                            "![alt 文本](https://assets.example/resource/image_select_tw.png)\n" +
                                            "\n" +
                                            "## 強大的Markdown文本編輯\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) 是一種方便記憶、書寫的純文本標記語言，用戶可以使用這些標記符號，以最小的輸入代價，生成極富表現力的文檔：譬如您正在閱讀的這份文檔。它使用簡單的符號標記不同的標題，分割不同的段落，**粗體**、*斜體* 或者[超文本鏈接](https://demo.example/explore/)，更棒的是，它還可以：\n" +
                                            "\n" +
                                            "### Markdown能力匯總\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 通常 `Markdown` 解析器自帶的基本功能；\n" +
                                            "- [x] \uD83C\uDF40 支持**數學公式**、**表格**、**圖表**；\n" +
                                            "- [x] \uD83C\uDFC1 支持**腦圖**、**流程圖**、**時序圖**、**甘特圖**；\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB 支持**無序列表**、**有序列表**、**任務列表**；\n" +
                                            "- [x] \uD83D\uDE91 支持**單行代碼**、**多行代碼**；\n" +
                                            "- [x] \uD83D\uDCDD 支持支持**五線譜**、**多媒體鏈接解析**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v， .ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 支持**Graphviz**、**Flowchart**圖表；\n" +
                                            "- [x] ✨ 支持[快捷鍵](https://ld246.com/article/1474030007391)操作；\n" +
                                            "- [x] \uD83D\uDC4F 支持插入原生 Emoji、設置常用表情列表；\n" +
                                            "- [x] \uD83E\uDD91 支持檢查並格式化 Markdown 語法，使其專業；\n" +
                                            "- [x] \uD83C\uDF1F 支持導出Markdown格式文件；\n" +
                                            "\n" +
                                            "下文將具體為您進行說明。\n" +
                                            "\n" +
                                            "#### 1. 數學公式[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. 統計表格\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3. 統計圖表\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"最近 30 天\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"帖子\", \"用戶\", \"回帖\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"帖子\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"用戶\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"回帖\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"訪問來源\",\n" +
                                            "    \"subtext\": \"2019 年 6 月份\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "      \"搜索引擎\",\n" +
                                            "      \"直接訪問\",\n" +
                                            "      \"推薦\",\n" +
                                            "      \"其他\",\n" +
                                            "      \"社交平台\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"訪問來源\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"搜索引擎\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"直接訪問\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"推薦\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"其他\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"社交平台\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **備註**：上述 echarts 圖表\uD83D\uDCC8，其數據，須使用嚴格的 **JSON** 格式；您可使用 JSON.stringify(data)，將對像傳換從而得標準數據，即可正常使用。\n" +
                                            "> \n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. 腦圖\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- 教程\n" +
                                            "- 語法指導\n" +
                                            "  - 普通內容\n" +
                                            "  - 提及用戶\n" +
                                            "  - 表情符號 Emoji\n" +
                                            "    - 一些表情例子\n" +
                                            "  - 大標題 - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - 圖片\n" +
                                            "  - 代碼塊\n" +
                                            "    - 普通\n" +
                                            "    - 語法高亮支持\n" +
                                            "      - 演示 Go 代碼高亮\n" +
                                            "      - 演示 Java 高亮\n" +
                                            "  - 有序、無序、任務列表\n" +
                                            "    - 無序列表\n" +
                                            "    - 有序列表\n" +
                                            "    - 任務列表\n" +
                                            "  - 表格\n" +
                                            "  - 隱藏細節\n" +
                                            "  - 段落\n" +
                                            "  - 鏈接引用\n" +
                                            "  - 數學公式\n" +
                                            "  - 腦圖\n" +
                                            "  - 流程圖\n" +
                                            "  - 時序圖\n" +
                                            "  - 甘特圖\n" +
                                            "  - 圖表\n" +
                                            "  - 五線譜\n" +
                                            "  - Graphviz\n" +
                                            "  - 多媒體\n" +
                                            "  - 腳註\n" +
                                            "- 快捷鍵\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. 流程圖\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. 時序圖\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. 甘特圖\n" +
                                            "\n" +
                                            "> **甘特圖**內在思想簡單。基本是一條線條圖，橫軸表示時間，縱軸表示活動（項目），線條表示在整個期間上計劃和實際的活動完成情況。它直觀地表明任務計劃在什麼時候進行，及實際進展與計劃要求的對比。\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title 項目開發流程\n" +
                                            "  section 項目確定\n" +
                                            "    需求分析       :a1, 2019-06-22, 3d\n" +
                                            "    可行性報告     :after a1, 5d\n" +
                                            "    概念驗證       : 5d\n" +
                                            "  section 項目實施\n" +
                                            "    概要設計      :2019-07-05  , 5d\n" +
                                            "    詳細設計      :2019-07-08, 10d\n" +
                                            "    編碼          :2019-07-15, 10d\n" +
                                            "    測試          :2019-07-22, 5d\n" +
                                            "  section 發布驗收\n" +
                                            "    發布: 2d\n" +
                                            "    驗收: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. 無序列表、有序列表、任務列表\n" +
                                            "\n" +
                                            "#### 無序列表\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### 有序列表\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### 任務列表\n" +
                                            "\n" +
                                            "- [x] 發布 Sym\n" +
                                            "- [x] 發布 Solo\n" +
                                            "- [ ] 預約牙醫\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. 代碼\n" +
                                            "\n" +
                                            "#### 普通\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "如果在 ``` 後面跟隨語言名稱，可以有語法高亮的效果哦，比如:\n" +
                                            "\n" +
                                            "##### 演示 Go 代碼高亮\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, 世界\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### 演示 Java 高亮\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: 語言名稱支持下面這些: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. 五線譜\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. 更詳細語法說明\n" +
                                            "\n" +
                                            "想要查看更詳細的語法說明，可以參考這份[Markdown 資源列表](https://tutorial.example/markdown-tutorial.md)，涵蓋入門至進階教程，以及資源、平台等信息，能讓您對她有更深的認知。\n" +
                                            "\n" +
                                            "# Ai結合Markdown，讓筆記更具創造力\uD83D\uDC4D\n" +
                                            "\n" +
                                            "在進行筆記編輯時，可以一鍵讓Ai以Markdown形式輸出圖表，代碼程序、數學公式等等，讓您的筆記內容更加豐富，也更便於您進行筆記的整理匯總。趕快去嘗試一下，體會Inkwell帶給您的不一樣的筆記體驗吧～\n" +
                                            "\n" +
                                            "最新更新於 2023.08.05";
                            // Leaves the switch with coreText holding one of the two
                            // traditional-Chinese strings.
                            break;
                        // The strings for this case are written in English. Unlike the Chinese
                        // strings, both end with a trailing newline, which buildTitle ignores
                        // because it only keeps text up to the first newline.
                        case EN:
                            // The English pad and phone variants differ the same way as the
                            // others: blank lines around the three image lines and different image
                            // file names.
                            coreText = (isPad) ?
                                    "# Inkwell Getting Started Guide\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell is a powerful and elegant smart note-taking application. This app integrates various functions such as automatic writing, content optimization, and grammar repair to help you complete writing tasks more efficiently. Through superior AI technology, we can quickly generate high-quality content for you. In addition, based on the powerful Markdown editing ability, it can realize the editing and presentation of various diagrams such as codes, tables, mind maps, and flow charts, making your creation more efficient and convenient.\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide_pad.png)\n" +
                                            "\n" +
                                            "## Let Ai help you inspire\uD83D\uDE80️\n" +
                                            "\n" +
                                            "You can ask Ai to help you **write email**, **write report**, **write diary**, **write marketing plan**, **write blog**, **write poetry**, **write a story**, **write a script**...whatever you need to write. You only need to enter the content topic you want to write in the Ai edit column, for example: **Please help me write a poem with the theme of sunrise**, **Please tell me a story about perseverance, I will Tell the kids**,** Please help me write a marketing plan for promoting the company’s new sports drink, targeting at young users, requesting that some creative activities can be designed in the plan**, etc. The more detailed the description, Ai will It will generate more relevant content and provide productivity for your life.\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile_en_pad.png)\n" +
                                            "\n" +
                                            "\u2764\uFE0FYou can also ask Ai to help you re-edit the **selected text**. The following will introduce you one by one:\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 Rewrite: After clicking **Rewrite**, Ai will automatically rewrite the selected content;\n" +
                                            "* \uD83C\uDF40 Content simplification: After clicking **Content simplification**, Ai will automatically condense the selected content;\n" +
                                            "* \uD83C\uDFC1 Content Expansion: After clicking **Content Expansion**, Ai will automatically expand the selected content;\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB Optimize and polish: After clicking **Optimize and polish**, Ai will automatically optimize the selected content;\n" +
                                            "* \uD83D\uDE91 Spelling & Grammar Repair: After clicking **Spelling & Grammar Repair**, Ai will automatically detect spelling & grammar errors in the text and give the repaired results;\n" +
                                            "* \uD83D\uDCDD Modify Tone: After clicking **Modify Tone**, select the corresponding tone (professional, colloquial, straightforward, confident, friendly...), Ai will automatically modify the selected content to the desired tone;\n" +
                                            "* \uD83D\uDEE0 Summary: After clicking **Summary**, Ai will automatically summarize the selected content;\n" +
                                            "* ✨ Translation: After clicking **Translate**, select the corresponding target language (English, Korean, Chinese, Traditional Chinese, Japanese, Spanish, Russian, French, Portuguese, German, Italian, Dutch, Indonesian, Filipino , Vietnamese, etc.);\n" +
                                            "* \uD83D\uDC4F Explanation: After clicking **Translate**, Ai will automatically explain the selected content to you in a relatively easy-to-understand language;\n" +
                                            "\n" +
                                            "![alt 文本](https://assets.example/resource/image_select_en_pad.png)\n" +
                                            "\n" +
                                            "## Powerful Markdown text editing\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) is a plain text markup language that is easy to remember and write. Users can use these markup symbols with minimal input cost , producing highly expressive documentation: such as the one you're reading. It uses simple symbols to mark different headings, separate different paragraphs, **bold**, *italic* or [hypertext link](https://demo.example/explore/), even better Yes, it also works:\n" +
                                            "\n" +
                                            "### Summary of Markdown Capabilities\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 Usually the basic functions that come with the `Markdown` parser;\n" +
                                            "- [x] \uD83C\uDF40 Support **mathematical formula**, **table**, **chart**;\n" +
                                            "- [x] \uD83C\uDFC1 Support **Brain Map**, **Flowchart**, **Sequence Diagram**, **Gantt Chart**;\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB Support **unordered list**, **ordered list**, **task list**\n" +
                                            "- [x] \uD83D\uDE91 Support **single-line code**, **multi-line code**;\n" +
                                            "- [x] \uD83D\uDCDD Support **staff notation**, **multimedia link analysis**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v，.ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 Support **Graphviz**, **Flowchart** charts;\n" +
                                            "- [x] ✨ Support [shortcut key](https://ld246.com/article/1474030007391) operation;\n" +
                                            "- [x] \uD83D\uDC4F Support for inserting native Emoji and setting a list of commonly used emoticons;\n" +
                                            "- [x] \uD83E\uDD91 Support checking and formatting Markdown syntax to make it professional;\n" +
                                            "- [x] \uD83C\uDF1F Support exporting Markdown format files;\n" +
                                            "\n" +
                                            "The following will explain in detail for you.\n" +
                                            "\n" +
                                            "#### 1. Mathematical formula[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. Statistical table\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3.Statistic chart\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"Last 30 days\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"post\", \"user\", \"reply\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"post\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"user\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"reply\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"access source\",\n" +
                                            "    \"subtext\": \"June 2019\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "       \"search engine\",\n" +
                                            "       \"direct interview\",\n" +
                                            "       \"recommend\",\n" +
                                            "       \"other\",\n" +
                                            "       \"Social platforms\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"access source\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"search engine\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"direct interview\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"recommend\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"other\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"Social platforms\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **Remark**:The above echarts chart \uD83D\uDCC8, its data must use the strict **JSON** format; you can use JSON.stringify(data) to convert the object to get the standard data, which can be used normally.\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. Brain map\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- tutorial\n" +
                                            "- grammar guide\n" +
                                            "  - normal content\n" +
                                            "  - mention user\n" +
                                            "  - Emoticons Emoji\n" +
                                            "    - some emoticon examples\n" +
                                            "  - Headline - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - picture\n" +
                                            "  - code block\n" +
                                            "    - ordinary\n" +
                                            "    - syntax highlighting support\n" +
                                            "      - demo Go code highlighting\n" +
                                            "      - demo Java highlighting\n" +
                                            "  - ordered, unordered, task list\n" +
                                            "    - unordered\n" +
                                            "    - ordered\n" +
                                            "    - task list\n" +
                                            "  - sheet\n" +
                                            "  - hide details\n" +
                                            "  - paragraph\n" +
                                            "  - link citation\n" +
                                            "  - Mathematical formula\n" +
                                            "  - brain map\n" +
                                            "  - flow chart\n" +
                                            "  - timing diagram\n" +
                                            "  - gantt chart\n" +
                                            "  - chart\n" +
                                            "  - staff\n" +
                                            "  - Graphviz\n" +
                                            "  - multimedia\n" +
                                            "  - footnote\n" +
                                            "- hot key\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. Flow chart\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. Timing diagram\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. Gantt chart\n" +
                                            "\n" +
                                            "> **Gantt chart** The inner thought is simple. Basically a line graph with time on the horizontal axis and activities (projects) on the vertical axis, with the lines showing planned and actual completion of activities over the entire period. It visually shows when the task is planned to be carried out, and the actual progress compared with the planned requirements.\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title project development process\n" +
                                            "  section project confirmed\n" +
                                            "    demand analysis       :a1, 2019-06-22, 3d\n" +
                                            "    feasibility report     :after a1, 5d\n" +
                                            "    proof of concept      : 5d\n" +
                                            "  section project implementation\n" +
                                            "    outline design      :2019-07-05  , 5d\n" +
                                            "    detailed design      :2019-07-08, 10d\n" +
                                            "    coding          :2019-07-15, 10d\n" +
                                            "    test          :2019-07-22, 5d\n" +
                                            "  section release acceptance\n" +
                                            "    release: 2d\n" +
                                            "    acceptance: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. Unordered list, ordered list, task list\n" +
                                            "\n" +
                                            "#### Unordered list\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### Ordered list\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### Task list\n" +
                                            "\n" +
                                            "- [x] release Sym\n" +
                                            "- [x] release Solo\n" +
                                            "- [ ] make an appointment with the dentist\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. Code\n" +
                                            "\n" +
                                            "#### Ordinary\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "If you follow the language name after ```, you can have a syntax highlighting effect, for example:\n" +
                                            "\n" +
                                            "##### Demo Go code highlighting\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, world\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### Demo Java highlighting\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: Language names support the following: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. Staff\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. More detailed syntax explanation\n" +
                                            "\n" +
                                            "To view more detailed grammar instructions, you can refer to this [Markdown resource list](https://tutorial.example/markdown-tutorial.md), Covering introductory to advanced tutorials, as well as information on resources, platforms, etc., will allow you to have a deeper understanding of her.\n" +
                                            "\n" +
                                            "# Ai combined with Markdown makes notes more creative\uD83D\uDC4D\n" +
                                            "\n" +
                                            "When editing notes, you can let Ai output charts, code programs, mathematical formulas, etc. in the form of Markdown with one click, making your notes richer and easier for you to organize and summarize your notes. Hurry up and try it out to experience the different note-taking experience that Inkwell brings to you~\n" +
                                            "\n" +
                                            "Last updated on 2023.08.05\n"

                                    :
                                    "# Inkwell Getting Started Guide\uD83D\uDC4D\n" +
                                            "\n" +
                                            "Inkwell is a powerful and elegant smart note-taking application. This app integrates various functions such as automatic writing, content optimization, and grammar repair to help you complete writing tasks more efficiently. Through superior AI technology, we can quickly generate high-quality content for you. In addition, based on the powerful Markdown editing ability, it can realize the editing and presentation of various diagrams such as codes, tables, mind maps, and flow charts, making your creation more efficient and convenient.\n" +
                                            "![alt 文本](https://assets.example/resource/image_guide.png)\n" +
                                            "\n" +
                                            "## Let Ai help you inspire\uD83D\uDE80️\n" +
                                            "\n" +
                                            "You can ask Ai to help you **write email**, **write report**, **write diary**, **write marketing plan**, **write blog**, **write poetry**, **write a story**, **write a script**...whatever you need to write. You only need to enter the content topic you want to write in the Ai edit column, for example: **Please help me write a poem with the theme of sunrise**, **Please tell me a story about perseverance, I will Tell the kids**,** Please help me write a marketing plan for promoting the company’s new sports drink, targeting at young users, requesting that some creative activities can be designed in the plan**, etc. The more detailed the description, Ai will It will generate more relevant content and provide productivity for your life.\n" +
                                            "![alt 文本](https://assets.example/resource/image_compile_en.png)\n" +
                                            "\n" +
                                            "\u2764\uFE0FYou can also ask Ai to help you re-edit the **selected text**. The following will introduce you one by one:\n" +
                                            "\n" +
                                            "* \uD83C\uDF89 Rewrite: After clicking **Rewrite**, Ai will automatically rewrite the selected content;\n" +
                                            "* \uD83C\uDF40 Content simplification: After clicking **Content simplification**, Ai will automatically condense the selected content;\n" +
                                            "* \uD83C\uDFC1 Content Expansion: After clicking **Content Expansion**, Ai will automatically expand the selected content;\n" +
                                            "* \uD83D\uDC83\uD83C\uDFFB Optimize and polish: After clicking **Optimize and polish**, Ai will automatically optimize the selected content;\n" +
                                            "* \uD83D\uDE91 Spelling & Grammar Repair: After clicking **Spelling & Grammar Repair**, Ai will automatically detect spelling & grammar errors in the text and give the repaired results;\n" +
                                            "* \uD83D\uDCDD Modify Tone: After clicking **Modify Tone**, select the corresponding tone (professional, colloquial, straightforward, confident, friendly...), Ai will automatically modify the selected content to the desired tone;\n" +
                                            "* \uD83D\uDEE0 Summary: After clicking **Summary**, Ai will automatically summarize the selected content;\n" +
                                            "* ✨ Translation: After clicking **Translate**, select the corresponding target language (English, Korean, Chinese, Traditional Chinese, Japanese, Spanish, Russian, French, Portuguese, German, Italian, Dutch, Indonesian, Filipino , Vietnamese, etc.);\n" +
                                            "* \uD83D\uDC4F Explanation: After clicking **Translate**, Ai will automatically explain the selected content to you in a relatively easy-to-understand language;\n" +
                                            "![alt 文本](https://assets.example/resource/image_select_en.png)\n" +
                                            "\n" +
                                            "## Powerful Markdown text editing\uD83D\uDE80️\n" +
                                            "\n" +
                                            "[Markdown](https://links.example/tags/Markdown/?utm_source=markdown.example) is a plain text markup language that is easy to remember and write. Users can use these markup symbols with minimal input cost , producing highly expressive documentation: such as the one you're reading. It uses simple symbols to mark different headings, separate different paragraphs, **bold**, *italic* or [hypertext link](https://demo.example/explore/), even better Yes, it also works:\n" +
                                            "\n" +
                                            "### Summary of Markdown Capabilities\n" +
                                            "\n" +
                                            "- [x] \uD83C\uDF89 Usually the basic functions that come with the `Markdown` parser;\n" +
                                            "- [x] \uD83C\uDF40 Support **mathematical formula**, **table**, **chart**;\n" +
                                            "- [x] \uD83C\uDFC1 Support **Brain Map**, **Flowchart**, **Sequence Diagram**, **Gantt Chart**;\n" +
                                            "- [x] \uD83D\uDC83\uD83C\uDFFB Support **unordered list**, **ordered list**, **task list**\n" +
                                            "- [x] \uD83D\uDE91 Support **single-line code**, **multi-line code**;\n" +
                                            "- [x] \uD83D\uDCDD Support **staff notation**, **multimedia link analysis**（v.qq.com，youtube.com，youku.com，coub.com，facebook.com/video，dailymotion.com，.mp4，.m4v，.ogg，.ogv，.webm，.mp3，.wav）；\n" +
                                            "- [x] \uD83D\uDEE0 Support **Graphviz**, **Flowchart** charts;\n" +
                                            "- [x] ✨ Support [shortcut key](https://ld246.com/article/1474030007391) operation;\n" +
                                            "- [x] \uD83D\uDC4F Support for inserting native Emoji and setting a list of commonly used emoticons;\n" +
                                            "- [x] \uD83E\uDD91 Support checking and formatting Markdown syntax to make it professional;\n" +
                                            "- [x] \uD83C\uDF1F Support exporting Markdown format files;\n" +
                                            "\n" +
                                            "The following will explain in detail for you.\n" +
                                            "\n" +
                                            "#### 1. Mathematical formula[^LaTeX]\n" +
                                            "\n" +
                                            "$$\n" +
                                            "E=mc^2\n" +
                                            "$$\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 2. Statistical table\n" +
                                            "\n" +
                                            "| header 1 | header 2 |\n" +
                                            "| -------- | -------- |\n" +
                                            "| cell 1   | cell 2   |\n" +
                                            "| cell 3   | cell 4   |\n" +
                                            "| cell 5   | cell 6   |\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 3.Statistic chart\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"title\": { \"text\": \"Last 30 days\" },\n" +
                                            "  \"tooltip\": { \"trigger\": \"axis\", \"axisPointer\": { \"lineStyle\": { \"width\": 0 } } },\n" +
                                            "  \"legend\": { \"data\": [\"post\", \"user\", \"reply\"] },\n" +
                                            "  \"xAxis\": [{\n" +
                                            "      \"type\": \"category\",\n" +
                                            "      \"boundaryGap\": false,\n" +
                                            "      \"data\": [\"2019-05-08\",\"2019-05-09\",\"2019-05-10\",\"2019-05-11\",\"2019-05-12\",\"2019-05-13\",\"2019-05-14\",\"2019-05-15\",\"2019-05-16\",\"2019-05-17\",\"2019-05-18\",\"2019-05-19\",\"2019-05-20\",\"2019-05-21\",\"2019-05-22\",\"2019-05-23\",\"2019-05-24\",\"2019-05-25\",\"2019-05-26\",\"2019-05-27\",\"2019-05-28\",\"2019-05-29\",\"2019-05-30\",\"2019-05-31\",\"2019-06-01\",\"2019-06-02\",\"2019-06-03\",\"2019-06-04\",\"2019-06-05\",\"2019-06-06\",\"2019-06-07\"],\n" +
                                            "      \"axisTick\": { \"show\": false },\n" +
                                            "      \"axisLine\": { \"show\": false }\n" +
                                            "  }],\n" +
                                            "  \"yAxis\": [{ \"type\": \"value\", \"axisTick\": { \"show\": false }, \"axisLine\": { \"show\": false }, \"splitLine\": { \"lineStyle\": { \"color\": \"rgba(0, 0, 0, .38)\", \"type\": \"dashed\" } } }],\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"post\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#d23f31\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 3,\n" +
                                            "      \"data\": [\"18\",\"14\",\"22\",\"9\",\"7\",\"18\",\"10\",\"12\",\"13\",\"16\",\"6\",\"9\",\"15\",\"15\",\"12\",\"15\",\"8\",\"14\",\"9\",\"10\",\"29\",\"22\",\"14\",\"22\",\"9\",\"10\",\"15\",\"9\",\"9\",\"15\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"user\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#f1e05a\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 2,\n" +
                                            "      \"data\": [\"31\",\"33\",\"30\",\"23\",\"16\",\"29\",\"23\",\"37\",\"41\",\"29\",\"16\",\"13\",\"39\",\"23\",\"38\",\"136\",\"89\",\"35\",\"22\",\"50\",\"57\",\"47\",\"36\",\"59\",\"14\",\"23\",\"46\",\"44\",\"51\",\"43\",\"0\"]\n" +
                                            "    },\n" +
                                            "    {\n" +
                                            "      \"name\": \"reply\", \"type\": \"line\", \"smooth\": true, \"itemStyle\": { \"color\": \"#4285f4\" }, \"areaStyle\": { \"normal\": {} }, \"z\": 1,\n" +
                                            "      \"data\": [\"35\",\"42\",\"73\",\"15\",\"43\",\"58\",\"55\",\"35\",\"46\",\"87\",\"36\",\"15\",\"44\",\"76\",\"130\",\"73\",\"50\",\"20\",\"21\",\"54\",\"48\",\"73\",\"60\",\"89\",\"26\",\"27\",\"70\",\"63\",\"55\",\"37\",\"0\"]\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "```echarts\n" +
                                            "{\n" +
                                            "  \"backgroundColor\": \"#212121\",\n" +
                                            "  \"title\": {\n" +
                                            "    \"text\": \"access source\",\n" +
                                            "    \"subtext\": \"June 2019\",\n" +
                                            "    \"x\": \"center\",\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"tooltip\": {\n" +
                                            "    \"trigger\": \"item\",\n" +
                                            "    \"formatter\": \"{a} <br/>{b} : {c} ({d}%)\"\n" +
                                            "  },\n" +
                                            "  \"legend\": {\n" +
                                            "    \"orient\": \"vertical\",\n" +
                                            "    \"left\": \"left\",\n" +
                                            "    \"data\": [\n" +
                                            "       \"search engine\",\n" +
                                            "       \"direct interview\",\n" +
                                            "       \"recommend\",\n" +
                                            "       \"other\",\n" +
                                            "       \"Social platforms\"\n" +
                                            "    ],\n" +
                                            "    \"textStyle\": {\n" +
                                            "      \"color\": \"#f2f2f2\"\n" +
                                            "    }\n" +
                                            "  },\n" +
                                            "  \"series\": [\n" +
                                            "    {\n" +
                                            "      \"name\": \"access source\",\n" +
                                            "      \"type\": \"pie\",\n" +
                                            "      \"radius\": \"55%\",\n" +
                                            "      \"center\": [\n" +
                                            "        \"50%\",\n" +
                                            "        \"60%\"\n" +
                                            "      ],\n" +
                                            "      \"data\": [\n" +
                                            "        {\n" +
                                            "          \"value\": 10440,\n" +
                                            "          \"name\": \"search engine\",\n" +
                                            "          \"itemStyle\": {\n" +
                                            "            \"color\": \"#ef4136\"\n" +
                                            "          }\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 4770,\n" +
                                            "          \"name\": \"direct interview\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 2430,\n" +
                                            "          \"name\": \"recommend\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 342,\n" +
                                            "          \"name\": \"other\"\n" +
                                            "        },\n" +
                                            "        {\n" +
                                            "          \"value\": 18,\n" +
                                            "          \"name\": \"Social platforms\"\n" +
                                            "        }\n" +
                                            "      ],\n" +
                                            "      \"itemStyle\": {\n" +
                                            "        \"emphasis\": {\n" +
                                            "          \"shadowBlur\": 10,\n" +
                                            "          \"shadowOffsetX\": 0,\n" +
                                            "          \"shadowColor\": \"rgba(0, 0, 0, 0.5)\"\n" +
                                            "        }\n" +
                                            "      }\n" +
                                            "    }\n" +
                                            "  ]\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> **Remark**:The above echarts chart \uD83D\uDCC8, its data must use the strict **JSON** format; you can use JSON.stringify(data) to convert the object to get the standard data, which can be used normally.\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 4. Brain map\n" +
                                            "\n" +
                                            "```mindmap\n" +
                                            "- tutorial\n" +
                                            "- grammar guide\n" +
                                            "  - normal content\n" +
                                            "  - mention user\n" +
                                            "  - Emoticons Emoji\n" +
                                            "    - some emoticon examples\n" +
                                            "  - Headline - Heading 3\n" +
                                            "    - Heading 4\n" +
                                            "      - Heading 5\n" +
                                            "        - Heading 6\n" +
                                            "  - picture\n" +
                                            "  - code block\n" +
                                            "    - ordinary\n" +
                                            "    - syntax highlighting support\n" +
                                            "      - demo Go code highlighting\n" +
                                            "      - demo Java highlighting\n" +
                                            "  - ordered, unordered, task list\n" +
                                            "    - unordered\n" +
                                            "    - ordered\n" +
                                            "    - task list\n" +
                                            "  - sheet\n" +
                                            "  - hide details\n" +
                                            "  - paragraph\n" +
                                            "  - link citation\n" +
                                            "  - Mathematical formula\n" +
                                            "  - brain map\n" +
                                            "  - flow chart\n" +
                                            "  - timing diagram\n" +
                                            "  - gantt chart\n" +
                                            "  - chart\n" +
                                            "  - staff\n" +
                                            "  - Graphviz\n" +
                                            "  - multimedia\n" +
                                            "  - footnote\n" +
                                            "- hot key\n" +
                                            "```\n" +
                                            "\n" +
                                            "#### 5. Flow chart\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "graph TB\n" +
                                            "    c1-->a2\n" +
                                            "    subgraph one\n" +
                                            "    a1-->a2\n" +
                                            "    end\n" +
                                            "    subgraph two\n" +
                                            "    b1-->b2\n" +
                                            "    end\n" +
                                            "    subgraph three\n" +
                                            "    c1-->c2\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 6. Timing diagram\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "sequenceDiagram\n" +
                                            "    Alice->>John: Hello John, how are you?\n" +
                                            "    loop Every minute\n" +
                                            "        John-->>Alice: Great!\n" +
                                            "    end\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 7. Gantt chart\n" +
                                            "\n" +
                                            "> **Gantt chart** The inner thought is simple. Basically a line graph with time on the horizontal axis and activities (projects) on the vertical axis, with the lines showing planned and actual completion of activities over the entire period. It visually shows when the task is planned to be carried out, and the actual progress compared with the planned requirements.\n" +
                                            "\n" +
                                            "```mermaid\n" +
                                            "gantt\n" +
                                            "  title project development process\n" +
                                            "  section project confirmed\n" +
                                            "    demand analysis       :a1, 2019-06-22, 3d\n" +
                                            "    feasibility report     :after a1, 5d\n" +
                                            "    proof of concept      : 5d\n" +
                                            "  section project implementation\n" +
                                            "    outline design      :2019-07-05  , 5d\n" +
                                            "    detailed design      :2019-07-08, 10d\n" +
                                            "    coding          :2019-07-15, 10d\n" +
                                            "    test          :2019-07-22, 5d\n" +
                                            "  section release acceptance\n" +
                                            "    release: 2d\n" +
                                            "    acceptance: 3d\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 8. Unordered list, ordered list, task list\n" +
                                            "\n" +
                                            "#### Unordered list\n" +
                                            "\n" +
                                            "- Java\n" +
                                            "  - Spring\n" +
                                            "    - IoC\n" +
                                            "    - AOP\n" +
                                            "- Go\n" +
                                            "  - gofmt\n" +
                                            "  - Wide\n" +
                                            "- Node.js\n" +
                                            "  - Koa\n" +
                                            "  - Express\n" +
                                            "\n" +
                                            "#### Ordered list\n" +
                                            "\n" +
                                            "1. Node.js\n" +
                                            "   1. Express\n" +
                                            "   2. Koa\n" +
                                            "   3. Sails\n" +
                                            "2. Go\n" +
                                            "   1. gofmt\n" +
                                            "   2. Wide\n" +
                                            "3. Java\n" +
                                            "   1. Latke\n" +
                                            "   2. IDEA\n" +
                                            "\n" +
                                            "#### Task list\n" +
                                            "\n" +
                                            "- [x] release Sym\n" +
                                            "- [x] release Solo\n" +
                                            "- [ ] make an appointment with the dentist\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 9. Code\n" +
                                            "\n" +
                                            "#### Ordinary\n" +
                                            "\n" +
                                            "```\n" +
                                            "*emphasize*    **strong**\n" +
                                            "_emphasize_    __strong__\n" +
                                            "var a = 1\n" +
                                            "```\n" +
                                            "\n" +
                                            "If you follow the language name after ```, you can have a syntax highlighting effect, for example:\n" +
                                            "\n" +
                                            "##### Demo Go code highlighting\n" +
                                            "\n" +
                                            "```go\n" +
                                            "package main\n" +
                                            "\n" +
                                            "import \"fmt\"\n" +
                                            "\n" +
                                            "func main() {\n" +
                                            " fmt.Println(\"Hello, world\")\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "##### Demo Java highlighting\n" +
                                            "\n" +
                                            "```java\n" +
                                            "public class HelloWorld {\n" +
                                            "\n" +
                                            "    public static void main(String[] args) {\n" +
                                            "        System.out.println(\"Hello World!\");\n" +
                                            "    }\n" +
                                            "\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "> Tip: Language names support the following: `ruby`, `python`, `js`, `html`, `erb`, `css`, `coffee`, `bash`, `json`, `yml`, `xml` ...\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 10. Staff\n" +
                                            "\n" +
                                            "```abc\n" +
                                            "X: 24\n" +
                                            "T: Clouds Thicken\n" +
                                            "C: Jamie Doe\n" +
                                            "S: Copyright 2005, Jamie Doe\n" +
                                            "M: 6/8\n" +
                                            "L: 1/8\n" +
                                            "Q: 3/8=116\n" +
                                            "R: Creepy Jig\n" +
                                            "K: Em\n" +
                                            "|:\"Em\"EEE E2G|\"C7\"_B2A G2F|\"Em\"EEE E2G|\\\n" +
                                            "\"C7\"_B2A \"B7\"=B3|\"Em\"EEE E2G|\n" +
                                            "\"C7\"_B2A G2F|\"Em\"GFE \"D (Bm7)\"F2D|\\\n" +
                                            "1\"Em\"E3-E3:|2\"Em\"E3-E2B|:\"Em\"e2e gfe|\n" +
                                            "\"G\"g2ab3|\"Em\"gfeg2e|\"D\"fedB2A|\"Em\"e2e gfe|\\\n" +
                                            "\"G\"g2ab3|\"Em\"gfe\"D\"f2d|\"Em\"e3-e3:|\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 11.Graphviz\n" +
                                            "\n" +
                                            "```graphviz\n" +
                                            "digraph finite_state_machine {\n" +
                                            "    rankdir=LR;\n" +
                                            "    size=\"8,5\"\n" +
                                            "    node [shape = doublecircle]; S;\n" +
                                            "    node [shape = point ]; qi\n" +
                                            "\n" +
                                            "    node [shape = circle];\n" +
                                            "    qi -> S;\n" +
                                            "    S  -> q1 [ label = \"a\" ];\n" +
                                            "    S  -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> S  [ label = \"a\" ];\n" +
                                            "    q1 -> q2 [ label = \"ddb\" ];\n" +
                                            "    q2 -> q1 [ label = \"b\" ];\n" +
                                            "    q2 -> q2 [ label = \"b\" ];\n" +
                                            "}\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 12.Flowchart\n" +
                                            "\n" +
                                            "```flowchart\n" +
                                            "st=>start: Start\n" +
                                            "op=>operation: Your Operation\n" +
                                            "cond=>condition: Yes or No?\n" +
                                            "e=>end\n" +
                                            "\n" +
                                            "st->op->cond\n" +
                                            "cond(yes)->e\n" +
                                            "cond(no)->op\n" +
                                            "```\n" +
                                            "\n" +
                                            "---\n" +
                                            "\n" +
                                            "#### 13. More detailed syntax explanation\n" +
                                            "\n" +
                                            "To view more detailed grammar instructions, you can refer to this [Markdown resource list](https://tutorial.example/markdown-tutorial.md), Covering introductory to advanced tutorials, as well as information on resources, platforms, etc., will allow you to have a deeper understanding of her.\n" +
                                            "\n" +
                                            "# Ai combined with Markdown makes notes more creative\uD83D\uDC4D\n" +
                                            "\n" +
                                            "When editing notes, you can let Ai output charts, code programs, mathematical formulas, etc. in the form of Markdown with one click, making your notes richer and easier for you to organize and summarize your notes. Hurry up and try it out to experience the different note-taking experience that Inkwell brings to you~\n" +
                                            "\n" +
                                            "Last updated on 2023.08.05\n";
                            // Closes the English case; from here on coreText is definitely
                            // assigned for all three handled languages.
                            break;
                        default:
                            // This runs after createFolder has already created and saved the
                            // folder, so with an unhandled language the folder stays on disk while
                            // the preference flag stays unset, and the next start that reaches
                            // this branch creates another folder.
                            throw new NoWhenBranchMatchedException();
                    }
                    // createNote adds an item named with the unnamed_note text under the folder
                    // and creates its empty text.md. Because that file now exists,
                    // buildTitleAndWrite writes the guide into it and renames the note to the
                    // guide's first line, the Markdown heading with its leading '#' kept.
                    INSTANCE.buildTitleAndWrite(INSTANCE.createNote(HttpUtilsKt.getStringRes(R.string.unnamed_note), folderId), coreText);
                    // Set only after the note has been written, so a failure earlier in this
                    // branch leaves the flag false and the sample is attempted again on the next
                    // start.
                    PrefsUtil.putBoolean("IS_CREATED_DEFAULT_NOTE", true);
                }
            }
            // Purge recycled notes whose retention deadline has passed
            Map<String, NoteFileInfoBean> map = INSTANCE.getUserFileInfos();
            // Only current-user items whose isRecycled() is true and whose isDeleted() is false
            // are gathered; items that already report deleted are left for the sync to handle.
            Map<String, NoteFileInfoBean> recycledMap = new LinkedHashMap<>();
            // getUserFileInfos returns a new map, so purges that later remove entries from the
            // structure's own map cannot disturb iteration over this copy.
            for (Map.Entry<String, NoteFileInfoBean> entry : map.entrySet()) {
                if (!entry.getValue().isDeleted() && entry.getValue().isRecycled()) {
                    // The values are the same bean objects that the structure holds, so the
                    // deadline check below reads their current state.
                    recycledMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Deadlines are checked in a separate pass over the gathered items. Following the
            // 30-day rule, an item recycled on day 1 of a 31-day month at noon reaches its
            // deadline at noon on day 31 and is handled on the first start after that moment.
            for (Map.Entry<String, NoteFileInfoBean> entry : recycledMap.entrySet()) {
                // getRecycleDeadline returns null when the info is not visible or has no recycle
                // time in milliseconds, and the null check below then leaves that item alone.
                Long deadline = INSTANCE.getRecycleDeadline(entry.getKey());
                // The deadline is compared with System.currentTimeMillis, wall-clock milliseconds,
                // so the comparison only holds when getRecycleTimeMillis yields milliseconds of
                // the same clock.
                if (deadline != null && deadline < System.currentTimeMillis()) {
                    // markNoteDeleted purges an item with no server id outright and stamps a
                    // delete time on one that has a server id, saving the structure in both cases.
                    INSTANCE.markNoteDeleted(entry.getKey());
                    // A sync is started after each individual expiry, so several expired items
                    // produce several sync calls in one start, plus the one at the end of this
                    // block.
                    NoteSyncManager.INSTANCE.sync(null);
                }
            }
            // Runs after the expiry pass, so notes purged just now are no longer in the note list
            // and are not treated as orphans; its boolean result is ignored here.
            INSTANCE.repairDependencies();
            // This last sync runs after every local step, so it starts from the migrated, pruned
            // and repaired structure.
            NoteSyncManager.INSTANCE.sync(null);
        } catch (Throwable e) {
            // sneakyThrow never returns; writing throw in front of it tells the compiler this path
            // ends, which keeps the definite-assignment rules for the final static fields
            // satisfied.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns a fresh LinkedHashMap on every call holding only entries whose userId equals
     * getCurrentUserId(). The map is a copy but its values are the same NoteFileInfoBean objects
     * the structure holds, so setters called on them change the stored data, while put or remove
     * on the returned map change nothing stored.
     */
    public final Map<String, NoteFileInfoBean> getUserFileInfos() {
        Map<String, NoteFileInfoBean> noteFileInfos = majorStructure.getNoteFileInfo();
        // A LinkedHashMap keeps the entries in the order the stored map iterates them, and
        // getFolders, getNotes and findNoteIdByServerId inherit that order.
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : noteFileInfos.entrySet()) {
            // Intrinsics.areEqual is null-safe equality. When nobody is logged in the current id
            // is null and only entries with a null userId match; with a logged-in user 7, entries
            // with userIds 7, null and 7 yield the first and third.
            if (Intrinsics.areEqual(entry.getValue().getUserId(), INSTANCE.getCurrentUserId())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    /**
     * Reads the shared UserManager.userInfo response and returns the user id only when the
     * response and its data are both present and getLogined() is true; every other case gives
     * null.
     */
    public final Integer getCurrentUserId() {
        UserInfoResponse response = UserManager.userInfo;
        if (response != null) {
            UserInfoBean userInfo = response.getData();
            // A response that holds data but reports not logged in still gives null, so the stored
            // user id in it is never used after getLogined() turns false.
            if (userInfo != null && userInfo.getLogined()) {
                return userInfo.getUserId();
            }
        }
        return null;
    }

    /**
     * Delegates to findRelation from the stored root. Passing null returns the root node itself,
     * which is how the methods here express the top level. The returned node is the live child
     * map, so putting into it changes the tree.
     */
    public final RelationDependBean getRelationNode(String id) {
        return findRelation(majorStructure.getRelationDepend(), id);
    }

    /**
     * Returns the key of the node that directly contains id, searching depth-first; parentId
     * carries the current node's key down the recursion. For the tree {A:{B:{}}} and id B the root
     * has no B, so it recurses into A with parentId A, finds B there and returns A. A top-level id
     * gives the initial null, the same result as an id that is absent.
     */
    public final String findParentId(RelationDependBean relationDependBean, String parentId, String id) {
        // A direct child counts only when its value is non-null; a key mapped to null is treated
        // as absent and the search goes on into the children.
        if (relationDependBean.get(id) != null) {
            return parentId;
        }
        // Children are visited in the map's iteration order, and the first branch that yields a
        // non-null key ends the search.
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            // The recursion depth equals the nesting depth of the tree, one level per folder.
            String deeperParentId = INSTANCE.findParentId(entry.getValue(), entry.getKey(), id);
            if (deeperParentId == null) continue;
            return deeperParentId;
        }
        return null;
    }

    /**
     * Because getRelationNode turns null into the root, getRelationNode(getParentId(id)) yields
     * the root both for top-level ids and for ids missing from the tree, which copyNote relies on
     * to reach its parent map.
     */
    public final String getParentId(String id) {
        return findParentId(majorStructure.getRelationDepend(), null, id);
    }

    /**
     * Restricted to the current user: an id stored under another userId returns null just like a
     * missing one. Each call rebuilds the filtered map, so its cost grows with the number of
     * stored items.
     */
    public final NoteFileInfoBean getNoteFileInfo(String id) {
        Map<String, NoteFileInfoBean> userFileInfos = INSTANCE.getUserFileInfos();
        return userFileInfos.get(id);
    }

    /**
     * Only builds the path: neither the directory nor the file is created here, so callers check
     * exists() or call ensureNoteDir first. For id abc the result is the note directory plus
     * abc/text.md.
     */
    public final File getNoteTextFile(String id) {
        // getNoteDir still creates the shared note directory itself as a side effect, but not the
        // per-item directory.
        String path = INSTANCE.getNoteDir().getAbsolutePath() + File.separator + id;
        return new File(path, "text.md");
    }

    /**
     * Persists the whole structure. With changeUpdateTime true the structure's own update time is
     * first set from currentTimeMicros; createNote, createFolder, copyNote and buildTitleAndWrite
     * pass true, while the recycle, restore, delete, purge, repair and migration paths pass false.
     */
    public final void saveMajorStructure(boolean changeUpdateTime) {
        File file =  new File(getNoteDir(), "majorStructure.json");
        // Writes only when the file already exists, which the static block ensures at start-up; if
        // the file has been removed since, both the write and the change signal are skipped and
        // the changes stay in memory only.
        if (file.exists()) {
            if (changeUpdateTime) {
                // Only the structure-level update time changes here; item update times are set by
                // their own methods, such as buildTitleAndWrite.
                majorStructure.setUpdateTime(String.valueOf(HttpUtilsKt.currentTimeMicros()));
            }
            // writeText replaces the whole file content with the full JSON each time, so the file
            // always holds one complete serialization of the structure as it stood at this call.
            FilesKt.writeText(file, HttpUtilsKt.toJson(majorStructure), Charsets.UTF_8);
            // Posts null as a bare change signal after every write; the value carries no data
            // about what changed.
            dataChanged.postValue(null);
        }
    }

    /**
     * Returns the note directory plus id/assets, creating it and any missing parents on demand, so
     * the item's own directory is created here as well if it did not exist yet.
     */
    public final File getAssetsDir(String id) {
        String path = INSTANCE.getNoteDir().getAbsolutePath() + File.separator + id + File.separator + "assets";
        File file =  new File(path);
        if (!file.exists()) {
            // mkdirs creates every missing level in one call, so an id whose directory was never
            // made still gets one here.
            file.mkdirs();
        }
        return file;
    }

    /**
     * Moves the subtree rooted at id under parentId, where null means the root. Example:
     * {F:{N:{}}} and linkRelation(N, null) gives {F:{}, N:{}}. Nothing is saved here; callers save
     * afterwards.
     */
    public final boolean linkRelation(String id, String parentId) {
        RelationDependBean parentNode = INSTANCE.getRelationNode(parentId);
        // The parent is looked up before anything is detached, so a missing parent returns false
        // with the tree untouched.
        if (parentNode == null) {
            return false;
        }
        // removeRelationById returns the detached child map, so whatever sat under id travels with
        // it; an id absent from the tree returns false here.
        RelationDependBean removedBean = INSTANCE.removeRelationById(id);
        if (removedBean == null) {
            return false;
        }
        // put replaces any existing child of parentNode keyed by the same id.
        parentNode.put(id, removedBean);
        return true;
    }

    /**
     * Adds id as a new, empty child of parentId, or of the root for null, and returns false only
     * when the parent node is not found. An existing child with the same key under that parent is
     * replaced by an empty node, so callers pass ids absent from the tree, as createNote,
     * createFolder and repairDependencies do. The tree changes in memory only.
     */
    public final boolean addRelation(String id, String parentId) {
        RelationDependBean parentNode = INSTANCE.getRelationNode(parentId);
        if (parentNode == null) {
            return false;
        }
        // The new child map is empty, which findRelation still treats as found because the map
        // object itself is non-null.
        parentNode.put(id, new RelationDependBean());
        return true;
    }

    /**
     * Searches the whole tree from the root for id and detaches it with everything beneath it.
     */
    public final RelationDependBean removeRelationById(String id) {
        return removeRelation(majorStructure.getRelationDepend(), id);
    }

    /**
     * Depth-first search that removes the first node keyed by id and returns its child map, or
     * null when none is found. Because the method returns right after remove, the entrySet
     * iterator is never advanced after the map changes, so no ConcurrentModificationException
     * arises; a removal deeper down also returns straight up the recursion.
     */
    public final RelationDependBean removeRelation(RelationDependBean relationDependBean, String id) {
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            if (Intrinsics.areEqual(entry.getKey(), id)) {
                // remove returns the removed node's child map; a key mapped to null returns null
                // here, the same result as not found.
                return relationDependBean.remove(id);
            }
            // Each child subtree is searched in iteration order, and a null result moves on to the
            // next sibling.
            RelationDependBean removedBean = INSTANCE.removeRelation(entry.getValue(), id);
            if (removedBean == null) continue;
            return removedBean;
        }
        return null;
    }

    /**
     * Creates a note item under parentId, the root for null, and returns its new random UUID, or
     * null when the parent is not in the tree. The info is registered first, then linked into the
     * tree, then given its directory, and the structure is saved with a new update time. The
     * current user id is stamped on the item, so getUserFileInfos shows it to that user.
     */
    public final String createNote(String name, String parentId) {
        String id = UUID.randomUUID().toString();
        // The same timestamp string is passed for two of the constructor's arguments.
        String syncTime = String.valueOf(HttpUtilsKt.currentTimeMicros());
        // putNoteFileInfo writes straight into the stored map, not into the filtered copy that
        // getUserFileInfos returns.
        INSTANCE.putNoteFileInfo(id, new NoteFileInfoBean(id, null, INSTANCE.getCurrentUserId(), name, NoteFileInfoBean.TYPE_NOTE, syncTime, syncTime, null, null, null, true));
        boolean added = INSTANCE.addRelation(id, parentId);
        // A parentId not found in the tree returns null here, before any directory is made or
        // anything is saved.
        if (!added) {
            return null;
        }
        // Notes get the same directory with an empty text.md, so their text can be written.
        INSTANCE.ensureNoteDir(id, null);
        // Saved with changeUpdateTime true, so the structure's own update time moves forward with
        // the creation.
        INSTANCE.saveMajorStructure(true);
        return id;
    }

    /**
     * Follows the same steps as createNote but with TYPE_FOLDER: register the info, link it under
     * parentId, make the directory with an empty text.md, save. The returned id is a fresh UUID,
     * or null when the parent node is not in the tree.
     */
    public final String createFolder(String name, String parentId) {
        String id = UUID.randomUUID().toString();
        String syncTime = String.valueOf(HttpUtilsKt.currentTimeMicros());
        INSTANCE.putNoteFileInfo(id, new NoteFileInfoBean(id, null, INSTANCE.getCurrentUserId(), name, NoteFileInfoBean.TYPE_FOLDER, syncTime, syncTime, null, null, null, true));
        // With a null parentId this resolves to the root, which is how the static block places its
        // sample folder at the top level.
        boolean added = INSTANCE.addRelation(id, parentId);
        if (!added) {
            return null;
        }
        // The directory also gives purgeNote something to remove when the folder is purged later.
        INSTANCE.ensureNoteDir(id, null);
        INSTANCE.saveMajorStructure(true);
        return id;
    }

    /**
     * Moves an existing note to a fresh UUID: its info, its place in the tree and its directory go
     * from id to the new id, and its text is rewrapped with the conflict_prefix text. The info is
     * reset as unsynced, with server id and sync time cleared and dirty set. Returns false when id
     * has no stored info, or when its parent node or its tree entry cannot be found.
     */
    public final boolean copyNote(String id) {
        String newId = UUID.randomUUID().toString();
        // Removal works on the stored map, not the user-filtered view, so this works for any
        // user's item; a null result means the id has no info at all.
        NoteFileInfoBean oldInfo = INSTANCE.removeNoteFileInfo(id);
        if (oldInfo == null) {
            return false;
        }
        // The same bean object is reinserted under the new key and then changed, so the setters
        // below act on the stored entry.
        INSTANCE.putNoteFileInfo(newId, oldInfo);
        oldInfo.setId(newId);
        // With a null server id, markNoteDeleted and recycleItem later purge this item locally
        // instead of stamping a delete time.
        oldInfo.setServerId(null);
        oldInfo.setDirty(true);
        oldInfo.setSyncTime(null);
        // getParentId gives null both for a top-level note and for an id missing from the tree,
        // and getRelationNode turns null into the root, so the removal below is what detects a
        // missing entry.
        RelationDependBean parentNode = INSTANCE.getRelationNode(INSTANCE.getParentId(id));
        if (parentNode == null) {
            return false;
        }
        // remove returns the note's child map, which is reattached unchanged under the new key in
        // the same parent.
        RelationDependBean oldDepend = parentNode.remove(id);
        if (oldDepend == null) {
            return false;
        }
        // From here on the tree knows the note only as newId.
        parentNode.put(newId, oldDepend);
        // Move the note's directory to the new id
        File oldFile = new File(getNoteDir(), id);
        // The rename happens only when the old directory exists and no directory for the new id
        // does. A fresh UUID is never blank and never equals the old name, so for an existing
        // directory the first check decides. If no rename happens, the reads and writes below
        // address the new id's path, which then holds no text.md.
        if (oldFile.exists() && !StringUtils.isSpace(newId) && !newId.equals(oldFile.getName())) {
            // The new directory sits beside the old one, inside the same note directory.
            File newFile = new File(oldFile.getParent() + File.separator + newId);
            if (!newFile.exists()) {
                oldFile.renameTo(newFile);
            }
        }
        // Must come after the rename: readNoteText looks under the new id and returns an empty
        // string when no text.md is there, in which case the prefix is formatted around an empty
        // string.
        String originText = INSTANCE.readNoteText(newId);
        // String.format inserts the old text into the conflict_prefix text at its format
        // specifier; a text without a specifier drops the old content, and a stray percent sign
        // makes format throw.
        String newContent = String.format(HttpUtilsKt.getStringRes(R.string.conflict_prefix), originText);
        // buildTitleAndWrite rewrites text.md and renames the note after the first line of the
        // prefixed text, saving with a new update time; without a text.md under the new id it does
        // nothing.
        INSTANCE.buildTitleAndWrite(newId, newContent);
        // Saves regardless of what buildTitleAndWrite did, so the re-keyed info and tree are
        // persisted even when no text file was written.
        INSTANCE.saveMajorStructure(true);
        return true;
    }

    /**
     * Recycles a note, or for a folder recycles every note beneath it at any depth and then deals
     * with the folder itself. Returns false if id is not visible to the current user, the folder's
     * node is missing, or any contained note fails; notes recycled before a failure stay recycled,
     * since each recycleNote saves on its own.
     */
    public final boolean recycleItem(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        // isFolder() decides the branch; any other item goes to recycleNote at the end.
        if (info.isFolder()) {
            RelationDependBean folderNode = INSTANCE.getRelationNode(id);
            // A folder whose info exists but whose node is absent from the tree returns false
            // before any note is touched.
            if (folderNode == null) {
                return false;
            }
            // collectNoteIds descends into subfolders too: a folder F holding note n1 and
            // subfolder G holding n2 yields [n1, n2], and each is then moved to the root by
            // recycleNote.
            List<String> idList = INSTANCE.collectNoteIds(folderNode);
            for (String noteId : idList) {
                // The first note that cannot be recycled stops the loop; later notes in the list
                // are left in place.
                if (!INSTANCE.recycleNote(noteId)) {
                    return false;
                }
            }
            // Read again after the loop; a null result here returns false even though the notes
            // have already been recycled and saved.
            NoteFileInfoBean folderInfo = INSTANCE.getNoteFileInfo(id);
            if (folderInfo == null) {
                return false;
            }
            // Set before the branch; in the purge branch the bean is dropped from the map right
            // after, so the flag is only kept when the folder stays.
            folderInfo.setDirty(true);
            // A folder without a server id is removed locally at once, its subfolders, now holding
            // no notes, first. Otherwise it stays and only gets a delete time.
            if (folderInfo.getServerId() == null) {
                // The key set is copied because each recursive call can purge a subfolder, which
                // removes its key from folderNode, and iterating the live key set while it shrinks
                // would throw ConcurrentModificationException. Keys with no current-user info make
                // the recursive call return false, which is ignored here.
                for (String subId : new ArrayList<>(folderNode.keySet())) {
                    INSTANCE.recycleItem(subId);
                }
                // purgeNote removes the folder's info, its node with whatever still sits under it,
                // and its directory, then saves.
                INSTANCE.purgeNote(id);
            } else {
                // Subfolders under a folder kept this way are not visited, so they keep their own
                // info and node without a delete time.
                folderInfo.setDeleteTime(String.valueOf(HttpUtilsKt.currentTimeMicros()));
            }
            // Saved without touching the structure's update time, like the other recycle and
            // delete paths.
            INSTANCE.saveMajorStructure(false);
            return true;
        }
        return INSTANCE.recycleNote(id);
    }

    /**
     * Moves the note's node to the root, sets its recycle time to the current currentTimeMicros
     * value, marks it dirty and saves. Returns false if the note is not visible to the current
     * user or is missing from the tree. Once at the root, the former folder's getChildNotes no
     * longer lists it, and the root listing skips it too because it is not a folder.
     */
    public final boolean recycleNote(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        // linkRelation with null moves the whole subtree to the top level; a note's subtree is
        // normally empty, since notes are added with an empty child map.
        boolean linked = INSTANCE.linkRelation(id, null);
        // Returns here when the note's node is not in the tree, before any field of the info has
        // been changed.
        if (!linked) {
            return false;
        }
        // Stored as a decimal string; getRecycleDeadline later reads this time back through
        // getRecycleTimeMillis.
        info.setRecycleTime(String.valueOf(HttpUtilsKt.currentTimeMicros()));
        info.setDirty(true);
        INSTANCE.saveMajorStructure(false);
        return true;
    }

    /**
     * Clears the recycle time, marks the item dirty and saves. The node stays where recycleNote
     * put it, at the root, since nothing here moves it back to a folder. Returns false only when
     * the item is not visible to the current user.
     */
    public final boolean restoreNote(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        // Once the recycle time is null, getRecycleDeadline yields no deadline for this item, so
        // the start-up purge passes it by.
        info.setRecycleTime(null);
        info.setDirty(true);
        INSTANCE.saveMajorStructure(false);
        return true;
    }

    /**
     * Returns the child map stored under id, searching depth-first from relationDependBean. For
     * the tree {A:{B:{}}}, id A returns {B:{}}, id B recurses into A and returns the empty map,
     * and an unknown id returns null. An empty child map is still a non-null object, so leaves are
     * found.
     */
    public final RelationDependBean findRelation(RelationDependBean relationDependBean, String id) {
        if (id == null) {
            // A null id short-circuits to the stored root, whatever node was passed, which is what
            // lets getRelationNode(null) and addRelation(x, null) mean the top level; the
            // recursion below never passes a null id.
            return majorStructure.getRelationDepend();
        }
        // A key mapped to null counts as absent here, and the search goes on into the children.
        if (relationDependBean.get(id) != null) {
            return relationDependBean.get(id);
        }
        // Siblings are searched in iteration order, and the first subtree that contains id wins.
        for (Map.Entry<String, RelationDependBean> entry : relationDependBean.entrySet()) {
            RelationDependBean foundBean = INSTANCE.findRelation(entry.getValue(), id);
            if (foundBean == null) continue;
            return foundBean;
        }
        return null;
    }

    /**
     * Returns the directory named note inside the context's files directory, creating it on each
     * call if missing; every path this class builds, the structure file included, starts from
     * here.
     */
    public final File getNoteDir() {
        File file =  new File(AppConfig.instance.getContext().getFilesDir(), "note");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Three-valued: null when the id has no info for the current user, otherwise isFolder().
     * Callers compare the result with Boolean.TRUE through Intrinsics.areEqual, so null counts as
     * false instead of throwing on unboxing.
     */
    public final Boolean isFolderNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            return info.isFolder();
        }
        return null;
    }

    /**
     * Same three-valued pattern with isNote(); collectNoteIds and countActiveNotes rely on null
     * failing the TRUE comparison.
     */
    public final Boolean isNoteNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            return info.isNote();
        }
        return null;
    }

    /**
     * Same pattern with isRecycled(); countActiveNotes skips only a TRUE result, so null passes
     * that check as not recycled.
     */
    public final Boolean isRecycledNode(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info != null) {
            return info.isRecycled();
        }
        return null;
    }

    /**
     * Writes directly into the stored map with no user filter and no save, replacing any entry
     * under the same id; callers save afterwards.
     */
    public final void putNoteFileInfo(String id, NoteFileInfoBean noteFileInfoBean) {
        majorStructure.getNoteFileInfo().put(id, noteFileInfoBean);
    }

    /**
     * Removes from the stored map without user filtering or saving, returning the removed bean or
     * null.
     */
    public final NoteFileInfoBean removeNoteFileInfo(String id) {
        return majorStructure.getNoteFileInfo().remove(id);
    }

    /**
     * Collects note ids below root at any depth, in iteration order. Folders are descended into,
     * while ids with no current-user info or of another type are skipped together with their
     * subtrees. Example: {n1:{}, F:{n2:{}}, x:{n3:{}}} where x has no info gives [n1, n2]; n3 is
     * never reached.
     */
    public final List<String> collectNoteIds(RelationDependBean root) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
            // A note's own child map is not searched, because the loop continues straight after
            // adding the note's id.
            if (Intrinsics.areEqual(INSTANCE.isNoteNode(entry.getKey()), Boolean.TRUE)) {
                result.add(entry.getKey());
                continue;
            }
            // Only folders are descended into; anything that is neither a note nor a folder for
            // the current user ends here.
            if (!Intrinsics.areEqual(INSTANCE.isFolderNode(entry.getKey()), Boolean.TRUE)) continue;
            List<String> list = INSTANCE.collectNoteIds(entry.getValue());
            result.addAll(list);
        }
        return result;
    }

    /**
     * Makes sure the item's directory and its text.md exist. text is written only when text.md did
     * not exist before this call: an existing file is left untouched even for non-null text, and
     * with null text a new file stays empty. I/O failures surface as unchecked throws through
     * sneakyThrow.
     */
    public final void ensureNoteDir(String id, String text) {
        try {
            File noteDir = new File(INSTANCE.getNoteDir(), id);
            // mkdirs also creates the note directory if it vanished, since getNoteDir is only
            // consulted for the path.
            if (!noteDir.exists()) {
                noteDir.mkdirs();
            }
            File noteTextFile = INSTANCE.getNoteTextFile(id);
            // createNewFile throws an IOException when the directory could not be made, and the
            // catch rethrows it unchecked.
            if (!noteTextFile.exists()) {
                noteTextFile.createNewFile();
                // The write is nested inside the creation branch, which is why an existing file
                // never receives the given text.
                if (text != null) {
                    FilesKt.writeText(noteTextFile, text, Charsets.UTF_8);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the full file content decoded as UTF-8, or an empty string when text.md is missing;
     * other read errors propagate from readText.
     */
    public final String readNoteText(String id) {
        File noteTextFile = INSTANCE.getNoteTextFile(id);
        if (noteTextFile.exists()) {
            return FilesKt.readText(noteTextFile, Charsets.UTF_8);
        }
        return "";
    }

    /**
     * Reads only the first line of text.md and turns it into a title with buildTitle. The file
     * must exist: a missing file throws FileNotFoundException, rethrown unchecked. An empty file
     * gives a null first line, which buildTitle maps to the unnamed_note text.
     */
    public final String readTitle(String id) {
        try {
            File noteTextFile = INSTANCE.getNoteTextFile(id);
            // 8192 is the reader's buffer size in characters, so a single fill of the buffer
            // usually covers the first line.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(noteTextFile), Charsets.UTF_8), 8192);
            try {
                // readLine strips the line terminator, so buildTitle never sees a newline here.
                // Because only this raw first line is used, a file that starts with a blank line
                // yields the unnamed_note text, whereas buildTitleAndWrite, which trims the whole
                // text first, takes the first non-blank line.
                String text = bufferedReader.readLine();
                String title = INSTANCE.buildTitle(text);
                // Closed before returning on success; the catch below closes it on failure, giving
                // the same effect as try-with-resources.
                bufferedReader.close();
                return title;
            } catch (Throwable throwable) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeError) {
                    // addSuppressed keeps the original failure as the one thrown and records the
                    // close failure on it.
                    ExceptionsKt.addSuppressed(throwable, closeError);
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Derives a display title from text. Examples: leading spaces and a newline before '# Plan',
     * then a newline and 'body', yield '# Plan'; three spaces yield the unnamed_note text; a
     * 100-character single line is cut to its first 64 characters. Markdown markers such as '#'
     * are kept.
     */
    public final String buildTitle(String text) {
        String title;
        // readTitle passes null for an empty file, which is why null gets the same fallback as
        // blank text.
        if (text == null) {
            title = HttpUtilsKt.getStringRes(R.string.unnamed_note);
            return title;
        }
        // The title is the first trimmed line, at most 64 characters long
        if (StringsKt.indexOf(StringsKt.trim((CharSequence) text).toString(), "\n", 0, false) != -1) {
            // Trimming removes whitespace only at both ends of the whole text, so the first line
            // keeps its own trailing spaces and any carriage return before the newline; a text
            // with Windows line endings therefore ends its title with a carriage return.
            title = StringsKt.trim((CharSequence) text).toString().substring(0, StringsKt.indexOf(StringsKt.trim((CharSequence) text).toString(), "\n", 0, false));
        } else if (!StringsKt.isBlank(StringsKt.trim((CharSequence) text).toString())) {
            title = StringsKt.trim((CharSequence) text).toString();
        } else {
            // Text made only of whitespace trims to an empty string and falls back to the
            // unnamed_note text.
            title = HttpUtilsKt.getStringRes(R.string.unnamed_note);
        }
        // The limit counts UTF-16 chars rather than visible characters; an emoji takes two of
        // them, so a cut at 64 can land between its two halves.
        if (title.length() > 64) {
            title = title.substring(0, 64);
        }
        return title;
    }

    /**
     * Writes text to an existing item's text.md, then sets the item's name to buildTitle(text),
     * its update time to the current currentTimeMicros string and its dirty flag, and saves with a
     * new structure update time. If text.md does not exist nothing happens at all, so the item
     * must have been created through createNote or ensureNoteDir first.
     */
    public final void buildTitleAndWrite(String id, String text) {
        File noteTextFile = INSTANCE.getNoteTextFile(id);
        // Returning early also skips the save, so callers that need the structure saved regardless
        // save on their own.
        if (!noteTextFile.exists()) {
            return;
        }
        // The file is written before the metadata lookup, so for an id not visible to the current
        // user the text changes on disk while its info and the saved structure stay as they were.
        FilesKt.writeText(noteTextFile, text, Charsets.UTF_8);
        String realTitle = INSTANCE.buildTitle(text);
        String updateTime = String.valueOf(HttpUtilsKt.currentTimeMicros());
        // Looked up through the user filter, so only the current user's item has its name and
        // times changed.
        NoteFileInfoBean noteFileInfo = INSTANCE.getNoteFileInfo(id);
        if (noteFileInfo != null) {
            noteFileInfo.setUpdateTime(updateTime);
            noteFileInfo.setName(realTitle);
            noteFileInfo.setDirty(true);
            // The save happens only in this branch; copyNote, for example, saves again itself.
            INSTANCE.saveMajorStructure(true);
        }
    }

    /**
     * Finds current-user notes that have no node anywhere in the relation tree and attaches each
     * at the root with an empty child map, marking it dirty and logging a warning. Folders are not
     * checked. Saves once after all repairs and returns true, or returns false without saving when
     * nothing was orphaned.
     */
    public final boolean repairDependencies() {
        List<NoteFileInfoBean> notes = INSTANCE.getNotes();
        List<NoteFileInfoBean> notesWithoutRelation = new ArrayList<>();
        for (NoteFileInfoBean it : notes) {
            // getRelationNode returns the child map, which is non-null for any id present in the
            // tree, so null here means the id is missing from it.
            if (INSTANCE.getRelationNode(it.getId()) == null) {
                notesWithoutRelation.add(it);
            }
        }
        // Collecting first and repairing afterwards keeps the tree unchanged while it is being
        // searched for each note.
        if (!notesWithoutRelation.isEmpty()) {
            for (NoteFileInfoBean note : notesWithoutRelation) {
                // Marked dirty so the item is treated as changed, the same flag every other
                // mutating method sets.
                note.setDirty(true);
                // addRelation with null targets the root, so its result is not needed.
                INSTANCE.addRelation(note.getId(), null);
                // The log text is a fixed escaped prefix followed by the note's id and name,
                // separated by a comma.
                String msg = "\u4fee\u590d\u4f9d\u8d56\uff1a" + note.getId() + ',' + note.getName();
                Log.w("NoteFileRepository", msg);
            }
            // One save covers every repaired note, and the structure's update time stays as it
            // was.
            INSTANCE.saveMajorStructure(false);
            return true;
        }
        return false;
    }

    /**
     * Migrates the loaded structure one version step per call, then recurses, so a file at 1.0.0
     * passes through 1.1.0 to 1.2.0 in one call chain, saving after each step. Any other version
     * string, 1.2.0 included, ends the chain without change. Step 1.0.0 marks every item dirty;
     * step 1.1.0 stamps every item with the current user id, which is null when nobody is logged
     * in at that moment.
     */
    public final void upgradeVersion() {
        NoteFileBean fileBean = majorStructure;
        String version = fileBean.getVersion();
        // Intrinsics.areEqual tolerates a null version, which matches neither branch and leaves
        // the structure as it is.
        if (Intrinsics.areEqual(version, "1.0.0")) {
            fileBean.setVersion("1.1.0");
            // Iterates the raw map, so items of every user are marked, not only the current
            // user's.
            for (Map.Entry<String, NoteFileInfoBean> entry : fileBean.getNoteFileInfo().entrySet()) {
                entry.getValue().setDirty(true);
            }
            INSTANCE.saveMajorStructure(false);
            // After setting 1.1.0 the recursive call takes the second branch. Each step is saved
            // before moving on, so a chain interrupted between steps resumes on the next start
            // from the last version written.
            NoteFileRepository.INSTANCE.upgradeVersion();
        } else if (Intrinsics.areEqual(version, "1.1.0")) {
            fileBean.setVersion("1.2.0");
            for (Map.Entry<String, NoteFileInfoBean> entry : fileBean.getNoteFileInfo().entrySet()) {
                // getCurrentUserId returns the same value for every item within this loop; items
                // already carrying another user's id are overwritten too.
                entry.getValue().setUserId(INSTANCE.getCurrentUserId());
            }
            INSTANCE.saveMajorStructure(false);
            // After 1.2.0 is set the recursive call finds no matching branch and the chain ends.
            NoteFileRepository.INSTANCE.upgradeVersion();
        }
    }

    /**
     * Deletes a directory tree or a single file. A missing path counts as success, an existing
     * path that is neither a directory nor a regular file returns false, and a regular file
     * returns File.delete's result.
     */
    public final boolean deleteFileOrDir(File file) {
        if (file.isDirectory()) {
            // isDirectory is false for a missing path, so that case falls through to the existence
            // check below and returns true.
            return INSTANCE.deleteRecursively(file);
        }
        if (!file.exists()) {
            return true;
        }
        // Rejects paths that exist but are not regular files, such as some special files, before
        // attempting a delete.
        if (!file.isFile()) return false;
        return file.delete();
    }

    /**
     * Deletes a directory bottom-up: files first, subdirectories recursively, then the directory
     * itself. A missing path is success and a non-directory is failure. The first failed delete
     * stops the walk and returns false, leaving the rest in place; entries that are neither files
     * nor directories are skipped, so the final delete of a directory still holding them fails.
     */
    public final boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error; then no child is removed, and the final delete
        // succeeds only for an empty directory.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {
                    // A file that cannot be deleted ends the whole walk at once, so later siblings
                    // and the directory itself stay on disk.
                    if (!f.delete()) {
                        return false;
                    }
                    continue;
                }
                // Anything that is neither a file nor a directory is passed over here.
                if (!f.isDirectory()) continue;
                if (!INSTANCE.deleteRecursively(f)) {
                    return false;
                }
            }
        }
        // File.delete removes a directory only when it is empty, which the loop above has ensured
        // when every child was removed.
        return file.delete();
    }

    /**
     * Removes an item completely: its info from the stored map, its node and subtree from the
     * relation tree, and its directory with text.md and assets; then saves without changing the
     * structure's update time. In this class it is reached only for items whose server id is null.
     */
    public final void purgeNote(String id) {
        INSTANCE.removeNoteFileInfo(id);
        // Ids below the removed node lose their tree nodes while their infos remain in the map; on
        // the next start repairDependencies reattaches any such notes at the root.
        INSTANCE.removeRelationById(id);
        // deleteFileOrDir treats a missing directory as success, so items that never had one are
        // purged the same way.
        INSTANCE.deleteFileOrDir(new File(INSTANCE.getNoteDir(), id));
        INSTANCE.saveMajorStructure(false);
    }

    /**
     * Deletes an item for the current user: with no server id it is purged outright, otherwise it
     * keeps its info and node and gets a delete time. Returns false when the id is not visible;
     * saves in both cases, a second time after a purge.
     */
    public final boolean markNoteDeleted(String id) {
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        if (info == null) {
            return false;
        }
        info.setDirty(true);
        // A null server id is how this class tells apart items the server never assigned an id to;
        // copyNote clears it, so a re-keyed note is purged here rather than stamped.
        if (info.getServerId() == null) {
            INSTANCE.purgeNote(id);
        } else {
            // The delete time is a decimal string of the currentTimeMicros value, the form
            // countActiveNotes and getChildNotes then see as a non-null delete time or as
            // isDeleted().
            info.setDeleteTime(String.valueOf(HttpUtilsKt.currentTimeMicros()));
        }
        // Saves with changeUpdateTime false; after a purge this writes the same content purgeNote
        // has just saved.
        INSTANCE.saveMajorStructure(false);
        return true;
    }


    /**
     * Looks only among the current user's folders, not notes, for one whose server id equals
     * serverId, and returns the first match's local id, or null when none matches. All matches are
     * collected before the first is taken.
     */
    public final String findNoteIdByServerId(int serverId) {
        List<NoteFileInfoBean> found = new ArrayList<>();
        for (NoteFileInfoBean it : INSTANCE.getFolders()) {
            Integer n = it.getServerId();
            // n == serverId unboxes n because serverId is an int, so values are compared rather
            // than Integer identities; the null check before it keeps unboxing from throwing.
            if (n != null && n == serverId) {
                found.add(it);
            }
        }
        // firstOrNull gives the earliest match in getFolders' order, or null for an empty list.
        NoteFileInfoBean noteFileInfoBean = CollectionsKt.firstOrNull(found);
        if (noteFileInfoBean != null) return noteFileInfoBean.getId();
        return null;
    }

    /**
     * The deadline is the recycle time plus 30 calendar days,
     * at the same local time of day. Across a daylight-saving change the gap can differ from 30 ×
     * 86,400,000 ms.
     */
    public final Long getRecycleDeadline(String id) {
        // Looked up through the user filter, so another user's item yields null, just like a
        // missing one.
        NoteFileInfoBean info = INSTANCE.getNoteFileInfo(id);
        // A missing info or a null millisecond value both end in a null deadline, which the
        // start-up purge skips.
        Number recycleTime = info != null ? info.getRecycleTimeMillis() : null;
        if (recycleTime != null) {
            long recycleTimeValue = recycleTime.longValue();
            // Calendar.getInstance uses the device's default time zone, so the daylight-saving
            // effect described above depends on that zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(recycleTimeValue);
            // Adding to DAY_OF_MONTH rolls over month and year ends: a recycle time on day 20 of a
            // 31-day month gives day 19 of the next month at the same time of day.
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            return calendar.getTimeInMillis();
        }
        return null;
    }

    /**
     * Counts direct children of parentId, the root for null, that are current-user notes, not
     * recycled and without a delete time; nested folders are not descended into. An unknown parent
     * gives 0. Example: children n1 (note), n2 (note with a delete time) and f (folder) give 1.
     */
    public final int countActiveNotes(String parentId) {
        // getRelationNode returns the live child map, and this method only reads it.
        RelationDependBean parent = INSTANCE.getRelationNode(parentId);
        if (parent == null) {
            return 0;
        }
        int count = 0;
        // Only the direct children of parent are visited, in iteration order.
        for (Map.Entry<String, RelationDependBean> entry : parent.entrySet()) {
            // The recycle and delete checks only exclude; a child with no current-user info passes
            // both as null and is dropped by the note check below.
            if (Intrinsics.areEqual(INSTANCE.isRecycledNode(entry.getKey()), Boolean.TRUE)) continue;
            NoteFileInfoBean info = INSTANCE.getNoteFileInfo(entry.getKey());
            // A non-null delete time, as markNoteDeleted or recycleItem set for items with a
            // server id, marks the child as pending deletion.
            Boolean bl = info != null ? Boolean.valueOf(info.getDeleteTime() != null) : null;
            if (Intrinsics.areEqual(bl, Boolean.TRUE)) continue;
            // Subfolders and ids without current-user info fail this check and are not counted.
            if (!Intrinsics.areEqual(INSTANCE.isNoteNode(entry.getKey()), Boolean.TRUE)) continue;
            ++count;
        }
        return count;
    }

    /**
     * Returns the current user's folders in the order the stored map iterates them, through an
     * intermediate LinkedHashMap that keeps that order; every call builds new collections.
     */
    public final List<NoteFileInfoBean> getFolders() {
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : userInfos.entrySet()) {
            if (!entry.getValue().isFolder()) continue;
            map.put(entry.getKey(), entry.getValue());
        }
        // The result list is sized to the filtered count up front.
        ArrayList<NoteFileInfoBean> result = new ArrayList<>(map.size());
        for (Map.Entry<String, NoteFileInfoBean> entry : map.entrySet()) {
            result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Same as getFolders but keeps items whose isNote() is true; repairDependencies uses this
     * list, so folders are never reattached there.
     */
    public final List<NoteFileInfoBean> getNotes() {
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        Map<String, NoteFileInfoBean> map = new LinkedHashMap<>();
        for (Map.Entry<String, NoteFileInfoBean> entry : userInfos.entrySet()) {
            if (!entry.getValue().isNote()) continue;
            map.put(entry.getKey(), entry.getValue());
        }
        ArrayList<NoteFileInfoBean> result = new ArrayList<>(map.size());
        for (Map.Entry<String, NoteFileInfoBean> entry : map.entrySet()) {
            result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Lists the visible children of a node, sorted with UpdateTimeDescComparator. With null the
     * root is listed and only folders are kept, so top-level notes, such as those moved there by
     * recycleNote or repairDependencies, are not listed; with an id, notes and subfolders are
     * returned together. Ids without current-user info, deleted items and recycled items are
     * dropped in both cases, and an unknown parent gives an empty list.
     */
    public final List<NoteFileInfoBean> getChildNotes(String parentId) {
        List<NoteFileInfoBean> list = new ArrayList<>();
        // Computed once and reused by every filter pass below, so all passes see the same snapshot
        // of ownership.
        Map<String, NoteFileInfoBean> userInfos = INSTANCE.getUserFileInfos();
        // The two branches differ only in the extra folder-only filter applied at the root.
        if (parentId == null) {
            // At the root only folders are listed
            RelationDependBean root = INSTANCE.getRelationNode(parentId);
            List<NoteFileInfoBean> folders;
            if (root != null) {
                Map<String, RelationDependBean> map = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    // Each filter stage builds a new LinkedHashMap, so the tree's iteration order
                    // survives until the final sort.
                    if (info == null || info.isDeleted()) continue;
                    map.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map2 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    // Recycled items are removed in a second pass, with the info looked up again
                    // from the same filtered map.
                    if (info == null || info.isRecycled()) continue;
                    map2.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map3 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map2.entrySet()) {
                    // Only the root listing applies this folder-only rule; isFolderNode's null for
                    // a missing info fails the TRUE comparison.
                    if (!Intrinsics.areEqual(INSTANCE.isFolderNode(entry.getKey()), Boolean.TRUE)) continue;
                    map3.put(entry.getKey(), entry.getValue());
                }
                Collection<NoteFileInfoBean> collection = new ArrayList<>(map3.size());
                for (Map.Entry<String, RelationDependBean> entry : map3.entrySet()) {
                    // get cannot return null here, since the first pass kept only keys that have
                    // an info; filterNotNull is still applied before sorting.
                    collection.add(userInfos.get(entry.getKey()));
                }
                // sortedWith returns a new list and sorts stably, so items the comparator ranks
                // equal keep their map order.
                folders = CollectionsKt.sortedWith(CollectionsKt.filterNotNull(collection), new UpdateTimeDescComparator());
            } else {
                folders = CollectionsKt.emptyList();
            }
            list.addAll(folders);
        } else {
            // For an id this is that item's child map, found anywhere in the tree.
            RelationDependBean root = INSTANCE.getRelationNode(parentId);
            List<NoteFileInfoBean> children;
            if (root != null) {
                Map<String, RelationDependBean> map = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : root.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isDeleted()) continue;
                    map.put(entry.getKey(), entry.getValue());
                }
                Map<String, RelationDependBean> map4 = new LinkedHashMap<>();
                for (Map.Entry<String, RelationDependBean> entry : map.entrySet()) {
                    NoteFileInfoBean info = userInfos.get(entry.getKey());
                    if (info == null || info.isRecycled()) continue;
                    map4.put(entry.getKey(), entry.getValue());
                }
                Collection<NoteFileInfoBean> collection = new ArrayList<>(map4.size());
                for (Map.Entry<String, RelationDependBean> entry : map4.entrySet()) {
                    collection.add(userInfos.get(entry.getKey()));
                }
                // Notes and subfolders are sorted together by the same comparator, with no
                // grouping by type.
                children = CollectionsKt.sortedWith(CollectionsKt.filterNotNull(collection), new UpdateTimeDescComparator());
            } else {
                // Returned for a parentId absent from the relation tree.
                children = CollectionsKt.emptyList();
            }
            list.addAll(children);
        }
        return list;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is rethrown unchanged; at
        // each call site T is inferred as RuntimeException, which is why callers need no throws
        // clause for exceptions such as IOException.
        throw (T) thrown;
    }
}
