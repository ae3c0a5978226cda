/*
 * Lets the user set a new passcode from two text fields. Both entries are checked in turn, and
 * only when they agree is a hash of the confirmed value written to the PASSWORD column of
 * ADM_USERS. The hash takes the device MAC from the Database helper, and the update targets rows
 * whose TSOFT_TOKEN equals the token the helper returns. A dialog then confirms success and closes
 * the screen when OK is tapped.
 */
package com.norlevan.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

public class Forgot_Password_Activity extends AppCompatActivity {

    TextView  new_pass, c_new_pass;
    Button save;
    Database database;
    TextView user;
    TextView old;
    String pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_activity);
        // The helper is built on the application context rather than the activity, so it does not
        // hold a reference to this screen.
        database = new Database(getApplicationContext());
        new_pass = (TextView) findViewById(R.id.new_pass);
        c_new_pass = (TextView) findViewById(R.id.c_new_pass);

        save = (Button) findViewById(R.id.save_butt);
        save.setOnClickListener(new
                                    View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Both inputs are trimmed, so a whitespace-only entry
                                            // counts as empty and surrounding spaces never become
                                            // part of the passcode.
                                            String new_text = new_pass.getText().toString().trim();
                                            String c_new = c_new_pass.getText().toString().trim();
                                            // The checks run in order: empty new value, empty
                                            // confirm value, then mismatch. The first one that
                                            // fails shows a toast and nothing is written.
                                            if (new_text.equalsIgnoreCase("")){
                                                Toast.makeText(Forgot_Password_Activity.this,"Enter New Passcode",Toast.LENGTH_SHORT).show();
                                            }else if (c_new.equalsIgnoreCase("")){
                                                Toast.makeText(Forgot_Password_Activity.this,"Enter Confirm Passcode",Toast.LENGTH_SHORT).show();
                                            }else if (!new_text.equalsIgnoreCase(c_new)){
                                                Toast.makeText(Forgot_Password_Activity.this,"Please Check Your New Passcode and Confirm Passcode",Toast.LENGTH_SHORT).show();
                                            }else {
                                                SQLiteDatabase db=database.getWritableDatabase();
                                                android.content.ContentValues values = new android.content.ContentValues();
                                                values.put("PASSWORD", Database.passcode_hash(c_new, database.get_Mac()));
                                                String val = database.get_tsoft();
                                                // The return value of update is not read. The
                                                // success dialog appears even when no row has the
                                                // returned token.
                                                db.update("ADM_USERS", values, "TSOFT_TOKEN=?", new String[]{String.valueOf(val)});
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                                        Forgot_Password_Activity.this);
                                                alertDialog.setTitle(Html.fromHtml("<font color='#5F7200'>Success...!</font>"));
                                                alertDialog.setMessage(Html.fromHtml("<font color='#5F7200'>Passcode Updated Successfully..</font>"));
                                                alertDialog.setIcon(R.drawable.checked);
                                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Only the OK button closes this screen.
                                                        finish();
                                                    }

                                                });
                                                alertDialog.show();
                                            }
                                        }

                                    });


    }

}
