package cn.xiaoxige.autonet_api.abstracts;

import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;
import io.reactivex.FlowableEmitter;

/**
 * Stand-in for AutoNet's callback (not served): handlerBefore turns the parsed answer T into the
 * data Z (returning true when it emitted itself), then onSuccess, onEmpty or onFailed, and
 * onComplete after every outcome.
 */
public abstract class AbsAutoNetCallback<T, Z> implements IAutoNetDataCallBack<Z> {

    public boolean handlerBefore(T response, FlowableEmitter<Z> emitter) {
        return false;
    }

    @Override
    public void onSuccess(Z data) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }

    public void onComplete() {
    }
}
