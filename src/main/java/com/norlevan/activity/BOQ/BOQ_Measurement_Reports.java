/*
 * Shows a one-day report of recorded measurements for one division in a WebView, built as an HTML
 * string from local database queries. onCreate formats today's date, builds the title block in
 * top_html and starts Loading_html. Picking another date in the dialog rebuilds top_html, stores
 * the new date in curr_date and starts another Loading_html. The task walks services, then each
 * service's activities, then each activity's measurement rows, turning rows into table markup with
 * html_for_3885 and collecting the results in the shared ret_values field. The finished page is
 * put in full and loaded on the UI thread, and the progress dialog, where one exists, is dismissed
 * when the page finishes.
 */
package com.norlevan.activity.BOQ;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlevan.R;
import com.norlevan.custom_classes.ExceptionHandler;
import com.norlevan.custom_classes.MyCustomProgressDialog;

import droidninja.filepicker.Database.Database;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BOQ_Measurement_Reports extends AppCompatActivity
{
	/**
	 * Created and shown only on API 21 and above, so every use of it is guarded by the same
	 * version check.
	 */
	ProgressDialog proDialog;
	Database database;
	/**
	 * curr_date is both the displayed date and the query key that doInBackground reads, so it must
	 * be set before a load starts.
	 */
	String curr_date, div_id, top_html, div_name;
	private int mYear, mMonth, mDay;
	RelativeLayout cal;
	TextView t_cal;
	long one_week_sub;
	WebView webView;
	DatePickerDialog dpd;
	/**
	 * Holds the last successfully parsed picked date; a failed parse leaves the earlier value in
	 * place.
	 */
	Date date1 = null;
	/**
	 * Accumulator shared by the loading task: it grows across every service and activity of one
	 * run and is reset to empty once full has been built.
	 */
	String ret_values = "";
	/**
	 * The complete page (top_html plus the report body) handed from the background thread to the
	 * WebView.
	 */
	String full = "";
	String di_cd_html = "";
	LinkedHashMap<String, String> lables;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Installs the handler for the main thread too, so a crash anywhere in the app goes to
		// ExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
		setContentView(R.layout.boq_reports);

		database = new Database(getApplicationContext());

		cal = (RelativeLayout) findViewById(R.id.calen);
		t_cal = (TextView) findViewById(R.id.txt_cal);
		webView = (WebView) findViewById(R.id.webView);

		final Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		// dd-MMM-yyyy gives a two-digit day, a short month name and a four-digit year; the same
		// format is used for picked dates so queries see one shape.
		curr_date = df.format(c.getTime());

		t_cal.setText(curr_date);
		// Earliest selectable date: two days back
		one_week_sub = c.getTimeInMillis() - (2 * 24 * 60 * 60 * 1000);

		// Division name shown in the title; div_id, which scopes every query, comes from the
		// launching intent under the key "div_id".
		div_name = database.get_name();
		div_id = getIntent().getExtras().getString("div_id");

		cal.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A fresh Calendar on each click, so the dialog opens on today and the upper limit
				// is the moment of the click.
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
				dpd = new DatePickerDialog(BOQ_Measurement_Reports.this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener()
				{
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
					{
						// monthOfYear is zero-based, hence the +1; no zero padding is added, so
						// day 5 of the third month gives "5-3-" followed by the year.
						String date_get_f = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
						SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
						try
						{
							SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
							// SimpleDateFormat parses numeric fields separated by '-' without
							// requiring two digits, so the unpadded string from the previous step
							// still parses.
							date1 = sdf.parse(date_get_f);
						}
						catch (ParseException e)
						{
							// Only the stack trace is printed; date1 keeps its previous value and
							// is formatted below anyway.
							e.printStackTrace();
						}

						// Re-formats into the same dd-MMM-yyyy shape as the initial date so the
						// label and the queries match.
						date_get_f = df.format(date1);
						t_cal.setText(date_get_f);

						top_html = "<html><head><style>\n" +
								"               a:link, a:visited {\n" +
								"                       background-color: #4CAF50;\n" +
								"                       color: white;\n" +
								"                       padding: 5px 4px;\n" +
								"                       text-decoration: none;\n" +
								"                       display: inline-block;\n" +
								"                }\n" +
								"               a:hover, a:active {\n" +
								"                       background-color: white;\n" +
								"                       color: #4CAF50;\n" +
								"                       border-style: solid;\n" +
								"               }\n" +
								"               </style>\n" +
								"               </head>\n" +
								"               <body>\n" +
								"               <table id=\"top\" width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
								"               <tr bgcolor=\"#A5D646\" >\n" +
								"               <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">BOQ Measurement : \n" +
								"               <font color=\"Maroon\">" + div_name + "\n" +
								"               </font> on : <font color=\"Maroon\">" + date_get_f + "\n" +
								"               </font></td></tr>";

						// Must happen before execute, since doInBackground reads curr_date as its
						// query date.
						curr_date = date_get_f;
						// Each pick starts a new task; the page is rebuilt from scratch because
						// ret_values was emptied at the end of the previous run.
						new Loading_html(getApplicationContext()).execute();
					}
				}, mYear, mMonth, mDay);

				// On API 21 and above the picker is limited to the range from two days back up to
				// now; older versions get no limits and only have the calendar view hidden.
				if (Build.VERSION.SDK_INT >= 21)
				{
					dpd.getDatePicker().setMinDate(one_week_sub);
					dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
				}
				else
				{
					dpd.getDatePicker().setCalendarViewShown(false);
				}

				dpd.show();
			}
		});

		// Initial header for today's date; it opens a table that the report body closes with its
		// leading closing tags.
		top_html = "<html><head><style>\n" +
				"               a:link, a:visited {\n" +
				"                       background-color: #4CAF50;\n" +
				"                       color: white;\n" +
				"                       padding: 5px 4px;\n" +
				"                       text-decoration: none;\n" +
				"                       display: inline-block;\n" +
				"                }\n" +
				"               a:hover, a:active {\n" +
				"                       background-color: white;\n" +
				"                       color: #4CAF50;\n" +
				"                       border-style: solid;\n" +
				"               }\n" +
				"               </style>\n" +
				"               </head>\n" +
				"                <body>\n" +
				"                <table id=\"top\" width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
				"                <tr bgcolor=\"#A5D646\" >\n" +
				"                <td colspan=\"6\" width=\"100%\"  height=\"22\" align=\"center\" style=\"font-weight:bold;font-size:11px;\">BOQ Measurement : \n" +
				"                <font color=\"Maroon\">" + div_name + "\n" +
				"               </font> on : <font color=\"Maroon\">" + curr_date + "\n" +
				"               </font></td></tr>";

		// First load runs as soon as the activity is created, for today's date.
		new Loading_html(getApplicationContext()).execute();
	}

	/**
	 * Runs the database queries and HTML building off the UI thread; the dialog lifecycle follows
	 * the same version check as the picker limits.
	 */
	private class Loading_html extends AsyncTask<Void, Void, Void>
	{

		/**
		 * The Context parameter is not used; the dialog is built from the outer activity.
		 */
		public Loading_html(Context getApplicationContext)
		{
			if (Build.VERSION.SDK_INT >= 21)
			{
				proDialog = MyCustomProgressDialog.ctor(BOQ_Measurement_Reports.this);
			}
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (Build.VERSION.SDK_INT >= 21)
			{
				proDialog.show();
			}
		}

		/**
		 * Body is nested in reverse order. With service A (activities a1, a2) then B (b1), the
		 * page reads B heading, b1, A heading, a2, a1, because each new piece is put in front of
		 * everything built so far.
		 */
		@Override
		protected Void doInBackground(Void... params)
		{
			String fin_val = "", ret_values_3885 = "";
			String service_id, service_order_id, service_name;
			String actviy_id1, trans_id, actviy_id, actv_name;

			// Each map in the list supplies the service key under "JOBSERVICE_ID".
			ArrayList<HashMap<String, String>> list = database.get_service_name(curr_date, div_id);
			for (int m = 0; m < list.size(); m++)
			{
				HashMap<String, String> actv_hash = list.get(m);
				service_id = actv_hash.get("JOBSERVICE_ID");

				// Order id and name come from separate lookups and are shown upper-cased in the
				// service heading.
				service_order_id = database.get_service_dtl_id(service_id);
				service_name = database.get_service_dtl_name(service_id);

				// Service heading whose link jumps back to the table with id "top" in top_html.
				di_cd_html = "<html><head><title></title></head><body>\n" +
						"                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";" +
						"                table-layout:fixed;font-size:10px;>\n" +
						"                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
						"                <td colspan=\"6\"><a href=\"#top\"> " + service_order_id.toUpperCase() + " - " + service_name.toUpperCase() + "</a></td></tr>\n" +
						"                </table></body></html>";


				ArrayList<HashMap<String, String>> list1 = database.get_actv_desc(curr_date, div_id, service_id);
				for (int p = 0; p < list1.size(); p++)
				{
					HashMap<String, String> actv_desc = list1.get(p);

					actviy_id = actv_desc.get("ACTIVITY_ID");
					trans_id = actv_desc.get("TRANS_ID");

					// Measurement rows for one activity and transaction on the chosen date; an
					// empty list means the activity is left out of the report.
					ArrayList<HashMap<String, String>> actv_det_3885 = database.get_activity_report(curr_date, div_id, service_id, actviy_id, trans_id);
					actv_name = database.get_actv_name_tb(actviy_id);
					actviy_id1 = database.get_act_code(actviy_id.trim());

					// Activities with no rows are skipped with continue, so they add neither a
					// table nor a "Go To Top" link.
					if (actv_det_3885.size() != 0)
					{
						// Snapshot of everything built so far (earlier activities and earlier
						// services), which ends up after this activity's markup.
						fin_val = ret_values;
						String bottom = "<html><head><title></title></head><body>\n" +
								"                <table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>\n" +
								"                <tr bgcolor= #EDFFCB style=\"font-weight:bold;font-size:11px;\">\n" +
								"                <td colspan=\"6\"><a href=\"#top\">Go To Top</a></td></tr>\n" +
								"                </table></body></html>";

						// This activity's rows followed by a "Go To Top" link row.
						ret_values_3885 = html_for_3885(actv_det_3885, actviy_id1, actv_name) + bottom;
					}
					else
					{
						continue;
					}
					// Appends the older content after the new activity, which gives the reverse
					// ordering.
					ret_values_3885 += fin_val;

					// Opens a table so that the bare tr rows from html_for_3885 have an enclosing
					// table.
					String missing = "<html><head><title></title></head><body>\n" +
							"\t\t\t\t<table  width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"0\" height=\"3\" style=\"font-family:verdana,arial,san-serif\";table-layout:fixed;font-size:10px;>";

					// The leading closing tags end whatever table the preceding markup left open
					// before the new block starts.
					ret_values = "</table> </body></html> \n" +
							"                <html><head><title></title></head><body>\n" +
							"                <div id=\"div3885\"> " + missing + ret_values_3885 + " </div>\n" +
							"</body></html>";
				}

				// The service heading is put in front of its own activities and of everything from
				// earlier services.
				ret_values = di_cd_html + ret_values;
			}

			// Final wrap closes the table left open by top_html; with no services at all, this
			// yields an empty div after the header.
			String comm = ret_values;
			ret_values = "</table> </body></html> \n" +
					"                <html><head><title></title></head><body>\n" +
					"                <div id=\"div3885\"> " + comm + " </div>\n" +
					"</body></html>";

			full = top_html + ret_values;
			// Emptying the field lets the next date pick rebuild the page from scratch instead of
			// stacking on this run's output.
			ret_values = "";

			// WebView calls must run on the UI thread, so loading is posted there rather than done
			// in the background method.
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					Log.d("UI thread", "I am the UI thread");

					webView.getSettings().setBuiltInZoomControls(true);
					// A null base URL is enough because the page only links to in-page anchors
					// such as "#top".
					webView.loadDataWithBaseURL(null, full, "text/html", "utf-8", null);
					webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
				}
			});

			return null;
		}

		@Override
		protected void onPostExecute(Void requestresult)
		{
			super.onPostExecute(requestresult);

			// The dismissal hook is installed after the load has been posted; it only acts on API
			// 21 and above, where the dialog exists.
			webView.setWebViewClient(new WebViewClient()
			{
				public void onPageFinished(WebView view, String url)
				{
					if (Build.VERSION.SDK_INT >= 21 && proDialog.isShowing())
					{
						proDialog.dismiss();
					}
				}
			});
		}
	}

	/**
	 * Builds table rows for one activity's measurements, one block per row in list order, each
	 * block with its own header. An empty list returns an empty string.
	 */
	public String html_for_3885(ArrayList<HashMap<String, String>> actv_dtls, String actvty_id, String actv_name)
	{
		String trans_dtl_id, trans_id, activity_id, length, breadth, height, qty, total, remarks, filename, values = "";
		String row_html_det, row_remarks, filenames_row, row_html = "", fin_value = "";

		for (int d = 0; d < actv_dtls.size(); d++)
		{
			HashMap<String, String> diary_dtl_hash = actv_dtls.get(d);
			trans_dtl_id = diary_dtl_hash.get("TRANS_DTL_ID");
			trans_id = diary_dtl_hash.get("TRANS_ID");
			activity_id = diary_dtl_hash.get("ACTIVITY_ID");
			length = diary_dtl_hash.get("LENGTH");
			breadth = diary_dtl_hash.get("BREADTH");
			height = diary_dtl_hash.get("HEIGHT");
			qty = diary_dtl_hash.get("QTY");
			total = diary_dtl_hash.get("TOTAL");
			remarks = diary_dtl_hash.get("REMARKS");
			filename = diary_dtl_hash.get("FILENAMES");

			// Appends the block built in the previous pass; with rows r0 and r1 this gives "" then
			// V0 here, and V0 + V1 after the loop.
			fin_value = fin_value + values;

			// Columns follow which dimensions are present. A breadth of "0" shows Length, Quantity
			// and Total only, and height is not shown either. Otherwise a height of "0" adds
			// Breadth. The match is textual, so "0.0" does not count as zero.
			if (breadth.equalsIgnoreCase("0"))
			{

				row_html = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">" + actvty_id.toUpperCase() + " - " + actv_name.toUpperCase() + "</td>\n" +
						"              </tr>\n" +
						"              <tr height=\"16\" bgcolor= #CEE5A2 \n" +
						"              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
						"                    <td align=\"left\">Length</td>\n" +
						"                    <td align=\"left\">Quantity</td>\n" +
						"                    <td align=\"left\">Total</td>\n" +
						"                    <td colspan=\"1\"></td>\n" +
						"                   </tr>";

				row_html_det = ("<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
						"                    <td align=\"left\"> " + length + " </td>\n" +
						"                    <td align=\"left\"> " + qty + " </td>\n" +
						"                    <td align=\"left\"> " + total + " </td><td colspan=\"1\"></td><tr>");

				row_remarks = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Remarks : " + remarks + "</td>\n" +
						"              </tr>\n";

				filenames_row = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Filenames : " + filename + "</td>\n" +
						"              </tr>\n";
			}
			else if (height.equalsIgnoreCase("0"))
			{
				// Breadth present but height exactly "0": four data columns.
				row_html = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">" + actvty_id.toUpperCase() + " - " + actv_name.toUpperCase() + "</td>\n" +
						"              </tr>\n" +
						"              <tr height=\"16\" bgcolor= #CEE5A2 \n" +
						"              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
						"                    <td align=\"left\">Length</td>\n" +
						"                    <td align=\"left\">Breadth</td>\n" +
						"                    <td align=\"left\">Quantity</td>\n" +
						"                    <td align=\"left\">Total</td>\n" +
						"                    <td colspan=\"1\"></td>\n" +
						"                   </tr>";

				row_html_det = ("<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
						"                    <td align=\"left\"> " + length + " </td>\n" +
						"                    <td align=\"left\"> " + breadth + " </td>\n" +
						"                    <td align=\"left\"> " + qty + " </td>\n" +
						"                    <td align=\"left\"> " + total + " </td><td colspan=\"1\"></td><tr>");

				row_remarks = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Remarks : " + remarks + "</td>\n" +
						"              </tr>\n";

				filenames_row = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Filenames : " + filename + "</td>\n" +
						"              </tr>\n";
			}
			else
			{
				// All three dimensions present: Length, Breadth, Height, Quantity and Total.
				row_html = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">" + actvty_id.toUpperCase() + "  - " + actv_name.toUpperCase() + "</td>\n" +
						"              </tr>\n" +
						"              <tr height=\"16\" bgcolor= #CEE5A2 \n" +
						"              align=\"right\" style=\"font-weight:bold;font-size:11px;\">\n" +
						"                    <td align=\"left\">Length</td>\n" +
						"                    <td align=\"left\">Breadth</td>\n" +
						"                    <td align=\"left\">Height</td>\n" +
						"                    <td align=\"left\">Quantity</td>\n" +
						"                    <td align=\"left\">Total</td>\n" +
						"                    <td colspan=\"1\"></td>\n" +
						"                   </tr>";

				row_html_det = ("<tr height=\"16\" bgcolor=  #CEE5A2 align=\"right\" style=\"font-size:11px;\">\n" +
						"                    <td align=\"left\"> " + length + " </td>\n" +
						"                    <td align=\"left\"> " + breadth + " </td>\n" +
						"                    <td align=\"left\"> " + height + " </td>\n" +
						"                    <td align=\"left\"> " + qty + " </td>\n" +
						"                    <td align=\"left\"> " + total + " </td><td colspan=\"1\"></td><tr>");

				row_remarks = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Remarks : " + remarks + "</td>\n" +
						"              </tr>\n";

				filenames_row = "<tr id=\"rep1\" height=\"16\" bgcolor= #A5D646 \n" +
						"              style=\"font-size:11px;font-weight:bold;\">\n" +
						"              <td colspan=\"5\" align=\"left\">Filenames : " + filename + "</td>\n" +
						"              </tr>\n";
			}
			// Header, data, remarks and filenames rows always come together, so each measurement
			// is shown in full.
			values = (row_html + row_html_det + row_remarks + filenames_row);
		}

		// Adds the last row's block, which the loop itself never appended.
		String fin_value1 = fin_value + values;
		return fin_value1;
	}
}
