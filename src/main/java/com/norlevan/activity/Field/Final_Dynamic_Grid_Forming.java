/*
 * Builds a field-diary entry form from the detail rows of the diary picked in the autocomplete,
 * with one entry view per matching row, split into single values and grid columns. codes and
 * inputs are parallel lists, where index i of one belongs to index i of the other, and showFields
 * refills them together. addRow copies the grid columns' values into rows; save validates the
 * single values, writes a header and a detail row per value, then rebuilds an empty form. Picking
 * an activity drives the pattern lists, and a chosen pattern can turn one Add into a row per
 * material; picking a field lists its sectors. The remaining buttons open other screens with this
 * screen's user, division, device values and date.
 */
package com.norlevan.activity.Field;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.Document_Attach_Activity;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter;
import com.norlevan.adapters.DairyCode_AutoCompleteAdapter_normal;
import com.norlevan.adapters.Pattern_listview_Adapter;
import com.norlevan.adapters.Pattern_material_view_Adapter;
import com.norlevan.adapters.Sec_Anticp_View_Adapter;

import droidninja.filepicker.Database.Database;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

// Field diary entry: the grid of entry fields a diary's FLD_DIARY_CODES_DTL rows define, saved unsynced for the
// start's background sync; and the hub of the field screens.
public class Final_Dynamic_Grid_Forming extends AppCompatActivity implements Pattern_material_view_Adapter.AdapterCallback {

