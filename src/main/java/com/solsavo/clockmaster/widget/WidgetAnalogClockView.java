/*
 * Renders an analog clock face into a 330×330 ARGB bitmap for a home-screen widget, using settings
 * from MainStore and the current time. getAnalogBitmap loads the style index, the date, second and
 * city settings, and the resource-id tables into static fields. It then calls onTimeChanged, which
 * turns the time in the chosen zone into hand positions and decodes the date, frame and hand
 * images for that style. Drawing stacks these layers in order: the dial, an optional date window,
 * an optional sub-dial with its hand, then the hour hand, the minute hand and an optional second
 * hand, each covering the layers before it. All state is held in static fields shared by every
 * call, so each call overwrites the values left by the previous one.
 */
package com.solsavo.clockmaster.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.solsavo.clockmaster.ClockItem.getAnalogItem;
import com.solsavo.clockmaster.Const;
import com.solsavo.clockmaster.database.MainStore;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members and is used without an instance; every call to getAnalogBitmap refills
 * the fields.
 */
public abstract class WidgetAnalogClockView {

	/**
	 * Index into each Const resource-id table, so it must be within range of all five arrays, or
	 * the lookups throw.
	 */
	private static int mAnalogClockId = 0;
	/**
	 * mAnalogSecond and mAnalogDate show the second hand and date window only when the stored text
	 * is exactly "TRUE"; any other value, empty included, hides them.
	 */
	private static String mAnalogSecond = "";
	/**
	 * Either "Auto", meaning the device's default time zone, or a time-zone ID passed to
	 * TimeZone.getTimeZone.
	 */
	private static String mDisplayCity = "";
	private static String mAnalogDate = "";
	
	/**
	 * The two date-digit images and their frame, decoded again by onTimeChanged on every render.
	 */
	private static Bitmap mDateImage1, mDateImage2, mFrameImage; 
    
	/**
	 * Hand positions in dial units: seconds and minutes on a 0–60 scale, hour on a 0–24 scale with
	 * fractions, turned into degrees when drawn.
	 */
	private static float mSeconds;
	private static float mMinutes;
	private static float mHour;
	private static float mMiniSeconds;
	
	private static int[] mAnalogDialArray;
	private static int[] mAnalogHourArray;
	private static int[] mAnalogMinuteArray;
	private static int[] mAnalogSecondArray;
	private static int[] mAnalogDateFrameArray;
	
	private static Drawable mDial;
	private static Drawable mHourHand;
	private static Drawable mMinuteHand;
	private static Drawable mSecondHand;
	private static Drawable mMiniSecondHand;
	
	private static Resources res;
	private static MainStore mainStore;
	
