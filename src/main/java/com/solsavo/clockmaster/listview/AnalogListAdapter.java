/*
 * Binds AnalogData rows to checkbox rows and works out each row's tick from the ListView's checked
 * positions. A tick stored in the data list is copied into the ListView's checked array and then
 * cleared from the data. Row 3 is greyed out and disabled unless MainActivity.mDateViewFlg is
 * true.
 */
package com.solsavo.clockmaster.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.solsavo.clockmaster.MainActivity;
import com.solsavo.clockmaster.R;

import java.util.List;

public class AnalogListAdapter extends ArrayAdapter<AnalogData> {
			
    private LayoutInflater layoutInflater_; 
    private List<AnalogData> mList;
    private ListView mListView;

    public AnalogListAdapter(Context context, int textViewResourceId, List<AnalogData> objects) 
     {
          super(context, textViewResourceId, objects);
          mList = objects;
          layoutInflater_ =
              (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
     }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        // 特定の行(position)のデータを得る
    	AnalogData item = getItem(position);
    	// The parent must be a ListView with a choice mode set. Otherwise getCheckedItemPositions
    	// returns null and the loop below throws.
    	mListView = (ListView)parent;

        // convertViewは使い回しされている可能性があるのでnullの時だけ新しく作る
         if (null == convertView) {
            convertView = layoutInflater_.inflate(R.layout.main_list_data, null);
         }
         
        // AnalogDataのデータをViewの各Widgetにセットする
        TextView mName = (TextView) convertView.findViewById(R.id.ListName);
        mName.setText(item.getListName());
        
        
        CheckBox mCheckBox = (CheckBox) convertView.findViewById(R.id.check);
        SparseBooleanArray mChecked = mListView.getCheckedItemPositions();
        mCheckBox.setChecked(mList.get(position).getCheckBox());
        
        
        	// The loop visits indexes 1 through position, and each pass overwrites the box, so the
        	// row at position sets the final tick. Earlier passes only move the data ticks of
        	// lower rows into mChecked. Example, position 2 with data[2] true: the pass for index
        	// 2 clears data[2], sets mChecked[2] and ticks the box. Row 0 skips the loop and keeps
        	// its data tick.
        	for(int i=0; i<position; i++){
                // CheckBoxの状態をセットする
                if(mChecked.get(i+1) == true){
                	
                	mList.get(i+1).setCheckBox(false);
                	mCheckBox.setChecked(true);
                	
                }else if(mList.get(i+1).getCheckBox() == true){
                	mList.get(i+1).setCheckBox(false);
                	mChecked.put(i+1,true);
                	mCheckBox.setChecked(true);
                	
                }else{
                	mCheckBox.setChecked(false);  
                }
        	}

    	// Rows other than 3 are always enabled. Row 3 is enabled only while mDateViewFlg is true,
    	// and otherwise gets grey text and a disabled box.
    	if(position != 3 ||  MainActivity.mDateViewFlg == true ){
    		mName.setTextColor(Color.WHITE);
    		mCheckBox.setEnabled(true);
    	} else {
    		mName.setTextColor(0xFF808080);
    		mCheckBox.setEnabled(false);
    	}
        
        // Rows 1 and 3 keep zero padding. Every other row lifts its box with a top padding of -150
        // pixels.
        if(position == 1 || position == 3) {
        	mCheckBox.setPadding(0,0,0,0);
        } else {
        	mCheckBox.setPadding(0,-150,0,0);
        }
        
        return convertView;
    }
}
