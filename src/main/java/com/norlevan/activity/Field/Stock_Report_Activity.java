/*
 * Shows the locally stored division material stock in a list, together with the last fetch time, a
 * text search box and a radio filter. The full list is shown first; after that every search edit
 * or radio change calls getStockToDisplay, which queries the database with the current text and
 * filter and swaps in a new adapter.
 */
package com.norlevan.activity.Field;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.adapters.Stk_view_Adapter;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;

public class Stock_Report_Activity extends AppCompatActivity {
    ListView listViewStk;
    Database database;
    TextView last_fetch;
    ClearableAutoCompleteTextView search;
    RadioGroup filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_report);
        database = new Database(this);
        listViewStk = (ListView) findViewById(R.id.listViewStk);
        last_fetch = (TextView) findViewById(R.id.last_fetch);
        search = (ClearableAutoCompleteTextView) findViewById(R.id.search);
        filter = (RadioGroup) findViewById(R.id.filter);

        // The last fetch time recorded for the DIV_MTRL_STK data, shown as stored.
        String lastFetch = database.get_api_fetch_status("DIV_MTRL_STK");
        System.out.println("LAST FETCH DATE --" + lastFetch);
        last_fetch.setText("Stock updated at: " + lastFetch);

        ArrayList<ArrayList<String>> stkData = database.get_div_mtrl_stk_data();

        Stk_view_Adapter adapterN = new Stk_view_Adapter(Stock_Report_Activity.this, stkData);
        listViewStk.setAdapter(adapterN);

        filter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                getStockToDisplay();
            }
        });
        search.hideClearButton();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches reload the list; they differ only in the clear button, which is
                // hidden while the trimmed text is empty.
                if (search.getText().toString().trim().isEmpty()) {
                    search.hideClearButton();
                    getStockToDisplay();
                } else {
                    search.showClearButton();
                    getStockToDisplay();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the current search text and checked radio on every call, so either listener can call
     * it. It starts from an "ALL" query, so with no radio checked (id -1) the unfiltered search
     * result is still shown; a matching case repeats the query with its own filter.
     */
    public void getStockToDisplay() {
        String s = search.getText().toString().trim();
        int checkedId = filter.getCheckedRadioButtonId();
        ArrayList<ArrayList<String>> stkDataFilter = database.get_div_mtrl_stk_data_search_filter(s, "ALL");
        switch (checkedId) {
            case R.id.radio_all:
                System.out.println("Radio Button All --" + checkedId);
                stkDataFilter = database.get_div_mtrl_stk_data_search_filter(s, "ALL");
                break;
            case R.id.radio_nZero:
                System.out.println("Radio Button Non Zero --" + checkedId);
                stkDataFilter = database.get_div_mtrl_stk_data_search_filter(s, "NON_ZERO");
                break;
            case R.id.radio_zero:
                System.out.println("Radio Button Zero --" + checkedId);
                stkDataFilter = database.get_div_mtrl_stk_data_search_filter(s, "ZERO");
                break;
        }
        System.out.println("STK DATA SEARCH --" + stkDataFilter);
        // A fresh adapter is set on every call instead of updating the old one.
        Stk_view_Adapter adapterN = new Stk_view_Adapter(Stock_Report_Activity.this, stkDataFilter);
        listViewStk.setAdapter(adapterN);
    }
}