	public static Bitmap getAnalogBitmap(Context context){
		res = context.getResources();
		mainStore = new MainStore(context);
		// Creates the default settings row on first use so the reads below find data.
		if (mainStore.checkFirstData() == null) mainStore.add(context);
        mAnalogClockId = mainStore.getIntegerDataFromWhere("analogId");
        mAnalogDate = mainStore.getStringDataFromWhere("analogDate");
        mAnalogSecond = mainStore.getStringDataFromWhere("analogSecond");
        mDisplayCity = mainStore.getStringDataFromWhere("displayCity");
        mAnalogDialArray = Const.ANALOG_DIAL_IDS;
        mAnalogHourArray = Const.ANALOG_HOUR_IDS;
        mAnalogMinuteArray = Const.ANALOG_MINUTE_IDS;
        mAnalogSecondArray = Const.ANALOG_SECOND_IDS;
        mAnalogDateFrameArray = Const.ANALOG_DATE_FRAMES;
        
        // Must follow the assignments above, because onTimeChanged reads mDisplayCity,
        // mAnalogClockId and the id arrays; it also fills the date and frame images used below.
        onTimeChanged();
        
        Paint p = new Paint();
		Bitmap bmp = Bitmap.createBitmap(330, 330, Bitmap.Config.ARGB_8888);
		
		mDial = res.getDrawable(mAnalogDialArray[mAnalogClockId]);
		mHourHand = res.getDrawable(mAnalogHourArray[mAnalogClockId]);
		mMinuteHand = res.getDrawable(mAnalogMinuteArray[mAnalogClockId]);
		mSecondHand = res.getDrawable(mAnalogSecondArray[mAnalogClockId]);
		
        int availableWidth = 330;
        int availableHeight = 330;

        // Center of the bitmap, (165, 165); the dial and the three main hands are centered and
        // rotated about this point.
        int x = availableWidth / 2;
        int y = availableHeight / 2;

        final Drawable dial = mDial;
        int w = dial.getIntrinsicWidth();
        int	h = dial.getIntrinsicHeight();

        Canvas c = new Canvas(bmp);
        float scale = 1.0f;
        // Only shrinks, never enlarges: a 400×360 dial gives scale = min(330/400, 330/360) = 0.825
        // about the center, and this scale stays on c for everything drawn afterwards.
        if (availableWidth < w || availableHeight < h) {
            scale = Math.min((float) availableWidth / (float) w,
                    (float) availableHeight / (float) h);
            c.save();
            c.scale(scale, scale, x, y);
        }
        dial.setBounds(x - w / 2,
                y - h / 2,
                w / 2 + x,
                h / 2 + y);
        dial.draw(c);
        
        // DateView
        if (mAnalogDate.equals("TRUE")) {
             //맨위
            if (getAnalogItem.isDatePosition(mAnalogClockId).equals("TOP")) {
            	 c.save();
            	 // The frame height cancels out here, so the frame's top edge lands at 83 + 4 = 87
            	 // whatever its size, centered horizontally on x.
            	 c.drawBitmap(mFrameImage, x - mFrameImage.getWidth() / 2, 83-mFrameImage.getHeight() + mFrameImage.getHeight() + 4, p);
            	 // The two digit images sit side by side around x: the first ends 1 px left of
            	 // center, the second starts 1 px right, both a third of the frame height below
            	 // its top.
            	 c.drawBitmap(mDateImage1, x - mFrameImage.getWidth() / 2 +  mFrameImage.getWidth() / 2 - mDateImage1.getWidth() - 1,
            			 83 - mFrameImage.getHeight() + mFrameImage.getHeight() / 3 + mFrameImage.getHeight() + 4, p);
            	 c.drawBitmap(mDateImage2, x - mFrameImage.getWidth() / 2 + mFrameImage.getWidth() / 2 +  1,
            			 83 - mFrameImage.getHeight() + mFrameImage.getHeight() / 3 + mFrameImage.getHeight() + 4, p);
            	 c.restore();
            	 
           //맨 아래	 
            } else if (getAnalogItem.isDatePosition(mAnalogClockId).equals("BOTTOM")) {
            	c.save();
            	// The frame's bottom ends 4 px above 247; a 30 px frame, for example, is drawn
            	// from y = 213.
            	c.drawBitmap(mFrameImage, x - mFrameImage.getWidth() / 2, 247-mFrameImage.getHeight()-4, p);
            	// With that 30 px frame the digits start at 213 + 30/3 = 223.
            	c.drawBitmap(mDateImage1, x - mFrameImage.getWidth() / 2 +  mFrameImage.getWidth() / 2 - mDateImage1.getWidth() - 1,
           			 mFrameImage.getHeight() / 3 + 247-mFrameImage.getHeight() -4, p);
            	c.drawBitmap(mDateImage2, x - mFrameImage.getWidth() / 2 + mFrameImage.getWidth() / 2 +  1,
       			 mFrameImage.getHeight() / 3 + 247-mFrameImage.getHeight()  -4, p);
            	 c.restore();
            
          //왼쪽  
            } else if (getAnalogItem.isDatePosition(mAnalogClockId).equals("LEFT")) {
            	c.save();
            	// The frame's left edge is at 86, vertically centered on y; the digit positions
            	// are derived from the first digit's width, not the frame's.
            	c.drawBitmap(mFrameImage, 83+3, y-mFrameImage.getHeight()/2, p);
            	c.drawBitmap(mDateImage1, 83+6 + mDateImage1.getWidth()/2, y-mDateImage1.getHeight()/2, p);
            	c.drawBitmap(mDateImage2, 83+3+mDateImage1.getWidth()*2 + 1, y-mDateImage1.getHeight()/2, p);
            	c.restore();
            
          //오른쪽
            } else if (getAnalogItem.isDatePosition(mAnalogClockId).equals("RIGHT")) {
            	c.save();
            	// The frame's right edge ends 2 px left of 247, vertically centered on y.
            	c.drawBitmap(mFrameImage, 247-mFrameImage.getWidth()-2, y-mFrameImage.getHeight()/2, p);
            	c.drawBitmap(mDateImage1, 247-mFrameImage.getWidth() + mDateImage1.getWidth() - 3, y-mDateImage1.getHeight()/2, p);
            	c.drawBitmap(mDateImage2, 247 - mFrameImage.getWidth()+ mDateImage1.getWidth()*2 - 1, y-mDateImage1.getHeight()/2, p);
            	c.restore();
            }
        }

        // MiniSecond
        if(getAnalogItem.isMiniSecond(mAnalogClockId) != 0 ) {
        	int miniBg = getAnalogItem.isMiniSecond(mAnalogClockId);
        	Bitmap bit = BitmapFactory.decodeResource(res,miniBg);
        	c.drawBitmap(bit, x-bit.getWidth()/2, 247-bit.getHeight()/2- 15, p);
        	
        	c.save();
	        // Rotates about (x, 233), not the main center, so the hand turns inside the sub-dial;
	        // 15 s gives 90°.
	        c.rotate(mMiniSeconds / 60.0f * 360.0f, x, 233f);
	        final Drawable msecond = mMiniSecondHand;
	        
	        w = msecond.getIntrinsicWidth();
            h = msecond.getIntrinsicHeight();
            // These fixed bounds ignore the intrinsic size just read, so the hand is drawn into a
            // 14×130 box starting at (158, 168).
            msecond.setBounds(158,
            		168,
                    14 + 158,
                    130 + 168);
        	msecond.draw(c);
            c.restore();
        }
        
        // Hour
        c.save();
        // The hour runs 0–24 but is divided by 12: 15:30 gives 15.5/12×360 = 465°, the same as
        // 105°, which is the 3:30 position.
        c.rotate(mHour / 12.0f * 360.0f, x, y);
        final Drawable hourHand = mHourHand;
        
        w = hourHand.getIntrinsicWidth();
        h = hourHand.getIntrinsicHeight();
        hourHand.setBounds(x - w / 2,
                y - h / 2,
                w / 2 + x,
                h / 2 + y);
        hourHand.draw(c);
        c.restore();
        
        // Minute
        c.save();
        // Minute 30 and second 45 give 30.75/60×360 = 184.5°, so the hand moves smoothly between
        // marks.
        c.rotate(mMinutes / 60.0f * 360.0f, x, y);
        final Drawable minuteHand = mMinuteHand;
        
        w = minuteHand.getIntrinsicWidth();
        h = minuteHand.getIntrinsicHeight();
        minuteHand.setBounds(x - w / 2,
                y - h / 2,
                w / 2 + x,
                h / 2 + y);
        minuteHand.draw(c);
        c.restore();
       
        // Drawn last so it lies above the other hands; it moves in whole-second steps because
        // mSeconds has no fraction.
        if (mAnalogSecond.equals("TRUE")) {
            // Second
            c.save();
            c.rotate(mSeconds / 60.0f * 360.0f, x, y);
            final Drawable secondHand = mSecondHand;

            w = secondHand.getIntrinsicWidth();
            h = secondHand.getIntrinsicHeight();
            secondHand.setBounds(x - w / 2,
                    y - h / 2,
                    w / 2 + x,
                    h / 2 + y);
            secondHand.draw(c);
            c.restore();
        }
        
        
        // A new bitmap is created on every call.
        return bmp;
	}
	
