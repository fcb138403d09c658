package com.talledor;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.talledor";
    public static final String BASE_URL = "https://api.example/v3/public/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String NODE_BASE_URL = "https://node.example/app/";
    public static final String PLACES_KEY_1 = "YOUR_PLACES_KEY_PART_1";
    public static final String PLACES_KEY_2 = "YOUR_PLACES_KEY_PART_2";
    public static final String PLACES_KEY_3 = "YOUR_PLACES_KEY_PART_3";
    public static final String PLACES_KEY_4 = "YOUR_PLACES_KEY_PART_4";
    public static final int VERSION_CODE = 180;
    public static final String VERSION_NAME = "4.3.9.6";
    public static final String adjust_key = "YOUR_ADJUST_APP_TOKEN";
    public static final String cio_apikey = "YOUR_CIO_API_KEY";
    public static final String cio_migration_id = "YOUR_CIO_MIGRATION_ID";
    public static final String cio_site_id = "YOUR_CIO_SITE_ID";
}
