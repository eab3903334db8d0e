/*
 * Binds CustomData rows to checkbox rows. Each row's tick comes from the ListView's checked
 * positions, and ticks stored in the data list are moved into those positions and cleared from the
 * data. No row is ever disabled, and only rows 1 and 4 keep zero checkbox padding.
 */
package com.solsavo.clockmaster.listview;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.solsavo.clockmaster.R;

import java.util.List;

public class CustomListAdapter extends ArrayAdapter<CustomData> {
			
    private LayoutInflater layoutInflater_; 
    private List<CustomData> mList;
    private ListView mListView;

    public CustomListAdapter(Context context, int textViewResourceId, List<CustomData> objects) 
     {
          super(context, textViewResourceId, objects);
          mList = objects;
          layoutInflater_ =
              (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
     }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        // 特定の行(position)のデータを得る
    	CustomData item = getItem(position);
    	// The parent must be a ListView with a choice mode set. Otherwise getCheckedItemPositions
    	// returns null and the loop below throws.
    	mListView = (ListView)parent;

        // convertViewは使い回しされている可能性があるのでnullの時だけ新しく作る
         if (null == convertView) {
            convertView = layoutInflater_.inflate(R.layout.main_list_data, null);
         }
         
        // CustomDataのデータをViewの各Widgetにセットする
        TextView mName = (TextView) convertView.findViewById(R.id.ListName);
        mName.setText(item.getListName());
        
        
        CheckBox mCheckBox = (CheckBox) convertView.findViewById(R.id.check);
        SparseBooleanArray mChecked = mListView.getCheckedItemPositions();
        mCheckBox.setChecked(mList.get(position).getCheckBox());
        
        
        	// Each pass overwrites the box, so the last pass, for the row at position, decides the
        	// tick. Example, position 1 with mChecked[1] true: data[1] is cleared and the box
        	// stays ticked. Row 0 never enters the loop and keeps its data tick.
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

        // Rows 1 and 4 keep zero padding. All others shift the box up with a top padding of -150
        // pixels.
        if(position == 1 || position == 4) {
        	mCheckBox.setPadding(0,0,0,0);
        } else {
        	mCheckBox.setPadding(0,-150,0,0);
        }
        
        return convertView;
    }
}
