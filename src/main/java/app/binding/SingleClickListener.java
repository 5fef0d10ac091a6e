/*
 * Base for click handlers that work either as a plain view click listener or as an RxJava
 * observer; both paths end in onSingleClick, while subscription, error and completion events are
 * ignored.
 */
package app.binding;

import io.reactivex.rxjava3.core.Observer;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;

public abstract class SingleClickListener implements Observer<View>, Serializable, View.OnClickListener {
    public abstract void onSingleClick(View view);

    public void onNext(View t) {
        onSingleClick(t);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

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
