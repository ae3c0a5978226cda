/*
 * Backs a list of document-preview rows, one per DocPrevModel, showing its sup id, field number,
 * weighment number, area covered, plk type and weight. getView binds each row and checks the area
 * against the maximum "AREA" value that Document_preview_activity.database.get_field_valid returns
 * for the row's field. A row whose area is out of range or not exactly five characters gets a
 * toast, a hint or an error. A text watcher on each area box re-checks edits, saves a valid
 * changed value through UpdateDocDetails and restarts Document_preview_activity to reload the
 * list. Rows and watchers share the adapter's t-prefixed fields and report a status code through
 * Document_preview_activity.area_crvd_updt.
 */
package com.norlevan.activity.Field;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlevan.R;

import droidninja.filepicker.Database.DocPrevModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DocPreviewAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Hold the values of the row most recently bound or edited. They are shared by all rows and
     * all watchers, so getView and beforeTextChanged reload them from a row's model before use.
     */
    String tSupId, tFieldNo, tWeighmentNo, tAreaCovered, tPlkType, tweight, are_cvrd_l,are_cvrd_ll;
    ArrayList<DocPrevModel> table_dtl;
    /**
     * Result of the latest field lookup; only its first map is read, and only for the "AREA" key.
     */
    ArrayList<HashMap> get_field_valid = new ArrayList<>();
    /**
     * Upper area bound for the current row's field, or the string "null" when the lookup returns
     * no rows.
     */
    String area_max = null;
    private LayoutInflater inflater = null;
    String super_id1,field_no1;

    public DocPreviewAdapter(Activity context,ArrayList<DocPrevModel> table_dtl)
    {
        activity = context;
        this.table_dtl=table_dtl;
    }
/**
 * getView inflates rows through the LayoutInflater obtained here, so adapters built with this
 * constructor can draw rows.
 */
