/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norvania.mobile.server;

class Placeholder2 {
}
