/*
 * Generic reply envelope holding a status code, a message that defaults to empty, and a payload
 * typed by T.
 */
package com.sollania.hlyskkjc.base;

/**
 * 接口返回的统一结构：code、msg、data
 */
public class BaseResponse<T> {
    public int code;
    public String msg = "";
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
