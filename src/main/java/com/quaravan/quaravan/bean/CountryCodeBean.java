package com.quaravan.quaravan.bean;

import java.io.Serializable;

/**
 * One row of the country code list: ISO code (e.g. "GB"), name in the app language, calling code
 * without the plus sign (e.g. 44), and the sort key whose first letter groups the row.
 */
public final class CountryCodeBean implements Serializable {
    private final String countryCode;
    private final String name;
    private final int code;
    private String pinyin;

    public CountryCodeBean(String countryCode, String name, int code, String pinyin) {
        this.countryCode = countryCode;
        this.name = name;
        this.code = code;
        this.pinyin = pinyin;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
