package com.quaravan.quaravan.bean;

import app.net.HttpUtilsKt;

/**
 * Only the TONE_ and TRANSLATE_ name prefixes split these constants into two groups. Titles are
 * evaluated once at class load, and declaration order fixes ordinal() and values().
 */
public enum NoteSecondaryMenuEnum {
    TONE_PROFESSIONAL("专业的", HttpUtilsKt.getStringRes(2131820978)),
    TONE_ORAL("口语的", HttpUtilsKt.getStringRes(2131820923)),
    TONE_STRAIGHTFORWARD("直白的", HttpUtilsKt.getStringRes(2131821146)),
    TONE_CONFIDENT("自信的", HttpUtilsKt.getStringRes(2131820665)),
    TONE_FRIENDLY("友好的", HttpUtilsKt.getStringRes(2131820749)),
    TONE_RESPECTFUL("尊敬的", HttpUtilsKt.getStringRes(2131821086)),
    TONE_SERIOUS("严肃的", HttpUtilsKt.getStringRes(2131821106)),
    TONE_SINCERE("诚恳的", HttpUtilsKt.getStringRes(2131821119)),
    TONE_HUMOROUS("幽默的", HttpUtilsKt.getStringRes(2131820773)),
    TONE_PASSIONATE("激昂的", HttpUtilsKt.getStringRes(2131820926)),

    TRANSLATE_ENGLISH("英语", HttpUtilsKt.getStringRes(2131820709)),
    TRANSLATE_KOREAN("韩语", HttpUtilsKt.getStringRes(2131820785)),
    TRANSLATE_CHINESE("中文", HttpUtilsKt.getStringRes(2131820659)),
    TRANSLATE_TRADITIONAL_CHINESE("繁体中文", HttpUtilsKt.getStringRes(2131821180)),
    TRANSLATE_JAPANESE("日语", HttpUtilsKt.getStringRes(2131820784)),
    TRANSLATE_SPANISH("西班牙语", HttpUtilsKt.getStringRes(2131821124)),
    TRANSLATE_RUSSIAN("俄语", HttpUtilsKt.getStringRes(2131821092)),
    TRANSLATE_FRENCH("法语", HttpUtilsKt.getStringRes(2131820748)),
    TRANSLATE_PORTUGUESE("葡萄牙语", HttpUtilsKt.getStringRes(2131820966)),
    TRANSLATE_GERMAN("德语", HttpUtilsKt.getStringRes(2131820754)),
    TRANSLATE_ITALIAN("意大利语", HttpUtilsKt.getStringRes(2131820782)),
    TRANSLATE_DUTCH("荷兰语", HttpUtilsKt.getStringRes(2131820693)),
    TRANSLATE_INDONESIAN("印度尼西亚语", HttpUtilsKt.getStringRes(2131820776)),
    TRANSLATE_FILIPINO("菲律宾语", HttpUtilsKt.getStringRes(2131820742)),
    TRANSLATE_VIETNAMESE("越南语", HttpUtilsKt.getStringRes(2131821199)),
    /**
     * Adding a constant shifts the ordinals of any that follow it.
     */
    ;
    private final String id;
    private final String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    private NoteSecondaryMenuEnum(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