public DocPreviewAdapter(Activity context,ArrayList<DocPrevModel> table_dtl,String super_id,String field_no)
{
    activity = context;
    this.table_dtl=table_dtl;
    this.super_id1=super_id;
    this.field_no1=field_no;
    inflater = (LayoutInflater) activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    notifyDataSetChanged();
    }

    /**
     * Groups a row's views with its model and is stored as the row view's tag; getView builds a
     * new holder on every call.
     */
    public class ViewHolder {
        public DocPrevModel model;
        public TextView super_id,field_no,wghmwnt_no,plk_type,weight;
        public EditText area_coverd;
        public View view1,view2,view3,view4,view5,view6;

    }
    @Override
    public int getCount() {
        // One row per DocPrevModel; an empty list shows no rows.
        return table_dtl.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return table_dtl.size();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       // Each call inflates a fresh row and ignores convertView, so views start in their layout
       // state and the watcher added below belongs to this row alone.
       View itemView=inflater.inflate(R.layout.item_doc_preview,null);
        final ViewHolder holder = new ViewHolder();
        holder.super_id=(TextView) itemView.findViewById(R.id.super_id);
        holder.field_no=(TextView) itemView.findViewById(R.id.field_no);
        holder.wghmwnt_no=(TextView) itemView.findViewById(R.id.wghmwnt_no);
        holder.area_coverd=(EditText) itemView.findViewById(R.id.area_coverd);
        holder.plk_type=(TextView) itemView.findViewById(R.id.plk_type);
        holder.weight=(TextView) itemView.findViewById(R.id.weight);
        holder.view1=(View)itemView.findViewById(R.id.view1);
        holder.view2=(View)itemView.findViewById(R.id.view2);
        holder.view3=(View)itemView.findViewById(R.id.view3);
        holder.view4=(View)itemView.findViewById(R.id.view4);
        holder.view5=(View)itemView.findViewById(R.id.view5);
        holder.view6=(View)itemView.findViewById(R.id.view6);


        holder.model = table_dtl.get(position);
        itemView.setTag(holder);

        tSupId = holder.model.gettSupId();
        tFieldNo = holder.model.gettFieldNo();
        tWeighmentNo = holder.model.gettWeighmentNo();
        tAreaCovered = holder.model.gettAreaCovered();
        tPlkType = holder.model.gettPlkType();
        tweight = holder.model.getTweight();

        System.out.println("get_field_valid "+tFieldNo);
        // Looks up the limits for the trimmed field number; a non-empty result means the area must
        // be range-checked.
        get_field_valid = Document_preview_activity.database.get_field_valid(tFieldNo.trim());
        System.out.println(holder.model.gettFieldNo() + " get_field_valid " + get_field_valid);

        if (get_field_valid.size() != 0) {
            HashMap<String, String> val = get_field_valid.get(0);
            area_max = val.get("AREA");

            // The text is set before the watcher is attached further down, so filling the row does
            // not trigger a save.
            holder.area_coverd.setText(tAreaCovered);
            System.out.println("tAreaCovered "+tAreaCovered);
            // parseArea turns null or unparsable text into NaN, and every comparison with NaN is
            // false, so such values count as out of range. Example: max "12.50" and area "03.25"
            // give 3.25, which lies in 0.0 to 12.5, so the text is kept; area "15.00" clears the
            // box and shows the hint "0.0 -- 12.50".
            if (isInRange(0.0, parseArea(area_max), parseArea(tAreaCovered))) {
                System.out.println("tAreaCovered11 "+tAreaCovered);
            } else {
                // The "null" marker is four characters long, so the length check further down also
                // flags this row with status "2" and an error.
                tAreaCovered = "null";
                holder.area_coverd.setText("");
                holder.area_coverd.setHint("0.0 -- " + area_max);
                System.out.println("tAreaCovered22 "+tAreaCovered);
            }
            // A box left empty, whether cleared above or never filled, raises a styled toast
            // naming the field and positioned by Document_preview_activity.positionToast.
            if (holder.area_coverd.getText().toString().trim().isEmpty()) {
                // Both branches restyle the toast's own view and read its first child as the
                // message TextView; only API 24 and above also set the text to white.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Toast toast = Toast.makeText(activity, "Area not in Range for the Field " + tFieldNo, Toast.LENGTH_SHORT);
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.toast_bg);
                    LinearLayout lin = (LinearLayout) toast.getView();
                    TextView mess = (TextView) lin.getChildAt(0);
                    mess.setPadding(20, 5, 20, 5);
                    mess.setTextSize(20);
                    mess.setTextColor(Color.WHITE);
                    Document_preview_activity.positionToast(toast, Document_preview_activity.log_name, activity.getWindow(), 0, 0);
                    toast.show();
                } else {

                    Toast toast = Toast.makeText(activity, "Area not in Range for the Field " + tFieldNo, Toast.LENGTH_SHORT);
                    View view = toast.getView();
                    view.setBackgroundResource(R.drawable.toast_bg);
                    LinearLayout lin = (LinearLayout) toast.getView();
                    TextView mess = (TextView) lin.getChildAt(0);
                    mess.setPadding(20, 5, 20, 5);
                    mess.setTextSize(20);
                    Document_preview_activity.positionToast(toast, Document_preview_activity.log_name, activity.getWindow(), 0, 0);
                    toast.show();
                }
            }
        } else {
                // With no limits for this field, the stored area is shown as is, and only the
                // length check below applies.
                area_max = "null";
                holder.area_coverd.setText(tAreaCovered);

        }
        // Rows are grouped by sup id, compared trimmed and ignoring case. A row whose sup id
        // differs from the previous row's shows its sup id and field number and makes view1 and
        // view2 visible. A repeated sup id leaves those texts at their layout defaults and hides
        // both views.
        if (position >= 1) {
            String prev_sup_item = table_dtl.get(position - 1).gettSupId();
            String prev_field_item = table_dtl.get(position - 1).gettFieldNo();
            if (!prev_sup_item.trim().equalsIgnoreCase(tSupId.trim())) {
                holder.super_id.setText(tSupId);
                holder.view1.setVisibility(View.VISIBLE);
                holder.field_no.setText(tFieldNo);
                holder.view2.setVisibility(View.VISIBLE);

            } else {
                holder.view1.setVisibility(View.GONE);
                holder.view2.setVisibility(View.GONE);
            }

        } else if (position == 0) {
            holder.super_id.setText(tSupId);
            holder.field_no.setText(tFieldNo);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
            holder.view4.setVisibility(View.GONE);
            holder.view5.setVisibility(View.GONE);
            holder.view6.setVisibility(View.GONE);
        }
        holder.wghmwnt_no.setText(tWeighmentNo);
        holder.plk_type.setText(tPlkType);
        holder.weight.setText(tweight);
        System.out.println("area_crvd_updt1 before Change "+Document_preview_activity.area_crvd_updt);
        // Any stored area that is not exactly five characters after trimming sets status "2" and
        // puts an error on the box; for example "3.25" (four characters) is flagged while "03.25"
        // passes.
        if (!(tAreaCovered.trim().length()==5)){
            Document_preview_activity.area_crvd_updt="2";
            System.out.println("area_crvd_updt12 Change1 "+Document_preview_activity.area_crvd_updt);
            holder.area_coverd.setError("Invalid Area Covered");
        }else if (tAreaCovered.trim().equalsIgnoreCase("null")){
            Document_preview_activity.area_crvd_updt="2";
            System.out.println("area_crvd_updt12 Change3 "+Document_preview_activity.area_crvd_updt);
            holder.area_coverd.setError("Please enter Area Covered");
        }

        // Attached after the initial text is set, so it fires only on later edits to this row's
        // box.
        holder.area_coverd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Reloads the shared fields from this row's own model, since binding other rows
                // may have overwritten them after this row was drawn.
                tFieldNo = null;
                tSupId = holder.model.gettSupId();
                tFieldNo = holder.model.gettFieldNo();
                tWeighmentNo = holder.model.gettWeighmentNo();
                tAreaCovered = holder.model.gettAreaCovered();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                are_cvrd_l = s.toString();
                System.out.println("tFieldNo.trim() "+tFieldNo.trim());
                // Field limits are looked up again on every edit, using the field number reloaded
                // in beforeTextChanged.
                get_field_valid = Document_preview_activity.database.get_field_valid(tFieldNo.trim());
                System.out.println(holder.model.gettWeighmentNo() + " gettWeighmentNo " + holder.model.gettFieldNo() + " get_field_valid " + get_field_valid);
                if (get_field_valid.size() == 0) {
                    area_max = "null";
                    // Without limits only the five-character rule applies; any other trimmed
                    // length sets status "2" and an error.
                    if (!(are_cvrd_l.trim().length()==5)){
                            Document_preview_activity.area_crvd_updt="2";
                        System.out.println("area_crvd_updt12 Change1 "+Document_preview_activity.area_crvd_updt);
                            holder.area_coverd.setError("Invalid Area Covered");
                    }else if (are_cvrd_l.trim().length()==5){
                        // A five-character value that differs from the stored one sets status "1"
                        // and saves it via UpdateDocDetails, keyed by the row's ids and the
                        // activity's filename. It then restarts Document_preview_activity with
                        // that activity's static extras and no transition animation, so the list
                        // reloads. An unchanged value sets status "3".
                        if (!tAreaCovered.trim().equalsIgnoreCase(are_cvrd_l.trim())){
                            Document_preview_activity.area_crvd_updt="1";
                            System.out.println("area_crvd_updt12 Change2 "+Document_preview_activity.area_crvd_updt);
                            Document_preview_activity.database.UpdateDocDetails(tSupId, tFieldNo, tWeighmentNo, are_cvrd_l.trim(), Document_preview_activity.filename);
                            Intent it = new Intent(activity, Document_preview_activity.class);
                            it.putExtra("data", Document_preview_activity.data);
                            it.putExtra("path", Document_preview_activity.Path);
                            it.putExtra("data_summary", Document_preview_activity.data_summary);
                            it.putExtra("filename", Document_preview_activity.filename);
                            it.putExtra("date", Document_preview_activity.date);
                            it.putExtra("doc_estate_id", Document_preview_activity.doc_estate_id);
                            it.putExtra("doc_division_id", Document_preview_activity.doc_division_id);
                            it.putExtra("us_id", Document_preview_activity.us_id);
                            it.putExtra("d_id", Document_preview_activity.d_id);
                            activity.startActivity(it);
                            activity.overridePendingTransition(0, 0);
                        }else{
                            Document_preview_activity.area_crvd_updt="3";
                        }
                    }else if (are_cvrd_l.trim().equalsIgnoreCase("null")){
                        Document_preview_activity.area_crvd_updt="2";
                        System.out.println("area_crvd_updt12 Change3 "+Document_preview_activity.area_crvd_updt);
                        holder.area_coverd.setError("Please enter Area Covered");
                    }
                } else {
                    // With limits, the edit must first lie within 0.0 to AREA. For example, max
                    // "12.50" and typed "04.75" pass the range and length checks, and differ from
                    // a stored "03.25", so the value is saved.
                    HashMap<String, String> val = get_field_valid.get(0);
                    area_max = val.get("AREA");
                    System.out.println("tAreaCovered "+tAreaCovered);
                    if (isInRange(0.0, parseArea(area_max), parseArea(are_cvrd_l))) {
                        System.out.println("tAreaCovered11 "+tAreaCovered);
                        if (!(are_cvrd_l.trim().length()==5)){
                            Document_preview_activity.area_crvd_updt="2";
                            System.out.println("area_crvd_updt12 Change1 "+Document_preview_activity.area_crvd_updt);
                            holder.area_coverd.setError("Invalid Area Covered");
                        }else if (are_cvrd_l.trim().length()==5){
                            if (!tAreaCovered.trim().equalsIgnoreCase(are_cvrd_l.trim())){
                                Document_preview_activity.area_crvd_updt="1";
                                System.out.println("area_crvd_updt12 Change2 "+Document_preview_activity.area_crvd_updt);
                                Document_preview_activity.database.UpdateDocDetails(tSupId, tFieldNo, tWeighmentNo, are_cvrd_l.trim(), Document_preview_activity.filename);
                                Intent it = new Intent(activity, Document_preview_activity.class);
                                it.putExtra("data", Document_preview_activity.data);
                                it.putExtra("path", Document_preview_activity.Path);
                                it.putExtra("data_summary", Document_preview_activity.data_summary);
                                it.putExtra("filename", Document_preview_activity.filename);
                                it.putExtra("date", Document_preview_activity.date);
                                it.putExtra("doc_estate_id", Document_preview_activity.doc_estate_id);
                                it.putExtra("doc_division_id", Document_preview_activity.doc_division_id);
                                it.putExtra("us_id", Document_preview_activity.us_id);
                                it.putExtra("d_id", Document_preview_activity.d_id);
                                activity.startActivity(it);
                                activity.overridePendingTransition(0, 0);
                            }else{
                                Document_preview_activity.area_crvd_updt="3";
                            }
                        }else if (are_cvrd_l.trim().equalsIgnoreCase("null")){
                            Document_preview_activity.area_crvd_updt="2";
                            System.out.println("area_crvd_updt12 Change3 "+Document_preview_activity.area_crvd_updt);
                            holder.area_coverd.setError("Please enter Area Covered");
                        }
                    } else {
                        // Input that is out of range or unparsable is not saved: it sets status
                        // "2" and shows the allowed range as a hint, while the typed text stays in
                        // the box.
                        tAreaCovered = "null";
                        tAreaCovered = "";
                        Document_preview_activity.area_crvd_updt="2";
                        holder.area_coverd.setHint("0.0 -- " + area_max);
                        System.out.println("tAreaCovered22 "+tAreaCovered);

                    }
                }
            }
        });
        return itemView;
    }
    /**
     * Inclusive at both ends, and false whenever any argument is NaN.
     */
    private boolean isInRange(double min, double max, double value) {
        return ((value >= min) && (value <= max));
    }
    /**
     * Null or non-numeric text maps to NaN instead of throwing, so callers need no try block and
     * isInRange rejects such values.
     */
    private double parseArea(String value) {
        if (value == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
