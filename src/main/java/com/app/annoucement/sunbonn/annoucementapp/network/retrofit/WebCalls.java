package com.app.annoucement.sunbonn.annoucementapp.network.retrofit;

import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.app.annoucement.sunbonn.annoucementapp.models.Meta;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.models.request.DeviceRegister;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service interface. Each method returns an unexecuted Call, which callers enqueue with a
 * GeneralCallBack. Parameters go as query strings, except device registration, which sends a
 * serialized request body.
 */
public interface WebCalls {
    @GET(EndPoints.LOGIN)
    Call<Guardian> guardianLogin(@Query("refId") String refId);

    @POST(EndPoints.DEVICE_REGISTER)
    Call<Meta> deviceRegister(@Body DeviceRegister deviceRegister);

    @GET(EndPoints.GET_NOTICES)
    Call<ArrayList<Notice>> getNotices(@Query("guardianID") String guardianID, @Query("classID") String classID);

}
