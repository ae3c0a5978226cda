package com.norlevan.handler;

import com.norlevan.constants_class.Constants;

import org.json.JSONObject;

import java.util.LinkedHashMap;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

// Calls to the TsoftService and to the API's token service.
public class ServiceHandler {
    // The reply body of a GET to url, or null when the call fails.
    public String makeServiceCall(String url, int method) {
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
            // Any status other than 200 returns null, the same as a network failure, so callers
            // cannot tell the two apart.
            if (response.getStatusLine().getStatusCode() != 200) {
                return null;
            }
            // The body is always decoded as UTF-8.
            return EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Asks the API for a bearer token: okFlg "1" with tokenKey, else okFlg "0" with errMsg.
    public LinkedHashMap<String, String> getTokenKey(JSONObject jsonobj) {
        LinkedHashMap<String, String> resp = new LinkedHashMap<String, String>();
        // Preset, so a failure anywhere before the reply is read reports failure.
        resp.put("okFlg", "0");
        try {
            HttpPost httpPost = new HttpPost(Constants.API_BASE_URL + "Authorization/API-Create-Token-tSoft");
            httpPost.setEntity(new StringEntity(jsonobj.toString(), "UTF-8"));
            httpPost.setHeader("Content-Type", "application/json");
            // The status is not checked here; a body that is not JSON throws and ends in the
            // catch.
            JSONObject reply = new JSONObject(EntityUtils.toString(new DefaultHttpClient().execute(httpPost).getEntity(), "UTF-8"));
            // A missing Okflag counts as "0"; a missing Data or Message is stored as "".
            resp.put("okFlg", reply.optString("Okflag", "0"));
            resp.put("tokenKey", reply.optString("Data"));
            resp.put("errMsg", reply.optString("Message"));
        } catch (Exception e) {
            // A null message is stored as "null". tokenKey is absent from the map on this path.
            resp.put("errMsg", String.valueOf(e.getMessage()));
        }
        return resp;
    }
}