    Database database;
    String user_id, divison_id, mac_address, face_recog;
    /**
     * "0" means no diary has been picked yet, and save refuses to run while it holds this value.
     */
    String diary_id = "0";
    AutoCompleteTextView diary;
    EditText tran_date;
    LinearLayout fields, grid_fields, grid_rows;
    ListView patterns, pattern_materials, sectors;
    Button add_row;
    // the diary's code rows, each with its entry view; the grid rows added so far, a value per grid column
    ArrayList<HashMap<String, String>> codes = new ArrayList<>();
    ArrayList<TextView> inputs = new ArrayList<>();
    /**
     * Each entry holds one added row's trimmed grid-column values in codes order. save pairs them
     * back to codes by walking the grid codes in that same order, and grid_rows holds one shown
     * line per entry at the same index.
     */
    ArrayList<ArrayList<String>> rows = new ArrayList<>();
    /**
     * Day, short month name and four-digit year; the same format fills the transaction date, every
     * picked date and the header's entry timestamp.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_dynamic_grid_forming);
        database = new Database(this);
        user_id = getIntent().getExtras().getString("user_id");
        divison_id = getIntent().getExtras().getString("divison_id");
        // the document preview comes back with the user and division only: the rest is the logged-in user's
        HashMap<String, String> user = (HashMap<String, String>) database.get_user_values().get(0);
        // Bundle.getString with a default falls back to the stored user's value only when the
        // extra is absent, so screens that do pass it take precedence.
        mac_address = getIntent().getExtras().getString("mac_address", user.get("MAC_ADDRESS"));
        face_recog = getIntent().getExtras().getString("face_recog", user.get("FACE_RECOG_IMP_FLG"));
        diary = (AutoCompleteTextView) findViewById(R.id.diary);
        tran_date = (EditText) findViewById(R.id.tran_date);
        fields = (LinearLayout) findViewById(R.id.fields);
        grid_fields = (LinearLayout) findViewById(R.id.grid_fields);
        grid_rows = (LinearLayout) findViewById(R.id.grid_rows);
        patterns = (ListView) findViewById(R.id.patterns);
        pattern_materials = (ListView) findViewById(R.id.pattern_materials);
        sectors = (ListView) findViewById(R.id.sectors);
        add_row = (Button) findViewById(R.id.add_row);
        // The transaction date starts at today and changes only through the picker.
        tran_date.setText(df.format(Calendar.getInstance().getTime()));

        ArrayList<String> names = new ArrayList<>(), ids = new ArrayList<>();
        // names and ids are filled in the same order, so the adapter can pair each description
        // with its id.
        ArrayList<HashMap> diaries = database.get_dairy_code_mst();
        for (HashMap<String, String> mst : diaries) {
            names.add(mst.get("DIARY_DESC"));
            ids.add(mst.get("DIARY_ID"));
        }
        diary.setAdapter(new DairyCode_AutoCompleteAdapter(this, android.R.id.text1, names, ids));
        diary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The id is read from the clicked row's hidden view rather than from position, so
                // it belongs to the item actually shown.
                diary_id = ((TextView) view.findViewById(R.id.hidden)).getText().toString().trim();
                // Picking a diary, even the same one again, throws away everything entered and
                // rebuilds the fields.
                showFields();
            }
        });
        findViewById(R.id.cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(tran_date);
            }
        });
        add_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRow();
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        // Each listener reads the current values when clicked, so the date passed is whatever
        // tran_date shows at that moment.
        findViewById(R.id.attendance_stock).setOnClickListener(open(Attendance_Stock_Activity.class));
        findViewById(R.id.tsoft_reports).setOnClickListener(open(tsoft_Report_Activity.class));
        findViewById(R.id.enquiry).setOnClickListener(open(Reports_Activity.class));
        findViewById(R.id.attach_document).setOnClickListener(open(Document_Attach_Activity.class));
        findViewById(R.id.pluck_reports).setOnClickListener(open(Pluck_Data_Reports.class));
        findViewById(R.id.pluck_summary).setOnClickListener(open(Pluck_data_reports_summary.class));
    }

    // One entry view a code row: a look-up of its reference table, a number, a date or a text; grid columns apart.
    void showFields() {
        // All three containers, both parallel lists and the grid rows are cleared together, so
        // rows of an earlier diary can never be saved against this diary's columns.
        fields.removeAllViews();
        grid_fields.removeAllViews();
        grid_rows.removeAllViews();
        codes.clear();
        inputs.clear();
        rows.clear();
        // With codes just emptied, both input look-ups in showPatterns find nothing, so the
        // pattern list is hidden.
        showPatterns("");
        // Clears any sectors listed for an earlier field.
        sectors.setAdapter(null);
        ArrayList<HashMap> dtl = database.get_fld_diary_code_dtl();
        for (HashMap<String, String> code : dtl) {
            // All detail rows are read and filtered here by diary id; their order decides the
            // order of the views, of the grid columns and of the saved values.
            if (!code.get("DIARY_ID_DAIRY_CODE_DTL").equals(diary_id)) {
                continue;
            }
            final TextView input;
            // Rows with a reference table get an autocomplete of its items. The rest get an
            // EditText shaped by DATA_TYPE, where any type besides NUMBER and DATE is plain text.
            if (ref(code)) {
                final AutoCompleteTextView auto = new AutoCompleteTextView(this);
                // Suggestions appear from the first typed character.
                auto.setThreshold(1);
                auto.setAdapter(new DairyCode_AutoCompleteAdapter_normal(this, android.R.id.text1, lookup(code)));
                if (code.get("REF_TABLE").equals("FLD_ACTIVITIES_MST")) {
                    auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // Items read "code -- name", so the text before the first "--" is the
                            // activity code that decides the patterns.
                            showPatterns(auto.getText().toString().split("--")[0].trim());
                        }
                    });
                } else if (code.get("REF_TABLE").equals("FLD_FIELDS_MST")) {
                    // the field's sectors, to plan with their leaf quality
                    auto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            database.delete_all_sec_anticp();
                            sectors.setAdapter(new Sec_Anticp_View_Adapter(Final_Dynamic_Grid_Forming.this,
                                    database.get_fld_sect_anticp_mst(auto.getText().toString().split("--")[0].trim())));
                        }
                    });
                }
                input = auto;
            } else {
                input = new EditText(this);
                if (code.get("DATA_TYPE").equals("NUMBER")) {
                    // Digits and a decimal point only; without the signed flag a minus sign can't
                    // be typed, which matches the number check in valid.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (code.get("DATA_TYPE").equals("DATE")) {
                    // Not focusable, so no keyboard opens and a date can only come from the
                    // picker, in df's format.
                    input.setFocusable(false);
                    input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickDate((EditText) input);
                        }
                    });
                }
            }
            // The label is both the hint and the tag; the hint is what names an empty view to the
            // user.
            input.setHint(code.get("LABEL_TXT"));
            input.setTag(code.get("LABEL_TXT"));
            (code.get("GRID_REQD").equals("1") ? grid_fields : fields).addView(input);
            // codes and inputs grow together here, keeping index i of both on the same row.
            codes.add(code);
            inputs.add(input);
        }
        // Add is shown only when the diary has at least one grid column.
        add_row.setVisibility(grid_fields.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    boolean ref(HashMap<String, String> code) {
        // A REF_TABLE holding the text "null", in any case, means the row has no reference table.
        return !code.get("REF_TABLE").equalsIgnoreCase("null");
    }

    // The items ("code -- name") of a code row's reference table.
    ArrayList<String> lookup(HashMap<String, String> code) {
        // Activities are those of this diary, and fields those of this division and face_recog
        // flag. Any other table gives its code and name columns, as the row names them.
        String table = code.get("REF_TABLE");
        ArrayList<HashMap> values = table.equals("FLD_ACTIVITIES_MST") ? database.get_value_dtl_double_Only_Act(diary_id)
                : table.equals("FLD_FIELDS_MST") ? database.get_value_dtl_single(code.get("REF_CODE_FLD"), table, divison_id, face_recog)
                : database.get_value_dtl_double(code.get("REF_CODE_FLD"), code.get("REF_NAME_FLD"), table, diary_id);
        ArrayList<String> items = new ArrayList<>();
        for (HashMap value : values) {
            // Each result's REF_CODE_FLD entry is the whole displayed item, not just its code.
            items.add((String) value.get("REF_CODE_FLD"));
        }
        return items;
    }

    // The id of a picked item in its reference table: null when it has none, "" for a table without ids.
    String refId(HashMap<String, String> code, String value) {
        // The key is the item's code, the text before the first "--"; "F12 -- (2.5)" gives "F12".
        String key = value.split("--")[0].trim();
        switch (code.get("REF_TABLE")) {
            case "FLD_FIELDS_MST":
                return database.get_field_id(key, divison_id);
            case "FLD_ACTIVITIES_MST":
                return database.get_act_id(key);
            case "PAY_EMPLOYEE_MST":
                return database.get_emp_id(key);
            case "PUR_MATERIAL_MST":
                return database.get_mat_id(key);
            case "PRD_FACTORIES_MST":
                return database.get_factory_id(key);
            case "FLD_LOOKUP":
                // FLD_LOOKUP is found by the text after the first "--" instead, its name rather
                // than its code.
                return database.get_look_id(value.substring(value.indexOf("--") + 2).trim());
            default:
                // Any other table returns "", which is not null, so valid accepts its typed text
                // without an id.
                return "";
        }
    }

    // The first entry view whose code row holds value under key.
    TextView input(String key, String value) {
        // Codes are searched in order, so with several matching rows the earliest one's view is
        // returned; the result is null when no row matches, which callers test for.
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).get(key).equals(value)) {
                return inputs.get(i);
            }
        }
        return null;
    }

    boolean valid(int i) {
        HashMap<String, String> code = codes.get(i);
        // Values are checked trimmed, so a value of only spaces counts as empty.
        String label = code.get("LABEL_TXT"), value = inputs.get(i).getText().toString().trim();
        if (value.isEmpty()) {
            // error always returns false, so each failed check ends valid with its message shown.
            return error("Please enter " + label);
        }
        // Only rows with ENTRY_VALIDATE "1" need the typed text to resolve to an id; others may
        // hold free text.
        if (ref(code) && code.get("ENTRY_VALIDATE").equals("1") && refId(code, value) == null) {
            return error("Please select " + label + " from the list");
        }
        if (code.get("DATA_TYPE").equals("NUMBER")) {
            double min = Double.parseDouble(code.get("MIN_RANGE")), max = Double.parseDouble(code.get("MAX_RANGE"));
            // The pattern takes unsigned digits with at most one decimal point, ending in a digit:
            // "12", ".5" and "3.25" pass, while "5." and "-1" do not.
            if (!value.matches("\\d*\\.?\\d+")
                    || max > min && (Double.parseDouble(value) < min || Double.parseDouble(value) > max)) {
                // The range applies only when MAX_RANGE exceeds MIN_RANGE: with 10 and 50, "60"
                // fails with "... must be a number from 10 to 50", while equal limits such as 0
                // and 0 accept any number and leave the range out of the message.
                return error(label + " must be a number" + (max > min ? " from " + code.get("MIN_RANGE") + " to " + code.get("MAX_RANGE") : ""));
            }
        }
        return true;
    }

    // An activity that needs a pattern offers the patterns linked to it, when the diary takes materials.
    void showPatterns(String act_code) {
        // A change of activity, or a reset with "", hides the materials list of any earlier
        // pattern.
        database.delete_patt_lst_disp();
        pattern_materials.setVisibility(View.GONE);
        // The list shows only when the activity is flagged PATTERN_REQUIRED_ACT "1" and the diary
        // has both a material look-up and a number view, the two views addRow fills from each
        // material.
        boolean needed = "1".equals(database.get_act_mat_pat_dtl(act_code).get("PATTERN_REQUIRED_ACT"))
                && input("REF_TABLE", "PUR_MATERIAL_MST") != null && input("DATA_TYPE", "NUMBER") != null;
        // The adapter gets this activity as its callback, so a tapped pattern reaches
        // onItemClicked; it is set even while the list stays hidden.
        patterns.setAdapter(new Pattern_material_view_Adapter(this, database.get_mat_of_patt_without(act_code), this));
        patterns.setVisibility(needed ? View.VISIBLE : View.GONE);
    }

    // A chosen pattern's materials, at their rates for the field's area, for the next grid rows.
    @Override
    public void onItemClicked(String pattern) {
        // The pattern's code is the text before the first "--".
        String pat_code = pattern.split("--")[0].trim();
        TextView field = input("REF_TABLE", "FLD_FIELDS_MST");
        // Without a field view the text splits into nothing, and a field picked without "--" gives
        // one part; either way the area falls to "1".
        String[] parts = field == null ? new String[0] : field.getText().toString().split("--");
        // The field item's part after the first "--", with brackets and whitespace dropped, is its
        // area: "F12 -- (2.5)" gives "2.5".
        String area = parts.length > 1 ? parts[1].replaceAll("[()\\s]", "") : "1";
        database.delete_patt_lst_disp();
        // The pattern's materials, fetched by the pattern list id for that area, are stored one by
        // one with five values each, then read back for display.
        for (ArrayList<String> m : database.get_mat_of_patt(database.get_pattern_list_id(pat_code), area)) {
            database.insert_pat_add(m.get(0), m.get(1), m.get(2), m.get(3), m.get(4));
        }
        pattern_materials.setAdapter(new Pattern_listview_Adapter(this, database.get_pat_to_disp(), pat_code));
        pattern_materials.setVisibility(View.VISIBLE);
    }

    // Adds the grid columns' values as a row; with a pattern chosen, a row for each of its materials.
    void addRow() {
        // When this list is empty the do-while runs once, on the typed values; otherwise it runs
        // once per material, taking them in list order.
        ArrayList<ArrayList<String>> materials = database.get_pat_to_disp();
        // first marks where this click's rows begin, so a failure can drop just them.
        int first = rows.size();
        do {
            if (!materials.isEmpty()) {
                // The material's first two values become its "code -- name" text, with filtering
                // off so no dropdown opens. The third value fills the first NUMBER view in codes
                // order, whether grid column or not.
                ArrayList<String> m = materials.remove(0);
                ((AutoCompleteTextView) input("REF_TABLE", "PUR_MATERIAL_MST")).setText(m.get(0) + " -- " + m.get(1), false);
                input("DATA_TYPE", "NUMBER").setText(m.get(2));
            }
            ArrayList<String> row = new ArrayList<>();
            // Only grid columns are read, in codes order, which is the column order save walks
            // later.
            for (int i = 0; i < codes.size(); i++) {
                if (codes.get(i).get("GRID_REQD").equals("1")) {
                    if (!valid(i)) {
                        // none of the pattern's rows stay, as the next Add brings all its materials again
                        grid_rows.removeViews(first, rows.size() - first);
                        rows.subList(first, rows.size()).clear();
                        return;
                    }
                    row.add(inputs.get(i).getText().toString().trim());
                }
            }
            rows.add(row);
            TextView shown = new TextView(this);
            // rows.size() after the add numbers the lines from 1, e.g. "3.  F12  |  2.5".
            shown.setText(rows.size() + ".  " + TextUtils.join("  |  ", row));
            grid_rows.addView(shown);
        } while (!materials.isEmpty());
        // The grid inputs are emptied only after every row of the click has passed.
        for (int i = 0; i < grid_fields.getChildCount(); i++) {
            ((TextView) grid_fields.getChildAt(i)).setText("");
        }
        // showPatterns with no activity code ends the pattern choice and hides its materials.
        showPatterns("");
    }

    // One FLD_DIARY_TRAN_HDR, with a FLD_DIARY_TRAN_DTL row for each value (SUB_SL_NO: 0, or the grid row), unsynced.
    void save() {
        // The date is taken as shown, in df's format, and is what both the already-saved check and
        // the header use.
        String date = tran_date.getText().toString();
        if (diary_id.equals("0")) {
            error("Please select a diary");
            return;
        }
        for (int i = 0; i < codes.size(); i++) {
            // Non-grid values are checked in codes order, and the first failure shows its message
            // and stops the save; grid values were already checked when their rows were added.
            if (codes.get(i).get("GRID_REQD").equals("0") && !valid(i)) {
                return;
            }
        }
        // A diary with grid columns needs at least one added row.
        if (grid_fields.getChildCount() > 0 && rows.isEmpty()) {
            error("Please add a row to the grid");
            return;
        }
        // One save per diary, date and division: a second one is refused before anything is
        // written.
        if (database.saved_diary_cd(diary_id, date, divison_id)) {
            error("This diary is already saved for " + date);
            return;
        }
        String max = database.get_max_trans_hdr();
        // The next id is one above the stored maximum, e.g. "41" gives 42, or 1 when there is none
        // yet; the same id is passed twice.
        int trans_id = max == null ? 1 : Integer.parseInt(max) + 1;
        database.insert_fld_diary_trans_hdr(diary_id, date, user_id, divison_id,
                df.format(Calendar.getInstance().getTime()), trans_id, "A", "0", trans_id);
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).get("GRID_REQD").equals("0")) {
                // Single values carry sub number "0".
                saveValue(trans_id, i, "0", inputs.get(i).getText().toString().trim());
            }
        }
        for (int r = 0; r < rows.size(); r++) {
            // column walks the row's values while i walks all codes, skipping the single ones.
            // With grid codes at i = 2 and i = 5 and a row ["M04 -- Urea", "3"], code 2 gets the
            // first value and code 5 the second, both with sub number r + 1.
            int column = 0;
            for (int i = 0; i < codes.size(); i++) {
                if (codes.get(i).get("GRID_REQD").equals("1")) {
                    saveValue(trans_id, i, String.valueOf(r + 1), rows.get(r).get(column++));
                }
            }
        }
        // diary_id is kept, so the same diary's fields come back empty and ready for another
        // entry.
        showFields();
        message("<font color='#93ad14'>Success..!</font>", "<font color='#93ad14'>Diary saved</font>");
    }

    // The value goes by its kind: a reference's id and code, a number, a date or a text.
    void saveValue(int trans_id, int i, String sub_sl_no, String value) {
        HashMap<String, String> code = codes.get(i);
        String num = "", txt = "", dt = "";
        // For a reference, num is its id ("" when refId gives null) and txt its code: "M04 --
        // Urea" gives get_mat_id("M04") and "M04".
        if (ref(code)) {
            String id = refId(code, value);
            num = id == null ? "" : id;
            txt = value.split("--")[0].trim();
        } else if (code.get("DATA_TYPE").equals("NUMBER")) {
            num = value;
        } else if (code.get("DATA_TYPE").equals("DATE")) {
            dt = value;
        } else {
            txt = value;
        }
        // The full entered text is always passed as the last argument, whatever the kind.
        database.insert_fld_diary_trans_dtl(String.valueOf(trans_id), code.get("SL_NO"), sub_sl_no, num, txt, dt,
                "", "", "", "A", "0", "", value);
    }

    void pickDate(final EditText target) {
        // The dialog opens on today, not on the date already in the target.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // picked keeps the current time of day; only the date reaches the text through df.
                picked.set(year, monthOfYear, dayOfMonth);
                target.setText(df.format(picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    boolean error(String text) {
        // Returning false lets checks end with return error(...); "..!" is appended to every
        // message.
        message("<font color='#ff0000'>Error..!</font>", "<font color='#ff0000'>" + text + "..!</font>");
        return false;
    }

    void message(String title, String text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Title and text are HTML, so the callers' font colours show.
        alertDialog.setTitle(Html.fromHtml(title));
        alertDialog.setMessage(Html.fromHtml(text));
        alertDialog.setIcon(R.drawable.alert_logo);
        // OK only closes the dialog.
        alertDialog.setPositiveButton("OK", null);
        alertDialog.show();
    }

    // Starts a field screen with the extras it reads.
    View.OnClickListener open(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read on each click, so the screen gets the current date and fields.
                Intent intent = new Intent(getApplicationContext(), screen);
                intent.putExtra("user_id", user_id);
                // The division goes out under both "div_id" and "divison_id", and the device value
                // goes out under "mac_add".
                intent.putExtra("div_id", divison_id);
                intent.putExtra("divison_id", divison_id);
                intent.putExtra("mac_add", mac_address);
                intent.putExtra("tran_date", tran_date.getText().toString());
                intent.putExtra("face_recog", face_recog);
                startActivity(intent);
            }
        };
    }
}
