package com.quaravan.quaravan.bean;

/**
 * The app's display language: simplified Chinese, traditional Chinese or English.
 */
public enum LanguageEnum {
    HANS,
    HANT,
    EN
}
