/*
 * Orders CountryCodeBean values by their pinyin strings using String.compareTo, which compares
 * UTF-16 code units; CountyCodePickViewModel wraps the shared instance in FunctionComparator to
 * sort the list before pinyin is truncated.
 */
package com.quaravan.quaravan.ui.login;

import com.quaravan.quaravan.bean.CountryCodeBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PinyinComparator extends Lambda implements Function2 {
    public static final PinyinComparator instance = new PinyinComparator();

    public PinyinComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CountryCodeBean countryCodeBean = (CountryCodeBean) first;
        CountryCodeBean countryCodeBean2 = (CountryCodeBean) second;
        return countryCodeBean.getPinyin().compareTo(countryCodeBean2.getPinyin());
    }
}
