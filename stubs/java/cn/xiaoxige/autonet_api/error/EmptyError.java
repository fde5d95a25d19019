package cn.xiaoxige.autonet_api.error;

/** Stand-in for AutoNet's "no data" signal (not served): it ends a request in onEmpty. */
public class EmptyError extends Exception {
}
