/*
 * List adapter that shows each FontTypeCustomData row's message in that row's own font, loaded
 * from the app's assets by the file name the row stores. getView reuses a recycled row view when
 * it is given one and inflates a new one otherwise.
 */
package com.solsavo.clockmaster.ClockItem.listview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solsavo.clockmaster.R;

import java.util.List;

public class FontTypeCustomAdapter extends ArrayAdapter<FontTypeCustomData> {
	private LayoutInflater layoutInflater_;
	private Context mContext;

	public FontTypeCustomAdapter(Context context, int textViewResourceId,
			List<FontTypeCustomData> objects) {
		super(context, textViewResourceId, objects);
		layoutInflater_ = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// 特定の行(position)のデータを得る
		FontTypeCustomData item = getItem(position);

		// convertViewは使い回しされている可能性があるのでnullの時だけ新しく作る
		if (null == convertView) {
			convertView = layoutInflater_.inflate(R.layout.font_type_list_data, null);
		}

		TextView mMessage = (TextView) convertView.findViewById(R.id.message);
		mMessage.setText(item.getFontMessage());
		// getFontStyle must name a file under assets, or createFromAsset throws. The typeface is
		// loaded again on every bind, including each time a recycled row is rebound during
		// scrolling.
		mMessage.setTypeface(Typeface.createFromAsset(mContext.getAssets(), item.getFontStyle()));
		
		return convertView;
	}
}
