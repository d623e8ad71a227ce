package com.elletix.autochessplus;

/**
 * The constants Android's build generates for the app; this build does not generate them, so they
 * are written out here. ACRA reads them for its reports.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.elletix.autochessplus";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
