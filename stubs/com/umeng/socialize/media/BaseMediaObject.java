/*
 * Stand-in for Umeng Share's BaseMediaObject (not served): what a shared item carries.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Holds nothing to share: no address (a picture's own content in UMImage, a page's path in UMMin). */
    public boolean isEmpty() {
        return url == null || url.isEmpty();
    }
}
