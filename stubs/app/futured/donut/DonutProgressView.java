// Stand-in for the donut library's view: a ring filled to the share of its cap, animated.
package app.futured.donut;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class DonutProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long animationDurationMs = 1000;
    private float cap = 1f;
    private float amount;
    private float shown;

    public DonutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24f);
    }

    public final void setAnimationDurationMs(long durationMs) {
        animationDurationMs = durationMs;
    }

    public final void setCap(float cap) {
        this.cap = cap;
        invalidate();
    }

    public final void addAmount(String sectionName, float amount, int color) {
        // One paint serves all sections, so the ring shows the last color and ignores sectionName;
        // the library draws each named section in its own color.
        paint.setColor(color);
        ValueAnimator animator = ValueAnimator.ofFloat(this.amount, this.amount + amount);
        this.amount += amount;
        animator.setDuration(animationDurationMs);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f,
                360f * Math.min(shown / cap, 1f), false, paint);
    }
}
