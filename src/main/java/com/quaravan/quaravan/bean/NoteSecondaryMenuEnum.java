/*
 * Lists second-level note menu choices: ten tones prefixed TONE_ and fifteen target languages
 * prefixed TRANSLATE_. Each constant pairs a fixed Chinese id with a title resolved from string
 * resources. Both groups share one enum, so picking one group means filtering by name prefix or
 * listing the constants.
 */
package com.quaravan.quaravan.bean;

import com.quaravan.quaravan.R;
import app.net.HttpUtilsKt;

public enum NoteSecondaryMenuEnum {
    /**
     * Titles are fetched once during enum class initialization, so a later change in resources
     * does not update them.
     */
    TONE_PROFESSIONAL("专业的", HttpUtilsKt.getStringRes(R.string.professional)),
    TONE_ORAL("口语的", HttpUtilsKt.getStringRes(R.string.oral)),
    TONE_STRAIGHTFORWARD("直白的", HttpUtilsKt.getStringRes(R.string.straightforward)),
    TONE_CONFIDENT("自信的", HttpUtilsKt.getStringRes(R.string.confident)),
    TONE_FRIENDLY("友好的", HttpUtilsKt.getStringRes(R.string.friendly)),
    TONE_RESPECTFUL("尊敬的", HttpUtilsKt.getStringRes(R.string.respectful)),
    TONE_SERIOUS("严肃的", HttpUtilsKt.getStringRes(R.string.serious)),
    TONE_SINCERE("诚恳的", HttpUtilsKt.getStringRes(R.string.sincere)),
    TONE_HUMOROUS("幽默的", HttpUtilsKt.getStringRes(R.string.humorous)),
    TONE_PASSIONATE("激昂的", HttpUtilsKt.getStringRes(R.string.passionate)),

    TRANSLATE_ENGLISH("英语", HttpUtilsKt.getStringRes(R.string.english)),
    TRANSLATE_KOREAN("韩语", HttpUtilsKt.getStringRes(R.string.korean)),
    TRANSLATE_CHINESE("中文", HttpUtilsKt.getStringRes(R.string.chinese)),
    TRANSLATE_TRADITIONAL_CHINESE("繁体中文", HttpUtilsKt.getStringRes(R.string.traditional_chinese)),
    TRANSLATE_JAPANESE("日语", HttpUtilsKt.getStringRes(R.string.japanese)),
    TRANSLATE_SPANISH("西班牙语", HttpUtilsKt.getStringRes(R.string.spanish)),
    TRANSLATE_RUSSIAN("俄语", HttpUtilsKt.getStringRes(R.string.russian)),
    TRANSLATE_FRENCH("法语", HttpUtilsKt.getStringRes(R.string.french)),
    TRANSLATE_PORTUGUESE("葡萄牙语", HttpUtilsKt.getStringRes(R.string.poptuguese)),
    TRANSLATE_GERMAN("德语", HttpUtilsKt.getStringRes(R.string.german)),
    TRANSLATE_ITALIAN("意大利语", HttpUtilsKt.getStringRes(R.string.itaalian)),
    TRANSLATE_DUTCH("荷兰语", HttpUtilsKt.getStringRes(R.string.dutch)),
    TRANSLATE_INDONESIAN("印度尼西亚语", HttpUtilsKt.getStringRes(R.string.indonesian)),
    TRANSLATE_FILIPINO("菲律宾语", HttpUtilsKt.getStringRes(R.string.filipino)),
    TRANSLATE_VIETNAMESE("越南语", HttpUtilsKt.getStringRes(R.string.vietnamese)),
    ;
    private final String id;
    private final String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * id is a literal independent of resources and stays fixed, while title holds whatever
     * getStringRes returned at initialization.
     */
    private NoteSecondaryMenuEnum(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
