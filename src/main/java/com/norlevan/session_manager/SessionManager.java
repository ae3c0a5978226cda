package com.norlevan.session_manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norlevan.activity.SplashScreen;

import java.util.HashMap;

/**
 * Wraps the "kiscol" preferences file, which holds the login flag and the stored screen size.
 */
public class SessionManager {
    // Shared Preferences
	SharedPreferences pref;
    // Editor for Shared preferences
	SharedPreferences.Editor editor;
    
    // Context
    Context _context;
    
    // Shared pref mode
    int PRIVATE_MODE = 0;
    
    // Shared preferences file name
    private static final String PREF_NAME = "kiscol";
    
    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    public static final String KEY_SCREEN = "scr_size";
    
    // Constructor
    public SessionManager(Context context){
        this._context = context;
		// Every instance opens the same file, so they all share state; mode 0 is MODE_PRIVATE.
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
    
    //Creating login session
    public void createLoginSession(String org_id,String a_role,String u_name,String desig,String loc,
			String pro_img,String unt,String loc_ids,String un_name){
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);
        // commit changes
        editor.commit();
    }
    
    //StORING SCreen Size
    public void screen_session(String scr){
        
        // commit writes synchronously before returning.
        editor.putString(KEY_SCREEN, scr);
        
        
        // commit changes
        editor.commit();
    }
    
    //Getting Screen Size
    public HashMap<String, String> getScrDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        // The value is null until screen_session has stored one.
        user.put(KEY_SCREEN, pref.getString(KEY_SCREEN, null));
        return user;
    }
    
    /**
     * Check login status
     * If false redirect user to Login Page
     * */
    public void checkLogin(){
        // Check login status
        if(!this.isLoggedIn()){
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, SplashScreen.class);
            
            // NEW_TASK lets a non-Activity context start the screen; CLEAR_TOP finishes activities
            // above an existing SplashScreen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            
            // Staring Login Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);

        }
    }
    
    /**
     * Get stored session data
     * */
    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        
        return user;
    }
    
    /**
     * Clear session details
     * */
    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        // Clearing removes every key in the file, the screen size as well as the login flag.
        editor.commit();
        
        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, SplashScreen.class);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Staring Login Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);
    }    
    // Get Login State
    public boolean isLoggedIn(){
        // A missing key reads as false, so a fresh install counts as logged out.
        return pref.getBoolean(IS_LOGIN, false);
    }
}
