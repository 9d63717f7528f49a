/*
 * Generic Gson response envelope: status code, token, message from "message", payload from "data".
 */
package com.fenvenor.model.entity;

import com.google.gson.annotations.SerializedName;

public class ResultBase<T> {
    public int code;
    public String access_token;
    @SerializedName(value = "message")
    public String msg;
    @SerializedName(value = "data")
    public T result;
}
