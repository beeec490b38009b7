package com.norvania.mobile.utils;

public class ServiceHolder
{
    /**
     * One PhotoManager, created when this class is first loaded and shared within the package.
     */
    static PhotoManager service = new PhotoManager();
}
