/*
 * Checks required form fields.
 */
package com.app.annoucement.sunbonn.annoucementapp.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class ValidationUtility {

    /**
     * False, with an error on the field, when the field is empty.
     */
    public static boolean edittextValidator(EditText editText) {
        // isEmpty is true for null or zero-length text; a field holding only spaces passes.
        if (TextUtils.isEmpty(editText.getText())) {
            // The error shows on the field itself.
            editText.setError("This field is required");
            return false;
        }
        return true;
    }
}
