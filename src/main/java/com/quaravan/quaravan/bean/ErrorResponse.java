/*
 * Carries an error code and message; the message starts as an empty string and the code at zero
 * until set.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {

    /**
     * 错误码
     */
    private int statusCode;
    /**
     * 错误信息
     */
    private String message;

    public ErrorResponse() {
        this.message = "";
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setMessage(String message) {
        // Null is rejected here and the field starts empty, so this setter never stores null.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
