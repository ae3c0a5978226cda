/*
 * Shows one row per sector map with its number, clone names and two toggles, and mirrors toggle
 * taps into database calls. The second toggle starts from LEAF_QLTY_ID. The first toggle starts
 * unchecked and is then checked for any sector found in database.get_add_sec_anticp_disp(), whose
 * entries may also override the second toggle. Tapping the first toggle calls
 * insert_sect_add_anticp or delete_par_sec_anticp, and tapping the second calls
 * update_sect_add_anticp only while the first is checked. When CAN_PLK_FLG is "0", the first
 * toggle is disabled and an icon opens a dialog with the row's NO_PLK_MSG.
 */
package com.norlevan.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norlevan.R;

import droidninja.filepicker.Database.Database;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Sec_Anticp_View_Adapter extends BaseAdapter {

	Context context;
	private static LayoutInflater inflater = null;
	/**
	 * Each map must hold non-null values for CLONE_NMS, LEAF_QLTY_ID, LEAF_QLTY_EDIT_FLG and
	 * CAN_PLK_FLG, since getView calls equalsIgnoreCase on them.
	 */
	ArrayList<LinkedHashMap> values;
	Database database;

	public Sec_Anticp_View_Adapter(Context context,
			ArrayList<LinkedHashMap> values) {

		this.context = context;
		this.values = values;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		database = new Database(context);

	}

	@Override

	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View vi, ViewGroup viewGroup) {

		final ViewHolder holder;
		ArrayList<ArrayList<String>> editVal = new ArrayList<ArrayList<String>>();

		if (vi == null) {
			vi = inflater.inflate(R.layout.grid_item_sec_anticp, null);
			holder = new ViewHolder();
			holder.text1 = (TextView) vi.findViewById(R.id.sec_id);
			holder.text2 = (TextView) vi.findViewById(R.id.sec_clone);
			holder.tog1 = (ToggleButton) vi.findViewById(R.id.sec_planned);
			holder.tog2= (ToggleButton) vi.findViewById(R.id.sec_leaf_qlty);
			holder.no_plk = (ImageView) vi.findViewById(R.id.no_plk_msg);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		LinkedHashMap<String, String> v = values.get(i);
		holder.text1.setText(v.get("SECTOR_NO"));
		// The literal text "null" is shown as "-".
		if (v.get("CLONE_NMS").equalsIgnoreCase("null")) {
			holder.text2.setText("-");
		} else {
			holder.text2.setText(v.get("CLONE_NMS"));
		}
		// Kept in the holder so the icon's dialog shows the message of the row bound when it is
		// tapped.
		holder.no_plk_msg = v.get("NO_PLK_MSG");

		 // Checked only when LEAF_QLTY_ID is "364"; a stored entry below may override this.
		 if(v.get("LEAF_QLTY_ID").equalsIgnoreCase("364")){
		 holder.tog2.setChecked(true);
		 }else{
			 holder.tog2.setChecked(false);
		 }
		 
		 if(v.get("LEAF_QLTY_EDIT_FLG").equalsIgnoreCase("0")){
			 holder.tog2.setEnabled(false);
		 }else{
			 holder.tog2.setEnabled(true);
		 }
		
		if (v.get("CAN_PLK_FLG").equalsIgnoreCase("0")) {
			holder.tog1.setEnabled(false);
			holder.no_plk.setVisibility(View.VISIBLE);

		} else {
			holder.tog1.setEnabled(true);
			holder.no_plk.setVisibility(View.GONE);
		}
		// Reset before the lookup so a recycled view does not keep another sector's checked state.
		holder.tog1.setChecked(false);

		// Queries the database on every bind, twice when the result is non-empty. Each entry holds
		// the sector at index 0 and an id at index 1.
		if (database.get_add_sec_anticp_disp().size() != 0) {

			editVal = database.get_add_sec_anticp_disp();

			// The loop does not stop at a match, so the last matching entry sets the toggles. For
			// example, entry ["12","364"] for sector "12" checks both toggles, and ["12","365"]
			// checks the first and unchecks the second.
			for (int vl = 0; vl < editVal.size(); vl++) {
				ArrayList<String> s_vl = editVal.get(vl);

				if (s_vl.get(0).equalsIgnoreCase(v.get("SECTOR_NO"))) {
					holder.tog1.setChecked(true);
					
					if(s_vl.get(1).equalsIgnoreCase("365")){
						holder.tog2.setChecked(false);
					}else{
						holder.tog2.setChecked(true);
					}
				}

			}

		}

	

		holder.no_plk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						context);
				alertDialog.setTitle(Html
						.fromHtml("<font color='#ff0000'>Cannot Pluck..!</font>"));

				alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>"
						+ holder.no_plk_msg + "</font>"));
				alertDialog.setIcon(R.drawable.error_icon);
				alertDialog.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						});
				alertDialog.show();

			}
		});

		// isChecked already reflects the state after the tap, so checking calls insert and
		// unchecking calls delete with the sector number.
		holder.tog1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String lf_qlty_id="";
				if (holder.tog1.isChecked()) {

					// The id comes from the second toggle's displayed text, not its checked state:
					// "Succulent" in any case gives "364", and any other text gives "365".
					if(holder.tog2.getText().toString().equalsIgnoreCase("Succulent")){
						
						lf_qlty_id="364";
					}else{
						lf_qlty_id="365";
					}
					database.insert_sect_add_anticp(holder.text1
							.getText().toString(),lf_qlty_id);

				} else {
					database.delete_par_sec_anticp(holder.text1.getText()
							.toString());
				}

			}
		});

		holder.tog2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String lf_qlty_id="";
				// While the first toggle is unchecked, this tap changes only the view; the next
				// bind resets it from LEAF_QLTY_ID.
				if (holder.tog1.isChecked()) {

					if(holder.tog2.getText().toString().equalsIgnoreCase("Succulent")){
						
						lf_qlty_id="364";
					}else{
						lf_qlty_id="365";
					}

					database.update_sect_add_anticp(holder.text1
							.getText().toString(),lf_qlty_id);

				} 

			}
		});
		return vi;
	}

	public static class ViewHolder {
		public ToggleButton tog1,tog2;
		public TextView text1, text2, text3, text4, text5, text6;
		public ImageView no_plk;
		public String no_plk_msg;
	}
}
