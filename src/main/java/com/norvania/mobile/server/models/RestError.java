/*
 * Error result carrying a message; the constructor leaves code at its default of zero.
 */
package com.norvania.mobile.server.models;

public class RestError {

    public int code;
    public String message;

    public RestError(String message) {
        this.message = message;
    }
}
