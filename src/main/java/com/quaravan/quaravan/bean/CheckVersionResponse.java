/*
 * Holds the reply of checkVersion: the common envelope plus one data block describing the
 * published version, exposed only through getters.
 */
package com.quaravan.quaravan.bean;

public final class CheckVersionResponse extends BaseResponse {
    private Data data;

    public final Data getData() {
        return this.data;
    }

    /**
     * There are no setters and no constructor arguments, so these fields keep their defaults
     * unless reflection-based deserialization fills them.
     */
    public static final class Data {
        private boolean forceUpdate;
        private String version;
        private String updateContent;
        private String updateUrl;
        private String updateMd5;

        public final boolean getForceUpdate() {
            return this.forceUpdate;
        }

        public final String getVersion() {
            return this.version;
        }

        public final String getUpdateContent() {
            return this.updateContent;
        }

        public final String getUpdateUrl() {
            return this.updateUrl;
        }

        public final String getUpdateMd5() {
            return this.updateMd5;
        }
    }
}
