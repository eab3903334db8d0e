/*
 * Renders a text string into a transparent bitmap sized to fit the text. It uses a font loaded
 * from the app's assets, an ARGB colour, and, when MainActivity's shadow setting is "TRUE", a
 * one-pixel shadow whose colour depends on how dark the text is.
 */
package com.solsavo.clockmaster.ClockItem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.solsavo.clockmaster.MainActivity;

/**
 * 文字の Bitmap を生成
 */
public abstract class CreateCustomBitmap {
	
	 public static Bitmap getBitmap(Context context, String text, int alpha, int red, int green, int blue, int textSize, String fontStyle) {

		 // フォント設定
		 Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		 paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontStyle));
	     paint.setTextSize(textSize); 
	     
	     //影付き文字設定
	        // If the shadow of font is true, display it. 
	       if(MainActivity.mNowFontShadow.equals("TRUE")){
	    	   
	    	   //　文字が濃いとき
	    	   if(red <= 10 && blue <= 10 && green <= 10){
			       // Near-black text, with every channel at most 10 (e.g. red 5, green 8, blue 0),
			       // gets a white shadow so it stays visible; any other colour, such as red 200,
			       // gets a black one.
			       paint.setShadowLayer(1, 1, 1, Color.WHITE);
			   }else{
			       //　文字が薄いとき
			       paint.setShadowLayer(1, 1, 1, Color.BLACK);
			   }
		   }
	     
	     // Set format and create bitmap
	     paint.setColor(Color.argb(alpha, red, green, blue));		
	     
	     Paint.FontMetrics fm = paint.getFontMetrics();
	     // The height covers the font's full top-to-bottom extent and the width gets 5 spare
	     // pixels. The baseline is placed at minus the ascent, so the ascent starts at the top
	     // edge of the bitmap.
	     int height = (int)(fm.bottom - fm.top);
	     float width = paint.measureText(text);
	     Bitmap bmp = Bitmap.createBitmap((int)width + 5, height, Bitmap.Config.ARGB_4444);
	     Canvas canvas = new Canvas(bmp);
	     // Fills the bitmap with fully transparent pixels, so only the glyphs and their shadow are
	     // visible.
	     canvas.drawColor(Color.argb(0, 0, 0, 0) );
	     canvas.drawText(text, 0, -fm.ascent, paint);
	     
	     return bmp;
	 }
}
