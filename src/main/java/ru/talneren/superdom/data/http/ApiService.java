package ru.talneren.superdom.data.http;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData;
import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.domain.model.public_zone.FilterModel;

/**
 * The app's HTTP API (paths and JSON: the header of stubs/src/backend/BackendStub.java). Paths are
 * relative to the base URL; the plain get/post/delete carry the models' org.json calls.
 */
public interface ApiService {

    @GET
    Single<ResponseBody> get(@Url String path);

    @POST
    Single<ResponseBody> post(@Url String path, @Body RequestBody body);

    @DELETE
    Single<ResponseBody> delete(@Url String path);

    @GET("api/offers/{id}")
    Single<BaseResponse<OfferDetailsData>> getOfferDetails(@Path("id") int offerId);

    @GET("api/offers/{id}/renovations")
    Single<BaseResponse<RenovationData>> getOfferRenovations(@Path("id") int offerId);

    /** path: "api/filters?" + a listing or filter query. */
    @GET
    Single<BaseResponse<FilterModel>> getFilters(@Url String path);

    /** path: "api/offers/count?" + a filter query. */
    @GET
    Single<BaseResponse<JsonObject>> getCount(@Url String path);
}
