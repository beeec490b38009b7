/*
 * Event holding a single boolean flag, set once through the constructor.
 */
package com.norvania.mobile.models.events;

public class OnlyBuildingEvent {
    public boolean isOnlyBuilding;

    public OnlyBuildingEvent(boolean isOnlyBuilding) {
        this.isOnlyBuilding = isOnlyBuilding;
    }
}
