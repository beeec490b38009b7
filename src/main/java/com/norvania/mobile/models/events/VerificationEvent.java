/*
 * Holds a verification string and a sid, both null until assigned.
 */
package com.norvania.mobile.models.events;

public class VerificationEvent {
    public String verification;

    public String sid;
}
