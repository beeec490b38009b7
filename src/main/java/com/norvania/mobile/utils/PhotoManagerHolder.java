/*
 * Holds one PhotoManager, built when this class is first initialized and shared through a
 * package-private static field.
 */
package com.norvania.mobile.utils;

public class PhotoManagerHolder
{
    static PhotoManager instance = new PhotoManager();
}
