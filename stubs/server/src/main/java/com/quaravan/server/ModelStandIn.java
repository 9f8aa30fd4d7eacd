/*
 * Stand-in for the language model behind QuaraVan's AI writing and AI square streams. It does not
 * understand anything: it builds a plain, deterministic text from the request (the prompt, the
 * selected text, the operation and its option, the topic and its parameters), which the server
 * then streams in small chunks.
 */
package com.quaravan.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ModelStandIn {
    private ModelStandIn() {
    }

    private static boolean zh(String lang) {
        return "hans".equals(lang) || "hant".equals(lang);
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    /** Sentences of text, each with its ending mark. */
    private static List<String> sentences(String text) {
        List<String> list = new ArrayList<>();
        for (String part : text.trim().split("(?<=[.!?。！？\\n])")) {
            if (!part.isBlank()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** The distinct words of text, at most max of them. */
    private static List<String> keywords(String text, int max) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.split("[\\s\\p{Punct}，。！？、；：“”（）]+")) {
            if (word.length() > 1 && words.size() < max) {
                words.add(word);
            }
        }
        return new ArrayList<>(words);
    }

    private static String draft(String lang, String subject, String kind) {
        StringBuilder out = new StringBuilder();
        out.append("# ").append(kind.isEmpty() ? subject : kind + ": " + subject).append("\n\n");
        out.append(zh(lang) ? "以下内容围绕“" + subject + "”展开。\n\n" : "This text is about \"" + subject + "\".\n\n");
        List<String> words = keywords(subject, 5);
        if (words.isEmpty()) {
            words.add(subject);
        }
        for (int i = 0; i < words.size(); i++) {
            out.append(i + 1).append(". ").append(zh(lang) ? "关于" + words.get(i) + "的要点。" : "A point about " + words.get(i) + ".")
                    .append('\n');
        }
        out.append('\n').append(zh(lang) ? "总之，" + subject + "值得认真对待。" : "In short, " + subject + " deserves attention.");
        return out.toString();
    }

    private static String shorten(String text) {
        List<String> sentences = sentences(text);
        if (sentences.size() > 1) {
            boolean cjk = text.codePoints().anyMatch(c -> c >= 0x4e00 && c <= 0x9fff);
            return String.join(cjk ? "" : " ", sentences.subList(0, (sentences.size() + 1) / 2));
        }
        int[] points = text.codePoints().toArray();
        return new String(points, 0, Math.max(1, (points.length + 1) / 2));
    }

    private static String polish(String text) {
        String out = text.trim().replaceAll("[ \\t]+", " ").replaceAll(" ([,.!?;:])", "$1").replaceAll("\\bi\\b", "I");
        if (!out.isEmpty()) {
            out = Character.toUpperCase(out.charAt(0)) + out.substring(1);
            if (!out.matches("(?s).*[.!?。！？]$")) {
                out += out.codePoints().anyMatch(c -> c >= 0x4e00 && c <= 0x9fff) ? "。" : ".";
            }
        }
        return out;
    }

    /**
     * The text of a writing request (WriteBody): operationType 3 completion of prompt, 4 edit of
     * content by instruction, 1 and 2 the menu operation on content (2 with the option in
     * instruction).
     */
    static String write(String lang, Map<String, Object> body) {
        String instruction = str(body.get("instruction"));
        String content = str(body.get("content"));
        String prompt = str(body.get("prompt"));
        String operation = str(body.get("operation"));
        int type = body.get("operationType") instanceof Number ? ((Number) body.get("operationType")).intValue() : 0;
        if (type == 3) {
            return draft(lang, prompt, "");
        }
        if (type == 4) {
            String lower = instruction.toLowerCase();
            if (lower.contains("short") || instruction.contains("精简") || instruction.contains("缩短")) {
                return shorten(content);
            }
            if (lower.contains("upper") || instruction.contains("大写")) {
                return content.toUpperCase();
            }
            return polish(content) + "\n\n" + (zh(lang) ? "（已按“" + instruction + "”修改）" : "(Edited: " + instruction + ")");
        }
        switch (operation) {
            case "优化润色":
            case "拼写和语法修复":
                return polish(content);
            case "内容扩展":
                return content + "\n\n" + (zh(lang) ? "进一步说，" : "Furthermore, ")
                        + String.join(zh(lang) ? "、" : ", ", keywords(content, 4))
                        + (zh(lang) ? "都值得展开。" : " are each worth a closer look.");
            case "内容精简":
                return shorten(content);
            case "总结": {
                List<String> sentences = sentences(content);
                return (zh(lang) ? "总结：" : "Summary: ") + (sentences.isEmpty() ? content : sentences.get(0));
            }
            case "重写":
                return draft(lang, content.isEmpty() ? prompt : content, zh(lang) ? "重写" : "Rewrite");
            case "修改语气":
            case "翻译":
                return "[" + instruction + "] " + content;
            case "解释":
                return (zh(lang) ? "“" + content + "”的意思是：" : "\"" + content + "\" means: ")
                        + String.join(zh(lang) ? "、" : ", ", keywords(content, 5));
            case "继续编写": {
                List<String> words = keywords(content, 3);
                return (zh(lang) ? "接下来，" : "Next, ") + (words.isEmpty() ? content : String.join(" ", words))
                        + (zh(lang) ? "还有更多可写。" : " leads on to more.");
            }
            default:
                // A write type (its zh_Hans key) or an operation unknown here: a draft of that kind.
                return draft(lang, content.isEmpty() ? prompt : content, operation);
        }
    }

    /** The text of an AI square generation: the topic, the input and every given parameter. */
    @SuppressWarnings("unchecked")
    static String square(String lang, Map<String, Object> topic, String input, Map<String, Object> params) {
        StringBuilder out = new StringBuilder(draft(lang, input, (String) topic.get("title")));
        List<Map<String, Object>> defs = (List<Map<String, Object>>) topic.get("params");
        for (Map<String, Object> def : defs) {
            Object value = params.get(def.get("id"));
            if (value == null) {
                continue;
            }
            List<String> options = (List<String>) def.get("options");
            if (options != null && value instanceof Number) {
                int index = ((Number) value).intValue();
                value = index >= 0 && index < options.size() ? options.get(index) : value;
            } else if (value instanceof Number && ((Number) value).doubleValue() == ((Number) value).intValue()) {
                value = ((Number) value).intValue();
            }
            out.append("\n- ").append(def.get("name")).append(": ").append(value);
        }
        return out.toString();
    }

    /** text cut into chunks of at most size code points. */
    static List<String> chunks(String text, int size) {
        List<String> list = new ArrayList<>();
        int[] points = text.codePoints().toArray();
        for (int i = 0; i < points.length; i += size) {
            list.add(new String(points, i, Math.min(size, points.length - i)));
        }
        return list;
    }
}
