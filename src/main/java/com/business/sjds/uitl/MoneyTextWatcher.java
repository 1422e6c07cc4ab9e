/*
 * afterTextChanged makes at most one correction per call. Each edit to s fires the watcher again,
 * so text that needs several fixes is repaired over successive callbacks.
 */
package com.business.sjds.uitl;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid sum of money: no leading zeros, "." becomes "0.", at most two
 * decimals.
 */
public class MoneyTextWatcher implements TextWatcher {

    private static final int DECIMALS = 2;
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The dot position decides which rule applies, and the rules are checked in order.
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot == 0) {
            // Example: "." becomes "0.".
            s.insert(0, "0");
        } else if (dot > 0 && text.length() - dot - 1 > DECIMALS) {
            // Example: "12.345" has its dot at 2, and 6 - 2 - 1 = 3 decimals is over 2, so it is
            // cut from index 5 to leave "12.34".
            s.delete(dot + DECIMALS + 1, text.length());
        } else if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            // Example: "05" becomes "5", while "0." and a lone "0" stay as they are.
            s.delete(0, 1);
        } else {
            // Text that needs no correction keeps the cursor where the user left it.
            return;
        }
        // After a correction the cursor moves to the end.
        editText.setSelection(editText.getText().length());
    }
}
