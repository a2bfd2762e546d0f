/*
 * Turns server JSON into model objects with Gson. Each method takes an org.json value, converts it
 * to text with String.valueOf, and maps that text onto one model class; parseTitle maps onto a
 * list instead. Gson matches keys to field names, so absent keys leave fields at their defaults
 * and extra keys are ignored. A new Gson is built per call, so the methods share no state and may
 * be called in any order.
 */
package com.it.almanhal;

import android.content.Context;

import com.artifex.mupdflib.Title;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.it.almanhal.model.CheckAppStatusResponseObj;
import com.it.almanhal.model.FileResponse;
import com.it.almanhal.model.GetCollectionsResponse;
import com.it.almanhal.model.OrderResponse;
import com.it.almanhal.model.ProfileInfoResponse;
import com.it.almanhal.model.Status;
import com.it.almanhal.model.StoreItems;
import com.it.almanhal.model.TokenResponse;
import com.it.almanhal.model.store_titles.StoreTitlesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseManger {
    /**
     * Set only by the one-argument constructor and stays null when the no-argument constructor is
     * used.
     */
    Context context;

    public ParseManger(Context context) {
        this.context=context;
    }
    public ParseManger() {

    }


    public StoreTitlesResponse getStoreTitlesResponse(JSONObject response){
        Gson gson = new Gson();
        // String.valueOf turns a null response into the text "null" instead of throwing.
        return  gson.fromJson(String.valueOf(response), StoreTitlesResponse.class);

    }

    public GetCollectionsResponse getCollectionsParser(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), GetCollectionsResponse.class);

    }

    public StoreItems getStoreItems(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), StoreItems.class);

    }


    public Status baseResponse(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), Status.class);

    }

    public ProfileInfoResponse getProfileInfo(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), ProfileInfoResponse.class);

    }

    public FileResponse fileResponse(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), FileResponse.class);

    }

    public CheckAppStatusResponseObj getAppStatus(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), CheckAppStatusResponseObj.class);

    }


    public OrderResponse paresOrder(JSONObject response){
        Gson gson = new Gson();
        return  gson.fromJson(String.valueOf(response), OrderResponse.class);

    }

    public Title parseTitleOb(JSONObject response) {

        Gson gson = new Gson();
        return gson.fromJson(String.valueOf(response), Title.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<Title> element type at runtime. Without
     * it Gson would fill the list with generic maps instead of Title objects.
     */
    public ArrayList<Title> parseTitle(JSONArray response){
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<Title>>(){}.getType();
        return gson.fromJson(String.valueOf(response), listType);
    }

    public TokenResponse serialzeToken(JSONObject response){
        Gson gson = new Gson();
        return gson.fromJson(String.valueOf(response), TokenResponse.class);
    }


}
