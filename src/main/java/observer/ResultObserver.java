package observer;

/**
 * The screen side of one request (NetLiveData.startObserver): a start hook while it runs, an end
 * hook when it is over, then onSuccess with the data or onError with the message.
 * The screens name the two hooks in several ways (onLoading, showLoading, onComplete,
 * hideLoading, ...): onStart and onFinish call each of those names, so whichever a screen
 * overrides is the one that runs.
 */
public abstract class ResultObserver<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(String msg);

    public void onStart() {
        onLoading();
        showLoading();
        showProgress();
        onShowLoading();
        onLoadingStarted();
        onLoadStart();
        onRequestStart();
    }

    public void onFinish() {
        onComplete();
        onFinished();
        onFinal();
        hideLoading();
        dismissLoading();
        onCancelLoading();
        hideProgress();
        onHideLoading();
        onLoadingFinished();
        onLoadFinish();
        onRequestFinish();
    }

    public void onLoading() {
    }

    public void showLoading() {
    }

    public void showProgress() {
    }

    public void onShowLoading() {
    }

    public void onLoadingStarted() {
    }

    public void onLoadStart() {
    }

    public void onRequestStart() {
    }

    public void onComplete() {
    }

    public void onFinished() {
    }

    public void onFinal() {
    }

    public void hideLoading() {
    }

    public void dismissLoading() {
    }

    public void onCancelLoading() {
    }

    public void hideProgress() {
    }

    public void onHideLoading() {
    }

    public void onLoadingFinished() {
    }

    public void onLoadFinish() {
    }

    public void onRequestFinish() {
    }
}
