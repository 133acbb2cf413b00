/*
 * Animates the result screen. The reveal branch fills the donut and posts result.tickRunnable. The
 * counting branch reposts itself on result.handler until matchPercent is shown.
 */
package callbacks;

import android.graphics.Color;

import com.brisavan.nametest.Result;

/**
 * Index 0 raises the shown percentage a step at a time; index 1 reveals the match on the donut.
 */
public final class ResultTask implements Runnable {
    public final Result result;
    public final int index;

    public ResultTask(Result result, int index) {
        this.result = result;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With a step of 0.3 and a match of 69.23, the value climbs to about 69.0. The next step
        // is then capped at 69.23, and no further post is made.
        if (this.index == 0) {
            // The last step lands on matchPercent exactly.
            result.displayedPercent = Math.min(result.displayedPercent + result.animationFraction, result.matchPercent);
            result.percentText.setText(String.format("%.2f", result.displayedPercent) + "%");
            if (result.displayedPercent < result.matchPercent) {
                result.handler.postDelayed(this, result.updateIntervalMs);
            }
            return;
        }
        result.donutView.setCap(100f);
        result.donutView.addAmount("match", (float) result.matchPercent, Color.rgb(229, 57, 53));
        result.handler.post(result.tickRunnable);
    }
}
