/*
 * Holds the two theme name strings as shared interface constants.
 */
package com.talledor.utils;

public interface AppThemes {
    String themeDefault = "AppThemeDefault";
    String themeDark = "AppThemeDark";
}
