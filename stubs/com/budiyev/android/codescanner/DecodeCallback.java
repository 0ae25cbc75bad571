/*
 * Stand-in for com.budiyev.android:code-scanner (DecodeCallback), which the Maven registries here
 * do not serve. Written from the app's callers only.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Receives each code the scanner decodes.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
