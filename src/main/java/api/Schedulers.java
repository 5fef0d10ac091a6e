package api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Thread switching for requests: the call runs on the io scheduler and its result is delivered on
 * the Android main thread, where the callbacks write LiveData with setValue.
 */
public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Used by requestIoSingleMap.
     */
    public static <T> ObservableTransformer<T, T> applyIo() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    /**
     * Used by requestGalaxySingle, the transformer of every other request.
     */
    public static <T> ObservableTransformer<T, T> applyGalaxy() {
        return upstream -> upstream.subscribeOn(io())
                .unsubscribeOn(io())
                .observeOn(mainThread());
    }
}
