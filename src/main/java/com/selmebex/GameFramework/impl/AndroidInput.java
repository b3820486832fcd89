package com.selmebex.GameFramework.impl;

import android.view.View;

import com.selmebex.GameFramework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of a view: its touches through a MultiTouchHandler and its keys through this listener.
 * The view is made focusable and takes the focus, so the back key reaches it. Keys are passed on
 * as well (onKey returns false), so the activity still sees them.
 */
public class AndroidInput implements Input, View.OnKeyListener {
	TouchHandler touchHandler = new MultiTouchHandler();
	List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

	public AndroidInput(View view) {
		view.setOnTouchListener(touchHandler);
		view.setOnKeyListener(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public synchronized boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		if (event.getAction() != android.view.KeyEvent.ACTION_MULTIPLE) {
			KeyEvent keyEvent = new KeyEvent();
			keyEvent.keyCode = keyCode;
			keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
			keyEvents.add(keyEvent);
		}
		return false;
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = new ArrayList<KeyEvent>(keyEvents);
		keyEvents.clear();
		return events;
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}
}
