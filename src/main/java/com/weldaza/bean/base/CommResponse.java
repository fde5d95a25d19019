package com.weldaza.bean.base;

/** An answer that carries nothing beyond the envelope. */
public class CommResponse extends BaseResponse {
}
