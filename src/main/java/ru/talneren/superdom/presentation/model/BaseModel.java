package ru.talneren.superdom.presentation.model;

import org.json.JSONObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.data.http.base.ErrorResponse;

/**
 * Calls of the API (paths relative to the base URL, see BackendStub's header) whose answers reach
 * the callback as org.json on the main thread. The token goes with every call.
 */
public abstract class BaseModel {

    private final ApiService api = MyApplication.getAppComponent().api();

    protected void get(String path, JsonCallback cb) {
        call(api.get(path), cb);
    }

    protected void post(String path, JSONObject body, JsonCallback cb) {
        call(api.post(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())), cb);
    }

    protected void delete(String path, JsonCallback cb) {
        call(api.delete(path), cb);
    }

    private void call(Single<ResponseBody> request, JsonCallback cb) {
        request.map(body -> new JSONObject(body.string()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb::onSuccess, e -> {
                    ErrorResponse error = ErrorResponse.of(e);
                    cb.onError(error.getMessage(), error.getDetails());
                });
    }

    /**
     * onSuccess gets the whole answer ({"data": ...}); onError the server's message and details.
     */
    public interface JsonCallback {
        void onSuccess(JSONObject response);

        void onError(String message, String details);
    }
}
