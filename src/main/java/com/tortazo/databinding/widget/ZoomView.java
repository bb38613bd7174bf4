/*
 * Shows a CameraX preview inside a frame layout and lets a pinch gesture change the camera's zoom
 * ratio. Each constructor adds a PreviewView child and asks for the process camera provider
 * future. preview binds a Preview and an ImageCapture use case to a lifecycle owner once that
 * provider is ready, keeping the CameraControl and CameraInfo that scale then uses. Two binding
 * adapters let layouts start the preview and pick the front or back lens, and a lens change resets
 * zoom and rebinds.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import concurrent.CameraProviderFuture;

public class ZoomView extends FrameLayout {

    PreviewView previewView;
    ProcessCameraProvider cameraProvider;
    ImageCapture imageCapture;
    CameraControl cameraControl;
    private CameraInfo cameraInfo;
    /**
     * Requested in every constructor; preview reads it only while cameraProvider is still null.
     */
    CameraProviderFuture<ProcessCameraProvider> future;
    /**
     * Starts as front facing, so a first bound value of front changes nothing and the preview
     * adapter has to start the camera.
     */
    private int cameraId;
    /**
     * Running zoom ratio, multiplied by each pinch step; it is set to 1.0 at construction and on
     * every lens change.
     */
    float zoom;
    private ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Returning true marks each event as handled, so the detector measures the next factor
            // from this step and the factors can be multiplied.
            ZoomView.this.scale(detector);
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {

        }
    });

    public ZoomView(@NonNull Context context) {
        super(context);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1.0f;
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1.0f;
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1.0f;
    }

    public ZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addView(previewView = new PreviewView(getContext()));
        future = ProcessCameraProvider.getInstance(getContext());
        cameraId = CameraSelector.LENS_FACING_FRONT;
        zoom = 1.0f;
    }

    @BindingAdapter({"cameraId", "owner"})
    public static void switchCamera(ZoomView view, Integer cameraId, LifecycleOwner owner) {
        // A null cameraId from the binding is ignored, leaving the current lens bound.
        if (cameraId == null) return;
        view.switchCamera(owner, cameraId);
    }

    @BindingAdapter({"preview"})
    public static void preview(ZoomView view, LifecycleOwner owner) {
        view.preview(owner);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the scale detector, and its result is what this view reports as
        // handled.
        return scaleGestureDetector.onTouchEvent(event);
    }

    private void scale(ScaleGestureDetector detector) {
        // Before the first bind there is no control, so pinches are dropped and zoom stays
        // unchanged.
        if (cameraControl == null)
            return;
        zoom *= detector.getScaleFactor();
        ZoomState zoomState = cameraInfo != null ? cameraInfo.getZoomState().getValue() : null;
        if (zoomState != null)
            zoom = Math.max(zoomState.getMinZoomRatio(), Math.min(zoom, zoomState.getMaxZoomRatio()));
        cameraControl.setZoomRatio(zoom);
    }

    private void switchCamera(LifecycleOwner owner, int cameraId) {
        // Only the two lens constants are accepted, and an unchanged lens does not rebind; the
        // zoom reset keeps the old lens's ratio off the new one.
        if (cameraId != CameraSelector.LENS_FACING_BACK && cameraId != CameraSelector.LENS_FACING_FRONT) return;
        if (this.cameraId == cameraId) return;
        this.cameraId = cameraId;
        zoom = 1.0f;
        preview(owner);
    }

    public void preview(LifecycleOwner owner) {
        // Without an owner nothing binds and no listener is queued.
        if (owner == null) return;
        if (cameraProvider != null) {
            // Clearing earlier use cases first means a rebind after a lens switch or a repeated
            // call leaves only this Preview and ImageCapture bound.
            cameraProvider.unbindAll();
            Preview preview = new Preview.Builder().build();
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(cameraId).build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // Bound to the owner's lifecycle, so the camera stops and starts with it. The control
            // and info are kept for pinch zoom.
            Camera camera = cameraProvider.bindToLifecycle(owner, cameraSelector, preview, imageCapture);
            cameraControl = camera.getCameraControl();
            cameraInfo = camera.getCameraInfo();
        } else {
            // Provider not ready yet: bind once the future completes.
            future.addListener(() -> {
                try {
                    cameraProvider = future.get();
                    // Runs on the main thread; with the provider stored, this call takes the bind
                    // branch. Each call made before the future completes queues its own listener,
                    // and each one binds again.
                    preview(owner);
                } catch (Exception ex) {
                    // A failed or interrupted future is only printed, so the preview stays empty.
                    ex.printStackTrace();
                }
            }, ContextCompat.getMainExecutor(getContext()));
        }
    }

}
