/*
 * The same preference row as Ad, but drawn from R.layout.ad2. On tap it offers a chooser for the
 * package "com.telmetor." plus Settings.ad2Uri.
 */
package com.telmetor.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmetor.shouhui.R;

public class Ad2 extends Preference implements Preference.OnPreferenceClickListener  {
	 public Ad2(Context context, AttributeSet attrs) {
         super(context, attrs);
         
         setOnPreferenceClickListener(this);
  }
	    protected View onCreateView(ViewGroup parent)
	    {	
	    	
	        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	         
	        return li.inflate(R.layout.ad2, null);
	    }

		@Override
		public boolean onPreferenceClick(Preference preference) {
		    try {
		        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri .parse("market://details?id=com.telmetor."+Settings.ad2Uri));
		        getContext().startActivity(Intent.createChooser(goToMarket, null));
		    } catch (Exception e) {

		    }
			// False lets the tap continue to Settings.onPreferenceTreeClick, so that method's key
			// checks run as well.
			return false;
		}

	    
}
