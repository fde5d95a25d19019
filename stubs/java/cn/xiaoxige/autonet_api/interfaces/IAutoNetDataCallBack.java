package cn.xiaoxige.autonet_api.interfaces;

/**
 * Stand-in for AutoNet's data callback (not served): what a request ends in, on the main thread.
 */
public interface IAutoNetDataCallBack<T> {
    void onSuccess(T data);

    void onEmpty();

    void onFailed(Throwable throwable);
}
