package com.norlevan.activity.EBILL;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import com.norlevan.R;
import com.norlevan.constants_class.Constants;
import com.norlevan.custom_classes.ClearableAutoCompleteTextView;
import com.norlevan.custom_classes.MyCustomProgressDialog;
import com.norlevan.network_classes.NetworkChangeReceiver;

import droidninja.filepicker.Database.Database;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({ "unused", "static-access" })
public class EBillMain extends AppCompatActivity {
	
	String fin_url_ph=Constants.BASE_URL+"TsoftService.svc/UploadConsMobile";
	String fin_url_db=Constants.BASE_URL+"TsoftService.svc/UploadDBBillReading";
	String file_url=null;
	File mediaFile=null;
	byte[] ba;
	

	Button cancel,calc;
	ClearableAutoCompleteTextView sl_no;
	LinearLayout text_layout,image_layout,checkboxlayout,code_lay4,code_db,code_tod,v;
	TextView consumer_det,consumed_units;
	EditText ph_no;
	ImageView meter_image_main;
	String consumer_id,meter_no,get_name,serial_no;
	String post_result_hht_reading,upload_status,ph_count;
	String post_result_db_reading,db_reading_count,db_reading_fCount;
	String post_result_file_upload;
	Database database;
	Dialog dialog;
	RemoteViews remoteViews;
  
	JSONArray json_ary_fin_db,json_ary_fin2;
	JSONArray db_rdg_fList;
	float fc;
	
	
	public class DB_Reading_Sync_Service extends AsyncTask<JSONArray, String, String>
	   {   
		ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
			
       public DB_Reading_Sync_Service(Context ctx)
       {
          
       }
       
       protected void onPreExecute()
       {
           super.onPreExecute();
           proDialog.show();
           
       }

       protected String doInBackground(JSONArray... params)
       {    
           try {
	        	HttpClient httpClient = new DefaultHttpClient();
				//Post Data
				HttpContext httpContext = new BasicHttpContext();
				HttpPost httpPost = new HttpPost(fin_url_db);
				System.out.println("httpost url is--"+httpPost);
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("ReadingData",json_ary_fin_db);
				System.out.println("values passed in jsonobject is-->"+jsonObject);
				Log.w("JSON OBJECT is ",jsonObject.toString());
				String jsons=jsonObject.toString();
				StringEntity se=new StringEntity(jsons);
				httpPost.setEntity(se);
				httpPost.setHeader("Accept", "application/json");
				httpPost.setHeader("Content-type", "application/json");
				HttpResponse response = httpClient.execute(httpPost, httpContext);
				HttpEntity entity = response.getEntity();
				String responseString = EntityUtils.toString(entity);
				Log.i("Response ",responseString);
				JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadDBBillReadingResult"));
				JSONObject json_obj = json.getJSONObject("UploadDBBillReadingResult");
				post_result_db_reading=json_obj.getString("ReadingStatus");
				db_reading_count=json_obj.getString("Count");
				db_reading_fCount=json_obj.getString("fCount");
				db_rdg_fList=json_obj.getJSONArray("fList");
				
				
			} catch (Exception e) {
				
			}
           
			return null;
       }
    
