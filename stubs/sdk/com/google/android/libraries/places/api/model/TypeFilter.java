// Stand-in for the Places SDK's result filter.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
