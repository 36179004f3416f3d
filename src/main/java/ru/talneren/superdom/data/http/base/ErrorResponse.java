package ru.talneren.superdom.data.http.base;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * The API's error answer, {"message","details"}, sent with a 4xx status.
 */
public class ErrorResponse {

    private String message;
    private String details;

    public ErrorResponse(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    /**
     * The server's message for an HTTP error; a connection message for anything else.
     */
    public static ErrorResponse of(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
            try {
                return new Gson().fromJson(((HttpException) e).response().errorBody().string(), ErrorResponse.class);
            } catch (IOException | RuntimeException ignored) {
                // not the API's error JSON: falls through to the connection message
            }
        }
        return new ErrorResponse("Нет связи с сервером", String.valueOf(e.getMessage()));
    }
}
