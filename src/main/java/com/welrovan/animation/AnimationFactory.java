/*
 * Builds two view animations: a scale around the view's own centre that holds its end state, and
 * an endless fading pulse whose values are passed per call. The scale reads fields stored earlier,
 * so setScaleParams must run before createScaleAnimation or every value is zero.
 */
package com.welrovan.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {

	
	private float fromX,fromY,toX,toY;
	private long duration;
	
	public Animation createScaleAnimation(){
		// The pivot is 0.5 relative to the view itself, that is its centre. For example, fx=1 and
		// tx=1.2 grow the view by 20% on every side evenly.
		Animation ani=new ScaleAnimation(fromX,toX,fromY,toY,Animation.RELATIVE_TO_SELF
			    , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		ani.setFillAfter(true);
		ani.setInterpolator(new AccelerateDecelerateInterpolator());
		ani.setDuration(duration);
		return ani;	
	}
	
	public Animation createAlphaAnimation(float fromAlpha,float toAlpha,long duration,long startOffSet)
	{	
		AlphaAnimation ani = new AlphaAnimation(fromAlpha,toAlpha);
		ani.setDuration(duration);
		ani.setStartOffset(startOffSet);
		// With REVERSE the alpha fades back and forth until cancelled.
		ani.setRepeatCount(Animation.INFINITE);
		ani.setRepeatMode(Animation.REVERSE);
		ani.setInterpolator(new AccelerateDecelerateInterpolator());	
		return ani;
	}

	public void setScaleParams(float fx,float tx,float fy,float ty,long d) {
		
		fromX=fx;		
		fromY=fy;
		
		toX=tx;
		toY=ty;
		
		duration=d;
	}
	
	
}
