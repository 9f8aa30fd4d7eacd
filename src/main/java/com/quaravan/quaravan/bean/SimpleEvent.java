/*
 * Wraps an integer event type with an optional payload object, and names the event types as
 * constants. The four-argument constructor lets a caller omit the payload by setting a mask bit,
 * and Companion carries no members.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleEvent {

    /**
     * 刷新文件夹 数据
     */
    public static final int REFRESH_FOLDER = 1000;

    /**
     * 跳转到未分类
     */
    public static final int JUMP_TO_UNCLASSIFIED = 1002;

    /**
     * 登录完成
     */
    public static final int FINISH_LOGIN = 1003;

    /**
     * 重置密码完成
     */
    public static final int FINISH_RESET_PWD = 1004;

    /**
     * 绑定完成
     */
    public static final int FINISH_BIND = 1005;

    /**
     * 修改密码完成
     */
    public static final int FINISH_CHANGE_PWD = 1006;

    public static final Companion Companion = new Companion(null);

    /**
     * 事件类型
     */
    private final int event;

    /**
     * 数据
     */
    private final Object data;

    public final Object getData() {
        return this.data;
    }

    public final int getEvent() {
        return this.event;
    }

    public SimpleEvent(int event, Object data) {
        this.event = event;
        this.data = data;
    }

    // Bit 2 of mask means data was omitted and defaults to null
    public SimpleEvent(int event, Object data, int mask, DefaultConstructorMarker markerObject) {
        // For example, mask 2 or 3 gives null data whatever was passed, while mask 0 or 1 keeps
        // the passed data; other bits have no effect.
        this(event, (mask & 2) != 0 ? null : data);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
