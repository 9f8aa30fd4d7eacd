/*
 * Holds a numeric code and a message text, defaulting to zero and an empty string.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponse {

    /**
     * 错误码
     */
    private int code;

    /**
     * 返回错误信息
     */
    private String msg;

    public FeedbackResponse() {
        this.msg = "";
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        // Null is rejected, so msg keeps a non-null value rather than becoming null through this
        // setter.
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }
}
