/*
 * onCreate asks for storage access through Document_Attach_ActivityPermissionsDispatcher, which
 * leads to onPickDoc listing the .trn files, and tapping a row runs attach. attach decodes the
 * whole file and replaces the rows stored under that file name with six weighments per record. It
 * then opens Document_preview_activity with the decoded text and the header fields as extras.
 */
package com.norlevan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norlevan.R;
import com.norlevan.activity.Field.Document_preview_activity;

import droidninja.filepicker.Database.Database;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Attaches a HHT (.trn) file: lists the .trn files on the device's storage, puts the picked file's weighments into
 * DOC_TABLE_TMP and opens its preview.
 */
public class Document_Attach_Activity extends AppCompatActivity {
    Database database;
    ListView doc_list;
    /**
     * Files in the same order as the list rows, so a tapped position picks the file shown.
     */
    ArrayList<File> files = new ArrayList<File>();
    String user_id, divison_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_attach);
        database = new Database(this);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        doc_list = (ListView) findViewById(R.id.doc_list);
        doc_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                attach(files.get(position));
            }
        });
        Document_Attach_ActivityPermissionsDispatcher.onPickDocWithCheck(this);
    }

    void onPickDoc() {
        ArrayList<String> names = new ArrayList<String>();
        files.clear();
        // Only the top level of external storage is scanned; the extension test ignores case, and
        // a null listing leaves the list empty.
        File[] all = Environment.getExternalStorageDirectory().listFiles();
        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i].getName().toLowerCase().endsWith(".trn")) {
                files.add(all[i]);
                names.add(all[i].getName());
            }
        }
        doc_list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher used in onCreate so it can go on to onPickDoc.
        Document_Attach_ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // The file is stored bitwise inverted, its records separated by "òõ" and the first starting with
    // [D]ddMMyyyy + estate code (3) + division code. Each record holds six weighments; weighment w ends with its area
    // covered where Document_preview_activity.ByteConv rewrites it, after supervisor (7), weighment no. (2),
    // field no. (5) and pluck type (2); its weight is the w-th of the six after the employee code.
    void attach(File file) {
        try {
            RandomAccessFile f = new RandomAccessFile(file, "r");
            byte[] data = new byte[(int) f.length()];
            f.readFully(data);
            f.close();
            // Complementing every byte turns the stored inverted bytes back into the text.
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ~data[i];
            }
            // ISO_8859_1 maps each byte to exactly one char, so the char offsets used below equal
            // byte offsets in the file.
            String text = new String(data, "ISO_8859_1");
            String[] spl = text.split("òõ");
            // The header is the first record up to its first space; its first character marks the
            // D layout in either case.
            String fin = spl[0].split(" ")[0];
            String data_summary = fin.substring(0, 1);
            boolean d = data_summary.equalsIgnoreCase("D");
            String head = d ? fin.substring(1) : fin;
            String name = file.getName();

            // Deleting first means attaching the same file again replaces its rows instead of
            // adding them twice.
            database.delete_doc_tbl_filename(name);
            for (String rec : spl) {
                if (d && rec.startsWith("S")) {
                    continue;
                }
                for (int w = 0; w < 6; w++) {
                    // Each slot is the 21 chars ending 5 past area. In a D file, w 0 gives area
                    // 35, slot chars 19 to 39 and weight chars 227 to 229, while w 1 gives area 69
                    // and weight from 230. In other files w 0 gives area 34, slot 18 to 38 and
                    // weight from 208.
                    int area = d ? 35 + 34 * w : 34 + 31 * w;
                    int weight = (d ? 227 : 208) + 3 * w;
                    String slot = rec.substring(area - 16, area + 5);
                    // The slot pieces are stored in this order: supervisor, weighment no., field
                    // no., the area after them, then pluck type, with the weight and file name
                    // last.
                    database.insert_doc_edit_tbl(slot.substring(0, 7), slot.substring(7, 9), slot.substring(9, 14),
                            slot.substring(16), slot.substring(14, 16), rec.substring(weight, weight + 3), name);
                }
            }

            Intent intent = new Intent(this, Document_preview_activity.class);
            intent.putExtra("data", text);
            intent.putExtra("filename", name);
            intent.putExtra("data_summary", data_summary);
            intent.putExtra("path", file.getAbsolutePath());
            // After the marker the header holds an 8-character date, a 3-character estate code and
            // then the division code.
            intent.putExtra("date", head.substring(0, 8));
            intent.putExtra("doc_estate_id", head.substring(8, 11));
            intent.putExtra("doc_division_id", head.substring(11));
            intent.putExtra("us_id", user_id);
            intent.putExtra("d_id", divison_id);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
