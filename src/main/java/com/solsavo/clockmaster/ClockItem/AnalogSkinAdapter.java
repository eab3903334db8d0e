/*
 * Supplies one image cell per skin entry to a list or grid. Each cell is inflated from the skin
 * layout when no recycled view is given, and its image view is filled with that entry's drawable.
 */
package com.solsavo.clockmaster.ClockItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solsavo.clockmaster.R;

import java.util.List;

public class AnalogSkinAdapter extends ArrayAdapter<AnalogSkinData> {
	private LayoutInflater layoutInflater_;
	public AnalogSkinAdapter(Context context, int textViewResourceId, List<AnalogSkinData> objects) {
		super(context, textViewResourceId, objects);
		layoutInflater_ = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The item is read by position first. A recycled convertView still shows its previous
		// image until setImageDrawable below replaces it, so every path must set the image.
		final AnalogSkinData item = getItem(position);
		if (convertView == null) {
			convertView = layoutInflater_.inflate(R.layout.analog_skin_list_data, null);
		}
		ImageView mAppIcon = (ImageView) convertView.findViewById(R.id.analogImg);
		mAppIcon.setImageDrawable(item.getAnalogImg());
		return convertView;
	}
	

}
