package com.selmebex.GameFramework.impl;

import android.view.View;

import com.selmebex.GameFramework.Input;

import java.util.List;

/**
 * Set as a View's touch listener, it records touch state that the game reads once per frame.
 */
public interface TouchHandler extends View.OnTouchListener {
	/*
	 * Retornará o estado atual do pressionar deste ponteiro da tela ou não?
	 */
	public boolean isTouchDown(int pointer);
	/*
	 * Retornará a coordenada x do ponteiro de acordo no indicador
	 */
	public int getTouchX(int pointer);
	/*
	 * Retornará a coordenada y do ponteiro de acordo no indicador
	 */
	public int getTouchY(int pointer);
	/*
	 * Retornará a lista de eventos de touch que aconteceu na tela depois do ultimo frame!
	 * O objeto retornado deve ser uma classe nova, e não todo validação ou modificação feita nessa lista será perdida
	 * É de responsabilidade do usuario reciclar eventos
	 */
	public List<Input.TouchEvent> getTouchEvents();
}
