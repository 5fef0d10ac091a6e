/*
 * Turns clicks on one view into an RxJava stream: subscribing installs a click listener that
 * passes each clicked view to the emitter, and clicks are dropped once the subscriber has
 * disposed.
 */
package app.binding;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import android.view.View;

import java.util.Objects;

public class ClickObservable implements ObservableOnSubscribe<View> {
    public View view;

    public ClickObservable(View view) {
        Objects.requireNonNull(view, "view 不能为空！");
        this.view = view;
    }

    /**
     * A click is passed on only while the emitter is not disposed.
     */
    public static void emitClick(ObservableEmitter<View> emitter, View view) {
        if (!emitter.isDisposed()) {
            emitter.onNext(view);
        }
    }

    @Override
    public void subscribe(final ObservableEmitter<View> emitter) {
        // This replaces any listener already on the view, so a newer subscription takes over
        // clicks from older ones.
        view.setOnClickListener(v -> emitClick(emitter, v));
    }
}
