/*
 * Holds the text and reply email of one feedback message.
 */
package com.norvania.mobile.server.models.Center;

public class Feedback {
    public String content;
    public String email;
}
