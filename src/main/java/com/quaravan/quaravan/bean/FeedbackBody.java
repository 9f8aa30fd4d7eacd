/*
 * Gathers feedback text and the user's contact detail, with the app name and version fixed in the
 * constructor.
 */
package com.quaravan.quaravan.bean;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBody {

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 用户联系方式，邮箱、QQ、微信、手机
     */
    private String connection;

    /**
     * app版本信息
     */
    private String app_version;

    /**
     * app名
     */
    private String app_name;

    public FeedbackBody() {
        this.content = "";
        this.connection = "";
        // Version and app name have no getters or setters here, so these constructor values are
        // the only ones the object carries.
        this.app_version = "1.3.2";
        this.app_name = "QuaraVan";
    }

    public final String getConnection() {
        return this.connection;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setConnection(String connection) {
        Intrinsics.checkNotNullParameter(connection, "<set-?>");
        this.connection = connection;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }
}
