// Stand-in for XUpdate (not served): an update error, a code and its message.
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends Throwable {
    /** The application, set by init; errors are shown to the user through it. */
    public static Context appContext;

    public final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** Called once at start-up with the application. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
