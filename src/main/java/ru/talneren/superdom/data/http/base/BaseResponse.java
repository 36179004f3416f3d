package ru.talneren.superdom.data.http.base;

import com.google.gson.annotations.SerializedName;

/**
 * A successful answer of the API: {"data": ...}.
 */
public class BaseResponse<T> {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
