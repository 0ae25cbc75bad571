/*
 * Stand-in for com.budiyev.android:code-scanner (CodeScanner), which the Maven registries here do
 * not serve. Written from the app's callers only. The camera is a device, so this stand-in takes
 * its frame from a picture file named by the system property "codescanner.frame"; without it the
 * camera is empty and nothing is decoded. Each frame is decoded for real with ZXing core.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the camera's frame on startPreview() and hands a found code to the DecodeCallback. As in
 * single scan mode, the preview stops after a code is decoded; a frame without a code decodes
 * nothing.
 */
public final class CodeScanner {

    /** System property naming the picture file the stand-in camera delivers. */
    public static final String FRAME_PROPERTY = "codescanner.frame";

    private final Context mContext;
    private final CodeScannerView mScannerView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DecodeCallback mDecodeCallback;
    private boolean mPreviewActive;

    private final Runnable mFrameTask = new Runnable() {
        @Override
        public void run() {
            if (!mPreviewActive) {
                return;
            }
            Result result = decodeFrame(System.getProperty(FRAME_PROPERTY));
            if (result != null) {
                mPreviewActive = false;
                DecodeCallback callback = mDecodeCallback;
                if (callback != null) {
                    callback.onDecoded(result);
                }
            }
        }
    };

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView scannerView) {
        mContext = context;
        mScannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    /**
     * Opens the camera; its frame arrives on a later pass of the main looper.
     */
    public void startPreview() {
        if (mPreviewActive) {
            return;
        }
        mPreviewActive = true;
        mHandler.post(mFrameTask);
    }

    /**
     * Stops the preview and drops a frame not yet decoded.
     */
    public void releaseResources() {
        mPreviewActive = false;
        mHandler.removeCallbacks(mFrameTask);
    }

    private static Result decodeFrame(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        Bitmap frame;
        try (InputStream in = new FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
