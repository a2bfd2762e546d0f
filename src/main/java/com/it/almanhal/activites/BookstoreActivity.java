/*
 * Signs a user in to an online bookstore and copies their library into the local database. The
 * login button checks connectivity, then showDialog validates the two fields and calls getToken,
 * which posts the credentials as JSON. On success it passes the returned token to
 * getBookstoreItems, which requests the library with a bearer header. Each returned book is stored
 * as a Title, matched on its Sku and linked to folder 3, and then the activity returns RESULT_OK
 * and closes. One progress dialog covers both requests and is dismissed when either one fails or
 * the second one answers.
 */
package com.it.almanhal.activites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.FolderTitles;
import com.artifex.mupdflib.Title;
import com.it.almanhal.BaseApplication;
import com.it.almanhal.R;
import com.it.almanhal.utils.ErrorCodeEnum;
import com.it.almanhal.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookstoreActivity extends AppCompatActivity  implements View.OnClickListener {
   /**
    * Set from the trimmed field in showDialog; getToken takes its own copy as a parameter.
    */
   private String userName;
   private EditText  medEditTextUserName,medEditTextUserPassword;
   TextView mTextViewCreateAccount,mTextViewForgetPassword;
   Button loginButton;
    Context context;




   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_sync_bookstore);
      context=this;
      initViews();
   }
   private void initViews() {
      medEditTextUserName=(EditText)findViewById(R.id.activity_sync_platform_ET_user_name);
      medEditTextUserPassword=(EditText)findViewById(R.id.activity_sync_platform_ET_password);
      mTextViewForgetPassword=(TextView)findViewById(R.id.activity_sync_platform_TV_forgot_password);
      mTextViewCreateAccount=(TextView)findViewById(R.id.activity_sync_platform_TV_create_account);
      loginButton = (Button) findViewById(R.id.button_login);
      // Only the login button gets a click listener here; the two text views are looked up but
      // given none.
      loginButton.setOnClickListener(this);
   }

   public void onClick(View view) {
      if (view.getId() == R.id.button_login) {

            // With no network the request is never sent and only an alert shows.
            if (Util.isNetworkAvailable(context)) {
               showDialog();
            } else {
               Util.ShowAlertDialog(context, R.string.no_internet);
            }

      }
   }
   private void showDialog() {
      userName = medEditTextUserName.getText().toString().trim();
      String password = medEditTextUserPassword.getText().toString().trim();
      // The checks run in this order so the message names what is missing. A blank user name with
      // a password set shows enter_username. Input of only spaces counts as empty, because both
      // values are trimmed.
      if (userName.equalsIgnoreCase("") && password.equalsIgnoreCase("")) {
         Util.ShowAlertDialog(context, R.string.enter_inputs);
      } else if (userName.equalsIgnoreCase("")) {
         Util.ShowAlertDialog(context, R.string.enter_username);
      } else if (password.equalsIgnoreCase("")) {
         Util.ShowAlertDialog(context, R.string.enter_password);
      } else if (!userName.equalsIgnoreCase("") && !password.equalsIgnoreCase("")) {

         getToken(userName,password);
            // The request runs asynchronously, so the keyboard hides as soon as it is queued.
            Util.hideKeyboard(this);

      }

   }

   public void getToken(final String userName, final String password){
      // The token success handler does not dismiss this dialog; it stays open until
      // getBookstoreItems' handlers close it.
      Util.ShowProggresDialog(context, getResources().getString(R.string.loading));

      StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bookstore.example/index.php/rest/V1/integration/customer/token",
              new Response.Listener<String>() {
                 @Override
                 public void onResponse(String response) {

                    try {

                       // The endpoint returns the token as a quoted JSON string. Removing every
                       // double quote turns "abc123", quotes included, into abc123 for the bearer
                       // header.
                       String token=response.replace("\"","");
                       getBookstoreItems(token);

                    } catch (Exception e) {
                       e.printStackTrace();
                    }


                 }
              },
              new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {

                    try {

                       Util.DismissProggresDialog();
                       // A 401 status means the credentials were rejected. Any other failure,
                       // including one with no network response, shows the general error.
                       if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                          Util.ShowAlertDialog(context, R.string.incorrect_username_password);
                       } else {

                          Util.ShowAlertDialog(context, R.string.general_Failed_error);
                       }
                    }catch (Exception ex){}

                 }
              }){

         @Override
         public byte[] getBody() throws AuthFailureError {
            // Volley asks for the body when it sends the request; this builds
            // {"username":…,"password":…} from the final parameters.
            JSONObject jsonBody = new JSONObject();
            try {
               jsonBody.put("username", userName);
               jsonBody.put("password", password);
            } catch (JSONException e) {
               e.printStackTrace();
            }

            return jsonBody.toString().getBytes();
         }
         @Override
         public String getBodyContentType() {
            // Replaces StringRequest's form-encoded default so the server reads the body as JSON.
            return "application/json";
         }

      };

      // Queued on the application-wide Volley queue, which delivers the listeners above on the
      // main thread.
      BaseApplication.getInstance().addToRequestQueue(stringRequest);
   }

   public void getBookstoreItems(String token){


         StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bookstore.example/index.php/rest/V1/HelloWorld/getLibrary",
                 new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                       try {
                       Util.DismissProggresDialog();
                          JSONObject responseObject=new JSONObject(response);
                          // Any ErrorFlag other than SUCCESS shows the server's ErrorMessage under
                          // the app name, and the activity stays open.
                          if (responseObject.getInt("ErrorFlag") == ErrorCodeEnum.SUCCESS.getValue()) {
                             JSONArray bookShelfItems=responseObject.getJSONArray("BookshelfItems");
                             // One handler serves every item in the loop.
                             DatabaseHandler db = new DatabaseHandler(context);
                             for (int i=0;i<bookShelfItems.length();i++){

                                JSONObject currentItem=bookShelfItems.getJSONObject(i);
                                Title title=new Title();
                                // getString and getBoolean throw when a key is missing. One
                                // incomplete item jumps to the catch below, so items stored before
                                // it stay stored and the activity does not finish.
                                title.setTitle(currentItem.getString("BookTitleEN"));
                                title.setTitleAr(currentItem.getString("BookTitleAR"));
                                title.setAuthorEn(currentItem.getString("AuthorNameEN"));
                                title.setAuthorAr(currentItem.getString("AuthorNameAR"));
                                title.setPublisherEn(currentItem.getString("PublisherNameEN"));
                                title.setPublisherAr(currentItem.getString("PublisherNameAR"));
                                title.setPublishedDate(currentItem.getString("PublishDate"));
                                title.setCoverImagePath(currentItem.getString("CoverImagePath"));
                                title.setFilePath(currentItem.getString("FilePath"));
                                title.setLanguage(currentItem.getString("Language"));
                                title.setORG(currentItem.getString("Sku"));
                                title.setBucketName(currentItem.getString("BucketName"));
                                title.setIsOpenAccess(currentItem.getBoolean("IsOpenAccess"));
                                // Sku, stored as ORG, is the match key; -1 is treated as not yet
                                // stored.
                                final long titleID = db.isTitleExist(title.getORG());

                                // For example, if the Sku is already stored under id 17 but not in
                                // folder 3, only the link row is added; if it is already linked,
                                // nothing is written.
                                if (titleID != -1) {
                                   if (!db.isTitleExistInFolder(titleID, 3)) {
                                      FolderTitles folderTitles = new FolderTitles();
                                      folderTitles.setTitleID(titleID);
                                      folderTitles.setFolderID(3);
                                      db.insertFolderTitles(folderTitles);
                                   }
                                } else {
                                   // New titles start marked as not downloaded, stored as the
                                   // string "false".
                                   title.setDownloaded("false");
                                   // The row id returned here links the new title to folder 3.
                                   long insertedId = db.insertTitle(title);
                                   FolderTitles folderTitles = new FolderTitles();
                                   folderTitles.setTitleID(insertedId);
                                   folderTitles.setFolderID(3);
                                   db.insertFolderTitles(folderTitles);
                                }

                             }
                             // Reached only after every item has been processed, telling the
                             // caller that the sync finished.
                             setResult(RESULT_OK);
                             finish();
                          } else {
                             Util.CreateAlertDialog(context, getResources().getString(R.string.app_name),responseObject.getString("ErrorMessage"));

                          }

                       }catch (Exception e){ e.printStackTrace();
                          // The progress dialog was already dismissed on entry, so parse or
                          // database failures only add this alert.
                          Util.ShowAlertDialog(context, R.string.general_Failed_error);
                       }

                    }
                 },
                 new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                          // A network or server failure on the library request ends the flow here,
                          // closing the dialog opened in getToken.
                          Util.DismissProggresDialog();
                          Util.ShowAlertDialog(context, R.string.general_Failed_error);

                    }
                 }){


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
               Map<String, String> headers = new HashMap<>();

               // This request has no body, so the content type is sent only as a header.
               headers.put("content-type", "application/json");
               // The token arrives from getToken with its quotes already removed.
               headers.put("authorization", "Bearer "+token);
               return headers;
            }
         };

         BaseApplication.getInstance().addToRequestQueue(stringRequest);
      }
   }
