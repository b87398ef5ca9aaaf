/*
 * Captures a hand-drawn signature as a single Path. Touch events append line segments, and onDraw
 * strokes the path beneath the view's own text. getPngImage scales and centers the path into a
 * fixed 250 by 500 bitmap and returns it PNG-encoded. fit changes the stored path itself, so the
 * on-screen signature changes after an export; clear resets the path for a new signature.
 */
package ru.elsatra.PMCore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Сигнатура
 */
public class PMSignatureView extends TextView implements View.OnTouchListener {
    long lastTimeTapped = 0;
    private Path path = null;
    private Paint paint = null;

    /**
     * Width and height in pixels of the exported PNG, and the box that fit scales the signature
     * into.
     */
    private static final int DFAULT_SIGN_WIDTH = 250;
    private static final int DFAULT_SIGN_HEIGHT = 500;

    /**
     * All constructors end here, and init must run before onDraw or onTouch uses path and paint.
     */
    public PMSignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);

        init();
    }
    public PMSignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PMSignatureView(Context context) {
        this(context, null);
    }

    public static Bitmap getBitmap(byte[] imageBytes) {
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    /**
     * Example: a 400 by 300 view gives eps = 300 / 40 = 7 (integer division before the float
     * conversion). A 300 by 200 stroke then becomes 307 by 207, so wScale = 250 / 307 ≈ 0.81 while
     * hScale stays 1; the path shrinks by 0.81 and the stroke thins to 2.
     */
    private void fit (){
        RectF boundsRectF = new RectF();
        path.computeBounds(boundsRectF, true);

        // Подгоняем размер созданной сигнатуры под выставленные значения.
        // В случае, если мы и так в рамках - значения scale будут равны 1.
        float eps = Math.min(getWidth(), getHeight()) / 40;
        float w = boundsRectF.width();
        float h = boundsRectF.height();

        w += eps;
        h += eps;

        float wScale = 1;
        float hScale = 1;

        if (w > DFAULT_SIGN_WIDTH)
            wScale = DFAULT_SIGN_WIDTH / w;

        if (h > DFAULT_SIGN_HEIGHT)
            hScale = DFAULT_SIGN_HEIGHT / h;

        if (wScale < 1 || hScale < 1) {
            float scale = Math.min(wScale, hScale);

            Matrix scaleTo = new Matrix();
            scaleTo.setScale(scale, scale);

            path.transform(scaleTo);
            paint.setStrokeWidth(2);
        }

        // Центрируем сигнатуру.
        path.computeBounds(boundsRectF, true);

        w = boundsRectF.width();
        h = boundsRectF.height();

        // Scaling is about the origin, so the offset subtracts the current left and top to move
        // the path's box into the middle of the 250 by 500 area.
        float dx = (DFAULT_SIGN_WIDTH - w) / 2 - boundsRectF.left;
        float dy = (DFAULT_SIGN_HEIGHT - h) / 2 - boundsRectF.top;

        Matrix translate = new Matrix();
        translate.setTranslate(dx, dy);

        path.transform(translate);
    }

    /**
     * Returns null for an empty path. Otherwise the whole view is drawn into the bitmap, including
     * any text, and the quality argument has no effect for lossless PNG.
     */
    public byte[] getPngImage() {
        if(isEmpty())
            return null;

        fit();

        Bitmap bitmap = Bitmap.createBitmap(
                DFAULT_SIGN_WIDTH, DFAULT_SIGN_HEIGHT, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        byte[] imageBytes = stream.toByteArray();

        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageBytes;
    }

    public void clear() {
        path.reset();
        invalidate();
    }

    public boolean isEmpty() {
        if (path.isEmpty())
            return true;

        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float xPos = event.getX();
        float yPos = event.getY();

        setHint(null);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(xPos, yPos);
        }
        path.lineTo(xPos, yPos);
        invalidate();

        return true;
    }

    private void init() {
        path = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.GRAY);
    }

}
