/*
 * Drives one view along a path while scaling it. The builder methods only store settings; start()
 * measures the path once and runs a 0-to-1 ValueAnimator whose fraction picks both the point on
 * the path and the scale. The path's coordinates become the view's translation, so they are
 * offsets from its laid-out position, not screen positions. The end action runs at most once,
 * whether the animation ends or is cancelled.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Moves a view along a path (its translation follows the path's points) while scaling it, e.g. a
 * dot flying into the cart. Built fluently: animate(view).path(p).scale(1f, 0.6f).duration(400)
 * .onEnd(r).start().
 */
public class PathAnimator {

    private final View view;

    /**
     * May stay null: start() then measures an empty path, and the view only scales.
     */
    private Path path;

    private float scaleFrom = 1f;

    private float scaleTo = 1f;

    private long duration = 300;

    private boolean accelerate;

    private Runnable endAction;

    private PathAnimator(View view) {
        this.view = view;
    }

    public static PathAnimator animate(View view) {
        return new PathAnimator(view);
    }

    public static PathAnimator attach(View view) {
        return animate(view);
    }

    public PathAnimator path(Path path) {
        this.path = path;
        return this;
    }

    public PathAnimator scale(float from, float to) {
        scaleFrom = from;
        scaleTo = to;
        return this;
    }

    public PathAnimator accelerate() {
        accelerate = true;
        return this;
    }

    /**
     * Ends the set-up of the animated values; the builder goes on.
     */
    public PathAnimator create() {
        return this;
    }

    public PathAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Runs when the animation ends or is cancelled.
     */
    public PathAnimator onEnd(Runnable action) {
        endAction = action;
        return this;
    }

    public PathAnimator onStop(Runnable action) {
        return onEnd(action);
    }

    public void start() {
        // forceClosed is false, so an open path is measured as drawn, without a closing segment
        // back to its start.
        final PathMeasure measure = new PathMeasure(path == null ? new Path() : path, false);
        final float length = measure.getLength();
        final float[] point = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (accelerate) {
            animator.setInterpolator(new AccelerateInterpolator());
        }
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // A zero length (no path or an empty one) leaves the translation untouched. Example:
            // on a 200 px path at fraction 0.25, the view moves to the point 50 px along it.
            if (length > 0 && measure.getPosTan(length * fraction, point, null)) {
                view.setTranslationX(point[0]);
                view.setTranslationY(point[1]);
            }
            // The scale is linear in the animated fraction: scale(1f, 0.6f) gives 0.8 at fraction
            // 0.5. With accelerate(), the fraction itself grows slowly at first.
            float scale = scaleFrom + (scaleTo - scaleFrom) * fraction;
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
            // run from firing endAction twice.
            private boolean done;

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            private void finish() {
                if (!done && endAction != null) {
                    done = true;
                    endAction.run();
                }
            }
        });
        animator.start();
    }
}