       protected void onPostExecute(String file_url)
       {
            super.onPostExecute(file_url);
            if (proDialog.isShowing()) 
            	proDialog.dismiss();
            
            if(post_result_db_reading==null)
			{
				 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
				 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
			     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
			     alertDialog.setIcon(R.drawable.alert_logo);
			     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog,int which)
			        {
			    	   sl_no.hideClearButton();
			    	   text_layout.setVisibility(View.GONE);
			    	   code_lay4.setVisibility(View.GONE);
					   image_layout.setVisibility(View.GONE);
					   checkboxlayout.setVisibility(View.GONE);
					   meter_image_main.setVisibility(View.GONE);
					   consumed_units.setVisibility(View.GONE);
					   calc.setVisibility(View.GONE);
					   consumer_det.setText("");
					   ph_no.setText("");
					   dialog.cancel();
			       }
			     });
			     alertDialog.show();
			}
			else
			{
				 int fc = Integer.valueOf(db_reading_fCount.trim());
            
	            if (fc==0 && post_result_db_reading.equalsIgnoreCase("true")) 
	            {
	            	SQLiteDatabase db =database.getWritableDatabase();
		 			ContentValues contentValues=new ContentValues();
		 			contentValues.put("SYNC_STATUS", "1");//1 for valid data
		 			System.out.println("content values is hht reading "+contentValues);
		 			db.update("EBS_LT_DEMAND_BASED_READING", contentValues, "METER_NO= ?", new String[]{String.valueOf(meter_no)});
		 			database.close();
		 			
		 			sl_no.hideClearButton();
		 			text_layout.setVisibility(View.GONE);
		 			code_lay4.setVisibility(View.GONE);
		 			image_layout.setVisibility(View.GONE);
			 	    checkboxlayout.setVisibility(View.GONE);
			 	   meter_image_main.setVisibility(View.GONE);
				    consumed_units.setVisibility(View.GONE);
				    code_db.setVisibility(View.GONE);
				    code_tod.setVisibility(View.GONE);
				    calc.setVisibility(View.GONE);
			 	   consumer_det.setText("");
				   
				   DateFormat t_f = new SimpleDateFormat("h:mm a");
				   String time = t_f.format(Calendar.getInstance().getTime());
				   remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");
					
					get_name=database.get_name();
					String fin_name="("+db_reading_count+"/"+json_ary_fin_db.length()+")";
					remoteViews.setTextViewText(R.id.text,fin_name+" Reading Data synchronized successfully with t-soft");
					remoteViews.setTextViewText(R.id.time,time);
					
					Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
					PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

					@SuppressWarnings("deprecation")
					NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

					  b.setAutoCancel(true)
					  .setDefaults(0xffffffff)
					  .setWhen(System.currentTimeMillis())
					     .setSmallIcon(R.drawable.bitt)
					     .setTicker("t-soft")
					     .setContentIntent(contentIntent)
					     .setContent(remoteViews)                      
					     .setDefaults(NotificationCompat.DEFAULT_ALL)
					     .setPriority(NotificationCompat.PRIORITY_HIGH);
					NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

					notificationManager.notify(1, b.build());
	            }
	            else if(fc>0)
	            {
	            
	            	System.out.println("reading_id_failed "+serial_no);
		            
		            SQLiteDatabase database_db =database.getWritableDatabase();
		 			ContentValues contentValues1=new ContentValues();
		 			contentValues1.put("SYNC_STATUS", "3");
		 			System.out.println(serial_no+ " content values is "+contentValues1);
		 			database_db.update("EBS_LT_DEMAND_BASED_READING", contentValues1, "METER_NO= ?", new String[]{String.valueOf(meter_no)});
		 			database.close();
		 			sl_no.hideClearButton();
					   text_layout.setVisibility(View.GONE);
				   	   image_layout.setVisibility(View.GONE);
				   	   meter_image_main.setVisibility(View.GONE);
					   code_lay4.setVisibility(View.GONE);
				   	   checkboxlayout.setVisibility(View.GONE);
				   	   consumed_units.setVisibility(View.GONE);
				   	   calc.setVisibility(View.GONE);
				   	   consumer_det.setText("");
				   	   code_db.setVisibility(View.GONE);
					   code_tod.setVisibility(View.GONE);
					   ph_no.setText("");
					   
					   DateFormat t_f = new SimpleDateFormat("h:mm a");
					   String time = t_f.format(Calendar.getInstance().getTime());
					   remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");
					   remoteViews.setTextColor(R.id.title,Color.RED);
						
						get_name=database.get_name();
						String fin_name="("+db_reading_count+"/"+json_ary_fin_db.length()+")";
						remoteViews.setTextViewText(R.id.text,fin_name+" Reading Data synchronized Failed with t-soft");
						remoteViews.setTextColor(R.id.text,Color.RED);
						remoteViews.setTextViewText(R.id.time,time);
						
						Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
						PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

						@SuppressWarnings("deprecation")
						NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

						  b.setAutoCancel(true)
						  .setDefaults(0xffffffff)
						  .setWhen(System.currentTimeMillis())
						     .setSmallIcon(R.drawable.bitt)
						     .setTicker("t-soft")
						     .setContentIntent(contentIntent)
						     .setContent(remoteViews)                      
						     .setDefaults(NotificationCompat.DEFAULT_ALL)
						     .setPriority(NotificationCompat.PRIORITY_HIGH);
						NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

						notificationManager.notify(1, b.build());
	            }
	            else
	            {
	            	AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
					 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
				     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection.. DB Meter Reading Saved in offline..!</font>"));
				     alertDialog.setIcon(R.drawable.alert_logo);
				     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int which)
				        {
				    	   sl_no.hideClearButton();
				    	   text_layout.setVisibility(View.GONE);
				    	   code_lay4.setVisibility(View.GONE);
						   checkboxlayout.setVisibility(View.GONE);
						   code_db.setVisibility(View.GONE);
						   code_tod.setVisibility(View.GONE);
						   consumed_units.setVisibility(View.GONE);
						   calc.setVisibility(View.GONE);
						   consumer_det.setText("");
						   ph_no.setText("");
						   dialog.cancel();
				       }
				     });
				     alertDialog.show();
	            }
			}
       }
     }
	
	
	
	public class HHT_Mobile_no_Sync_Service extends AsyncTask<JSONArray, String, String>
	   {   
		ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
			
       public HHT_Mobile_no_Sync_Service(Context ctx)
       {
          
       }
       
       protected void onPreExecute()
       {
           super.onPreExecute();
           proDialog.show();
           
       }

       @SuppressWarnings("deprecation")
	protected String doInBackground(JSONArray... params)
       {    
           try {
 	        	HttpClient httpClient = new DefaultHttpClient();
 				//Post Data
 				HttpContext httpContext = new BasicHttpContext();
 				HttpPost httpPost = new HttpPost(fin_url_ph);
 				System.out.println("httpost url is--"+httpPost);
 				JSONObject jsonObject = new JSONObject();
 				jsonObject.put("ConsMobData",json_ary_fin2);
 				System.out.println("values passed in jsonobject is-->"+jsonObject);
 				Log.w("JSON OBJECT is ",jsonObject.toString());
 				String jsons=jsonObject.toString();
 				StringEntity se=new StringEntity(jsons);
 				httpPost.setEntity(se);
 				httpPost.setHeader("Accept", "application/json");
 				httpPost.setHeader("Content-type", "application/json");
 				HttpResponse response = httpClient.execute(httpPost, httpContext);
 				HttpEntity entity = response.getEntity();
 				String responseString = EntityUtils.toString(entity);
				Log.i("Response ",responseString);
				JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadConsMobileResult"));
				JSONObject json_obj = json.getJSONObject("UploadConsMobileResult");
				upload_status=json_obj.getString("UploadStatus");
				ph_count=json_obj.getString("Count");
				
 			} catch (Exception e) {
 				
 			}
            
 			return null;
       }
    
       protected void onPostExecute(String file_url)
       {
            super.onPostExecute(file_url);
            if (proDialog.isShowing()) 
            	proDialog.dismiss();
            
      
				if(post_result_hht_reading==null)
				{
					 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
					 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
				     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
				     alertDialog.setIcon(R.drawable.alert_logo);
				     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface dialog,int which)
				        {
				    	   sl_no.hideClearButton();
				    	   text_layout.setVisibility(View.GONE);
				    	   code_lay4.setVisibility(View.GONE);
						   image_layout.setVisibility(View.GONE);
						   checkboxlayout.setVisibility(View.GONE);
						   meter_image_main.setVisibility(View.GONE);
						   consumed_units.setVisibility(View.GONE);
						   calc.setVisibility(View.GONE);
						   consumer_det.setText("");
						   ph_no.setText("");
						   dialog.cancel();
				       }
				     });
				     alertDialog.show();
				}
				else
				{    
					 // throws on a non-numeric count
					 Integer.valueOf(ph_count.trim());
					 System.out.print("consumer_id  "+consumer_id);
					 if (upload_status.equalsIgnoreCase("true")) 
		            {
		            	SQLiteDatabase database2 =database.getWritableDatabase();
			 			ContentValues contentValues=new ContentValues();
			 			contentValues.put("SYNC_STATUS", "1");//1 for valid data
			 			System.out.println("content values is hht phone number "+contentValues);
			 			database2.update("EBS_CONS_MOBILE_DTL", contentValues, "CONSUMER_ID=?", new String[]{String.valueOf(consumer_id)});
			 			database.close();
			 			
			 			DateFormat t_f = new SimpleDateFormat("h:mm a");
						  String time = t_f.format(Calendar.getInstance().getTime());
						  remoteViews.setTextViewText(R.id.title,"Spot Billing Sync notification");

						   String fin_name="("+ph_count+"/"+json_ary_fin2.length()+")";
						  remoteViews.setTextViewText(R.id.text,fin_name+" Mobile Number synchronized successfully with t-soft");
						  remoteViews.setTextViewText(R.id.time,time);
						  
							Intent intent1 = new Intent(EBillMain.this,NetworkChangeReceiver.class);
							PendingIntent contentIntent = PendingIntent.getActivity(EBillMain.this,0,intent1,0);

							@SuppressWarnings("deprecation")
							NotificationCompat.Builder b =new NotificationCompat.Builder(EBillMain.this);

							  b.setAutoCancel(true)
							  .setDefaults(0xffffffff)
							  .setWhen(System.currentTimeMillis())
							     .setSmallIcon(R.drawable.bitt)
							     .setTicker("t-soft")
							     .setContentIntent(contentIntent)
							     .setContent(remoteViews)                      
							     .setDefaults(NotificationCompat.DEFAULT_ALL)
							     .setPriority(NotificationCompat.PRIORITY_HIGH);
							NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);

							notificationManager.notify(1, b.build());
						  	            }
		            else
		            {
		            	 AlertDialog.Builder	alertDialog = new AlertDialog.Builder(EBillMain.this);
						 alertDialog.setTitle(Html.fromHtml("<font color='#ff0000'>Error..!</font>"));
					     alertDialog.setMessage(Html.fromHtml("<font color='#ff0000'>Sync Process failed..! Please check internet connection..Meter Reading Saved in offline..!</font>"));
					     alertDialog.setIcon(R.drawable.alert_logo);
					     alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					       public void onClick(DialogInterface dialog,int which)
					        {
					    	   sl_no.hideClearButton();
					    	   text_layout.setVisibility(View.GONE);
					    	   code_lay4.setVisibility(View.GONE);
							   checkboxlayout.setVisibility(View.GONE);
							   consumed_units.setVisibility(View.GONE);
							   calc.setVisibility(View.GONE);
							   consumer_det.setText("");
							   ph_no.setText("");
							   dialog.cancel();
					       }
					     });
					     alertDialog.show();
		            }
				}
		   }
	   }
	
	
	
	
	 
	  /** Async Image Upload Class **/

	  public class Sync_Service_FileUpload extends AsyncTask<Void, Void, String>
	  {   
	      private ProgressDialog proDialog=MyCustomProgressDialog.ctor(EBillMain.this);
	      
	      public Sync_Service_FileUpload(Context ctx2)
	      {
	      
	      }
	      
	      protected void onPreExecute()
	      {
	          super.onPreExecute();
	          proDialog.show();
	      }

	      protected String doInBackground(Void... params)
	      {    
	          try{
	        	  HttpClient httpclient = new DefaultHttpClient();

	      		// Set the URL you want to upload to
	      		HttpContext httpContext = new BasicHttpContext();
	      		HttpPost httppost = new HttpPost(file_url);
	      		ByteArrayEntity reqEntity=new ByteArrayEntity(ba);
	      		httppost.setEntity(reqEntity);
	      		httppost.setHeader("Accept", "image/png");
		          httppost.setHeader("Content-type", "image/png");
	      		
	      		HttpResponse response = httpclient.execute(httppost, httpContext);
	      		HttpEntity entity = response.getEntity();
	      		String responseString = EntityUtils.toString(entity);
	      		Log.v("responseString ", responseString);
	      		JSONObject json = new JSONObject(responseString);
				Log.i("Response Object ",""+json.getString("UploadDBDumpResult"));
				JSONObject json_obj = json.getJSONObject("UploadDBDumpResult");
				post_result_file_upload=json_obj.getString("DBUploadStatus");
	      	   
	        } catch(Exception e) {
	    	  Log.v("log_tag", "Error in http connection "+e.toString());
	        }
			return null;
	      }
	   
	      protected void onPostExecute(String result)
	      {
	    	  super.onPostExecute(result);
	    	  if (proDialog.isShowing()) 
	            proDialog.dismiss();
	    	if(post_result_file_upload!=null && post_result_file_upload.trim().equalsIgnoreCase("true"))
	  		{
	    		  File fRemove = new File(mediaFile.getPath());
	    		  System.out.println("fileUri.getPath() : "+mediaFile.getPath());
	    		  System.out.println("fRemove : "+fRemove);
	    		  fRemove.delete();
	  	      	
	  	      	    sl_no.hideClearButton();
		   	    	text_layout.setVisibility(View.GONE);
		   	    	code_lay4.setVisibility(View.GONE);
					image_layout.setVisibility(View.GONE);
					checkboxlayout.setVisibility(View.GONE);
					meter_image_main.setVisibility(View.GONE);
					consumed_units.setVisibility(View.GONE);
					calc.setVisibility(View.GONE);
					consumer_det.setText("");
					ph_no.setText("");
	  		}
	      }
	    }
	  /** End image Upload Class **/
	
}
