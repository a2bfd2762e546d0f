/*
 * Shows and hides a non-cancelable loading dialog for one Activity, with both calls swallowing any
 * exception.
 */
package com.it.almanhal.utils;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.it.almanhal.R;

public class loadingDialog {
   private Activity activity;
   private AlertDialog alertDialog;
   public loadingDialog(Activity myActivity){
       this.activity = myActivity;
   }

   public void startLoadingDialog(){

            // If building or showing fails, alertDialog keeps its previous value, null on first
            // use, and nothing is reported.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                builder.setView(inflater.inflate(R.layout.custom_dialog_loading,null));
                builder.setCancelable(false);
                alertDialog = builder.create();
                alertDialog.show();
            }catch (Exception ex){}



    }

    public void dismisDialog(){
try{
        // Before a successful start alertDialog is null, and the exception that follows is caught,
        // so the call does nothing.
        alertDialog.dismiss();
}catch (Exception e){

}
    }
}
