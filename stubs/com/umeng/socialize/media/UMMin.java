/*
 * Stand-in for Umeng Share's UMMin (not served): a WeChat mini-program card, with a web page for old WeChat versions.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && (path == null || path.isEmpty());
    }
}
