package app.binding;

import a3.C;

import android.view.View;

import b3.c_2;

import java.io.Serializable;

/**
 * Also works as a plain View.OnClickListener, so the same listener can be bound with or without
 * throttling.
 */
public abstract class SingleClickListener implements C<View>, Serializable, View.OnClickListener {
    public abstract void onSingleClick(View view);

    public void onNext(View t) {
        onSingleClick(t);
    }

    @Override
    public void onSubscribe(c_2 disposable) {
    }

    /**
     * Errors and completion are dropped; only delivered views reach onSingleClick.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onClick(View v) {
        onSingleClick(v);
    }
}
