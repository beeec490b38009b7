/*
 * Package-private class with no fields, methods or constructors declared.
 */
package com.norvania.mobile.utils;

class EmptyHolder {
	
}
