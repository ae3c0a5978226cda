package com.norlevan.activity.EBILL;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import droidninja.filepicker.Database.Database;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class EBillMain extends AppCompatActivity {

	float fc;
	public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
	int CU;
	String year_month, phase_id, emp_new_tariff_days, new_fixed_charge,
			old_fixed_charge, get_cons_cat_id, consumer_status, sub_cate, consumer_id, cate_id,
			emp_old_tariff_days, emp_range_applicable_fc, previous_bill_month,
			emp_get_fixed_charge;
	double  emp_old_min_charge = 0, emp_new_min_charge = 0;
	ArrayList<String> arrayList_old_tariff;
	double emp_min_energy_charges = 0;
	float CU_FreeUnit = 0;
	String free_unit = null;
	Database database;

	private void EmpMinEnergyChargeCalc1() {

		emp_range_applicable_fc = "0";
		emp_get_fixed_charge = "0";
		emp_min_energy_charges = 0;
		CU_FreeUnit = 0;
		if (!free_unit.equalsIgnoreCase("0.0")) {

			System.out.println("CU EmpMinEnergyChargeCalc1 " + CU);
			System.out.println("free_unit EmpMinEnergyChargeCalc1 " + free_unit);
			CU_FreeUnit = Math.min((float) CU, Float.valueOf(free_unit));
			String tariff_change_period_flag = "0";
			String last_month_reading_date = "", eff_frm1 = null;
			Date date1 = null, date2 = null, date3 = null;
			ArrayList<HashMap> get_last_month_bill_date = database
					.get_last_month_bill_date(consumer_id.trim(),
							previous_bill_month.trim());
			if (get_last_month_bill_date.size() != 0) {
				last_month_reading_date = (String) get_last_month_bill_date.get(0).get("YEAR_AND_MONTH");

				System.out.println("emp_last_month_reading_date "
						+ last_month_reading_date);
				String curr_month_consumption = String.valueOf(CU).trim();
				System.out.println("emp_curr_month_consumption "
						+ curr_month_consumption);
				SimpleDateFormat dates = new SimpleDateFormat("ddMMyyyy");

				try {
					date1 = dates.parse(last_month_reading_date);
					date2 = dates.parse(year_month);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				long difference = Math.abs(date2.getTime() - date1.getTime());
				long differenceDates = difference / (24 * 60 * 60 * 1000);
				String dayDifference = Long.toString(differenceDates);
				System.out.println("emp_The date difference " + dayDifference);
				float per_day_consumption = ((Float.valueOf(curr_month_consumption)) / (Float
						.valueOf(dayDifference)));

				System.out.println("emp_per_day_consumption "
						+ decimalFormat.format(per_day_consumption));
				// The flag reflects only the last tariff change period whether it falls inside the billing period
				ArrayList<HashMap> get_tariff_change_period = database
						.get_tariff_change_period(cate_id.trim());
				for (int i = 0; i <= get_tariff_change_period.size() - 1; i++) {
					HashMap<String, String> get_range_tariff = get_tariff_change_period
							.get(i);
					String eff_frm = get_range_tariff.get("EFF_FRM");
					System.out.println("emp_eff_frm " + eff_frm);

					SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
					try {
						date3 = spf.parse(eff_frm);
						eff_frm = dates.format(date3);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					System.out.println("emp_date3 " + date3);
					if (date3.getTime() >= date1.getTime()
							&& date3.getTime() <= date2.getTime()) {
						tariff_change_period_flag = "1";
						System.out.println("emp_eff_frm3 " + eff_frm);
						eff_frm1 = eff_frm;
					} else {
						tariff_change_period_flag = "0";
						System.out.println("emp_eff_frm2 " + eff_frm);
					}
				}
				System.out.println("emp_tariff_change_period_flag "
						+ tariff_change_period_flag);

				if (tariff_change_period_flag.trim().equalsIgnoreCase("1")) {

					emp_old_min_charge =0;
					emp_new_min_charge = 0;
					emp_old_tariff_days = "0";
					emp_new_tariff_days = "0";
					float emp_old_tariff_consumption = 0;

					Log.d("emp_sub_Cate_lt_gen ", sub_cate);
					Log.d("emp_Consumer_status_lt_gen ", consumer_status);
					Log.d("emp_phase_id ", phase_id);
					Log.d("emp_get_cons_cat_id ", get_cons_cat_id);

					System.out.println("eff_frm11 "+eff_frm1);
					// Charge for the part of the period before the tariff change
					if (date3.getTime() >= date1.getTime()) {
						difference = Math.abs(date3.getTime() - date1.getTime());
						differenceDates = difference / (24 * 60 * 60 * 1000);
						emp_old_tariff_days = Long.toString(differenceDates);
						System.out.println("emp_The old tariff date difference " + emp_old_tariff_days);
						emp_old_tariff_consumption = (Float.valueOf(emp_old_tariff_days))
								* (Float.valueOf(decimalFormat
								.format(per_day_consumption)));
						System.out.println("emp_old_tariff_consumption "
								+ emp_old_tariff_consumption);
						String old_range_check = "0";

						ArrayList<HashMap> get_phase_type = database
								.get_fc_lookup(phase_id.trim());
						HashMap<String, String> get = get_phase_type.get(0);
						String name = get.get("NAME");
						String code = get.get("CODE");

						ArrayList<HashMap> get_tariff_range = database
								.get_tariff_range(get_cons_cat_id.trim());
						ArrayList<String> arrayList = new ArrayList<String>();
						arrayList_old_tariff = new ArrayList<String>();
						ArrayList<String> arrayList2 = new ArrayList<String>();
						for (int i = 0; i <= get_tariff_range.size() - 1; i++) {
							HashMap<String, String> get_range_tariff = get_tariff_range
									.get(i);
							String range = get_range_tariff.get("TARIFF_RANGE_TO");
							String range_type = get_range_tariff.get("TARIFF_RANGE_TYPE");
							arrayList.add(range);
							arrayList2.add(range_type);
						}

						System.out.println("emp_arrayList gentariff : "
								+ arrayList);
						System.out.println("emp_arrayList gentariff2 : "
								+ arrayList2);

						ArrayList<HashMap> get_tariff_comp = database
								.get_range_tariff_old(
										String.valueOf(CU).trim(),
										get_cons_cat_id.trim());
						HashMap<String, String> get_range_tariff = get_tariff_comp
								.get(0);
						String range_type = get_range_tariff.get("TARIFF_RANGE_TYPE");
						String range_amount = get_range_tariff
								.get("TARIFF_RANGE_AMOUNT");
						String range_old_amount = get_range_tariff
								.get("OLD_AMOUNT");
						String rangeTo = get_range_tariff.get("TARIFF_RANGE_TO");
						System.out.println("rangeTo22222222 " + range_type);

						if (!range_type.trim().equalsIgnoreCase("50")) {

							if (emp_old_tariff_consumption > Float
									.valueOf(CU_FreeUnit)) {

								emp_old_tariff_consumption = CU_FreeUnit;
								System.out.println("emp old_tariff 11111 "
										+ emp_old_tariff_consumption);

							}

							for (int i = 0; i <= arrayList.size() - 1; i++) {
								String range = arrayList.get(i);
								String rt = arrayList2.get(i);

								float range1 = Float.valueOf(range.trim());

								System.out.println("emp_old_tariff_rangeqqqqqqqq "
										+ old_range_check);
								System.out.println("range " + range);
								System.out.println("rt " + rt);

								if (emp_old_tariff_consumption > range1) {

									float OLD_RANGE = Float.valueOf(old_range_check
											.trim());
									float range_calc = range1 - OLD_RANGE;
									System.out
											.println("emp_old_tariff_RANGE_CALC2 "
													+ range_calc);
									old_range_check = range;
									String range2 = String.valueOf(decimalFormat
											.format(range_calc));

									arrayList_old_tariff.add(range2);

								} else {
									float OLD_RANGE = Float.valueOf(old_range_check
											.trim());
									float CU1 = (emp_old_tariff_consumption)
											- OLD_RANGE;
									String con_unit = String.valueOf(decimalFormat
											.format(CU1));
									arrayList_old_tariff.add(con_unit);
									System.out.println("emp_old_tariff_RANGE_CALC3 "
											+ con_unit);
									break;

								}

							}

						} else {

							float rangeA = Float.valueOf(range_old_amount.trim());
							double old_amount = (rangeA * (0.01));
							System.out.println("emp_rangeTo22222222 " + rangeTo);
							System.out.println(emp_old_min_charge
									+ " rangeTo22222222 " + old_amount
									+ " 22222222222 "
									+ emp_old_tariff_consumption);

							if (emp_old_tariff_consumption > Float
									.valueOf(CU_FreeUnit)) {

								emp_old_min_charge = (CU_FreeUnit) * (old_amount);
								System.out.println("emp new_min_charge 11 " + emp_new_min_charge);

							} else {
								emp_old_min_charge = (emp_old_tariff_consumption) * (old_amount);
							}
						}

						if (range_type.equalsIgnoreCase("50")) {
						} else {
							for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
								String range = arrayList_old_tariff.get(i);
								float range1 = Float.valueOf(range.trim());
								HashMap<String, String> get_range_tariff1 = get_tariff_range
										.get(i);
								String range_type1 = get_range_tariff1
										.get("TARIFF_RANGE_TYPE");
								String range_amount1 = get_range_tariff1
										.get("OLD_AMOUNT");
								System.out
										.println("range_type11111111111  "
												+ range_type1);
								System.out.println("range_amount111111111  "
										+ range_amount1);
								if (range_type1.trim().equalsIgnoreCase("49")) {

									float rangeAmount = Float.valueOf(range_amount1.trim());
									float fc = Float.valueOf(old_fixed_charge.trim());
									double amount = (rangeAmount * (0.01));

									System.out.println(emp_old_min_charge
											+ " " + range1
											+ " 222333334444 " + amount
											+ " 55555555555 " + fc
											+ " lllllllllll ");
									emp_old_min_charge += (range1 * (amount));
								}
							}
						}

						System.out.println("emp_old_min_chargeqqqqqqqqqqqqq  "
								+ emp_old_min_charge);
					}
					// Charge for the part of the period after the tariff change
					if (date3.getTime() <= date2.getTime()) {
						difference = Math.abs(date2.getTime() - date3.getTime());
						differenceDates = difference / (24 * 60 * 60 * 1000);
						emp_new_tariff_days = Long.toString(differenceDates);
						System.out.println("emp The new date difference "
								+ emp_new_tariff_days);

						System.out.println("emp_old_tariff_consumption " +
								""+emp_old_tariff_consumption);
						System.out.println("emp_CU_FreeUnit " +
								""+CU_FreeUnit);

						if (emp_old_tariff_consumption > Float
								.valueOf(CU_FreeUnit)) {

							emp_new_min_charge = 0;
							System.out.println("emp new_min_charge 11 " + emp_new_min_charge);

						}else{

							float emp_new_tariff_consumption = (CU_FreeUnit)
									- (emp_old_tariff_consumption);

							System.out.println("emp_new_tariff_consumption "+emp_new_tariff_consumption);

							ArrayList<HashMap> get_phase_type = database
									.get_fc_lookup(phase_id.trim());
							HashMap<String, String> get = get_phase_type
									.get(0);
							String name = get.get("NAME");
							String code = get.get("CODE");

							ArrayList<HashMap> get_tariff_range = database
									.get_tariff_range(get_cons_cat_id.trim());
							ArrayList<String> arrayList = new ArrayList<String>();
							ArrayList<String> arrayList_old = new ArrayList<String>();
							ArrayList<String> arrayList_new_tariff = new ArrayList<String>();
							ArrayList<String> arrayList2 = new ArrayList<String>();
							for (int i = 0; i <= get_tariff_range.size() - 1; i++) {
								HashMap<String, String> get_range_tariff = get_tariff_range
										.get(i);
								String range = get_range_tariff
										.get("TARIFF_RANGE_TO");
								String range_type = get_range_tariff
										.get("TARIFF_RANGE_TYPE");
								arrayList.add(range);
								arrayList2.add(range_type);
							}

							System.out.println("emp_arrayList gentariff : "
									+ arrayList);
							System.out
									.println("emp_arrayList_old_tariff new :"
											+ arrayList_old_tariff);

							String old_range_check = "0";
							ArrayList<HashMap> get_tariff_comp = database
									.get_range_tariff_old(String.valueOf(CU)
											.trim(), get_cons_cat_id
											.trim());
							HashMap<String, String> get_range_tariff = get_tariff_comp
									.get(0);
							String range_type = get_range_tariff
									.get("TARIFF_RANGE_TYPE");
							String range_amount = get_range_tariff
									.get("TARIFF_RANGE_AMOUNT");
							String range_old_amount = get_range_tariff
									.get("OLD_AMOUNT");
							String rangeTo = get_range_tariff
									.get("TARIFF_RANGE_TO");

							if (!range_type.trim().equalsIgnoreCase("50")) {

								for (int i = 0; i <= arrayList_old_tariff.size() - 1; i++) {
									String old_range = arrayList_old_tariff.get(i);
									arrayList_old.add(old_range);

								}

								for (int i = 0; i <= arrayList.size() - 1; i++) {
									String range = arrayList.get(i);
									String rt = arrayList2.get(i);
									float range1 = Float.valueOf(range.trim());

									System.out
											.println("old_rangeqqqqqqqq "
													+ old_range_check);

									if (CU_FreeUnit > range1) {
										float OLD_RANGE = Float
												.valueOf(old_range_check
														.trim());
										float range_calc = range1 - OLD_RANGE;
										System.out.println("range_calc "
												+ range_calc);
										old_range_check = range;
										String range2 = String
												.valueOf(decimalFormat
														.format(range_calc));

										if (arrayList_old.size() != 0) {
											String old_range = arrayList_old.get(0);
											float range_calc1 = Float.valueOf(range2) - Float.valueOf(old_range);
											arrayList_new_tariff.add(String.valueOf(decimalFormat.format(range_calc1)));
											arrayList_old.remove(old_range);
											System.out.println("arrayList_new_tariff gentariff : " + arrayList_new_tariff);
											System.out.println("arrayList_old gentariff : " + arrayList_old);
										} else {
											System.out.println("new RANGE_CALC2 " + range_calc);
											arrayList_new_tariff
													.add(range2);
										}

									} else {
										float OLD_RANGE = Float
												.valueOf(old_range_check
														.trim());
										float CU1 = (CU_FreeUnit)
												- OLD_RANGE;

										String con_unit = String
												.valueOf(decimalFormat
														.format(CU1));

										if (arrayList_old.size() != 0) {
											String old_range = arrayList_old.get(0);
											float range_calc1 = (Float.valueOf(CU1)) - Float.valueOf(old_range);
											String con_unit1 = String.valueOf(decimalFormat.format(range_calc1));
											arrayList_new_tariff.add(con_unit1);
											System.out.println("new RANGE_CALC3 con_unit1" + con_unit);
										} else {
											arrayList_new_tariff.add(con_unit);
											System.out.println("new RANGE_CALC3 " + con_unit);
										}
										break;

									}

								}

							} else {

								float rangeA = Float.valueOf(range_amount
										.trim());
								double amount = (rangeA * (0.01));
								System.out.println("rangeTo22222222 "
										+ rangeTo);
								System.out.println(emp_new_min_charge
										+ " rangeTo22222222 " + amount
										+ " 22222222222 "
										+ emp_new_tariff_consumption);
								emp_new_min_charge = emp_new_tariff_consumption
										* (amount);
							}

							if (range_type.equalsIgnoreCase("50")) {
							} else {
								for (int i = 0; i <= arrayList_new_tariff
										.size() - 1; i++) {
									String range = arrayList_new_tariff.get(i);
									float range1 = Float.valueOf(range.trim());
									HashMap<String, String> get_range_tariff1 = get_tariff_range
											.get(i);
									String range_amount1 = get_range_tariff1
											.get("TARIFF_RANGE_AMOUNT");
									String range_type1 = get_range_tariff1
											.get("TARIFF_RANGE_TYPE");
									System.out.println("range_type11111111111  "
											+ range_type1);
									System.out
											.println("range_amount111111111  "
													+ range_amount1);

									if (range_type1.trim().equalsIgnoreCase(
											"49")) {
										float rangeAmount = Float
												.valueOf(range_amount1.trim());
										float fc = Float
												.valueOf(new_fixed_charge
														.trim());
										double amount = (rangeAmount * (0.01));

										System.out.println(emp_new_min_charge
												+ " " + range1
												+ " 222333334444 " + amount
												+ " 55555555555 " + fc
												+ " lllllllllll ");
										emp_new_min_charge += (range1 * (amount));
									}
									System.out
											.println("emp_new_min_chargeqqqqqqqqqqqqq  "
													+ emp_new_min_charge);
								}
							}

						}
						System.out.println("emp_new_min_chargeqqqqqqqqqqqqq1  "
								+ emp_new_min_charge);

					}
					emp_min_energy_charges = (emp_old_min_charge)
							+ (emp_new_min_charge);
					Log.d("emp_min_energy_charges_tariff_change ",
							String.valueOf(emp_min_energy_charges));

				} else {
					EmpMinEnergyChargeCalc();
				}
			} else {
				EmpMinEnergyChargeCalc();
			}
		}

	}
}
