/*
 * Pairs an id with content text, both set by the constructor.
 */
package com.norvania.mobile.models.info;

public class RankContent {
    public String id;
    public String content;

    public RankContent(String id, String content) {
        this.content = content;
        this.id = id;
    }
}
