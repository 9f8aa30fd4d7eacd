/*
 * Builds a payment result from a raw string map by copying three known keys into fields, each
 * defaulting to an empty string.
 */
package com.quaravan.quaravan.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PayResultBean {

    /**
     * 支付状态
     */
    private String resultStatus = "";

    /**
     * 支付结果
     */
    private String result = "";

    /**
     * 提示信息
     */
    private String memo = "";

    public PayResultBean(Map<String, String> rawResult) {

        // A null map leaves all three fields as empty strings instead of failing.
        if (rawResult == null) {
            return;
        }
        // Unknown keys are skipped; TextUtils.equals needs an exact match including case, so
        // "ResultStatus" is ignored.
        for (String key : rawResult.keySet()) {
            Object value;
            if (TextUtils.equals(key, "resultStatus")) {
                value = rawResult.get(key);
                // A recognized key mapped to null makes checkNotNull throw, so such a map aborts
                // construction rather than storing null.
                Intrinsics.checkNotNull(value);
                this.resultStatus = (String) value;
            } else if (TextUtils.equals(key, "result")) {
                value = rawResult.get(key);
                Intrinsics.checkNotNull(value);
                this.result = (String) value;
            } else if (TextUtils.equals(key, "memo")) {
                value = rawResult.get(key);
                Intrinsics.checkNotNull(value);
                this.memo = (String) value;
            }
        }
    }

    public final String getMemo() {
        return this.memo;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getResultStatus() {
        return this.resultStatus;
    }

    public final void setMemo(String memo) {
        Intrinsics.checkNotNullParameter(memo, "<set-?>");
        this.memo = memo;
    }

    public final void setResult(String result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultStatus(String resultStatus) {
        // Setters also reject null, keeping each field non-null after construction.
        Intrinsics.checkNotNullParameter(resultStatus, "<set-?>");
        this.resultStatus = resultStatus;
    }
}
