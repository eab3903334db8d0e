/*
 * Draws an analog clock on a SurfaceView whose picture is redrawn once a second. Each onDraw first
 * calls onTimeChanged, which reads the time for the chosen city and reloads the dial, hand and
 * date images picked by MainActivity's static analog item ID. onDraw then centres the dial,
 * shrinking it if the view is too small. It adds the day-of-month images in a frame, the optional
 * mini second dial, and rotates the hour, minute and optional second hands about the centre. A
 * scheduled executor runs from surfaceCreated until surfaceDestroyed.
 */
package com.solsavo.clockmaster.ClockItem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.solsavo.clockmaster.Const;
import com.solsavo.clockmaster.MainActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * アナログ時計の表示
 * 
 */
public class AnalogClockView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * onDraw calls onTimeChanged first, and that sets this flag, so every draw sees it set and
     * recomputes bounds. This matters because onTimeChanged replaces each drawable, and the new
     * ones start without bounds.
     */
    private boolean mChanged;

    /** アナログ時計のアイテムID */
    private int mAnalogClockId = 0;
	
    /** 文字盤表記 */
    private String mAnalogDate = "";
    
	/** 文字盤の配列 */
	private int[] mAnalogDialArray;
	
	/** 短針の配列 */
	private int[] mAnalogHourArray;
	
	/** 長針の配列 */
	private int[] mAnalogMinuteArray;
	
	/** 秒針の配列 */
	private int[] mAnalogSecondArray;
	
	/** 日付フレームの配列 */
	private int[] mAnalogDateFrameArray;
	
	/** 描画スレッド */
	private ScheduledExecutorService service = null;

	/** コンテキスト情報 */
	private Context c;	
	
	/** リソース情報 */
	private  Resources res;
	
	// 文字盤 
    private Drawable mDial;
    
    /**
     * The frame and the two day-of-month images are decoded again on each onTimeChanged.
     */
    private Bitmap mFrameImage, mDateImage1, mDateImage2;
    // 時針
    private Drawable mHourHand;

    // 分針
    private Drawable mMinuteHand;

    // 秒針
    private Drawable mSecondHand;

    // ミニ文字盤に表示する秒針
    private Drawable mMiniSecondHand;
    
    /**
     * Set once in the constructor from the first dial and read only by onMeasure as the preferred
     * size.
     */
    private int mDialWidth;

    private int mDialHeight;

    /**
     * Inputs to the hand angles: seconds are whole, minutes carry the seconds' fraction, and the
     * hour carries the minutes' fraction in the range 0 to 24.
     */
    private float mSeconds;

    private float mMinutes;

    private float mHour;

    private float mMiniSeconds;

    // 再描画を要求する
   private final Runnable task = new Runnable(){

		// Runs on the executor thread; postInvalidate is the invalidate call that may be made off
		// the UI thread.
		public void run() {
			postInvalidate();
		}
		
	};	
	
	// コンストラクタ
	public AnalogClockView(Context context, AttributeSet attrs){
		super(context, attrs);
		// Registers this view so the surface callbacks below start and stop the redraw timer.
		getHolder().addCallback(this);
		
		c = context;
		res = c.getResources();	
		
        // 背景は透明にする
        setBackgroundColor(Color.argb(0, 255, 255, 255));
        
		// アナログ時計のItemIDの取得
		mAnalogClockId  = MainActivity.mAnalogId;
		
		// 日付のViewタイプで表示・非表示を変える
		if(getAnalogItem.isDateView(mAnalogClockId) == false){
			// Only clears the shared flag; nothing in this class sets it back to true.
			MainActivity.mDateViewFlg = false;
		}
		
		// 文字盤の表記内容
		mAnalogDate = MainActivity.mNowAnalogDate;
						
		// Every array is indexed by mAnalogClockId, so the ID must be in range for all five.
		mAnalogDialArray = Const.ANALOG_DIAL_IDS;
		mAnalogHourArray = Const.ANALOG_HOUR_IDS;
		mAnalogMinuteArray = Const.ANALOG_MINUTE_IDS;
		mAnalogSecondArray = Const.ANALOG_SECOND_IDS;
		mAnalogDateFrameArray = Const.ANALOG_DATE_FRAMES; 
		
        Resources r = context.getResources();
        // 文字盤
        mDial = r.getDrawable(mAnalogDialArray[mAnalogClockId]);
	    
        // 時針
        mHourHand = r.getDrawable(mAnalogHourArray[mAnalogClockId]);

        // 分針
        mMinuteHand = r.getDrawable(mAnalogMinuteArray[mAnalogClockId]);
        
        // 秒針
        mSecondHand = r.getDrawable(mAnalogSecondArray[mAnalogClockId]);		

        mDialWidth = mDial.getIntrinsicWidth();
        mDialHeight = mDial.getIntrinsicHeight();		
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Makes the next draw place the drawables around the new centre.
		mChanged = true;
	}	
	
    @Override
	public void onDraw(Canvas canvas) {
    	// Refreshes the time and reloads the drawables before anything is drawn.
    	onTimeChanged();
    	Paint paint = new Paint();
		
		boolean changed = mChanged;
		if (changed) {
		    mChanged = false;
		}

		int availableWidth = getRight() - getLeft();
		int availableHeight = getBottom() - getTop();

        // Centre of the view; a 480x400 view gives x=240, y=200.
        int x = availableWidth / 2;
        int y = availableHeight / 2;

        final Drawable dial = mDial;
       	int w = dial.getIntrinsicWidth();
       	int h = dial.getIntrinsicHeight();

        boolean scaled = false;

        // Shrinks only, never enlarges. A 400x400 dial in a 300x500 view gives min(0.75, 1.25) =
        // 0.75 about the centre; this save is undone at the end of onDraw.
        if (availableWidth < w || availableHeight < h) {
            scaled = true;
            float scale = Math.min((float) availableWidth / w,
                    (float) availableHeight / h);
            canvas.save();
            canvas.scale(scale, scale, x, y);
        }

        if (changed) {
            // Integer halving drops a pixel on odd sizes: width 401 gives x-200 to x+200.
            dial.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
        }
        dial.draw(canvas);
        
		// 文字盤表記の表示・非表示　analogViewタイプがDATE時のみ
		if(mAnalogDate.equals("TRUE") && getAnalogItem.isDateView(mAnalogClockId)){
			// 日付のポジションで位置修正
			if(getAnalogItem.isDatePosition(mAnalogClockId).equals("TOP")){
				// The frame-height terms cancel, so the frame top lands at y - y/2 + 4. The digits
				// sit at y - y/2 + H/3 + 4; for y=200 and frame height H=30 that gives 104 and
				// 114. The first digit ends 1px left of the centre and the second starts 1px
				// right.
				canvas.save();
				canvas.drawBitmap(mFrameImage, 
						x - (mFrameImage.getWidth()/2), 
						y - (y/2) - mFrameImage.getHeight() + mFrameImage.getHeight() + 4, 
						paint);
				canvas.drawBitmap(mDateImage1, 
						x - (mFrameImage.getWidth()/2) + (mFrameImage.getWidth()/2) - mDateImage1.getWidth() - 1, 
						y - (y/2) - (mFrameImage.getHeight() - (mFrameImage.getHeight()/3))  + mFrameImage.getHeight() +4, 
						paint);
				
				canvas.drawBitmap(mDateImage2, 
						x - (mFrameImage.getWidth()/2) + (mFrameImage.getWidth()/2) + 1, 
						y - (y/2) - (mFrameImage.getHeight() - (mFrameImage.getHeight()/3))  + mFrameImage.getHeight() + 4, 
						paint);		
				canvas.restore();
			}else if(getAnalogItem.isDatePosition(mAnalogClockId).equals("BOTTOM")){
				canvas.save();
				// The frame bottom sits 4px above three quarters of the height (y + y/2 - 4). The
				// digit tops are H/3 below the frame top.
				canvas.drawBitmap(mFrameImage, 
						x - (mFrameImage.getWidth() / 2), 
						(y / 2) + y - mFrameImage.getHeight() - 4,
						paint);
				
				canvas.drawBitmap(mDateImage1, 
						x - (mFrameImage.getWidth()/2) + (mFrameImage.getWidth()/2) - mDateImage1.getWidth() - 1, 
						(y/2) + y + (mFrameImage.getHeight()/3) - mFrameImage.getHeight() - 4, 
						paint);				
				canvas.drawBitmap(mDateImage2, 
						x - (mFrameImage.getWidth()/2) + (mFrameImage.getWidth()/2) + 1, 
						(y/2) + y + (mFrameImage.getHeight()/3) - mFrameImage.getHeight() - 4, 
						paint);							
				canvas.restore();
			}else if(getAnalogItem.isDatePosition(mAnalogClockId).equals("LEFT")){
				canvas.save();
				// The frame starts 3px right of the quarter-width line (x - x/2) and is centred
				// vertically. The digits step right from there using the first digit's width.
				canvas.drawBitmap(mFrameImage, 
						x - (x/2) +3, 
						y - (mFrameImage.getHeight()/2), 
						paint);			
				canvas.drawBitmap(mDateImage1, 
						x - (x/2) + (mDateImage1.getWidth()/2) + 6, 
						y - (mDateImage1.getHeight()/2), 
						paint);			
				canvas.drawBitmap(mDateImage2, 
						x - (x/2) + (mDateImage1.getWidth() * 2) + 4, 
						y - (mDateImage1.getHeight()/2), 
						paint);							
				canvas.restore();
			}else if(getAnalogItem.isDatePosition(mAnalogClockId).equals("RIGHT")){
				canvas.save();
				// The frame ends 2px left of the three-quarter-width line (x + x/2). The digits
				// are laid out from the frame's left edge.
				canvas.drawBitmap(mFrameImage, 
						x + (x/2) - mFrameImage.getWidth() - 2, 
						y - (mFrameImage.getHeight()/2), 
						paint);					
				canvas.drawBitmap(mDateImage1, 
						x + (x/2) - mFrameImage.getWidth() + mDateImage1.getWidth() - 3, 
						y - (mDateImage1.getHeight()/2), 
						paint);					
				canvas.drawBitmap(mDateImage2, 
						x + (x/2) - mFrameImage.getWidth()  + (mDateImage1.getWidth() * 2) - 1, 
						y - (mDateImage1.getHeight()/2), 
						paint);								
				canvas.restore();
			}
		}
		
		// ミニ秒針付きの時

		if(getAnalogItem.isMiniSecond(mAnalogClockId) != 0){
			Bitmap bit = 
					BitmapFactory.decodeResource(res, getAnalogItem.isMiniSecond(mAnalogClockId));
			// The mini dial image is centred on the same pivot the mini hand turns about.
			canvas.drawBitmap(bit, 
					x - (bit.getWidth()/2), 
					(y / 2) + y - (bit.getHeight()/2) - 15,
					paint);
			canvas.save();
            // Pivots on the mini dial's centre, 15px above three quarters of the height. 15 seconds
            // gives 90 degrees.
            canvas.rotate((mMiniSeconds / 60.0f) * 360.0f, x, (y / 2) + y - 15);

            final Drawable second = mMiniSecondHand;
        	if (changed) {
        	    w = second.getIntrinsicWidth();
        	    h = second.getIntrinsicHeight();
        	    // A fixed 14x130 box centred on the pivot; it does not use the intrinsic size.
        	    second.setBounds(x - 7, 
        	    		(y / 2) + y - 15 - 65,  
	        			x + 7, 
	        			(y / 2) + y - 15 + 65);	        	    
        	}
        	second.draw(canvas);
            canvas.restore();
		}
		
		
        // 時針をキャンバスに描く
		canvas.save();
		// The hour runs 0 to 24, so dividing by 12 gives the same angle for am and pm. 3:30 gives
		// 3.5/12*360 = 105 degrees.
		canvas.rotate((mHour / 12.0f) * 360.0f, x, y);
		
		final Drawable hour = mHourHand;
        if (changed) {
        	w = hour.getIntrinsicWidth();
        	h = hour.getIntrinsicHeight();
            hour.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
        }
        hour.draw(canvas);
        canvas.restore();

        // 分針をキャンバスに描く
        canvas.save();
        // 15 minutes 30 seconds gives 15.5/60*360 = 93 degrees.
        canvas.rotate((mMinutes / 60.0f) * 360.0f, x, y);

        final Drawable minute = mMinuteHand;
        if (changed) {
        	w = minute.getIntrinsicWidth();
        	h = minute.getIntrinsicHeight();
            minute.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
        }
        minute.draw(canvas);
        canvas.restore();
        
        //秒針付き
        if(MainActivity.mAnalogSecond.equals("TRUE")){
            // 秒針をキャンバスに描く
            canvas.save();
            // Drawn only when MainActivity's second flag is "TRUE". Seconds are whole, so the hand
            // jumps; 45 gives 270 degrees.
            canvas.rotate((mSeconds / 60.0f) * 360.0f, x, y);

            final Drawable second = mSecondHand;
        	if (changed) {
        	    w = second.getIntrinsicWidth();
        	    h = second.getIntrinsicHeight();
        	    second.setBounds(x - (w / 2), y - (h / 2), x + (w / 2), y + (h / 2));
        	}
        	second.draw(canvas);
            canvas.restore();	
        }
        // Pops the scale saved before the dial was drawn. Each save in between is matched by its
        // own restore, so this one lands on the right level.
        if (scaled) {
            canvas.restore();
        }		
	}
	
	private void onTimeChanged(){	
		
        String mDisplayCity = MainActivity.mNowDisplayCity;
        // "Auto" keeps the device's default zone. Any other value is passed to
        // TimeZone.getTimeZone, which returns GMT for an ID it does not know.
        Calendar	mCalendar = Calendar.getInstance();

        if(!mDisplayCity.equals("Auto")){
        	TimeZone mTimeZone = TimeZone.getTimeZone(mDisplayCity);
        	mCalendar = Calendar.getInstance(mTimeZone, Locale.US);
        	mCalendar.setTimeZone(mTimeZone);	        	
        }
        
		// HOUR_OF_DAY gives 0 to 23, which is why the hour angle can pass 360 degrees.
		int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
		int minute = mCalendar.get(Calendar.MINUTE);
		int second = mCalendar.get(Calendar.SECOND);

		// Both date images are chosen from the same day of month, with 1 and 2 selecting the two
		// images.
		mDateImage1 = 
				BitmapFactory.decodeResource(
					res, getAnalogItem.createDateImage(mCalendar.get(Calendar.DAY_OF_MONTH), 1));
		
		mDateImage2 = 
				BitmapFactory.decodeResource(
					res, getAnalogItem.createDateImage(mCalendar.get(Calendar.DAY_OF_MONTH), 2));
		
        mSeconds = second;
        // For 10:15:30, mMinutes = 15.5 and mHour = 10 + 15.5/60 ≈ 10.258.
        mMinutes = minute + second / 60.0f;
        mHour = hour + mMinutes / 60.0f;
        mMiniSeconds = second;
        mChanged = true;
		
        // アナログ時計のItemIDの取得
        mAnalogClockId  = MainActivity.mAnalogId;
        
        // 文字盤の日付表記の有無
        mAnalogDate = MainActivity.mNowAnalogDate;
        
        // 文字盤
        mDial = 
        	res.getDrawable(mAnalogDialArray[mAnalogClockId]);

        // 時針
        mHourHand = 
        	res.getDrawable(mAnalogHourArray[mAnalogClockId]);
        // 分針
        mMinuteHand = 
        	res.getDrawable(mAnalogMinuteArray[mAnalogClockId]);
        
        // 秒針
        mSecondHand = 
        	res.getDrawable(mAnalogSecondArray[mAnalogClockId]);		
        
        // ミニ秒針
        mMiniSecondHand = 
        	res.getDrawable(mAnalogSecondArray[mAnalogClockId]);	
        
        // フレーム背景
        mFrameImage =
    		BitmapFactory.decodeResource(res, mAnalogDateFrameArray[mAnalogClockId]);
	}	
	
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float hScale = 1.0f;
        float vScale = 1.0f;

        // A dimension counts only when the parent constrains it and it is smaller than the dial.
        // Width 200 against a 400 dial gives hScale 0.5.
        if (widthMode != MeasureSpec.UNSPECIFIED && widthSize < mDialWidth) {
            hScale = (float) widthSize / (float) mDialWidth;
        }

        if (heightMode != MeasureSpec.UNSPECIFIED && heightSize < mDialHeight) {
            vScale = (float) heightSize / (float) mDialHeight;
        }

        // The smaller factor keeps the dial's aspect ratio.
        float scale = Math.min(hScale, vScale);

        // resolveSize fits the scaled size to each spec; an EXACTLY spec still wins.
        setMeasuredDimension(resolveSize((int) (mDialWidth * scale), widthMeasureSpec),
                resolveSize((int) (mDialHeight * scale), heightMeasureSpec));
    }

	
	//サーフェス生成時に呼ばれる
	public void surfaceCreated(SurfaceHolder holder){
		//１０００ミリ秒ごとに更新する
		service = Executors.newSingleThreadScheduledExecutor();
		// The first run is immediate, then every 1000 ms at a fixed rate on the executor's single
		// thread.
		service.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);	 
	}
	
	//画面に変更があった時に呼ばれる
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
	}
	
	//画面から消える時に呼ばれる
	public void surfaceDestroyed(SurfaceHolder holder){
		//更新を止める
		service.shutdown();
		// Clearing the field lets the next surfaceCreated start a new executor, since one that has
		// been shut down cannot be reused.
		service = null;
	}	
}
