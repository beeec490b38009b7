/*
 * Interface with no methods; ListenerRegistry keeps instances of it.
 */
package com.norvania.mobile.utils;

public interface ChangeListener {
	
	
}
