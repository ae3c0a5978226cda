/*
 * Shows LT bill records for the current user and a chosen day, read from the local database.
 * onCreateView takes the user id from the host activity's intent extras and queries today's bills
 * using a dd-MMM-yy date string. Each cursor row is copied into a SpotBillingReportsModel and
 * bound through LTBillReportAdapter1. A tap on the calendar area opens a date picker, capped at
 * today on API 21 and up. Its callback clears the shared list, rebuilds the key and reruns the
 * same query and binding.
 */
package com.norlevan.activity.FragmentEBS;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.activity.LTBillReportAdapter1;
import com.norlevan.activity.Model.SpotBillingReportsModel;
import com.norlevan.adapters.DrawerLayout_List_Adapter;
import com.norlevan.session_manager.SessionManager;

import droidninja.filepicker.Database.Database;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LTBillFragment extends Fragment {


    ProgressDialog proDialog;
    SessionManager session;
    Calendar calendar;
    DatePickerDialog dpd;
    DrawerLayout_List_Adapter list_adapter;
    Database database;
    /**
     * Rows behind the list view. The list is created once, then cleared and refilled on each date
     * pick, so it shows one day's bills at a time.
     */
    ArrayList<SpotBillingReportsModel> table_dtl;
    Date date1 = null;
    String top_html;
    /**
     * curr_date is the dd-MMM-yy key shown in the label and passed to LTBillReports. date_get_f1
     * holds the reformatted pick inside the callback.
     */
    String curr_date, date_get_f1;
    String type;
    String  divi_id;
    String usr_id;
    private int mYear;
    private int mMonth;
    private int mDay;
    ListView listViewhht;
    DisplayMetrics metrics;
    RelativeLayout cal;
    TextView t_cal, records;


    public LTBillFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.lt_bill_fragment, container, false);
        database = new Database(getContext());
        listViewhht = (ListView) rootView.findViewById(R.id.listViewhht);
        cal= rootView.findViewById(R.id.calen);
        table_dtl = new ArrayList<>();
        t_cal= rootView.findViewById(R.id.txt_cal);
        Calendar c = Calendar.getInstance();
        // dd-MMM-yy gives a two-digit day, a month abbreviation from the default locale and a
        // two-digit year. In an English locale, day 5 of March becomes "05-Mar-" plus the year's
        // last two digits. The date callback produces the same shape, so both queries use like
        // keys.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
        curr_date = df.format(c.getTime());
        records=rootView.findViewById(R.id.records);
        t_cal.setText(curr_date);
       type = getActivity().getIntent().getExtras().getString("type");
       divi_id = getActivity().getIntent().getExtras().getString("divison_id");
       usr_id = getActivity().getIntent().getExtras().getString("user_id");



        // Bills for this user with today's key. A null or empty cursor skips the loop and leaves
        // the list empty.
        Cursor cursor =database.LTBillReports(usr_id,curr_date);
        if (cursor != null && cursor.getCount() != 0) {
            // A new cursor sits before its first row, so moveToFirst is needed before the do-while
            // visits each row once.
            if (cursor.moveToFirst()) {
                do {
                    SpotBillingReportsModel model = new SpotBillingReportsModel();
                    // The model's setters hold bill columns. In order, BILL_NO, CONSUMER_ID,
                    // METER_NO, BILL_MONTH_YEAR and BILL_AMOUNT go into the consumer-name, meter,
                    // opening, closing and consumed-units setters.
                    model.setConsumer_name(cursor.getString(cursor.getColumnIndex("BILL_NO")));
                    model.setMeter_no(cursor.getString(cursor.getColumnIndex("CONSUMER_ID")));
                    model.setOpen_reading(cursor.getString(cursor.getColumnIndex("METER_NO")));
                    model.setClosing_reading(cursor.getString(cursor.getColumnIndex("BILL_MONTH_YEAR")));
                    model.setConsumed_units(cursor.getString(cursor.getColumnIndex("BILL_AMOUNT")));
                    table_dtl.add(model);
                }
                while (cursor.moveToNext());
            }
        }

        // The adapter receives the same list object that the date callback later clears and
        // refills.
        LTBillReportAdapter1 adapter = new LTBillReportAdapter1(getActivity(), table_dtl);
        listViewhht.setAdapter(adapter);


        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Process to get Current Date
                date_get_f1 = null;
                // Both are cleared before the dialog opens; onDateSet assigns them again.
                curr_date=null;
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                // Taken fresh on each tap, so the picker opens on today with its 0-based month
                // rather than on the previous pick.
                mDay = c.get(Calendar.DAY_OF_MONTH);


                // Launch Date Picker Dialog

                dpd = new DatePickerDialog(getContext(),R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Cleared first so bills from the previously shown date do not mix with
                        // the new ones.
                        table_dtl.clear();
//                        Adding one to show correct month (+1)
                        String date_get_f =dayOfMonth + "-" + (monthOfYear + 1) +"-"+year ;
                        System.out.println("Before date parsing : "+date_get_f);
                        // Parsing the picker's unpadded d-M-yyyy text and reformatting with
                        // dd-MMM-yy turns day 5 with monthOfYear 2 into "05-Mar-" plus two year
                        // digits in an English locale.
                        SimpleDateFormat df1 = new SimpleDateFormat("d-M-yyyy");
                        try {
                            Date date = df1.parse(date_get_f);
                            df1 = new SimpleDateFormat("dd-MMM-yy");
                            date_get_f1 = df1.format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        curr_date= date_get_f1;
                        t_cal.setText(curr_date);
                        // Logs the formatted key; both printed values are the same string here.
                        System.out.println(date_get_f1+" parsed Date : "+curr_date);

                        Cursor cursor = database.LTBillReports(usr_id,curr_date);
                        if (cursor != null && cursor.getCount() != 0) {
                            if (cursor.moveToFirst()) {
                                do {
                                    SpotBillingReportsModel model = new SpotBillingReportsModel();
                                    model.setConsumer_name(cursor.getString(cursor.getColumnIndex("BILL_NO")));
                                    model.setMeter_no(cursor.getString(cursor.getColumnIndex("CONSUMER_ID")));
                                    model.setOpen_reading(cursor.getString(cursor.getColumnIndex("METER_NO")));
                                    model.setClosing_reading(cursor.getString(cursor.getColumnIndex("BILL_MONTH_YEAR")));
                                    model.setConsumed_units(cursor.getString(cursor.getColumnIndex("BILL_AMOUNT")));
                                    table_dtl.add(model);
                                }
                                while (cursor.moveToNext());
                            }
                        }
                        // A new adapter is bound on each pick instead of notifying the old one;
                        // binding it redraws the list.
                        LTBillReportAdapter1 adapter = new LTBillReportAdapter1(getActivity(), table_dtl);
                        listViewhht.setAdapter(adapter);
                    }
                }, mYear, mMonth, mDay);
                // From API 21 the picker cannot go past today; older versions only hide the
                // calendar view and set no cap.
                if (Build.VERSION.SDK_INT >= 21) {
                    dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
                } else
                {
                    dpd.getDatePicker().setCalendarViewShown(false);
                }
                dpd.show();
            }
        });
        return rootView;
    }


}
