/*
 * Opens the device camera when its surface is created, shows a portrait preview, and releases the
 * camera when the surface is destroyed. A single byte array, mBuffer, is queued to the camera and
 * re-queued after every frame, so it holds the latest preview frame. getPic() converts that frame
 * to a rotated bitmap, while the other two getPic overloads decode JPEG files from storage and
 * crop them. mParameters is set in surfaceChanged, so getPic(), getImage and setFlash depend on
 * that having run.
 */
package com.norlevan.activity.EBILL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class Preview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private Camera.Parameters mParameters;
    /**
     * Latest preview frame in the camera's preview format, sized by updateBufferSize.
     */
    private byte[] mBuffer;
    private SurfaceHolder mHolder;
    Bitmap bm;

    private byte[] mBuffer1 = null;

    public Preview(Context context) {
        super(context);
        init();
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public Bitmap getPic() {
        System.gc();

        // Treats the buffer as NV21 at the current preview size, compresses the whole frame to
        // JPEG at quality 100, decodes it and rotates it 90 degrees; a 640x480 frame becomes a
        // 480x640 bitmap.
        Camera.Size s = mParameters.getPreviewSize();
        Matrix matrix = new Matrix();
        matrix.postRotate(90f);

        YuvImage yuvimage = new YuvImage(mBuffer, ImageFormat.NV21, s.width, s.height, null);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(new Rect(0, 0, yuvimage.getWidth(), yuvimage.getHeight()), 100, outStream);

        byte[] bytes = outStream.toByteArray();
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Bitmap bm = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);

        System.gc();
        return bm;
    }

    public Bitmap getPic(int x, int y, int width, int height,String type) {
        System.gc();
        Bitmap bitmap;
        mParameters.getPreviewSize();

        File path1 = null;
        // Type "0" and "1" choose one of two fixed file names in external storage. Any other value
        // leaves path1 null, and the decode line then throws.
        if(type.trim().equalsIgnoreCase("0")) {
            path1 = new File(Environment.getExternalStorageDirectory(), "kdhp.jpg");
        }else if(type.trim().equalsIgnoreCase("1")) {
            path1 = new File(Environment.getExternalStorageDirectory(), "kdhpCR.jpg");
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(0f);
        bitmap=BitmapFactory.decodeFile(path1.getPath());
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob);


        // Width and height act as right and bottom edges: x=10, y=20, width=110, height=70 crops a
        // 100x50 region starting at (10,20).
        Bitmap targetBitmap = Bitmap.createBitmap(bitmap,
                x, y,
                width-x,height-y,matrix, true);
        Log.i("targetBitmap",x + " " + y + " " + (width-x) + " " + (height-y));

        System.gc();
        return targetBitmap;
    }




    /**
     * Compresses only the rectangle from (x, y) to (width, height) of an NV21 frame, so width and
     * height are right and bottom edges here as well.
     */
    private Bitmap getImage(byte[] bitmapdata, int x, int y, int width, int height) {
        System.gc();
        Camera.Size s = mParameters.getPreviewSize();
        YuvImage yuvimage = new YuvImage(bitmapdata, ImageFormat.NV21, s.width, s.height, null);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(new Rect(x, y, width, height), 100, outStream);
        Bitmap b = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size());
        Log.i("yuviimage", y + " " + x + " " + width + " " + height + "\n" + s.width + " " + s.height + "\n" + outStream.size());
        return b;
    }

    private void updateBufferSize() {
        mBuffer = null;
        System.gc();
        // prepare a buffer for copying preview data to
        mCamera.setDisplayOrientation(90);
        // Buffer size is width times height times bits per pixel over 8; for NV21 at 12 bits and
        // 640x480 that is 460800 bytes. It has to be recomputed whenever the preview size may
        // change, because the camera needs a buffer that holds a whole frame.
        int h = mCamera.getParameters().getPreviewSize().height;
        int w = mCamera.getParameters().getPreviewSize().width;
        int bitsPerPixel = ImageFormat.getBitsPerPixel(mCamera.getParameters().getPreviewFormat());
        mBuffer = new byte[w * h * bitsPerPixel / 8];
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, acquire the camera and tell it where to draw.
        try {
            // If opening fails, a toast is shown and mCamera stays null. The next block then
            // throws, its catch finds nothing to release, and later surface callbacks return
            // early.
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            Toast.makeText(getContext(), "Camera broken, quitting :(", Toast.LENGTH_LONG).show();
        }
        try {
            mCamera.setPreviewDisplay(holder);
            updateBufferSize();
            mCamera.addCallbackBuffer(mBuffer);
            // Each frame is written into a queued buffer, and the callback re-queues whichever
            // array mBuffer names at that moment, keeping one buffer in rotation.
            mCamera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public synchronized void onPreviewFrame(byte[] data, Camera c) {
                    if (mCamera != null) {
                        mCamera.addCallbackBuffer(mBuffer);
                    }
                }
            });
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Guards the case where the camera never opened.
        if (mCamera == null) {
            return;
        }
        mCamera.stopPreview();

        mCamera.release();

        mCamera = null;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setDisplayOrientation(90);
            // Parameters are kept in mParameters for later use by getPic and setFlash. A failure
            // while applying them is ignored, and the preview still starts below.
            mParameters = mCamera.getParameters();
            mParameters.set("orientation", "portrait");
            mParameters.set("rotation", 90);


            for (Integer PreviewSize : mParameters.getSupportedPreviewFormats()) {
            }


            List<Camera.Size> sizes = mParameters.getSupportedPreviewSizes();

            for (Camera.Size size : sizes) {
            }


            mCamera.setParameters(mParameters);
        } catch (Exception e) {
        }
        // The buffer is resized after the parameters are applied and before the preview starts.
        updateBufferSize();
        mCamera.getParameters().getPreviewSize();
        mCamera.startPreview();
    }

    public Camera.Parameters getCameraParameters() {
        return mCamera.getParameters();
    }

    public void setCameraFocus(Camera.AutoFocusCallback autoFocus) {


        // autoFocus is called only in auto or macro focus mode; in any other mode the given
        // callback is never invoked.
        if (mCamera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO)
                || mCamera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_MACRO)
                ) {
            mCamera.autoFocus(autoFocus);
        }
    }

    public void setFlash(boolean enabled) {
        if (enabled) {
            // Torch mode keeps the flash lit continuously. This requires mParameters to have been
            // set by surfaceChanged.
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(mParameters);
        } else {
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(mParameters);
        }

    }


    public Bitmap getPic(File location){
        Bitmap bm_meter_serial_no=BitmapFactory.decodeFile(location.getPath());
        Log.i("Path",location.getPath());
        int bitWidth=bm_meter_serial_no.getWidth();
        int bitHeight=bm_meter_serial_no.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(90f);

        // Sizes come from the view held in CameraPreview.mPreview, which must have a non-zero size
        // or the integer divisions below throw.
        int preWidth = CameraPreview.mPreview.getWidth();
        int preHeight = CameraPreview.mPreview.getHeight();
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // scale the preview-relative crop area to the bitmap's size
        int left = (bitWidth*60)/preWidth;
        int top = (bitHeight*50)/preHeight;
        int right = (bitWidth*210)/preWidth;
        int bottom = (bitHeight*297)/preHeight;
        Log.d("getPic ", " left " + left + " top " + top + " right " + right + "bottom " + bottom);

        Bitmap bm = Bitmap.createBitmap(bm_meter_serial_no, left, top, right - left, bottom - top);
        return bm;

    }


}
