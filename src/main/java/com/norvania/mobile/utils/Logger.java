package com.norvania.mobile.utils;

/**
 * Static log calls of the app, passed to the orhanobut logger that MobileApplication initialises.
 */
public class Logger {

    public static void debug(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void info(String message) {
        com.orhanobut.logger.Logger.i(message);
    }

    public static void error(String message, Object... args) {
        com.orhanobut.logger.Logger.e(message, args);
    }

    /**
     * For JSON bodies, printed formatted.
     */
    public static void log(String json) {
        com.orhanobut.logger.Logger.json(json);
    }
}
