package com.mibemex.litapower.network;

import com.ws.universal.tools.network.CommonalityModel;

import org.json.JSONObject;

/**
 * Receives the outcome of an okHttpModel request on the UI thread. The int is the request id that
 * the caller passed in (the ApiUrl *_ID of the endpoint).
 */
public interface NetWorkListener {
    /**
     * The reply's JSON "code" was 1.
     */
    void onSucceed(JSONObject jsonObject, int ids, CommonalityModel commonalityModel);

    /**
     * The reply was JSON with any other code, 401 included.
     */
    void onFail(JSONObject jsonObject, int ids, CommonalityModel commonalityModel);

    /**
     * The request did not go through, or the reply was not JSON.
     */
    void onError(Exception e);
}
