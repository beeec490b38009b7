/*
 * Holds the one ListenerRegistry, created when this class first loads.
 */
package com.norvania.mobile.utils;

class RegistryHolder {
	static ListenerRegistry instance = new ListenerRegistry();
}
