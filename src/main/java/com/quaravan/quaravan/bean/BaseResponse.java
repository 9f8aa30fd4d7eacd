/*
 * Holds a status code and a message of any type; success means the code is exactly 200, so 201 or
 * 0 both count as failure.
 */
package com.quaravan.quaravan.bean;

import app.net.HttpUtilsKt;

public class BaseResponse {
    private Object message;
    private int statusCode;

    public final String getMessage() {
        Object message = this.message;
        if (message == null) {
            return null;
        } else if (message instanceof java.lang.String) {
            return (String) message;
        } else {
            // Any message that is not a String is serialized through toJson, so callers get text
            // or null.
            return HttpUtilsKt.toJson(message);
        }
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccess() {
        return this.statusCode == 200;
    }
}
