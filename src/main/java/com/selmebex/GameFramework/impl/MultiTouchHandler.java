/*
 * Turns a view's MotionEvents into TouchEvents and keeps the last position and touched state of
 * each pointer id below MAX_POINTERS. onTouch fills the list, and getTouchEvents hands over a copy
 * and empties it, so each event is read once.
 */
package com.selmebex.GameFramework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.selmebex.GameFramework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every pointer's down, move and up as TouchEvents in screen pixels, y down. It is called
 * on the UI thread and read on the GL thread, hence the locking.
 */
public class MultiTouchHandler implements TouchHandler {
	static final int MAX_POINTERS = 10;
	boolean[] isTouched = new boolean[MAX_POINTERS];
	int[] touchX = new int[MAX_POINTERS];
	int[] touchY = new int[MAX_POINTERS];
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		// A move reports every pointer in the event as dragged. Other actions concern only the
		// pointer at the action index: a second finger lifting gives one TOUCH_UP for that
		// pointer, while the first stays touched.
		for (int i = 0; i < event.getPointerCount(); i++) {
			int pointer = event.getPointerId(i);
			// Ids of 10 and above are dropped, since the arrays hold only ten pointers.
			if (pointer >= MAX_POINTERS)
				continue;
			TouchEvent touchEvent = new TouchEvent();
			if (action == MotionEvent.ACTION_MOVE)
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
			else if (i != event.getActionIndex())
				continue;
			else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)
				touchEvent.type = TouchEvent.TOUCH_DOWN;
			else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
					|| action == MotionEvent.ACTION_CANCEL)
				touchEvent.type = TouchEvent.TOUCH_UP;
			else
				continue;
			touchEvent.pointer = pointer;
			touchEvent.x = touchX[pointer] = (int) event.getX(i);
			touchEvent.y = touchY[pointer] = (int) event.getY(i);
			isTouched[pointer] = touchEvent.type != TouchEvent.TOUCH_UP;
			touchEvents.add(touchEvent);
		}
		// Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		return true;
	}

	@Override
	public synchronized boolean isTouchDown(int pointer) {
		return pointer >= 0 && pointer < MAX_POINTERS && isTouched[pointer];
	}

	@Override
	public synchronized int getTouchX(int pointer) {
		return touchX[pointer];
	}

	@Override
	public synchronized int getTouchY(int pointer) {
		return touchY[pointer];
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = new ArrayList<TouchEvent>(touchEvents);
		touchEvents.clear();
		return events;
	}
}
