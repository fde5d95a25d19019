/*
 * Turns a failed request or an empty answer into a short toast for the user.
 */
package com.quavalix.car.util;

import com.ycr.common.utils.SingletonToastUtil;

import java.io.IOException;

import cn.xiaoxige.autonet_api.error.CustomError;

/** Tells the user what went wrong with a request. */
public class HandlerError {

    /**
     * A CustomError shows its own message, an IOException the network message, and any other
     * throwable the server message.
     */
    public static void handlerError(Throwable throwable) {
        if (throwable instanceof CustomError) {
            SingletonToastUtil.showToast(throwable.getMessage());
        } else if (throwable instanceof IOException) {
            SingletonToastUtil.showToast("网络异常，请检查网络后重试");
        } else {
            SingletonToastUtil.showToast("服务器异常，请稍后重试！");
        }
    }

    public static void handlerEmpty() {
        SingletonToastUtil.showToast("暂无数据");
    }

    /**
     * Kept apart from handlerEmpty so a list that already has rows says there are no more.
     */
    public static void handlerMoreEmpty() {
        SingletonToastUtil.showToast("暂无更多~");
    }
}
