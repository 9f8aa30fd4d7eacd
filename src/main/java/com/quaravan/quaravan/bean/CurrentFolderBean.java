/*
 * Names which folder of notes is current: a fixed unclassified or recycle-bin marker, or a user
 * folder carrying its id.
 */
package com.quaravan.quaravan.bean;

/**
 * 当前笔记文件夹
 */
public class CurrentFolderBean {

    /**
     * 文件夹 id
     */
    private final String folderId;

    /**
     * 文件夹 id
     */
    public final String getFolderId() {
        return folderId;
    }

    public CurrentFolderBean(String folderId) {
        this.folderId = folderId;
    }

    //未分类
    public final static class UNCLASSIFIED extends CurrentFolderBean {
        /**
         * Both singleton markers pass a null id, so getFolderId cannot tell them apart; compare by
         * type or identity instead.
         */
        public static final UNCLASSIFIED INSTANCE = new UNCLASSIFIED();

        private UNCLASSIFIED() {
            super(null);
        }
    }

    //回收站
    public final static class RECYCLE extends CurrentFolderBean {
        public static final RECYCLE INSTANCE = new RECYCLE();

        private RECYCLE() {
            super(null);
        }
    }

    //自定义创建的文件夹
    public final static class FOLDER extends CurrentFolderBean {

        /**
         * Only this subclass carries a real id, and each call makes a new instance.
         */
        public FOLDER(String folderId) {
            super(folderId);
        }
    }
}