	private static void onTimeChanged() {
        Calendar mCalendar = Calendar.getInstance();
        // "Auto" keeps the device's default zone and locale; any other text is used as a zone ID,
        // and TimeZone.getTimeZone falls back to GMT for an unknown one.
        if (mDisplayCity.equals("Auto")) {

		} else {
			mCalendar = Calendar.getInstance(TimeZone.getTimeZone(mDisplayCity),
				        Locale.US);
			mCalendar.setTimeZone(TimeZone.getTimeZone(mDisplayCity));
		}
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        
        // DateImage
        mDateImage1 = BitmapFactory.decodeResource(res, getAnalogItem.createDateImage(mCalendar.get(Calendar.DAY_OF_MONTH), 1));
		mDateImage2 = BitmapFactory.decodeResource(res, getAnalogItem.createDateImage(mCalendar.get(Calendar.DAY_OF_MONTH), 2));
					
		mSeconds = second ;
		// Fractions carry into the slower hands: minute 10 and second 30 give mMinutes 10.5, and
		// hour 4 then gives mHour 4.175.
		mMinutes = minute + (second)/60.0f;
        mHour = hour + mMinutes/60.0f;
        
        // The sub-dial hand uses the same seconds value, so it turns in step with the main second
        // hand.
        mMiniSeconds = second;
        
        mDial = res.getDrawable(mAnalogDialArray[mAnalogClockId]);
		mHourHand = res.getDrawable(mAnalogHourArray[mAnalogClockId]);
		mMinuteHand = res.getDrawable(mAnalogMinuteArray[mAnalogClockId]);
		mSecondHand = res.getDrawable(mAnalogSecondArray[mAnalogClockId]);
		mMiniSecondHand = res.getDrawable(mAnalogSecondArray[mAnalogClockId]);
		
        // The frame is chosen per style from ANALOG_DATE_FRAMES and is decoded even when the date
        // is hidden.
        mFrameImage = BitmapFactory.decodeResource(res, mAnalogDateFrameArray[mAnalogClockId]);
                      
    }
	
}
