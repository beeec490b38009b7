/*
 * Event with no fields, so receivers can act only on its type.
 */
package com.norvania.mobile.models.events;

public class RefreshEvent {
}
