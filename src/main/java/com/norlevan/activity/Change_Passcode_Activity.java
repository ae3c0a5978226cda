/*
 * Lets the user replace the stored passcode. On Save, the three trimmed fields are checked in
 * order: each must be non-empty, the old one must pass the database check, and new and confirm
 * must match. The first failing check shows a toast and stops the handler. When all pass, the
 * confirm value is hashed with the value from get_Mac and written to the ADM_USERS row whose
 * TSOFT_TOKEN equals get_tsoft. A success dialog then closes the activity when OK is tapped.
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

import java.util.Timer;

public class Change_Passcode_Activity extends AppCompatActivity {
    Button save;
    TextView old, new_pass, c_new_pass, user;
    String pg;
    Database database;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_passcode_activity);
        // Shared by the click handler for both the old-passcode check and the update.
        database = new Database(getApplicationContext());

        old = (TextView) findViewById(R.id.old_pass);
        new_pass = (TextView) findViewById(R.id.new_pass);
        c_new_pass = (TextView) findViewById(R.id.c_new_pass);

        save = (Button) findViewById(R.id.save_butt);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String old_text = old.getText().toString().trim();
                String new_text = new_pass.getText().toString().trim();
                String c_new = c_new_pass.getText().toString().trim();
                // Empty fields are reported before the stored passcode is queried, because the
                // checks run in this order.
                if (old_text.equalsIgnoreCase("")) {
                    Toast.makeText(Change_Passcode_Activity.this, "Enter Old Passcode", Toast.LENGTH_SHORT).show();
                } else if (new_text.equalsIgnoreCase("")) {
                    Toast.makeText(Change_Passcode_Activity.this, "Enter New Passcode", Toast.LENGTH_SHORT).show();
                } else if (c_new.equalsIgnoreCase("")) {
                    Toast.makeText(Change_Passcode_Activity.this, "Enter Confirm Passcode", Toast.LENGTH_SHORT).show();
                } else if (!(database.pass_check(old_text))) {
                    Toast.makeText(Change_Passcode_Activity.this, "Enter Correct old Passcode", Toast.LENGTH_SHORT).show();
                } else if (!(new_text.equalsIgnoreCase(c_new))) {
                    Toast.makeText(Change_Passcode_Activity.this, "Please Check Your New Passcode and Confirm Passcode", Toast.LENGTH_SHORT).show();
                } else {
                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Only the hash is stored. Because the confirm value is hashed, its spelling
                    // is what gets saved when it differs from the new one only in case.
                    values.put("PASSWORD", Database.passcode_hash(c_new, database.get_Mac()));
                    String val = database.get_tsoft();
                    // The returned row count is not read, so the dialog below is shown whatever it
                    // is.
                    db.update("ADM_USERS", values, "TSOFT_TOKEN=?", new String[]{String.valueOf(val)});
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Change_Passcode_Activity.this);
                    alertDialog.setTitle(Html.fromHtml("<font color='#5F7200'>Success...!</font>"));
                    alertDialog.setMessage(Html.fromHtml("<font color='#5F7200'>Passcode Updated Successfully..</font>"));
                    alertDialog.setIcon(R.drawable.checked);
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The activity stays open until OK is tapped.
                            finish();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }//oncreate()
}
