/*
 * Pairs an id with comment text, and the constructor sets both fields at once.
 */
package com.norvania.mobile.server.models;

public class CommentBody {

    public String id;
    public String content;


    public CommentBody(String id,String content) {
        this.id = id;
        this.content = content;
    }
}
