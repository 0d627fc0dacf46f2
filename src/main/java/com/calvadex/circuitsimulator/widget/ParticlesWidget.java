/*
 * Draws a field of forty drifting, semi-transparent accent-colored particles. Positions,
 * velocities and radii are kept in parallel arrays and seeded randomly on the first non-zero size.
 * Each onDraw call advances every particle by one step, wraps it across the edges, draws it, and
 * then schedules the next frame.
 */
package com.calvadex.circuitsimulator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvadex.circuitsimulator.R;

import java.util.Random;

/**
 * A background of slowly drifting particles (built by ExpressionFunctionInvoker case 22 for a Compose AndroidView).
 * Each particle moves in a straight line and wraps around the edges; a frame is drawn while the view is attached.
 */
public final class ParticlesWidget extends View {
    private static final int COUNT = 40;
    /**
     * The arrays are parallel: index i holds one particle's position, per-frame velocity and
     * radius, all in pixels.
     */
    private final float[] x = new float[COUNT], y = new float[COUNT], dx = new float[COUNT], dy = new float[COUNT], radius = new float[COUNT];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Set once the first real size arrives. Later size changes keep the existing particles.
     */
    private boolean placed;

    public ParticlesWidget(Context context) {
        super(context);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setAlpha(90);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (placed || w == 0 || h == 0) return;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
            // Each velocity component lies in [-0.5, 0.5) times the display density, in pixels per
            // frame; at density 2 that is up to 1 px per frame.
            dx[i] = (random.nextFloat() - 0.5f) * density;
            dy[i] = (random.nextFloat() - 0.5f) * density;
            // The radius lies between 1 and 4 dp.
            radius[i] = (1 + random.nextFloat() * 3) * density;
        }
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Before the particles are seeded, no frame is drawn and none is scheduled.
        if (!placed) return;
        for (int i = 0; i < COUNT; i++) {
            // Adding the width before the modulo keeps the result non-negative. For example, with
            // w = 100, x = 0.2 and dx = -0.5, the new x is 99.7.
            x[i] = (x[i] + dx[i] + w) % w;
            y[i] = (y[i] + dy[i] + h) % h;
            canvas.drawCircle(x[i], y[i], radius[i], paint);
        }
        // Requesting the next animation frame keeps the motion going frame after frame.
        postInvalidateOnAnimation();
    }
}
