package com.ycr.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog: title, message, a negative and a positive button whose listeners decide when
 * it closes.
 */
public class MaterialDialog {
    private final AlertDialog mDialog;
    private View.OnClickListener mNegative;
    private View.OnClickListener mPositive;

    public MaterialDialog(Context context) {
        mDialog = new AlertDialog.Builder(context).create();
        // The buttons call their listeners instead of closing the dialog themselves.
        mDialog.setOnShowListener(d -> {
            if (mNegative != null) mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(mNegative);
            if (mPositive != null) mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(mPositive);
        });
        // Cancelling (the back key, a touch outside) does what the negative button does.
        mDialog.setOnCancelListener(d -> {
            if (mNegative != null) mNegative.onClick(mDialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        });
    }

    public MaterialDialog setTitle(String title) {
        mDialog.setTitle(title);
        return this;
    }

    public MaterialDialog setMessage(String message) {
        mDialog.setMessage(message);
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        mDialog.setButton(AlertDialog.BUTTON_NEGATIVE, text, (d, which) -> { });
        mNegative = listener;
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        mDialog.setButton(AlertDialog.BUTTON_POSITIVE, text, (d, which) -> { });
        mPositive = listener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
