package com.norvitec.smartlife.data.model;

/**
 * <p>file describe:无内容响应</p>
 */
public class RxEmptyResponse {

    /**
     * Public and mutable; zero by default when built with the no-arg constructor.
     */
    public int code;

    public RxEmptyResponse() {
    }

    public RxEmptyResponse(int code) {
        this.code = code;
    }
}
