/*
 * Builds the country code list from the bundled country_code.json asset for the current app
 * language, sorted by pinyin and optionally headed by a pinned group. loadCountryCodes reads the
 * whole asset and maps each JSON object to a CountryCodeBean. It then sorts the list with
 * PinyinComparator, cuts each pinyin to its first character, and inserts copies of the priority
 * countries at the front. Any failure, checked or not, escapes unwrapped through rethrow.
 */
package com.quaravan.quaravan.ui.login;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.base.BaseViewModel;
import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.bean.LanguageEnum;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.FunctionComparator;

import app.net.HttpUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CountyCodePickViewModel extends BaseViewModel {
    /**
     * Each code must exist in the asset or loadCountryCodes throws; because each match is inserted
     * at index 0, the last code here ends up first.
     */
    public final ArrayList priorityCountryCodes = new ArrayList<>(Arrays.asList("CA", "GB", "SG", "US", "MY", "TW", "MO", "HK", "CN"));

    public final ArrayList<CountryCodeBean> loadCountryCodes(boolean withPriority) {
        try {
            ArrayList<CountryCodeBean> countryCodes = new ArrayList<>();
            try (InputStream open = AppConfig.instance.getContext().getAssets().open("country_code.json")) {
                byte[] bytes = readBytes(open);
                String json = new String(bytes, StandardCharsets.UTF_8);
                JSONArray array = new JSONArray(json);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String countryCode = jsonObject.getString("country_code");
                    String simpleChineseName = jsonObject.getString("simple_chinese_name");
                    String traditionalChineseName = jsonObject.getString("traditional_chinese_name");
                    String englishName = jsonObject.getString("english_name");
                    int phoneCode = jsonObject.getInt("phone_code");
                    String pinyin = jsonObject.getString("pinyin");
                    // The language is read for each entry; only HANS, HANT and EN add rows, so any
                    // other value yields an empty list.
                    LanguageEnum language = AppConfig.instance.getLanguage();
                    switch (language) {
                        case HANS:
                            countryCodes.add(new CountryCodeBean(countryCode, simpleChineseName, phoneCode, pinyin));
                            break;
                        case HANT:
                            countryCodes.add(new CountryCodeBean(countryCode, traditionalChineseName, phoneCode, pinyin));
                            break;
                        case EN:
                            // In English the name doubles as the sort key, so the list is
                            // alphabetical by English name and grouped by its first letter.
                            countryCodes.add(new CountryCodeBean(countryCode, englishName, phoneCode, englishName));
                            break;
                        default:
                            break;
                    }
                }
            }
            Collections.sort(countryCodes, new FunctionComparator(PinyinComparator.instance));
            for (CountryCodeBean bean : countryCodes) {
                // After sorting, pinyin holds only the first character, e.g. "zhongguo" becomes
                // "z"; an empty pinyin makes substring throw.
                bean.setPinyin(bean.getPinyin().substring(0, 1));
            }
            if (withPriority) {
                // Pin the priority countries to the top under the group label
                priority:
                for (String code : (ArrayList<String>) priorityCountryCodes) {
                    for (CountryCodeBean bean : countryCodes) {
                        if (Intrinsics.areEqual(bean.getCountryCode(), code)) {
                            // A new bean carrying the group label is added while the original
                            // stays in its letter group, so pinned countries appear twice; since
                            // CN is processed last, the final order starts CN, HK, MO, TW, MY, US,
                            // SG, GB, CA.
                            countryCodes.add(0, new CountryCodeBean(code, bean.getName(), bean.getCode(), HttpUtilsKt.getStringRes(2131820967)));
                            // Leaving the inner loop right after the insert means its iterator is
                            // never advanced over the changed list, which avoids
                            // ConcurrentModificationException.
                            continue priority;
                        }
                    }
                    // Reached only when a priority code has no match in the loaded list.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            return countryCodes;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Reads the whole stream into memory.
    private static byte[] readBytes(InputStream stream) throws IOException {
        // The starting capacity is the larger of 8192 bytes and the stream's available count, to
        // limit array growth.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        byte[] buffer = new byte[8192];
        int read = stream.read(buffer);
        // read returns -1 only at end of stream; partial reads are appended using their actual
        // length.
        while (read >= 0) {
            out.write(buffer, 0, read);
            read = stream.read(buffer);
        }
        return out.toByteArray();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
