/*
 * Callback that receives one item of type T.
 */
package com.norvania.mobile.adapter;

public interface ItemCallback<T> {
	public void accept(T item);
}
