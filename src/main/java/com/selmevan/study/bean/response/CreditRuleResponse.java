/*
 * Holds a title and content pair as a mutable value object, with equals, hashCode and toString all
 * built from those two strings in the same order.
 */
package com.selmevan.study.bean.response;

public class CreditRuleResponse {

    private String title;
    private String content;

    /**
     * Same equality handshake as in CreditRecordResponse, so a subclass that narrows canEqual
     * keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CreditRuleResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CreditRuleResponse)) {
            return false;
        }
        final CreditRuleResponse other = (CreditRuleResponse) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        // Two nulls match, and a null against a non-null fails; otherwise String.equals decides.
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the fold gives (1*59+43)*59+43 = 6061, so every instance with
        // neither field set hashes to that value.
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CreditRuleResponse(title=" + this.getTitle() + ", content=" + this.getContent() + ")";
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }
}
