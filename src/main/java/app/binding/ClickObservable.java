package app.binding;

import a3.x_2;
import a3.y_2;

import android.view.View;

import java.util.Objects;

public class ClickObservable implements y_2<View> {
    public View view;

    public ClickObservable(View view) {
        Objects.requireNonNull(view, "view 不能为空！");
        this.view = view;
    }

    /**
     * A click is passed on only while emitter.a() returns false.
     */
    public static void emitClick(x_2<View> emitter, View view) {
        if (!emitter.a()) {
            emitter.onNext(view);
        }
    }

    /**
     * Replaces any click listener the view already had.
     */
    @Override
    public void a(final x_2<View> emitter) {
        view.setOnClickListener(v -> emitClick(emitter, v));
    }
}
