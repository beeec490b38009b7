/*
 * Process-wide registry of ChangeListener objects in a plain list without locking. Adding allows
 * duplicates and removing drops the first equal entry.
 */
package com.norvania.mobile.utils;

import java.util.ArrayList;

public class ListenerRegistry {

	public static ListenerRegistry getInstance(){
		return RegistryHolder.instance;
	}
	
	private ArrayList<ChangeListener> listeners = new ArrayList<ChangeListener>();
	
	
	private ArrayList<Integer> integerList = new ArrayList<Integer>();
	
	
	ListenerRegistry(){
		
	}
	
	public void addListener(ChangeListener listener){
		listeners.add(listener);
	}
	
	public void removeListener(ChangeListener listener){
		listeners.remove(listener);
	}
	
}
