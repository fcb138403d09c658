/*
 * Builds a one-element InputFilter array that rejects any inserted text containing a surrogate,
 * other-symbol or non-spacing-mark character.
 */
package com.talledor.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiFilter {

    public static InputFilter[] getFilter() {

        return  new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int index = start; index < end; index++) {

                    int type = Character.getType(source.charAt(index));

                    // One such char rejects the whole insertion, because an empty result drops all
                    // of source. Returning null below keeps the input as typed. Characters outside
                    // the BMP, such as most emoji, arrive as surrogate pairs and are caught here.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.NON_SPACING_MARK) {
                        return "";
                    }
                }
                return null;
            }
        }};
    }
}
